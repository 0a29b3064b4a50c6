/*
 * Extends Android's RectF with a copy and an intersection test that can grow this rectangle by a
 * leeway.
 */
package se.braravo.android.gfx;

import android.graphics.RectF;

/**
 * A RectF with the few extras the card piles use: a copy and an intersection test with some
 * leeway.
 */
public class RectFE extends RectF
{
	public RectFE()
	{
		super();
	}

	public RectFE(RectF rect)
	{
		super(rect);
	}

	/**
	 * A new rectangle with the same edges, so changes to it leave this one as it is.
	 */
	public RectFE copy()
	{
		return new RectFE(this);
	}

	/**
	 * True if the two rectangles overlap once this one is grown by leeway on every side. A
	 * negative leeway asks for that much overlap.
	 */
	public boolean intersects(RectF other, float leeway)
	{
		// Strict comparisons: edges that only touch do not count with zero leeway. Example: this
		// spans 0..10 and the other starts at 12; a leeway of 3 gives 12 < 13, an overlap.
		return (left - leeway < other.right) && (other.left < right + leeway)
				&& (top - leeway < other.bottom) && (other.top < bottom + leeway);
	}
}
