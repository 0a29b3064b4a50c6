/*
 * Solitaire 15 uses the shared card game settings unchanged and adds no members.
 */
package se.braravo.solitaire15;

import se.braravo.android.cards.CardGameSettings;

public class SolitaireSettings extends CardGameSettings {
}
