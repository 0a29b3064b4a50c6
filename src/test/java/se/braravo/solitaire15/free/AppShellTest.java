/*
 * Drives the free activity under Robolectric on a portrait, phone-sized screen and watches it the
 * way a player would: which views are visible, whether the menu fragment is shown, the resign
 * dialog and the engine's state. The StartApp helpers let time pass, give the game view its
 * surface and fetch the engine. startGame chains them into a running game, so the later tests
 * begin mid-play. Most clicks are followed by a settle so that delayed work has run before
 * anything is asserted.
 */
package se.braravo.solitaire15.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Fragment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import se.braravo.android.cards.CardGameEngine;

/**
 * The app shell from the launcher's start, as a player meets it: the start to the menu, the
 * resign dialog and the menu during play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-port-xxhdpi")
public class AppShellTest
{
	private Solitaire15ActivityFree activity;

	private boolean menuShown()
	{
		Fragment menu = activity.getFragmentManager()
				.findFragmentByTag("custom_menu_tag_for_solitaire15");
		// The menu counts as shown only if a fragment with this tag exists and is visible; a
		// fragment that was never added gives null, and so false.
		return (menu != null) && menu.isVisible();
	}

	private int visibility(int id)
	{
		return activity.findViewById(id).getVisibility();
	}

	private void click(int id) throws Exception
	{
		activity.findViewById(id).performClick();
		// Every click is followed by 500 of settled time, so the work it starts has run before the
		// test looks.
		StartApp.settle(500);
	}

	// Starts the app, lets the splash and the loading pass, and starts a game with a tap.
	private CardGameEngine startGame() throws Exception
	{
		activity = Robolectric.buildActivity(Solitaire15ActivityFree.class).setup().get();
		View gameView = StartApp.giveSurface(activity);
		StartApp.settle(3000);
		click(R.id.menu_new_game);
		// The tap lands in the middle of the game view, as a down and an up at the same point 50
		// apart in event time.
		float x = gameView.getWidth() / 2f, y = gameView.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		gameView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		StartApp.settle(3000);
		CardGameEngine game = StartApp.engine(activity);
		// If this fails, the tap did not start play, and the later tests would be checking the
		// menu instead of a game.
		assertTrue(game.isActive());
		return game;
	}

	@Test
	public void startShowsTheMenuOnlyAfterSplashAndLoading() throws Exception
	{
		activity = Robolectric.buildActivity(Solitaire15ActivityFree.class).setup().get();
		// Right after the start there is no dialog and only the logo shows.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(View.VISIBLE, visibility(R.id.logoView));
		assertFalse(menuShown());

		// The splash ends, but the game view has no surface yet: still loading.
		StartApp.settle(2000);
		assertEquals(View.GONE, visibility(R.id.logoView));
		assertEquals(View.VISIBLE, visibility(R.id.loadingView));
		assertFalse(menuShown());

		StartApp.giveSurface(activity);
		StartApp.settle(1000);
		assertEquals(View.GONE, visibility(R.id.loadingView));
		assertTrue(menuShown());
		// No game yet, so nothing to resume.
		assertFalse(activity.findViewById(R.id.menu_resume_game).isEnabled());
	}

	@Test
	public void resignDialogNoAndCancelResumeYesEndsTheGame() throws Exception
	{
		CardGameEngine game = startGame();

		click(R.id.mainAbandonButton);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Opening the resign dialog pauses the game; No closes the dialog and unpauses it.
		assertTrue(game.isPaused());
		dialog.findViewById(R.id.resignNo).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(game.isPaused());

		click(R.id.mainAbandonButton);
		dialog = ShadowDialog.getLatestDialog();
		// Cancelling the dialog without pressing either button also unpauses the game and keeps it
		// active.
		dialog.cancel();
		StartApp.settle(200);
		assertFalse(game.isPaused());
		assertTrue(game.isActive());

		click(R.id.mainAbandonButton);
		ShadowDialog.getLatestDialog().findViewById(R.id.resignYes).performClick();
		StartApp.settle(1000);
		// Yes ends the game, so the engine is over and no longer running.
		assertTrue(game.isGameOver());
		assertFalse(game.isRunning());
		// The result follows at once.
		assertNotNull(activity.findViewById(R.id.highscoreOkButton));
	}

	@Test
	public void menuDuringPlayResumesBackShowsItQuitFinishes() throws Exception
	{
		CardGameEngine game = startGame();
		assertFalse(menuShown());

		click(R.id.mainMenuButton);
		assertTrue(menuShown());
		assertTrue(activity.findViewById(R.id.menu_resume_game).isEnabled());
		click(R.id.menu_resume_game);
		assertFalse(menuShown());
		assertTrue(game.isActive());

		// Back during play brings the menu up again.
		activity.onBackPressed();
		StartApp.settle(500);
		assertTrue(menuShown());

		click(R.id.menu_quit);
		// Quit finishes the activity.
		assertTrue(activity.isFinishing());
	}
}
