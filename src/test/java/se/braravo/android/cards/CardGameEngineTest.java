/*
 * Drives the solitaire engine as a player would: touches become MotionEvents dispatched through
 * the GameView2D, and time moves only when update is called by hand, so animations run to their
 * end without a clock. Each test starts from a fresh undealt game on a 1080 by 1920 portrait
 * surface. Listener calls are recorded as strings in events, and frames drawn to bitmaps show
 * whether the table changed. loadGame gives the engine a new model, so game is refreshed through
 * model() before piles are looked up again.
 */
package se.braravo.android.cards;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import se.braravo.android.game.GameEngineExecutor;
import se.braravo.android.game.GameEventListener;
import se.braravo.android.game.GameView2D;
import se.braravo.solitaire15.R;
import se.braravo.solitaire15.SolitaireCardResources;
import se.braravo.solitaire15.SolitaireEngine;
import se.braravo.solitaire15.SolitaireGame;
import se.braravo.solitaire15.SolitaireSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The card game engine, with SolitaireEngine, GameView2D and GameEngineExecutor joined as
 * GameActivity joins them, on a phone-sized surface.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardGameEngineTest implements GameEventListener
{
	private Activity activity;
	private SolitaireGame game;
	private SolitaireSettings settings;
	private SolitaireEngine engine;
	private GameView2D view;
	private GameEngineExecutor executor;
	private final List<String> events = new ArrayList<String>();

	@Override public void onGameStarted() { events.add("started"); }
	@Override public void onGameOver(boolean result) { events.add("over " + result); }
	@Override public void onGameStopped(boolean gameOver) { events.add("stopped " + gameOver); }
	@Override public void onGameViewCreated() { events.add("created"); }
	@Override public void onGameViewChanged() { events.add("changed"); }

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		game = new SolitaireGame();
		settings = new SolitaireSettings();
		engine = start(game);
	}

	/**
	 * Also replaces the view and executor fields, so later touches and pauses reach this engine;
	 * the first resize reports "created".
	 */
	private SolitaireEngine start(SolitaireGame model)
	{
		SolitaireEngine e = new SolitaireEngine(activity, model, settings, new SolitaireCardResources(activity));
		e.addGameEventListener(this);
		view = new GameView2D(activity, e);
		executor = new GameEngineExecutor(e, view);
		e.resize(new Point(1080, 1920));
		return e;
	}

	private Bitmap frame()
	{
		Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
		engine.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * xy holds one x, y pair per pointer, with ids 0, 1 and so on; for example (440, 900, 640,
	 * 900) gives two pointers.
	 */
	private void touch(int action, float... xy)
	{
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++)
		{
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * The moves go in equal fifths: from (100, 100) to (600, 100) they pass x 200, 300, 400, 500
	 * and 600.
	 */
	private void drag(PointF from, PointF to)
	{
		touch(MotionEvent.ACTION_DOWN, from.x, from.y);
		for (int i = 1; i <= 5; i++)
		{
			touch(MotionEvent.ACTION_MOVE, from.x + (to.x - from.x) * i / 5, from.y + (to.y - from.y) * i / 5);
		}
		touch(MotionEvent.ACTION_UP, to.x, to.y);
	}

	/**
	 * The two pointers mirror each other about x 540 at y 900, and the second comes down as
	 * pointer index 1; pinch(100, 300) spreads them from 200 apart to 600.
	 */
	private void pinch(float from, float to)
	{
		touch(MotionEvent.ACTION_DOWN, 540 - from, 900);
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 540 - from, 900, 540 + from, 900);
		touch(MotionEvent.ACTION_MOVE, 540 - to, 900, 540 + to, 900);
		touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 540 - to, 900, 540 + to, 900);
		touch(MotionEvent.ACTION_UP, 540 - to, 900);
	}

	/** Runs the engine until no card moves; gives the number of 1/20 s steps. */
	private int settle()
	{
		int steps = 0;
		// The 5000-step cap, 250 s of game time, ends the loop even if actions never run out; the
		// count lets tests compare card speeds.
		while (engine.hasActions() && steps < 5000)
		{
			engine.update(0.05);
			steps++;
		}
		return steps;
	}

	private void tapToDeal()
	{
		touch(MotionEvent.ACTION_DOWN, 540, 40);
		touch(MotionEvent.ACTION_UP, 540, 40);
		ShadowLooper.idleMainLooper();
		settle();
	}

	/** The game the engine holds now (a loaded one replaces the first). */
	private SolitaireGame model() throws Exception
	{
		// mGame is private, so it is read by reflection.
		java.lang.reflect.Field field = CardGameEngine.class.getDeclaredField("mGame");
		field.setAccessible(true);
		return (SolitaireGame) field.get(engine);
	}

	private UIPile pile(int index)
	{
		// This is right only while game is the model the engine holds.
		return engine.findUIPile(game.getTableauPiles().get(index));
	}

	/** Table position of a pile's top card (its centre for an empty pile). */
	private static PointF top(UIPile pile)
	{
		PointF p = new PointF(pile.getX(), pile.getY());
		// Each card's position is an offset from the card below, so the sum up the chain is the
		// top card's place.
		for (UICard card = pile.getBottomCard(); card != null; card = card.getNextCard())
		{
			p.offset(card.getX(), card.getY());
		}
		return p;
	}

	private void assertTableShowsModel()
	{
		for (int i = 0; i < 15; i++)
		{
			CardPile model = game.getTableauPiles().get(i);
			UICard card = pile(i).getBottomCard();
			// The model pile and the UI chain are walked side by side; the chain must end right
			// after the last model card.
			for (int j = 0; j < model.getSize(); j++, card = card.getNextCard())
			{
				assertSame(model.getCard(j), card.getCard());
			}
			assertEquals(null, card);
		}
	}

	@Test
	public void tapDealsAndDragMovesByTheRules()
	{
		assertEquals("[created]", events.toString());
		Bitmap undealt = frame();
		tapToDeal();

		assertTrue(game.isDealt() && engine.isActive());
		assertEquals("started", events.get(1));
		assertEquals(activity.getString(R.string.cardSpeedHint), ShadowToast.getTextOfLatestToast());
		assertTableShowsModel();
		assertFalse(undealt.sameAs(frame()));

		// A full pile refuses: the card goes back
		Card card = pile(1).getTopCard().getCard();
		drag(top(pile(1)), top(pile(2)));
		settle();
		assertSame(card, game.getTableauPiles().get(1).readTopCard());
		assertTableShowsModel();

		// An empty pile takes it
		card = pile(0).getTopCard().getCard();
		drag(top(pile(0)), top(pile(13)));
		// The model holds the card on pile 13 at once, before settle, while its UI card is still
		// moving.
		assertSame(card, game.getTableauPiles().get(13).readTopCard());
		settle();
		assertTableShowsModel();

		int time = engine.getScore().getTime();
		engine.update(2.0);
		assertEquals(time + 2, engine.getScore().getTime());
	}

	/** Lays the model out one move from the end: value 12's last card lies alone on pile 13. */
	private void oneMoveFromWin()
	{
		Vector<CardPileLimitedSize> piles = game.getTableauPiles();
		for (CardPileLimitedSize p : piles)
		{
			p.clear();
		}
		// Card i goes to pile i % 13, so piles 0 to 11 get four cards and pile 12 gets three (12,
		// 25 and 38), with card 51 sent to pile 13 instead.
		for (int i = 0; i < 52; i++)
		{
			int value = i % 13;
			piles.get(value == 12 && i == 51 ? 13 : value).putTopCard(new Card(i, true));
		}
	}

	@Test
	public void winningMoveEndsTheGameAfterTheCardsFlyOff() throws Exception
	{
		tapToDeal();
		oneMoveFromWin();
		// The model was changed past the UI, so a save and load rebuild the UI piles from it.
		engine.saveGame(activity, "win");
		assertTrue(engine.loadGame(activity, "win"));
		game = model();
		assertTableShowsModel();

		drag(top(pile(13)), top(pile(12)));
		// "stopped false" comes only after the cards have flown off, during settle.
		assertFalse(events.contains("stopped false"));
		settle();

		assertTrue(events.contains("over true"));
		assertEquals("stopped false", events.get(events.size() - 1));
		assertTrue(engine.isGameOver() && !engine.isActive());
		assertTrue(engine.getScore().isVictory() && engine.getScore().getPoints() > 1200);
		assertEquals(null, pile(12).getTopCard());
		frame();
	}

	@Test
	public void aPileWithACardOnItsWayTakesNoDrop() throws Exception
	{
		tapToDeal();
		for (CardPileLimitedSize p : game.getTableauPiles())
		{
			p.clear();
		}
		// Indices 4 and 17 share value 4 (index % 13) and 8 has value 8, so the drag from pile 0
		// to pile 14 is refused and its card heads back.
		game.getTableauPiles().get(0).putTopCard(new Card(4, true));
		game.getTableauPiles().get(12).putTopCard(new Card(17, true));
		game.getTableauPiles().get(14).putTopCard(new Card(8, true));
		engine.saveGame(activity, "busy");
		assertTrue(engine.loadGame(activity, "busy"));
		game = model();

		// The refused card is still on its way back when a card of its value is dropped there
		drag(top(pile(0)), top(pile(14)));
		// There is no settle between the drags, so card 17 is dropped on pile 0 while card 4 is
		// still on its way back; afterwards the UI must still match the model.
		drag(top(pile(12)), top(pile(0)));
		settle();
		assertTableShowsModel();
	}

	@Test
	public void abandonReportsAtOnce()
	{
		tapToDeal();
		// stopRunning on a game set over reports "stopped true" at once, and a later update adds
		// no "stopped false".
		engine.setGameOver();
		engine.stopRunning();
		assertEquals("stopped true", events.get(events.size() - 1));
		assertFalse(engine.isActive());
		engine.update(1.0);
		assertFalse(events.contains("stopped false"));
	}

	@Test
	public void pauseStopsTheClock() throws Exception
	{
		tapToDeal();
		// The executor now runs the engine in real time on its own thread; the loop waits at most
		// 100 × 50 ms = 5 s for one second of score time.
		executor.resume();
		for (int i = 0; i < 100 && engine.getScore().getTime() < 1; i++)
		{
			Thread.sleep(50);
		}
		executor.pause();
		// The pause is given 100 ms to take hold, and then the clock must hold still for 300 ms
		// more.
		Thread.sleep(100);
		double time = engine.getGameTime();
		assertTrue(time >= 1.0);
		Thread.sleep(300);
		assertEquals(time, engine.getGameTime(), 0.0);

		// engine.pause alone also makes update leave the time alone; after unpause, one second of
		// update adds exactly 1.0.
		engine.pause();
		engine.update(1.0);
		assertEquals(time, engine.getGameTime(), 0.0);
		engine.unpause();
		engine.update(1.0);
		assertEquals(time + 1.0, engine.getGameTime(), 1e-9);
	}

	private void applySettings()
	{
		// Events are cleared first so only this round counts: all the calls together report one
		// "changed".
		events.clear();
		engine.setCardGameSettings(settings);
		engine.updateCardBackside();
		engine.updateCardSpeed();
		engine.updateZoomSettings();
		engine.reloadBackground();
		assertEquals("[changed]", events.toString());
	}

	@Test
	public void settingsTakeEffect()
	{
		Bitmap before = frame();
		settings.setCardBackside(activity.getString(R.string.card_backside_purple));
		applySettings();
		assertFalse(before.sameAs(frame()));

		// Slow cards with sounds, then fast ones without
		settings.setCardSpeed(0.2);
		applySettings();
		ShadowToneGenerator.reset();
		touch(MotionEvent.ACTION_DOWN, 540, 40);
		touch(MotionEvent.ACTION_UP, 540, 40);
		int slow = settle();
		assertFalse(ShadowToneGenerator.getPlayedTones().isEmpty());

		// reset lets the next tap deal again at the new speed; the fast deal must take under a
		// fifth of the slow deal's steps.
		engine.reset();
		settings.setCardSpeed(6.0);
		settings.setPlaySounds(false);
		applySettings();
		ShadowToneGenerator.reset();
		touch(MotionEvent.ACTION_DOWN, 540, 40);
		touch(MotionEvent.ACTION_UP, 540, 40);
		int fast = settle();
		assertTrue(fast * 5 < slow);
		assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
	}

	@Test
	public void pinchZoomsOnlyWhenAllowed()
	{
		Bitmap fit = frame();
		pinch(100, 300);
		assertTrue(fit.sameAs(frame()));

		settings.setZoomAllowed(true);
		applySettings();
		pinch(100, 300);
		assertFalse(fit.sameAs(frame()));
		// Pinching back to 100 apart returns to the fitted frame, and no pinch touch dealt the
		// cards.
		pinch(300, 50);
		assertTrue(fit.sameAs(frame()));
		assertFalse(game.isDealt());
	}

	/** The table's edge and one column padding stand left of the first column. */
	private void assertBorderBeforeFirstColumn() throws Exception
	{
		java.lang.reflect.Field field = SolitaireEngine.class.getDeclaredField("board");
		field.setAccessible(true);
		int border = ((CardBoard) field.get(engine)).getBorderSize().x;
		int width = engine.getCardSize().x;
		// The spacing of piles 0 and 1 less two card widths is the padding: with border 10, width
		// 100 and spacing 260, the padding is 60 and pile 0 must be at 10 + 60 + 50 = 120.
		float padding = pile(1).getX() - pile(0).getX() - 2 * width;
		assertEquals(border + padding + width / 2, pile(0).getX(), 0f);
	}

	@Test
	public void layoutFollowsTheSurface() throws Exception
	{
		// Portrait: three piles a row
		assertEquals(pile(0).getY(), pile(2).getY(), 0f);
		assertTrue(pile(3).getY() > pile(0).getY());
		assertBorderBeforeFirstColumn();
		engine.resize(new Point(1920, 1080));
		assertEquals("[created, changed]", events.toString());
		// Landscape: five piles a row
		assertEquals(pile(0).getY(), pile(4).getY(), 0f);
		assertTrue(pile(5).getY() > pile(0).getY());
		assertBorderBeforeFirstColumn();
		for (int i = 0; i < 15; i++)
		{
			// Every pile, with one more pile width of room to its right, must fit inside 1920 by
			// 1080.
			assertTrue(pile(i).getArea().right + pile(i).getSize().x <= 1920 && pile(i).getArea().bottom <= 1080);
		}
		frame();
	}

	@Test
	public void savedGameComesBack() throws Exception
	{
		tapToDeal();
		drag(top(pile(0)), top(pile(14)));
		settle();
		engine.update(5.0);
		int time = engine.getScore().getTime();
		assertTrue(time >= 5);
		SolitaireGame saved = game;
		assertTrue(engine.saveGame(activity, "saved"));

		game = new SolitaireGame();
		// A new model and engine are made, as after a restart; a missing save gives false and
		// leaves the engine inactive.
		engine = start(game);
		assertFalse(engine.loadGame(activity, "missing"));
		assertFalse(engine.isActive());
		assertTrue(engine.loadGame(activity, "saved"));
		game = model();
		assertTrue(game.isDealt() && engine.isActive());
		assertEquals(saved.getScore().getPoints(), engine.getScore().getPoints());
		assertEquals(time, engine.getScore().getTime());
		for (int i = 0; i < 15; i++)
		{
			CardPile a = saved.getTableauPiles().get(i);
			CardPile b = game.getTableauPiles().get(i);
			assertEquals(a.getSize(), b.getSize());
			for (int j = 0; j < a.getSize(); j++)
			{
				// Loaded cards are new objects, so cards are compared by index, not identity.
				assertEquals(a.getCard(j).getIndex(), b.getCard(j).getIndex());
			}
		}
		assertTableShowsModel();
		assertNotEquals(0, engine.getCardSize().x);
	}
}
