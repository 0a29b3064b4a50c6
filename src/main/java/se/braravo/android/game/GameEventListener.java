package se.braravo.android.game;

/**
 * Events that a game engine reports to its listeners. They may come from the engine's own
 * thread, so a listener that touches views posts that work to the UI thread.
 */
public interface GameEventListener
{
	/**
	 * The player started a game (the first move of a new game).
	 */
	void onGameStarted();

	/**
	 * The game was marked as over; result is true for a won game.
	 */
	void onGameOver(boolean result);

	/**
	 * The game has stopped running. gameOver is false when the game came to its own end and the
	 * last frames have been shown, so a delay may follow; it is true when the game was stopped
	 * from outside (for instance abandoned) and the next step should come at once.
	 */
	void onGameStopped(boolean gameOver);

	/**
	 * The engine got its first surface size and is laid out.
	 */
	void onGameViewCreated();

	/**
	 * The engine was laid out again (new size or reloaded graphics).
	 */
	void onGameViewChanged();
}
