/*
 * Starts the highscore board and the result screen directly from intents, without any game, and
 * checks them against scores written to the highscore file beforehand. The board reads the file
 * name and the row to highlight from its extras. The result screen takes a Score and the file
 * name; on OK it either inserts the score and returns its place, or saves nothing and cancels. The
 * score helper is shared with the other test classes to build scores with given points and time.
 */
package se.braravo.solitaire15.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import se.braravo.android.cards.Highscore;
import se.braravo.android.cards.HighscoreItem;
import se.braravo.android.game.Score;
import se.braravo.solitaire15.EnterHighscoreActivity;
import se.braravo.solitaire15.SolitaireScore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The highscore board and the result screen as activities, started from intents
 * with their extras.
 */
@RunWith(RobolectricTestRunner.class)
public class HighscoreScreensTest
{
	private static final String FILE = "solitaire15_highscore.txt";
	private final Context context = RuntimeEnvironment.getApplication();

	static SolitaireScore score(int points, int time)
	{
		SolitaireScore score = new SolitaireScore();
		// A new SolitaireScore is the starting point, so its points are exactly the ones added
		// here.
		score.addPoints(points);
		score.setTime(time);
		return score;
	}

	private Highscore saveScores(int... points)
	{
		Highscore highscore = Highscore.load(context, FILE);
		for (int p : points)
			highscore.insertItem(new HighscoreItem("You", score(p, 30)));
		highscore.save(context, FILE);
		return highscore;
	}

	private static TextView cell(TableLayout table, int row, int column)
	{
		return (TextView) ((TableRow) table.getChildAt(row)).getChildAt(column);
	}

	@Test
	public void boardActivityShowsTheRowsWithTheHighlightedOneAndItsBanner() throws Exception
	{
		saveScores(300, 200, 100);
		Intent intent = new Intent(context, HighscoreActivity_Ads.class)
				.putExtra("highscoreFile", FILE).putExtra("highlight", 1);
		Activity board = Robolectric.buildActivity(HighscoreActivity_Ads.class, intent).setup().get();

		TableLayout table = board.findViewById(R.id.highscoreTable);
		// The table always has 10 rows; rows with no saved score show 0 points, as row 9 does
		// here.
		assertEquals(10, table.getChildCount());
		assertEquals("1.", cell(table, 0, 0).getText().toString());
		assertEquals("300", cell(table, 0, 2).getText().toString());
		// The middle column starts with the player's name.
		assertEquals("You", ((TextView) ((ViewGroup) ((TableRow) table.getChildAt(0)).getChildAt(1)).getChildAt(0)).getText().toString());
		assertEquals("0", cell(table, 9, 2).getText().toString());
		int highlight = context.getColor(R.color.highscore_highlight);
		int regular = context.getColor(R.color.highscore_regular);
		assertEquals(highlight, cell(table, 1, 2).getCurrentTextColor());
		assertEquals(regular, cell(table, 0, 2).getCurrentTextColor());
		assertEquals(regular, cell(table, 2, 2).getCurrentTextColor());

		// The banner is activated shortly after the resume.
		Thread.sleep(600);
		// The wait passes on the wall clock, and then the main looper runs whatever is queued.
		ShadowLooper.idleMainLooper();
		ViewGroup banner = board.findViewById(R.id.highscore_ad);
		assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
	}

	private Activity startResult(Score score)
	{
		Intent intent = new Intent(context, EnterHighscoreActivity.class)
				.putExtra("score", score).putExtra("highscoreFile", FILE);
		return Robolectric.buildActivity(EnterHighscoreActivity.class, intent).setup().get();
	}

	@Test
	public void resultActivitySavesAPlacedScoreAndReturnsPlaceAndScore()
	{
		saveScores(900, 100);
		Activity result = startResult(score(500, 40));
		assertEquals(context.getString(R.string.highscore_winnerTitle1),
				((TextView) result.findViewById(R.id.highscoreTitle)).getText().toString());
		assertTrue(((TextView) result.findViewById(R.id.highscoreTextView1)).getText().toString().contains("500"));

		result.findViewById(R.id.highscoreOkButton).performClick();

		ShadowActivity shadow = shadowOf(result);
		assertTrue(result.isFinishing());
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		// Places are zero-based: 900 stays at 0, 500 takes 1, and 100 moves down to 2.
		assertEquals(1, shadow.getResultIntent().getIntExtra("place", -1));
		assertEquals(500, ((Score) shadow.getResultIntent().getSerializableExtra("score")).getPoints());
		Highscore saved = Highscore.load(context, FILE);
		assertEquals(500, saved.getItem(1).getScore().getPoints());
		assertEquals(100, saved.getItem(2).getScore().getPoints());
	}

	@Test
	public void resultActivityWithoutAPlaceSavesNothing()
	{
		// Ten scores of 1000 fill the board, so 500 ranks below all of them.
		saveScores(1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000);
		Activity result = startResult(score(500, 40));
		assertEquals(context.getString(R.string.highscore_looserTitle1),
				((TextView) result.findViewById(R.id.highscoreTitle)).getText().toString());

		result.findViewById(R.id.highscoreOkButton).performClick();

		assertTrue(result.isFinishing());
		// With no place, the screen cancels, returns no intent and leaves the file's ten rows of
		// 1000 as they were.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(result).getResultCode());
		assertNull(shadowOf(result).getResultIntent());
		Highscore saved = Highscore.load(context, FILE);
		for (int i = 0; i < saved.getNumItems(); i++)
			assertEquals(1000, saved.getItem(i).getScore().getPoints());
	}
}
