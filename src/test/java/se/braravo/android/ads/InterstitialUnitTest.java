/*
 * Builds InterstitialUnit directly and feeds it elapsed seconds through update, or lets AdManager2
 * feed it from the main looper's clock. Readiness is checked against the first delay, which is
 * raised to at least 60 s, and then against the interval after a close. closed counts
 * onInterstitialClosed calls, and findButton finds the button that closes the shown dialog.
 */
package se.braravo.android.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * InterstitialUnit's timing: the first delay, the interval after a close, and AdManager2 feeding
 * it time only while resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialUnitTest
{
	private Activity activity;
	private int closed = 0;
	private final InterstitialUnitListener listener = new InterstitialUnitListener()
	{
		@Override
		public void onInterstitialClosed()
		{
			closed++;
		}
	};

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdManager2.getInstance().destroy();
	}

	private InterstitialUnit unit(AdRequestBuilder builder)
	{
		// 10 is the first delay and 180 the interval after a close.
		return new InterstitialUnit(activity, AdManager2.getInstance(), "unit", 10, 180, 3600, builder);
	}

	// Feeds seconds in steps of 31, each above the 30 s refresh step.
	private static void feed(InterstitialUnit unit, int steps)
	{
		for (int i = 0; i < steps; i++)
			unit.update(31);
		// Idling lets the loading that update starts finish before readiness is checked.
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Depth-first search that returns the first Button in child order, or null if the tree has
	 * none.
	 */
	static Button findButton(View view)
	{
		if (view instanceof Button)
			return (Button) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				Button button = findButton(((ViewGroup) view).getChildAt(i));
				if (button != null)
					return button;
			}
		return null;
	}

	@Test
	public void firstDelayIsAtLeastAMinuteAndTheNextComesAfterTheInterval()
	{
		InterstitialUnit unit = unit(new AdRequestBuilder(true));
		// 10 s is raised to 60 s: loaded after the first step, ready only past 60 s.
		feed(unit, 1);
		assertFalse(unit.isReadyToShow());
		feed(unit, 1);
		assertTrue(unit.isReadyToShow());

		unit.show(listener);
		ShadowLooper.idleMainLooper();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		// The first Button in the dialog closes it, which fires the listener once and clears
		// readiness.
		findButton(ad.getWindow().getDecorView()).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(1, closed);
		assertFalse(unit.isReadyToShow());

		// After a close the interval (180 s) counts from zero; loading starts past 120 s.
		feed(unit, 3);
		assertFalse(unit.isReadyToShow());
		feed(unit, 2);
		assertFalse(unit.isReadyToShow());
		feed(unit, 1);
		assertTrue(unit.isReadyToShow());
	}

	@Test
	public void theManagerFeedsTimeOnlyWhileResumed()
	{
		AdManager2 manager = AdManager2.getInstance();
		manager.initialize(activity, "app", "pub", false, false, null);
		// Here the first delay is 60 s, so the ad becomes ready past 60 resumed seconds.
		InterstitialUnitProxy ad = manager.createInterstitial(activity, "unit", 60, 180, 3600);

		manager.resume();
		// Only resumed time counts: 40 s, then the 100 s while paused is skipped. 40 + 15 = 55 is
		// not ready, and 55 + 10 = 65 is.
		ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);
		manager.pause();
		ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
		manager.resume();
		ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
		assertFalse(ad.isReadyToShow());
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertTrue(ad.isReadyToShow());
	}
}
