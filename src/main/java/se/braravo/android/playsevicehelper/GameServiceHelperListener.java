/*
 * Receives the outcome of a GameServiceHelper sign-in: success or failure.
 */
package se.braravo.android.playsevicehelper;

public interface GameServiceHelperListener
{
	public void onSignInSuccessful();
	public void onSignInFailed();
}
