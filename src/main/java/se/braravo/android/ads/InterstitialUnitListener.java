package se.braravo.android.ads;

/**
 * Told when an interstitial that was shown has closed, or could not be shown after all.
 */
public interface InterstitialUnitListener
{
	public void onInterstitialClosed();
}
