/*
 * Keeps an element's centre and size, and derives its area rectangle from them after every change,
 * so contains and intersects always test the current bounds. Subclasses supply draw and use the
 * shared card graphics and filtered paint.
 */
package se.braravo.android.cards;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import se.braravo.android.gfx.RectFE;

/**
 * Something drawn on the card table. Its location is its centre; its area is the rectangle of
 * its size around that centre. For a card lying in a pile the location is relative to the card
 * below it (the bottom card's to the pile's centre); otherwise it is a table position.
 */
public abstract class UIElement
{
	private float			mX = 0f;
	private float			mY = 0f;
	private final Point		mSize = new Point();
	private final RectFE	mArea = new RectFE();
	private boolean			mLocked = false;

	// Card images, shared by all elements of one engine
	protected CardGraphics	mCardGraphics = null;

	// Filtered drawing, so scaled card images stay smooth
	private static final Paint sBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	public UIElement(Point size)
	{
		// Not through setSize: subclasses override it and are not built yet here.
		mSize.set(size.x, size.y);
		updateArea();
	}

	public abstract void draw(Canvas canvas);

	public void setCardGraphics(CardGraphics cardGraphics)
	{
		mCardGraphics = cardGraphics;
	}

	public float getX()
	{
		return mX;
	}

	public float getY()
	{
		return mY;
	}

	public void setLocation(float x, float y)
	{
		mX = x;
		mY = y;
		updateArea();
	}

	public Point getSize()
	{
		// A copy, so changing the returned point does not resize the element; use setSize for
		// that.
		return new Point(mSize);
	}

	public void setSize(Point size)
	{
		mSize.set(size.x, size.y);
		updateArea();
	}

	/**
	 * The element's rectangle. It is the element's own object: copy it before changing it.
	 */
	public RectFE getArea()
	{
		return mArea;
	}

	public boolean contains(Point point)
	{
		// For a card lying in a pile the area follows its offset from the card below, not its
		// table position.
		return mArea.contains(point.x, point.y);
	}

	public boolean intersects(UIElement element, float leeway)
	{
		return mArea.intersects(element.getArea(), leeway);
	}

	public boolean isLocked()
	{
		return mLocked;
	}

	public void setLocked(boolean locked)
	{
		mLocked = locked;
	}

	protected Paint getBitmapPaint()
	{
		return sBitmapPaint;
	}

	private void updateArea()
	{
		// For size 80 by 120 at (100, 200) the area is left 60, top 140, right 140, bottom 260.
		mArea.set(mX - mSize.x / 2f, mY - mSize.y / 2f, mX + mSize.x / 2f, mY + mSize.y / 2f);
	}
}
