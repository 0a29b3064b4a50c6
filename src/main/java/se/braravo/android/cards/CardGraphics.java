/*
 * Keeps one size of card images and looks up faces, backs and the empty-pile image by number in
 * the loaded matrix. A new matrix replaces the old one only after it was painted, so a failed load
 * keeps the previous images. Every lookup returns null while nothing is loaded. The backside
 * choice is a plain index kept apart from loading, so it survives reloads at other sizes.
 */
package se.braravo.android.cards;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import java.io.IOException;
import java.io.InputStream;

import se.braravo.android.gfx.ImageMatrix;

/**
 * The card images of one size: faces, backs and the empty-pile mark, all painted by
 * CardImageBuilder from the deck file res/raw/card_deck.xml into one image matrix. A card's face
 * is image number Card.getIndex(), the empty pile is image 52, and a backside id of
 * CardResources is the image number of that back.
 */
public class CardGraphics
{
	private static final int EMPTY_PILE_IMAGE = 52;

	/**
	 * Null before the first successful load and after recycle(); all getters then return null.
	 */
	private ImageMatrix		mImages = null;
	private final Point		mSize = new Point();
	/**
	 * Not touched by load, so the chosen back stays the same when the deck is painted again at
	 * another size.
	 */
	private int				mBacksideId = 0;

	/**
	 * Paints the images at the given card size, replacing the ones painted before.
	 *
	 * @return false if the deck could not be painted (the old images then stay)
	 */
	public boolean load(Context context, Point cardSize)
	{
		ImageMatrix images = null;
		InputStream stream = null;
		try
		{
			stream = context.getResources().openRawResource(R.raw.card_deck);
			images = CardImageBuilder.fromXMLStream(context, stream, cardSize);
		}
		finally
		{
			if (stream != null)
			{
				try
				{
					stream.close();
				}
				catch (IOException e)
				{
					// Nothing more to do with the stream
				}
			}
		}

		if (images == null)
		{
			return false;
		}

		// The old images are freed only now that the new matrix exists, so a null result above has
		// left them usable.
		recycle();
		mImages = images;
		// The values are copied rather than keeping the caller's Point, so later changes to that
		// Point don't alter the stored size.
		mSize.set(cardSize.x, cardSize.y);
		return true;
	}

	/**
	 * True if images of this size are loaded.
	 */
	public boolean isLoaded(Point cardSize)
	{
		// Both the matrix and the size must match: after a load at 80x120, asking for 60x90 gives
		// false and calls for a new load.
		return mImages != null && mSize.equals(cardSize.x, cardSize.y);
	}

	public void setBackside(int backsideId)
	{
		mBacksideId = backsideId;
	}

	/**
	 * The face of a card lying face up, else the chosen back.
	 */
	public Bitmap getCardImage(Card card)
	{
		return card.isFrontUp() ? getImage(card.getIndex()) : getBacksideImage();
	}

	public Bitmap getBacksideImage()
	{
		return getImage(mBacksideId);
	}

	public Bitmap getEmptyImage()
	{
		return getImage(EMPTY_PILE_IMAGE);
	}

	public void recycle()
	{
		if (mImages != null)
		{
			mImages.recycle();
			mImages = null;
		}
	}

	private Bitmap getImage(int index)
	{
		return (mImages != null) ? mImages.getImage(index) : null;
	}
}
