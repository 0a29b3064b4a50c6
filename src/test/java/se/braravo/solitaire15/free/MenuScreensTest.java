/*
 * Starts the free app with stored highscores, statistics or settings and follows each menu item to
 * its screen, as a player would. The highscore board opens inside the app's own activity, while
 * statistics, instructions and settings are started for a result. Robolectric does not launch
 * those, so choose captures the intent and the test builds the screen from it. Each reset is
 * refused once and then accepted once through answer. The settings test closes its screen and
 * hands the result back to the app, to see the change reach the running engine.
 */
package se.braravo.solitaire15.free;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;


import se.braravo.android.cards.CardGameSettings;
import se.braravo.android.cards.CardGameStatistics;
import se.braravo.android.cards.Highscore;
import se.braravo.android.cards.HighscoreItem;
import se.braravo.android.cards.StatisticsActivity;
import se.braravo.android.cards.ads.InfoActivity_Ads;
import se.braravo.solitaire15.SolitaireCardResources;
import se.braravo.solitaire15.SolitaireSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The menu's screens from the app's start, as a player meets them: the menu opens the highscore
 * board, statistics, instructions with info, and the settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-port-xxhdpi")
public class MenuScreensTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Clicks a menu item and returns the screen it asked for, checking the request code.
	 */
	private IntentForResult choose(Activity app, int menuItem, int requestCode)
	{
		app.findViewById(menuItem).performClick();
		// This reads the intent the click started for a result; the request code tells which
		// screen the menu asked for: 39814 for statistics, 39811 for instructions, 39815 for
		// settings.
		IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		return started;
	}

	static void answer(int button)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs the work the button click queued, so the screen has updated
		// before the next check.
		ShadowLooper.idleMainLooper();
	}

	private static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void boardFromTheMenuResetsOnlyOnYes() throws Exception
	{
		Highscore highscore = Highscore.load(context, "solitaire15_highscore.txt");
		highscore.insertItem(new HighscoreItem("You", HighscoreScreensTest.score(500, 30)));
		highscore.save(context, "solitaire15_highscore.txt");
		Solitaire15ActivityFree app = StartApp.startApp();

		app.findViewById(R.id.menu_highscore).performClick();
		// The board is shown inside the app's activity, so its views are found on app itself.
		ShadowLooper.idleMainLooper();
		TableLayout table = app.findViewById(R.id.highscoreTable);
		assertEquals(10, table.getChildCount());
		TextView firstPoints = (TextView) ((TableRow) table.getChildAt(0)).getChildAt(2);
		assertEquals("500", firstPoints.getText().toString());

		app.findViewById(R.id.highscoreResetButton).performClick();
		// No keeps the row of 500.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("500", ((TextView) ((TableRow) table.getChildAt(0)).getChildAt(2)).getText().toString());

		app.findViewById(R.id.highscoreResetButton).performClick();
		// Yes empties the file, so its first item has no score; the same table still shows 10
		// rows, now with 0 in the first.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(10, table.getChildCount());
		assertEquals("0", ((TextView) ((TableRow) table.getChildAt(0)).getChildAt(2)).getText().toString());
		assertEquals(null, Highscore.load(context, "solitaire15_highscore.txt").getItem(0).getScore());

		app.findViewById(R.id.highscoreBackButton).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(app.findViewById(R.id.highscoreTable) == null);
		assertTrue(app.findViewById(R.id.menu_new_game).isShown());
	}

	@Test
	@Config(qualifiers = "w731dp-h411dp-land-xxhdpi")
	public void aPhoneInLandscapeKeepsEveryMenuItemWhole() throws Exception
	{
		Solitaire15ActivityFree app = StartApp.startApp();
		View quit = app.findViewById(R.id.menu_quit);
		// The landscape qualifiers replace the class's qualifiers for this test only; quit, the
		// last item, must be as tall as the first, so none of the items is cut short.
		assertEquals(app.findViewById(R.id.menu_new_game).getHeight(), quit.getHeight());
		quit.performClick();
		assertTrue(app.isFinishing());
	}

	@Test
	public void statisticsFromTheMenuShowTheRecordAndReset() throws Exception
	{
		CardGameStatistics stats = CardGameStatistics.load(context, "solitaire15_statistics.txt");
		// One victory and one loss give two games, one win and 50 %, and the victory's 1500 and
		// 300 become the best score and the best completion time.
		stats.addVictory(1500, 300);
		stats.addLoss(100);
		stats.save(context, "solitaire15_statistics.txt");
		Solitaire15ActivityFree app = StartApp.startApp();

		IntentForResult started = choose(app, R.id.menu_statistics, 39814);
		// The screen is built from the captured intent, so it gets exactly what the app put into
		// it.
		Activity screen = Robolectric.buildActivity(StatisticsActivity.class, started.intent).setup().get();
		assertEquals("2", text(screen, R.id.statistics_totalGames));
		assertEquals("1 (50 %)", text(screen, R.id.statistics_totalWins));
		View wins = screen.findViewById(R.id.statistics_totalWins);
		// The wins text must end inside its parent and not run past its right edge.
		assertTrue(wins.getRight() <= ((View) wins.getParent()).getWidth());
		assertEquals("300", text(screen, R.id.statistics_bestCompletionTime));
		assertEquals("1500", text(screen, R.id.statistics_bestScore));

		screen.findViewById(R.id.statistics_resetButton).performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("2", text(screen, R.id.statistics_totalGames));

		screen.findViewById(R.id.statistics_resetButton).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("0", text(screen, R.id.statistics_totalGames));
		// After a reset there is no best time, and it is shown as "-".
		assertEquals("-", text(screen, R.id.statistics_bestCompletionTime));
		assertEquals(0, CardGameStatistics.load(context, "solitaire15_statistics.txt").getTotalGames());

		screen.findViewById(R.id.statistics_okButton).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void instructionsFromTheMenuShowTheRulesAndOpenInfo() throws Exception
	{
		Solitaire15ActivityFree app = StartApp.startApp();

		IntentForResult started = choose(app, R.id.menu_instructions, 39811);
		Activity screen = Robolectric.buildActivity(InstructionsActivity_Ads.class, started.intent).setup().get();
		java.util.ArrayList<View> rules = new java.util.ArrayList<>();
		screen.getWindow().getDecorView().findViewsWithText(rules, context.getString(R.string.instructions_rules), View.FIND_VIEWS_WITH_TEXT);
		// The rules text must be on screen, not just in the layout.
		assertTrue(rules.get(0).isShown());

		screen.findViewById(R.id.instructionsInfoButton).performClick();
		// Info is started plainly, not for a result.
		android.content.Intent infoIntent = shadowOf(screen).getNextStartedActivity();
		assertEquals(InfoActivity_Ads.class.getName(), infoIntent.getComponent().getClassName());
		Activity info = Robolectric.buildActivity(InfoActivity_Ads.class, infoIntent).setup().get();
		assertEquals(context.getString(R.string.info_versionText) + " 1.12", text(info, R.id.info_versionText));
		StartApp.settle(1200);
		// The info banner is visible after 1200 of settled time.
		assertEquals(View.VISIBLE, ((ViewGroup) info.findViewById(R.id.info_ad)).getChildAt(0).getVisibility());

		screen.findViewById(R.id.instructionsBackButton).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void settingsShowTheStoredValuesAndSaveAChangeOnLeaving() throws Exception
	{
		String[] backs = new SolitaireCardResources(context).getCardBacksideNameArray();
		String[] tables = new SolitaireCardResources(context).getCardTableNameArray();
		SolitaireSettings stored = new SolitaireSettings();
		// Backside and table are stored by name, and the screen must turn them back into the
		// spinner positions 2 and 3.
		stored.setCardBackside(backs[2]);
		stored.setCardTable(tables[3]);
		stored.setCardSpeed(3.0);
		stored.setZoomAllowed(true);
		stored.setPlaySounds(false);
		stored.save(context, "solitaire15_settings.txt");
		Solitaire15ActivityFree app = StartApp.startApp();

		IntentForResult started = choose(app, R.id.menu_settings, 39815);
		ActivityController<Solitaire15SettingsActivityFree> controller =
				Robolectric.buildActivity(Solitaire15SettingsActivityFree.class, started.intent).setup();
		Activity screen = controller.get();
		ShadowLooper.idleMainLooper();
		assertEquals(2, ((Spinner) screen.findViewById(R.id.settings_cardBackside)).getSelectedItemPosition());
		assertEquals(3, ((Spinner) screen.findViewById(R.id.settings_cardTable)).getSelectedItemPosition());
		// Speed 3.0 shows as progress 30 on the seek bar.
		assertEquals(30, ((SeekBar) screen.findViewById(R.id.settings_cardSpeed)).getProgress());
		assertTrue(((CheckBox) screen.findViewById(R.id.settings_allowZoom)).isChecked());
		assertFalse(((CheckBox) screen.findViewById(R.id.settings_playSounds)).isChecked());

		// The click turns sounds on, the only change made on the screen.
		screen.findViewById(R.id.settings_playSounds).performClick();
		screen.findViewById(R.id.settingsBackButton).performClick();
		assertTrue(screen.isFinishing());
		// Saving happens as the screen leaves, so its lifecycle is driven to destroy before the
		// file is read; the values left unchanged must survive that save.
		controller.pause().stop().destroy();
		CardGameSettings saved = CardGameSettings.load(context, "solitaire15_settings.txt", SolitaireSettings.class);
		assertTrue(saved.getPlaySounds());
		assertEquals(backs[2], saved.getCardBackside());
		assertEquals(3.0, saved.getCardSpeed(), 0.001);

		// The changed setting reaches the running game.
		shadowOf(app).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		// The app is handed the settings result, cancelled and with no data, and the running
		// engine still picks up the saved change.
		StartApp.settle(500);
		assertTrue(StartApp.engine(app).getSettings().getPlaySounds());
	}
}
