package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/**
 * Stand-in for Play services' connection result (plain stand-in): an error code and, when the
 * user can fix the error, the pending intent that starts the fix.
 */
public class ConnectionResult
{
	public static final int SUCCESS = 0;
	public static final int NETWORK_ERROR = 7;

	private final int mErrorCode;
	private final PendingIntent mResolution;

	public ConnectionResult(int errorCode, PendingIntent resolution)
	{
		mErrorCode = errorCode;
		mResolution = resolution;
	}

	public int getErrorCode()
	{
		return mErrorCode;
	}

	public boolean hasResolution()
	{
		return mErrorCode != SUCCESS && mResolution != null;
	}

	public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException
	{
		if (hasResolution())
			activity.startIntentSenderForResult(mResolution.getIntentSender(), requestCode, null, 0, 0, 0);
	}
}
