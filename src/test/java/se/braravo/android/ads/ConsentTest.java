/*
 * Exercises AdManager2 directly against a bare Robolectric Activity and records in outcome which
 * ConsentFlowListener callback fired. With a null third argument to initialize, consent must be
 * checked before it can be collected. With "pub", collection is needed at once. answer opens the
 * consent question and clicks one of its buttons, so each test decides the ending of the flow by
 * which button it passes.
 */
package se.braravo.android.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * AdManager2's consent branches: needs a check, needs collection, collected; and the three ends
 * of the consent question.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest
{
	private Activity activity;
	private final AdManager2 manager = AdManager2.getInstance();
	/**
	 * Stays null until a callback fires. A new instance per test means every test starts from
	 * null.
	 */
	private String outcome = null;
	private final ConsentFlowListener listener = new ConsentFlowListener()
	{
		@Override
		public void onConsentCollected()
		{
			outcome = "collected";
		}

		@Override
		public void onUserPrefersAdFree()
		{
			outcome = "adFree";
		}

		@Override
		public void onFailedToLoadConsentDialog()
		{
			outcome = "failed";
		}
	};

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		manager.destroy();
	}

	private void answer(int button)
	{
		// Each call shows a new question, so the latest AlertDialog is the one this call just
		// opened.
		manager.openGatherConsentFlow(activity, listener);
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void aFailedCheckNeedsARecheckBeforeCollecting()
	{
		manager.initialize(activity, "app", null, true, true, null);
		assertTrue(manager.needsConsent());
		assertTrue(manager.needsToCheckConsent());
		assertFalse(manager.needsToCollectConsent());
	}

	@Test
	public void consentIsCollectedOnceAndThenAdsAreRequested()
	{
		manager.initialize(activity, "app", "pub", true, true, null);
		RelativeLayout box = new RelativeLayout(activity);
		activity.setContentView(box);
		// Activating the banner puts its TextView first in box. It stays empty while consent is
		// still to be collected.
		AdUnitProxy banner = manager.createAd(activity, "banner", AdUnit.AdType.Banner, box);
		manager.activateUnit(banner);
		TextView ad = (TextView) box.getChildAt(0);
		assertFalse(manager.needsToCheckConsent());
		assertTrue(manager.needsToCollectConsent());
		assertEquals("", ad.getText().toString());

		// The negative button still counts as collected, but the ad it gets is the
		// non-personalised one.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("collected", outcome);
		assertFalse(manager.needsToCollectConsent());
		// needsConsent stays true after collection: it says consent applies here, not that it is
		// missing.
		assertTrue(manager.needsConsent());
		assertEquals("Ad (not personalised)", ad.getText().toString());

		// The answer is kept for the next start.
		manager.destroy();
		// The stored answer survives destroy and a new initialize, so collection is not needed
		// again.
		manager.initialize(activity, "app", "pub", true, true, null);
		assertFalse(manager.needsToCollectConsent());
	}

	@Test
	public void choosingAdFreeCollectsNothing()
	{
		manager.initialize(activity, "app", "pub", true, true, null);
		answer(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("adFree", outcome);
		// Choosing ad-free stores no answer, so collection is still pending.
		assertTrue(manager.needsToCollectConsent());
	}

	@Test
	public void aQuestionThatCannotShowReportsAFailure()
	{
		manager.initialize(activity, "app", "pub", true, true, null);
		// A finishing activity cannot show the question. The failure is reported at once, with no
		// idling needed.
		activity.finish();
		manager.openGatherConsentFlow(activity, listener);
		assertEquals("failed", outcome);
		assertTrue(manager.needsToCollectConsent());
	}
}
