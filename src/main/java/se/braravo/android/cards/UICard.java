/*
 * Draws one card of a pile and, through its link to the card above, every card lying on it. Each
 * location is an offset from the card below, so the canvas stays translated while the next card
 * draws, and moving or turning a card carries the cards above it along. UIPile sets the links and
 * piles through the package-private setters. The offset multipliers tell a pile how far a card
 * lying on a face-up or face-down card shifts.
 */
package se.braravo.android.cards;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;

/**
 * A card on the table. Cards of a pile are linked from the bottom card up; each is drawn
 * relative to the card below it, so a card drawn with the cards above it moves them along.
 */
public class UICard extends UIElement
{
	// A fanned card shows 1/4 of the card below it (half that when the card below is face down)
	private static final int	HORIZONTAL_OFFSET_DIVISOR = 4;
	private static final float	FACE_UP_OFFSET = 1.0f;
	private static final float	FACE_DOWN_OFFSET = 0.5f;

	private final Card		mCard;
	private UICard			mPrevCard = null;
	private UICard			mNextCard = null;
	private UIPile			mParentPile = null;
	private UIPile			mSourcePile = null;
	private float			mRotation = 0f;

	/**
	 * Reused on every draw, so drawing a frame makes no new rectangle.
	 */
	private final RectF		mImageRect = new RectF();

	public UICard(Card card, Point size)
	{
		super(size);
		mCard = card;
	}

	public static int getHorizontalOffsetDivisor()
	{
		return HORIZONTAL_OFFSET_DIVISOR;
	}

	/**
	 * How many offset steps a card lying on a card of the given face shifts.
	 */
	public static float getOffsetMultiplier(boolean frontUp)
	{
		return frontUp ? FACE_UP_OFFSET : FACE_DOWN_OFFSET;
	}

	/**
	 * The offset multiplier of a card lying on this one.
	 */
	public float getOffsetMultiplier()
	{
		return getOffsetMultiplier(mCard.isFrontUp());
	}

	public Card getCard()
	{
		return mCard;
	}

	public UICard getPrevCard()
	{
		return mPrevCard;
	}

	public UICard getNextCard()
	{
		return mNextCard;
	}

	/**
	 * The pile the card lies in, or null while it is held or moving.
	 */
	public UIPile getParentPile()
	{
		return mParentPile;
	}

	/**
	 * The pile the card was last picked up from.
	 */
	public UIPile getSourcePile()
	{
		return mSourcePile;
	}

	public float getRotation()
	{
		return mRotation;
	}

	public void setRotation(float degrees)
	{
		// Java's remainder keeps the sign, so 450 becomes 90 and -450 becomes -90.
		mRotation = degrees % 360f;
	}

	void setPrevCard(UICard card)
	{
		mPrevCard = card;
	}

	void setNextCard(UICard card)
	{
		mNextCard = card;
	}

	void setParentPile(UIPile pile)
	{
		mParentPile = pile;
	}

	void setSourcePile(UIPile pile)
	{
		mSourcePile = pile;
	}

	/**
	 * Draws the card at its location, then the cards lying on it.
	 */
	@Override
	public void draw(Canvas canvas)
	{
		canvas.save();
		canvas.translate(getX(), getY());
		if (mRotation != 0f)
		{
			// Rotates about the card's centre, since the canvas origin is now that centre; the
			// cards above are turned with it.
			canvas.rotate(mRotation);
		}

		Bitmap image = (mCardGraphics != null) ? mCardGraphics.getCardImage(mCard) : null;
		if (image != null)
		{
			Point size = getSize();
			// The image rectangle is centred on the origin: an 80 by 120 card covers -40..40 by
			// -60..60.
			mImageRect.set(-size.x / 2f, -size.y / 2f, size.x / 2f, size.y / 2f);
			canvas.drawBitmap(image, null, mImageRect, getBitmapPaint());
		}

		if (mNextCard != null)
		{
			// Drawn before restore, so the next card's location counts from this card's centre and
			// rotation.
			mNextCard.draw(canvas);
		}
		canvas.restore();
	}
}
