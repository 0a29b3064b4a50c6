package com.google.android.gms.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK's consent information (plain stand-in, no network). Every user is
 * treated as being in the EEA, so consent is needed until it is collected. The answer is kept in
 * the app's private preferences. An update needs at least one publisher id, else it fails.
 */
public class ConsentInformation
{
	private static final String PREFERENCES = "consent_stand_in";
	private static final String KEY_STATUS = "consentStatus";

	private final SharedPreferences mPreferences;

	private ConsentInformation(Context context)
	{
		mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * A new object on each call, where the SDK keeps one instance.
	 */
	public static ConsentInformation getInstance(Context context)
	{
		return new ConsentInformation(context);
	}

	/**
	 * Answers before returning, from the stored status, where the SDK asks a server and reports
	 * later.
	 */
	public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener)
	{
		boolean valid = publisherIds != null && publisherIds.length > 0;
		if (valid)
			for (String id : publisherIds)
				valid = valid && id != null && id.length() > 0;

		if (valid)
			listener.onConsentInfoUpdated(getConsentStatus());
		else
			listener.onFailedToUpdateConsentInfo("No publisher id given");
	}

	public boolean isRequestLocationInEeaOrUnknown()
	{
		// The stand-in knows no location: it asks as the SDK does when the location is unknown.
		return true;
	}

	public ConsentStatus getConsentStatus()
	{
		return ConsentStatus.valueOf(mPreferences.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
	}

	public void setConsentStatus(ConsentStatus consentStatus)
	{
		mPreferences.edit().putString(KEY_STATUS, consentStatus.name()).commit();
	}
}
