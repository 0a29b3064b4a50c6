/*
 * Adds nothing to CardResources; its one constructor passes the given context straight to the
 * superclass.
 */
package se.braravo.solitaire15;

import android.content.Context;

import se.braravo.android.cards.CardResources;

public class SolitaireCardResources extends CardResources
{
	public SolitaireCardResources(Context ctx)
	{
		super(ctx);
	}
}
