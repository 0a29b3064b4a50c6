package se.braravo.android.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.braravo.solitaire15.R;

/**
 * GUIState's timing over the app's main layout, and the identifiers of the menu's items.
 */
@RunWith(RobolectricTestRunner.class)
public class GUIStateTest
{
	/** Shows the main layout and records GUIState's calls. */
	public static class ScreenActivity extends Activity implements GUIEventListener
	{
		final List<String> calls = new ArrayList<String>();

		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.main);
		}

		@Override
		public void onSplashEnded()
		{
			calls.add("splashEnded");
		}

		@Override
		public void onGameOverDelayEnded()
		{
			calls.add("gameOverDelayEnded");
		}
	}

	private static void advance(long millis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void splashEndsAfterItsTimeAndLoadingStaysUntilHidden()
	{
		ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
		GUIState state = new GUIState(activity, activity);
		state.showSplash();
		assertTrue(state.isLogoVisible());
		assertTrue(state.isLoadingVisible());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.logoView).getVisibility());

		advance(GUIState.SPLASH_DURATION - 1);
		assertTrue(activity.calls.isEmpty());
		advance(1);
		assertEquals(Arrays.asList("splashEnded"), activity.calls);

		// The listener hides the logo; the loading view stays until the game view is laid out.
		state.setLogoVisible(false);
		assertEquals(View.GONE, activity.findViewById(R.id.logoView).getVisibility());
		assertTrue(state.isLoadingVisible());
		state.setLoadingVisible(false);
		assertFalse(state.isLoadingVisible());
		assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
	}

	@Test
	public void gameOverDelayEndsOnceAfterItsTime()
	{
		ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
		GUIState state = new GUIState(activity, activity);
		state.startGameOverDelay();
		advance(GUIState.GAME_OVER_DELAY - 1);
		assertTrue(activity.calls.isEmpty());
		advance(GUIState.GAME_OVER_DELAY);
		assertEquals(Arrays.asList("gameOverDelayEnded"), activity.calls);
	}

	@Test
	public void menuItemsCarryTheirLayoutIdentifiers()
	{
		ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
		ViewGroup menu = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.menu_layout, null);
		int[] ids = {R.id.menu_new_game, R.id.menu_resume_game, R.id.menu_highscore,
				R.id.menu_statistics, R.id.menu_instructions, R.id.menu_settings, R.id.menu_quit};
		String[] identifiers = {"new_game", "resume", "highscore", "statistics", "instructions",
				"settings", "quit"};
		for (int i = 0; i < ids.length; i++)
		{
			assertEquals(identifiers[i], ((MenuItem) menu.findViewById(ids[i])).getItemIdentifier());
		}
	}
}
