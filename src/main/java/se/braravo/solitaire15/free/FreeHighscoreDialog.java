package se.braravo.solitaire15.free;

import se.braravo.solitaire15.HighscoreBoardFragment;

/**
 * Free-edition highscore list. It adds nothing to HighscoreBoardFragment.
 */
public class FreeHighscoreDialog extends HighscoreBoardFragment
{
}
