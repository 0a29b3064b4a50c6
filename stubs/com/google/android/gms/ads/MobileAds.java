package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google's AdMob SDK entry point (plain stand-in, no network). It only remembers that
 * the SDK was set up, and with which app id; the stand-in ads refuse to load before that.
 */
public class MobileAds
{
	private static String sAppId = null;

	/**
	 * Only records the id, where the SDK starts its own setup.
	 */
	public static synchronized void initialize(Context context, String appId)
	{
		sAppId = appId;
	}

	static synchronized boolean isInitialized()
	{
		return sAppId != null;
	}
}
