package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad listener (plain stand-in). The interstitial stand-in h reports its load,
 * its failure and its close here.
 */
public abstract class a_2
{
	public abstract void onAdLoaded();

	public abstract void onAdFailedToLoad(int errorCode);

	public abstract void onAdClosed();
}
