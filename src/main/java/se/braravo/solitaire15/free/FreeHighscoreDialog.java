package se.braravo.solitaire15.free;

import se.braravo.solitaire15.HighscoreFragment2;

/**
 * Free-edition highscore list. It adds nothing to HighscoreFragment2.
 */
public class FreeHighscoreDialog extends HighscoreFragment2
{
}
