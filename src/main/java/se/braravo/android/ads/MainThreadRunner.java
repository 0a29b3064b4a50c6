package se.braravo.android.ads;

/**
 * Runs code on the UI thread. The ad units make their ad calls through it, since ads may only be
 * loaded and shown from the UI thread.
 */
public interface MainThreadRunner
{
	public void runOnUiThread(Runnable runnable);
}
