/*
 * Drives the free edition from StartApp.startApp() under Robolectric, answers the consent
 * AlertDialog by button, and idles the main looper after each action so that work posted by clicks
 * runs before anything is asserted. AdManager2 is a single shared instance, so setUp destroys it
 * before every test. The controller helper reads the activity's private field so that tests can
 * call game-flow steps directly. The settings test also carries the activity result back to the
 * main activity by hand.
 */
package se.braravo.android.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import se.braravo.solitaire15.SolitaireScore;
import se.braravo.solitaire15.free.InterstitialGameController;
import se.braravo.solitaire15.free.R;
import se.braravo.solitaire15.free.Solitaire15ActivityFree;
import se.braravo.solitaire15.free.Solitaire15SettingsActivityFree;
import se.braravo.solitaire15.free.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ads from the app's start: the consent question when the menu resumes, the banner once consent
 * is given, the ad-free choice from the question and from the settings link, and the house ad
 * after a finished game when no AdMob request can be made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-port-xxhdpi")
public class AdsAppTest
{
	/**
	 * Both ad-free paths must start an intent whose data string equals this exactly.
	 */
	private static final String MARKET = "market://details?id=se.braravo.solitaire15";

	@Before
	public void setUp()
	{
		// Without this, consent state and ad units left by one test would carry over into the
		// next, because AdManager2.getInstance() returns the same object each time.
		AdManager2.getInstance().destroy();
	}

	/**
	 * Reads the private field named "controller" by reflection. If the field is renamed this
	 * throws NoSuchFieldException, and it returns whatever is stored at the moment of the call.
	 */
	static InterstitialGameController controller(Solitaire15ActivityFree activity) throws Exception
	{
		Field field = Solitaire15ActivityFree.class.getDeclaredField("controller");
		field.setAccessible(true);
		return (InterstitialGameController) field.get(activity);
	}

	/**
	 * Acts on the newest AlertDialog only, so call it while the consent question is the latest
	 * dialog shown. Idling afterwards runs the callbacks that the click posts.
	 */
	private static void answer(int button)
	{
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(question.isShowing());
		question.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static void assertMarketOpenedAndFinished(Solitaire15ActivityFree activity)
	{
		// getNextStartedActivity takes the intent off the queue, so a second call would see the
		// next started activity, not this one.
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(MARKET, market.getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void consentAskedWhenTheMenuResumesThenTheBannerShows() throws Exception
	{
		Solitaire15ActivityFree activity = StartApp.startApp();
		// The banner is the first child of the main_ad container. It is already visible but stays
		// empty until consent is given.
		TextView banner = (TextView) ((ViewGroup) activity.findViewById(R.id.main_ad)).getChildAt(0);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals("", banner.getText().toString());

		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Ad", banner.getText().toString());
	}

	@Test
	public void adFreeChosenInTheQuestionOpensTheMarketAndCloses() throws Exception
	{
		Solitaire15ActivityFree activity = StartApp.startApp();
		answer(AlertDialog.BUTTON_NEUTRAL);
		assertMarketOpenedAndFinished(activity);
	}

	@Test
	public void adFreeChosenFromTheSettingsLinkOpensTheMarketAndCloses() throws Exception
	{
		Solitaire15ActivityFree activity = StartApp.startApp();
		answer(AlertDialog.BUTTON_POSITIVE);
		// Settings are started for a result. Robolectric does not launch them, so the request is
		// taken and the settings activity is built from its intent.
		controller(activity).openSettings();
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		Solitaire15SettingsActivityFree settings = Robolectric.buildActivity(Solitaire15SettingsActivityFree.class, request.intent).setup().get();

		View link = settings.findViewById(R.id.gameSettings_euConsentLink);
		assertEquals(View.VISIBLE, link.getVisibility());
		// The link reopens the consent question, where the neutral button chooses ad-free and
		// finishes settings with the purchase extra.
		link.performClick();
		answer(AlertDialog.BUTTON_NEUTRAL);
		assertTrue(settings.isFinishing());
		Intent result = shadowOf(settings).getResultIntent();
		assertTrue(result.hasExtra("open_purhcase_flow"));

		// The result code and intent are handed back by hand, and only then does the main activity
		// open the market and finish.
		shadowOf(activity).receiveResult(request.intent, shadowOf(settings).getResultCode(), result);
		assertMarketOpenedAndFinished(activity);
	}

	@Test
	public void theHouseAdFollowsAFinishedGameWithoutConsent() throws Exception
	{
		// The question is never answered here, so no AdMob request is made and the house ad is
		// what follows the game.
		Solitaire15ActivityFree activity = StartApp.startApp();
		// Time for the interstitial: it loads past 30 s and is ready past 60 s.
		for (int second = 0; second < 70; second++)
		{
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			Thread.sleep(5);
		}

		// Any finished score will do; it only has to open the highscore step.
		SolitaireScore score = new SolitaireScore();
		score.addPoints(120);
		score.setTime(60);
		InterstitialGameController controller = controller(activity);
		controller.showHighscore(score);
		ShadowLooper.idleMainLooper();
		// OK closes the highscore and shows the overlay. Back from the overlay is the step that
		// brings up the house ad.
		controller.onOkClicked();
		ShadowLooper.idleMainLooper();
		assertTrue(controller.isOverlayVisible());
		controller.onBackClicked();
		ShadowLooper.idleMainLooper();

		Dialog houseAd = ShadowDialog.getLatestDialog();
		assertTrue(houseAd.isShowing());
		// The continue button's id comes from the products library's R, not the app's.
		View next = houseAd.findViewById(se.braravo.android.products.R.id.productList_continueButton);
		assertNotNull(next);
		next.performClick();
		ShadowLooper.idleMainLooper();
		// Pressing continue returns to the menu fragment.
		assertTrue(activity.getFragmentManager().findFragmentByTag("custom_menu_tag_for_solitaire15").isVisible());
	}
}
