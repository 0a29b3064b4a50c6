/*
 * Keeps a pile's cards as a doubly linked list from mBottomCard to mTopCard, and keeps each card's
 * parent pile in step with it. Cards come in through putCard, which relinks them one at a time and
 * lets onPutCard place each. They leave through pickUpCard, which cuts the list below the picked
 * card and turns its offset into a table location. Drawing starts at the bottom card, whose draw
 * walks up the links.
 */
package se.braravo.android.cards;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import se.braravo.android.gfx.RectFE;

/**
 * A pile of cards on the table, showing a CardPile of the game. The pile's cards are linked from
 * the bottom card up. A plain pile stacks its cards on one another; subclasses place them
 * otherwise in onPutCard.
 */
public class UIPile extends UIElement
{
	private final CardPile	mPile;
	private UICard			mBottomCard = null;
	private UICard			mTopCard = null;

	/**
	 * Shows the cards that the pile holds now, as they lie in it.
	 */
	public UIPile(Point size, CardPile pile)
	{
		super(size);
		mPile = pile;

		// Index 0 becomes the bottom card; null entries are skipped.
		for (int i = 0; i < pile.getSize(); i++)
		{
			Card card = pile.getCard(i);
			if (card != null)
			{
				// Linked without onPutCard, which subclasses override and are not built yet here
				linkCard(new UICard(card, size));
			}
		}
	}

	public CardPile getPile()
	{
		return mPile;
	}

	public UICard getTopCard()
	{
		return mTopCard;
	}

	public UICard getBottomCard()
	{
		return mBottomCard;
	}

	/**
	 * The UI card that shows the given card, or null if it does not lie in this pile.
	 */
	public UICard findCard(Card card)
	{
		for (UICard current = mBottomCard; current != null; current = current.getNextCard())
		{
			if (current.getCard() == card)
			{
				return current;
			}
		}
		return null;
	}

	@Override
	public void setCardGraphics(CardGraphics cardGraphics)
	{
		super.setCardGraphics(cardGraphics);
		for (UICard current = mBottomCard; current != null; current = current.getNextCard())
		{
			current.setCardGraphics(cardGraphics);
		}
	}

	@Override
	public void setSize(Point size)
	{
		super.setSize(size);
		for (UICard current = mBottomCard; current != null; current = current.getNextCard())
		{
			current.setSize(size);
		}
	}

	/**
	 * The card the player touches at the point, or null (also when the pile is locked).
	 */
	public UICard getCardAtPoint(Point point)
	{
		// Only the top card can be taken, and the hit test uses the whole pile's area.
		if (mTopCard != null && !isLocked() && contains(point))
		{
			return mTopCard;
		}
		return null;
	}

	/**
	 * Where a card put on this pile will lie, in table coordinates.
	 */
	public RectFE getDropZone(Card card)
	{
		// The pile's own rectangle, not a copy.
		return getArea();
	}

	/**
	 * Puts the card, and the cards lying on it, on the top of the pile.
	 */
	public void putCard(UICard card)
	{
		UICard current = card;
		while (current != null)
		{
			// Read before linkCard, which clears the card's next link.
			UICard next = current.getNextCard();
			current.setNextCard(null);
			// Reset here so that no rotation, size or graphics set while the card was held or in
			// another pile carries over.
			current.setRotation(0f);
			current.setSize(getSize());
			current.setCardGraphics(mCardGraphics);
			linkCard(current);
			onPutCard(current);
			current = next;
		}
	}

	/**
	 * Places a card that was just put on the pile: a plain pile stacks it on the card below.
	 */
	protected void onPutCard(UICard card)
	{
		card.setLocation(0f, 0f);
	}

	/**
	 * Takes the card and the cards lying on it off the pile. The card gets its table location and
	 * remembers this pile as its source.
	 *
	 * @return the card, or null if it does not lie in this pile
	 */
	public UICard pickUpCard(UICard card)
	{
		if (card == null || card.getParentPile() != this)
		{
			return null;
		}

		// Table location of the card: the pile's centre plus the offsets up to the card
		float x = getX();
		float y = getY();
		// Example: pile at (100, 200), bottom card at (0, 0), second at (0, 30); picking up the
		// second gives (100, 230).
		for (UICard current = mBottomCard; current != null; current = current.getNextCard())
		{
			x += current.getX();
			y += current.getY();
			if (current == card)
			{
				break;
			}
		}

		// Unlink the card from the one below it
		mTopCard = card.getPrevCard();
		if (mTopCard != null)
		{
			mTopCard.setNextCard(null);
		}
		else
		{
			mBottomCard = null;
		}
		card.setPrevCard(null);

		// The cards above stay linked to the picked card and travel with it.
		for (UICard current = card; current != null; current = current.getNextCard())
		{
			current.setParentPile(null);
			current.setSourcePile(this);
		}
		// From here on the location is a table position, as the card has no card or pile below it.
		card.setLocation(x, y);
		return card;
	}

	/**
	 * Places the cards again after the pile moved or changed size.
	 */
	public void refresh()
	{
		for (UICard current = mBottomCard; current != null; current = current.getNextCard())
		{
			// Bottom up, so each card is placed after the one below it, the same order putCard
			// uses.
			onPutCard(current);
		}
	}

	@Override
	public void draw(Canvas canvas)
	{
		if (mBottomCard == null)
		{
			drawEmpty(canvas);
		}
		else
		{
			canvas.save();
			canvas.translate(getX(), getY());
			mBottomCard.draw(canvas);
			canvas.restore();
		}
	}

	/**
	 * Draws the mark of an empty pile.
	 */
	protected void drawEmpty(Canvas canvas)
	{
		Bitmap image = (mCardGraphics != null) ? mCardGraphics.getEmptyImage() : null;
		if (image != null)
		{
			// Drawn at the area in table coordinates, without the translation used for cards.
			canvas.drawBitmap(image, null, getArea(), getBitmapPaint());
		}
	}

	private void linkCard(UICard card)
	{
		// Appends on top: the new card points down to the old top, which points up to it.
		card.setPrevCard(mTopCard);
		card.setNextCard(null);
		card.setParentPile(this);
		if (mTopCard != null)
		{
			mTopCard.setNextCard(card);
		}
		else
		{
			mBottomCard = card;
		}
		mTopCard = card;
	}
}
