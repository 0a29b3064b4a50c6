/*
 * Plays a real game end through the whole app. saveGameOneMoveFromWin writes a save with its own
 * engine; winFromTheStart then starts the app, resumes that save, drags the last card onto its
 * pile with touch events placed by top, and waits for the result screen. The tests follow the OK
 * button either to the highscore board inside the app or to the statistics activity. Two private
 * members of CardGameEngine, findUIPile and mGame, are reached by reflection to find where the
 * cards are drawn, so renaming either of them breaks these tests.
 */
package se.braravo.solitaire15.free;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import se.braravo.android.cards.Card;
import se.braravo.android.cards.CardGameEngine;
import se.braravo.android.cards.CardGameStatistics;
import se.braravo.android.cards.CardPile;
import se.braravo.android.cards.CardPileLimitedSize;
import se.braravo.android.cards.Highscore;
import se.braravo.android.cards.HighscoreItem;
import se.braravo.android.cards.StatisticsActivity;
import se.braravo.android.cards.UICard;
import se.braravo.android.cards.UIPile;
import se.braravo.solitaire15.SolitaireCardResources;
import se.braravo.solitaire15.SolitaireEngine;
import se.braravo.solitaire15.SolitaireGame;
import se.braravo.solitaire15.SolitaireSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game's end from the app's start: a saved game one move from the end is resumed and won by a
 * drag; the result follows, and OK leads to the board with the new row highlighted, or to the
 * statistics when the score has no place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-port-xxhdpi")
