/*
 * Exercises Highscore through load, insertItem, getHighscorePlace, save and reset against one
 * private app file, with scores built by the score helper. A list always has ten items, and empty
 * places hold a null score. A missing or unreadable file loads as such an empty list, and save
 * followed by load keeps the order.
 */
package se.braravo.android.cards;

import android.content.Context;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.braravo.solitaire15.SolitaireScore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The highscore list: ranking, insertion, reset and loading of a missing or corrupt file.
 */
@RunWith(RobolectricTestRunner.class)
public class HighscoreTest
{
	private static final String FILE = "test_highscore.txt";
	private Context context;

	@Before
	public void setUp()
	{
		context = RuntimeEnvironment.getApplication();
	}

	/**
	 * Returns a fresh SolitaireScore with the given points added and the time set, so tests can
	 * rank by points and break ties by time.
	 */
	static SolitaireScore score(int points, int time)
	{
		SolitaireScore score = new SolitaireScore();
		score.addPoints(points);
		score.setTime(time);
		return score;
	}

	private static int points(Highscore highscore, int index)
	{
		return highscore.getItem(index).getScore().getPoints();
	}

	@Test
	public void missingFileGivesDefaultItemsThatAnyScoreBeats()
	{
		Highscore highscore = Highscore.load(context, FILE);
		assertEquals(10, highscore.getNumItems());
		for (int i = 0; i < highscore.getNumItems(); i++)
			assertNull(highscore.getItem(i).getScore());
		assertEquals(0, highscore.getHighscorePlace(score(0, 100)));
		// A null score earns no place.
		assertEquals(-1, highscore.getHighscorePlace(null));
	}

	@Test
	public void corruptFileIsResetAndRewritten() throws Exception
	{
		FileOutputStream out = context.openFileOutput(FILE, Context.MODE_PRIVATE);
		out.write("not a highscore".getBytes());
		out.close();

		Highscore highscore = Highscore.load(context, FILE);
		assertEquals(10, highscore.getNumItems());
		assertNull(highscore.getItem(0).getScore());
		// The reset list was saved over the corrupt file.
		highscore.insertItem(new HighscoreItem("You", score(50, 10)));
		highscore.save(context, FILE);
		assertEquals(50, points(Highscore.load(context, FILE), 0));
	}

	@Test
	public void insertionKeepsOrderAndLengthAndReturnsThePlace()
	{
		Highscore highscore = Highscore.load(context, FILE);
		// Traced: a gives [a]; b with 300 gives [b, a]; c with 200 gives [b, c, a]; d with 200 in
		// 40 gives [b, d, c, a]; e ties c and gives [b, d, c, e, a]. Each return value is the new
		// item's index.
		assertEquals(0, highscore.insertItem(new HighscoreItem("a", score(100, 50))));
		assertEquals(0, highscore.insertItem(new HighscoreItem("b", score(300, 50))));
		assertEquals(1, highscore.insertItem(new HighscoreItem("c", score(200, 50))));
		// Equal points: the shorter time ranks higher, an equal time goes below.
		assertEquals(1, highscore.insertItem(new HighscoreItem("d", score(200, 40))));
		assertEquals(3, highscore.insertItem(new HighscoreItem("e", score(200, 50))));

		assertEquals(10, highscore.getNumItems());
		String[] names = { "b", "d", "c", "e", "a" };
		for (int i = 0; i < names.length; i++)
			assertEquals(names[i], highscore.getItem(i).getPlayerName());
		// The list keeps ten entries: index 5 is still an empty default, and index 10 is out of
		// range and gives null.
		assertNull(highscore.getItem(5).getScore());
		assertNull(highscore.getItem(10));

		// Saved and loaded again, the order stays.
		highscore.save(context, FILE);
		Highscore loaded = Highscore.load(context, FILE);
		for (int i = 0; i < names.length; i++)
			assertEquals(names[i], loaded.getItem(i).getPlayerName());
	}

	@Test
	public void fullListDropsTheLastAndRanksALowerScoreNowhere()
	{
		Highscore highscore = Highscore.load(context, FILE);
		// p1 to p10 score 100 to 1000, so after sorting, index k holds 1000 − 100k points.
		for (int i = 1; i <= 10; i++)
			highscore.insertItem(new HighscoreItem("p" + i, score(i * 100, 10)));
		assertEquals(1000, points(highscore, 0));
		assertEquals(100, points(highscore, 9));

		HighscoreItem low = new HighscoreItem("low", score(50, 10));
		// 50 is below all ten scores, so it has no place, and inserting it leaves the list
		// unchanged.
		assertEquals(-1, highscore.getHighscorePlace(low.getScore()));
		assertEquals(-1, highscore.insertItem(low));
		assertEquals(100, points(highscore, 9));

		HighscoreItem middle = new HighscoreItem("middle", score(550, 10));
		// 550 beats the 500 at index 5 and goes there; the full list drops its last entry, 100, so
		// 200 becomes last.
		assertEquals(5, highscore.insertItem(middle));
		assertSame(middle, highscore.getItem(5));
		assertEquals(10, highscore.getNumItems());
		assertEquals(200, points(highscore, 9));
	}

	@Test
	public void resetReplacesTheSavedList()
	{
		Highscore highscore = Highscore.load(context, FILE);
		highscore.insertItem(new HighscoreItem("You", score(400, 10)));
		highscore.save(context, FILE);

		// reset writes a default list over the saved file, so the next load has no scores.
		Highscore.reset(context, FILE);
		Highscore loaded = Highscore.load(context, FILE);
		assertEquals(10, loaded.getNumItems());
		assertNull(loaded.getItem(0).getScore());
	}
}
