package com.google.android.gms.ads.consent;

/**
 * Stand-in for the consent SDK's consent status (plain stand-in): unknown until the user answers
 * the consent question.
 */
public enum ConsentStatus
{
	UNKNOWN,
	NON_PERSONALIZED,
	PERSONALIZED
}