public class GameOverScreensTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Saves, with the game's own engine, a dealt game in which the last card of value 12 lies
	 * alone on pile 13; every other pile holds four of a kind.
	 */
	private void saveGameOneMoveFromWin()
	{
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		SolitaireGame model = new SolitaireGame();
		SolitaireEngine engine = new SolitaireEngine(host, model, new SolitaireSettings(), new SolitaireCardResources(host));
		model.dealCards();
		Vector<CardPileLimitedSize> piles = model.getTableauPiles();
		for (CardPileLimitedSize pile : piles)
			pile.clear();
		for (int i = 0; i < 52; i++)
			piles.get(i == 51 ? 13 : i % 13).putTopCard(new Card(i, true));
		engine.startRunning();
		// This save name is the one the app resumes from when its resume item is clicked, which
		// winFromTheStart relies on.
		engine.saveGame(host, "solitaire15_save");
	}

	private static PointF top(CardGameEngine engine, CardPile pile) throws Exception
	{
		Method find = CardGameEngine.class.getDeclaredMethod("findUIPile", CardPile.class);
		find.setAccessible(true);
		// findUIPile is private, so it is called by reflection; it gives the on-screen pile drawn
		// for the model's pile.
		UIPile uiPile = (UIPile) find.invoke(engine, pile);
		PointF p = new PointF(uiPile.getX(), uiPile.getY());
		// Card positions add up from the bottom card upward, each one offset from the card before,
		// so the sum is where the top card is drawn; for an empty pile the result is the pile's
		// own position. For example, a pile at (100, 200) with cards at (0, 0) and (0, 30) gives
		// (100, 230).
		for (UICard card = uiPile.getBottomCard(); card != null; card = card.getNextCard())
			p.offset(card.getX(), card.getY());
		return p;
	}

	private static void touch(View view, int action, PointF at)
	{
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same instant, and the event is recycled once it has
		// been dispatched.
		MotionEvent event = MotionEvent.obtain(now, now, action, at.x, at.y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * Starts the app, resumes the saved game, makes the winning drag and waits for the result.
	 */
	private Solitaire15ActivityFree winFromTheStart() throws Exception
	{
		saveGameOneMoveFromWin();
		Solitaire15ActivityFree app = StartApp.startApp();
		app.findViewById(R.id.menu_resume_game).performClick();
		StartApp.settle(200);

		CardGameEngine engine = StartApp.engine(app);
		// mGame is private too; reading it gives the model, so the drag can be aimed at its piles
		// 13 and 12.
		Field field = CardGameEngine.class.getDeclaredField("mGame");
		field.setAccessible(true);
		SolitaireGame model = (SolitaireGame) field.get(engine);
		PointF from = top(engine, model.getTableauPiles().get(13));
		PointF to = top(engine, model.getTableauPiles().get(12));
		// Touches go to the first child of the game view container.
		View gameView = ((ViewGroup) app.findViewById(R.id.gameView)).getChildAt(0);
		touch(gameView, MotionEvent.ACTION_DOWN, from);
		// Five moves step evenly from the start to the target, at 0.2, 0.4 and so on up to 1.0 of
		// the way, so the engine sees a drag and not a jump.
		for (int i = 1; i <= 5; i++)
			touch(gameView, MotionEvent.ACTION_MOVE, new PointF(from.x + (to.x - from.x) * i / 5, from.y + (to.y - from.y) * i / 5));
		touch(gameView, MotionEvent.ACTION_UP, to);

		// Waits at most 80 times 250, about 20 s of settled time, for the result screen's OK
		// button; the victory check after it fails if the drag did not land.
		for (int i = 0; i < 80 && app.findViewById(R.id.highscoreOkButton) == null; i++)
			StartApp.settle(250);
		assertTrue(engine.getScore().isVictory());
		return app;
	}

	@Test
	public void aWinShowsTheResultThenTheBoardWithTheNewRow() throws Exception
	{
		Solitaire15ActivityFree app = winFromTheStart();
		int points = StartApp.engine(app).getScore().getPoints();
		assertTrue(points > 1200);
		assertEquals(context.getString(R.string.highscore_winnerTitle1),
				((TextView) app.findViewById(R.id.highscoreTitle)).getText().toString());
		assertTrue(((TextView) app.findViewById(R.id.highscoreTextView1)).getText().toString().contains("" + points));

		app.findViewById(R.id.highscoreOkButton).performClick();
		StartApp.settle(200);
		// The win is expected in the first row of both the saved file and the shown table,
		// highlighted, so no better score may be saved beforehand.
		assertEquals(points, Highscore.load(context, "solitaire15_highscore.txt").getItem(0).getScore().getPoints());
		assertEquals(1, CardGameStatistics.load(context, "solitaire15_statistics.txt").getTotalVictories());
		TableLayout table = app.findViewById(R.id.highscoreTable);
		TextView first = (TextView) ((TableRow) table.getChildAt(0)).getChildAt(2);
		assertEquals("" + points, first.getText().toString());
		assertEquals(context.getColor(R.color.highscore_highlight), first.getCurrentTextColor());

		app.findViewById(R.id.highscoreBackButton).performClick();
		StartApp.settle(200);
		// Back leaves the board and returns to the menu.
		assertEquals(null, app.findViewById(R.id.highscoreTable));
		assertTrue(app.findViewById(R.id.menu_new_game).isShown());
	}

	@Test
	public void aScoreWithoutAPlaceOpensTheStatistics() throws Exception
	{
		Highscore highscore = Highscore.load(context, "solitaire15_highscore.txt");
		for (int i = 0; i < 10; i++)
			highscore.insertItem(new HighscoreItem("You", HighscoreScreensTest.score(5000, 10)));
		highscore.save(context, "solitaire15_highscore.txt");
		Solitaire15ActivityFree app = winFromTheStart();
		assertEquals(context.getString(R.string.highscore_looserTitle1),
				((TextView) app.findViewById(R.id.highscoreTitle)).getText().toString());

		app.findViewById(R.id.highscoreOkButton).performClick();
		StartApp.settle(200);
		IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
		// The statistics screen is started for a result with the same request code the menu's
		// statistics item uses.
		assertEquals(39814, started.requestCode);
		assertEquals(StatisticsActivity.class.getName(), started.intent.getComponent().getClassName());
		// Row 9 still holding 5000 shows that nothing was inserted.
		assertEquals(5000, Highscore.load(context, "solitaire15_highscore.txt").getItem(9).getScore().getPoints());
	}
}
