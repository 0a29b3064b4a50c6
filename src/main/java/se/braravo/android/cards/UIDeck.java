/*
 * Draws a deck as only its top card, placed from the deck's location, or as the empty mark when
 * mDrawEmptyPile allows it.
 */
package se.braravo.android.cards;

import android.graphics.Canvas;
import android.graphics.Point;

/**
 * The deck: its cards lie stacked, and only the top card is drawn.
 */
public class UIDeck extends UIPile
{
	private boolean mDrawEmptyPile = true;

	public UIDeck(Point size, CardPile pile)
	{
		super(size, pile);
	}

	/**
	 * Whether the empty-pile mark shows when the deck is empty.
	 */
	public void setDrawEmptyPile(boolean value)
	{
		mDrawEmptyPile = value;
	}

	@Override
	public void draw(Canvas canvas)
	{
		UICard top = getTopCard();
		if (top == null)
		{
			if (mDrawEmptyPile)
			{
				drawEmpty(canvas);
			}
		}
		else
		{
			canvas.save();
			canvas.translate(getX(), getY());
			// The top card has no next card, so this draws it alone.
			top.draw(canvas);
			canvas.restore();
		}
	}
}
