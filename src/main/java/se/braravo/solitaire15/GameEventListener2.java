package se.braravo.solitaire15;

/**
 * Callbacks GameController uses after a launched screen or overlay closes.
 */
public interface GameEventListener2
{
	void onRestartRequested();
	void onContinueRequested();
}
