package se.braravo.android.gui;

/**
 * Receives the timed events of GUIState. Both are called on the UI thread.
 */
public interface GUIEventListener
{
	// The splash logo has been shown for its time.
	void onSplashEnded();

	// The pause after a game's end, started by GUIState.startGameOverDelay, is over.
	void onGameOverDelayEnded();
}
