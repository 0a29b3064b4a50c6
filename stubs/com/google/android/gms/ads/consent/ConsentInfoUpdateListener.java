package com.google.android.gms.ads.consent;

/**
 * Stand-in for the consent SDK's listener to a consent information update (plain stand-in).
 */
public interface ConsentInfoUpdateListener
{
	void onConsentInfoUpdated(ConsentStatus consentStatus);

	void onFailedToUpdateConsentInfo(String reason);
}
