/*
 * Lays out a tableau pile whose cards fan out to the right, with each card placed relative to the
 * card below it. offsetCards and onPutCard set those relative offsets. calculateDropZone then adds
 * them up, plus one more step, so the drop zone sits where the next card would land. contains and
 * intersects test against the drop zone, and getCardAtPoint walks it back to the left from the top
 * card to find the touched card. Each change to location, size or contents recomputes the drop
 * zone.
 */
package se.braravo.android.cards;

import android.graphics.Canvas;
import android.graphics.Point;

import se.braravo.android.gfx.RectFE;

public class UITableauPileRight extends UIPile {

	/**
	 * The pile area shifted right to the free slot after the top card; recomputed through
	 * recalculateDropZone.
	 */
	private RectFE	mDropZone		= new RectFE();
	private Point	mDisplayBound	= new Point();		// Width &
													// height of
													// game canvas

	private float	mHOffsetDivisor;

	public UITableauPileRight(Point size, CardPile pile) {
		super(size, pile);
		// Large default until setDisplayBound supplies the real canvas size.
		mDisplayBound.set(10000, 10000);
		mHOffsetDivisor = UICard.getHorizontalOffsetDivisor();
		offsetCards();
		recalculateDropZone();
	}

	public void setDisplayBound(Point displayBound) {
		mDisplayBound.set(displayBound.x, displayBound.y);
		recalculateDropZone();
	}

	@Override
	public void draw(Canvas canvas) {
		if (getTopCard() == null) {
			canvas.drawBitmap(mCardGraphics.getEmptyImage(), null, getArea(), getBitmapPaint());
		} else {
			// Only the bottom card's draw is called here, translated to the pile's position.
			canvas.save();
			canvas.translate(getX(), getY());
			getBottomCard().draw(canvas);
			canvas.restore();
		}
	}

	@Override
	public boolean contains(Point point) {
		if (getTopCard() == null) {
			return super.contains(point);
		} else {
			// Copies the area before the union so the pile's own rectangle is not enlarged.
			RectFE temp = getArea().copy();
			temp.union(mDropZone);
			return temp.contains(point.x, point.y);
		}
	}

	@Override
	public void setSize(Point size) {
		super.setSize(size);
		recalculateDropZone();
	}

	@Override
	public void setLocation(float x, float y) {
		super.setLocation(x, y);
		offsetCards();
		recalculateDropZone();
	}

	@Override
	public UICard getCardAtPoint(Point point) {
		UICard result = null;

		if (getTopCard() != null && !isLocked()) {
			// Starts from the drop zone and steps left by each card's offset, so the rectangle
			// lands on each card's visible strip from the top card down. If the hit card is face
			// down, the nearest face-up card above it is returned, or null if there is none.
			RectFE activeTableauArea = getDropZone(null).copy();
			UICard currentCard = getTopCard();
			UICard currentFaceUpCard = null;
			while (currentCard != null) {
				activeTableauArea.offset(
						-getArea().width() / mHOffsetDivisor * currentCard.getOffsetMultiplier(),
						0f);
				if (currentCard.getCard().isFrontUp()) {
					currentFaceUpCard = currentCard;
				}
				if (activeTableauArea.contains(point.x, point.y)) {
					if (currentCard.getCard().isFrontUp()) {
						result = currentCard;
					} else if (currentFaceUpCard != null) {
						result = currentFaceUpCard;
					} else {
						result = null;
					}
					break;
				}
				currentCard = currentCard.getPrevCard();
			}
		}
		return result;
	}

	@Override
	public UICard pickUpCard(UICard card) {
		UICard result = super.pickUpCard(card);
		if (result != null) {
			recalculateDropZone();
		}
		return result;
	}

	@Override
	protected void onPutCard(UICard card) {
		if (card.getPrevCard() == null) {
			card.setLocation(0f, 0f);
		} else {
			// x is relative to the previous card and cut to an int, e.g. width 60, divisor 7 and
			// multiplier 1 give 8.
			card.setLocation((int) (card.getArea().width() / mHOffsetDivisor * UICard
					.getOffsetMultiplier(card.getPrevCard().getCard().isFrontUp())), 0f);
		}
		recalculateDropZone();
	}

	private void calculateDropZone() {
		mDropZone.set(getArea());
		if (getBottomCard() != null) {
			float offset = 0f;
			// Calculate width offset from bottom cards
			UICard current = getBottomCard();
			while (current != null) {
				// Card x values are offsets from the previous card, so their sum is the top card's
				// distance from the pile's left edge.
				offset += current.getX();
				current = current.getNextCard();
			}

			// Add available drop zone
			if (getTopCard() != null) {
				// One more step to the right, using the top card's own multiplier, marks where the
				// next card will go.
				offset += getArea().width() / mHOffsetDivisor * getTopCard().getOffsetMultiplier();
			}

			mDropZone.offset(offset, 0f);
		}
	}

	@Override
	public RectFE getDropZone(Card card) {
		return mDropZone;
	}

	@Override
	public void refresh() {
		recalculateDropZone();
	}

	@Override
	public boolean intersects(UIElement element, float leeway) {
		return mDropZone.intersects(element.getArea(), leeway);
	}

	private void offsetCards() {
		UICard temp = getBottomCard();
		UICard lastCard = null;
		while (temp != null) {
			// The bottom card keeps its location; each later card's offset depends on whether the
			// card below it is face up.
			if (temp != getBottomCard()) {
				temp.setLocation(
						(int) (temp.getArea().width() / mHOffsetDivisor * UICard
								.getOffsetMultiplier(lastCard.getCard().isFrontUp())), 0f);
			}
			lastCard = temp;
			temp = temp.getNextCard();
		}
	}

	private void recalculateDropZone() {
		calculateDropZone();
	}

}
