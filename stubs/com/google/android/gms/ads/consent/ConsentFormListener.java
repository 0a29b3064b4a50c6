package com.google.android.gms.ads.consent;

/**
 * Stand-in for the consent SDK's form listener (plain stand-in).
 */
public abstract class ConsentFormListener
{
	public abstract void onConsentFormLoaded();

	public abstract void onConsentFormError(String reason);

	public abstract void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);
}
