/*
 * Two parameterless callbacks, one asking for a restart and one for continuing.
 */
package se.braravo.solitaire15;

/**
 * Callbacks GameController uses after a launched screen or overlay closes.
 */
public interface GameControllerListener
{
	void onRestartRequested();
	void onContinueRequested();
}
