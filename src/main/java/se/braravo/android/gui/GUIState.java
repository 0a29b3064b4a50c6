/*
 * Drives the start-up and game-over screens of an activity. It switches the logo and loading views
 * between VISIBLE and GONE, and posts timed callbacks to the listener through a handler on the
 * main looper. showSplash shows both views and fires onSplashEnded after SPLASH_DURATION;
 * startGameOverDelay fires onGameOverDelayEnded after GAME_OVER_DELAY.
 */
package se.braravo.android.gui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Shows and hides the splash logo and the loading view of the main layout (ids logoView and
 * loadingView), and times the splash and the pause after a game's end. The listener is called on
 * the UI thread.
 */
public class GUIState
{
	// How long the splash logo is shown, in milliseconds.
	public static final long SPLASH_DURATION = 1500;

	// How long the finished game stays on screen before onGameOverDelayEnded, in milliseconds.
	public static final long GAME_OVER_DELAY = 3000;

	private final GUIEventListener listener;
	private final View logoView;
	private final View loadingView;
	/**
	 * Bound to the main looper, so the callbacks run on the UI thread whichever thread posts them.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public GUIState(Activity activity, GUIEventListener listener)
	{
		this.listener = listener;
		logoView = findView(activity, "logoView");
		loadingView = findView(activity, "loadingView");
	}

	// This library has no R class of its own, so the views are found by their names in the
	// application's resources.
	private static View findView(Activity activity, String name)
	{
		return activity.findViewById(activity.getResources().getIdentifier(name, "id",
				activity.getPackageName()));
	}

	// Shows the logo over the loading view. The loading view stays until the game view is laid
	// out; the logo until the splash time is over, when the listener gets onSplashEnded.
	public void showSplash()
	{
		setLoadingVisible(true);
		setLogoVisible(true);
		// Each call posts its own callback; nothing here cancels one already posted.
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				listener.onSplashEnded();
			}
		}, SPLASH_DURATION);
	}

	// Calls onGameOverDelayEnded once the finished game has been shown for a while.
	public void startGameOverDelay()
	{
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				listener.onGameOverDelayEnded();
			}
		}, GAME_OVER_DELAY);
	}

	public boolean isLogoVisible()
	{
		// INVISIBLE also counts as not visible here.
		return logoView.getVisibility() == View.VISIBLE;
	}

	public void setLogoVisible(boolean visible)
	{
		// GONE rather than INVISIBLE, so a hidden view takes no room in the layout.
		logoView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean isLoadingVisible()
	{
		return loadingView.getVisibility() == View.VISIBLE;
	}

	public void setLoadingVisible(boolean visible)
	{
		loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
