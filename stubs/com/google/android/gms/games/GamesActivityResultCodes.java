package com.google.android.gms.games;

/**
 * Stand-in for Play Games' activity result codes (plain stand-in): the codes GameServiceHelper
 * tells apart.
 */
public final class GamesActivityResultCodes
{
	public static final int RESULT_RECONNECT_REQUIRED = 10001;
	public static final int RESULT_SIGN_IN_FAILED = 10002;
	public static final int RESULT_LICENSE_FAILED = 10003;
	public static final int RESULT_APP_MISCONFIGURED = 10004;
	public static final int RESULT_NETWORK_FAILURE = 10006;
}
