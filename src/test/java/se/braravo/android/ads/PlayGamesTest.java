/*
 * Starts the free game, then builds the highscore board as its own activity, clicks its Play Games
 * buttons and reads which of the two bars shows. GameServiceHelper is one shared instance, so a
 * sign-in made from the board also reports scores from the game's controller and opens
 * achievements through the main activity. GoogleApiClient.failNextConnect queues a failed result
 * for the next connect. Tests either idle after a click, or hold off idling to queue a second
 * failure or to destroy the game's activity first.
 */
package se.braravo.android.ads;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import se.braravo.android.playsevicehelper.GameServiceHelper;
import se.braravo.solitaire15.SolitaireScore;
import se.braravo.solitaire15.free.HighscoreActivity_Ads;
import se.braravo.solitaire15.free.InterstitialGameController;
import se.braravo.solitaire15.free.R;
import se.braravo.solitaire15.free.Solitaire15ActivityFree;
import se.braravo.solitaire15.free.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Play Games from the app's start: sign in and out on the highscore board, achievements opened,
 * and a saved score reported when signed in; a failed sign-in leaves the sign-in bar up, and so
 * does a sign-in still under way when the game's activity is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-port-xxhdpi")
public class PlayGamesTest
{
	private static Activity board()
	{
		// The extra names the highscore file that the board reads.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HighscoreActivity_Ads.class)
				.putExtra("highscoreFile", "solitaire15_highscore.txt");
		return Robolectric.buildActivity(HighscoreActivity_Ads.class, intent).setup().get();
	}

	private static void click(Activity activity, int id)
	{
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Exactly one bar must be visible. It returns true when the sign-out bar shows, that is when
	 * signed in.
	 */
	private static boolean signedInBars(Activity board)
	{
		boolean signIn = board.findViewById(R.id.highscore_sign_in_bar).getVisibility() == View.VISIBLE;
		boolean signOut = board.findViewById(R.id.highscore_sign_out_bar).getVisibility() == View.VISIBLE;
		assertTrue(signIn != signOut);
		return signOut;
	}

	@Test
	public void signInReportsScoresOpensAchievementsAndSignsOut() throws Exception
	{
		Solitaire15ActivityFree main = StartApp.startApp();
		Activity board = board();
		assertFalse(signedInBars(board));

		click(board, R.id.highscore_signInButton);
		assertTrue(signedInBars(board));
		click(board, R.id.highscore_openAchievements);
		// Achievements are started from the main activity, not from the board.
		assertEquals(GamesListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		SolitaireScore score = new SolitaireScore();
		score.addPoints(150);
		score.setTime(90);
		InterstitialGameController controller = AdsAppTest.controller(main);
		controller.showHighscore(score);
		ShadowLooper.idleMainLooper();
		// The steps are read before OK, so the +1 check counts only this game's report.
		int steps = Games.Achievements.getSteps(main.getString(R.string.achievement_tireless_player));
		controller.onOkClicked();
		ShadowLooper.idleMainLooper();
		// OK after the highscore submits the 150 points and adds one step to the achievement.
		assertTrue(Games.Leaderboards.getSubmittedScores(main.getString(R.string.leaderboard_highscore)).contains(150L));
		assertEquals(steps + 1, Games.Achievements.getSteps(main.getString(R.string.achievement_tireless_player)));

		click(board, R.id.highscore_signOutButton);
		assertFalse(signedInBars(board));
		assertFalse(GameServiceHelper.getInstance().isSignedIn());
	}

	@Test
	public void aFailedSignInKeepsTheSignInBarAndTellsWhy() throws Exception
	{
		Solitaire15ActivityFree main = StartApp.startApp();
		Activity board = board();
		// A network error with no resolution ends the sign-in. The user sees the unknown-error
		// text and the sign-in bar stays.
		GoogleApiClient.failNextConnect(new ConnectionResult(ConnectionResult.NETWORK_ERROR, null));
		click(board, R.id.highscore_signInButton);
		assertFalse(signedInBars(board));
		assertFalse(GameServiceHelper.getInstance().isSignedIn());
		assertEquals(main.getString(R.string.gameServiceErrorMessage_unknown), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aResolutionThatCannotStartStillEndsTheSignIn() throws Exception
	{
		Solitaire15ActivityFree main = StartApp.startApp();
		Activity board = board();
		// Starting the resolution's intent sender will throw, so the helper has to reconnect
		// instead.
		shadowOf(main).setThrowIntentSenderException(true);
		PendingIntent fix = PendingIntent.getActivity(main, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
		GoogleApiClient.failNextConnect(new ConnectionResult(ConnectionResult.NETWORK_ERROR, fix));
		// No idling yet, so the second failure can be queued before the reconnect runs.
		board.findViewById(R.id.highscore_signInButton).performClick();
		// The reconnect that replaces the resolution fails too.
		GoogleApiClient.failNextConnect(new ConnectionResult(ConnectionResult.NETWORK_ERROR, null));
		ShadowLooper.idleMainLooper();
		assertEquals(main.getString(R.string.gameServiceErrorMessage_unknown), ShadowToast.getTextOfLatestToast());

		// After both failures a fresh sign-in succeeds, which shows the first attempt was ended.
		click(board, R.id.highscore_signInButton);
		assertTrue(signedInBars(board));
	}

	@Test
	public void aSignInUnderWayEndsWithTheGameActivity() throws Exception
	{
		// Kept as a controller so the game's activity can be torn down while the sign-in is still
		// running.
		ActivityController<Solitaire15ActivityFree> main = Robolectric.buildActivity(Solitaire15ActivityFree.class).setup();
		Activity board = board();
		board.findViewById(R.id.highscore_signInButton).performClick();
		// It is destroyed before the looper runs the pending connect, so the sign-in never
		// completes and the sign-in bar stays.
		main.pause().stop().destroy();
		ShadowLooper.idleMainLooper();
		assertFalse(signedInBars(board));
	}
}
