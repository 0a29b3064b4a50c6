package se.braravo.android.ads;

/**
 * Told how the consent question ended: consent given (to personalised ads or not), the ad-free
 * edition chosen instead, or the question could not be shown.
 */
public interface ConsentFlowListener
{
	public void onConsentCollected();
	public void onUserPrefersAdFree();
	public void onFailedToLoadConsentDialog();
}
