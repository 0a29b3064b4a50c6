/*
 * Animates one card step by step. The caller feeds update() the frame time and a speed until it
 * reports arrival. Time first uses up the start delay, and what is left of that frame is spent
 * moving. Each step moves the card straight toward the target by speed × time. A card bound for a
 * pile is handed to the pile when it arrives.
 */
package se.braravo.android.cards;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Moves a card (with the cards lying on it) across the table, either onto a pile, where it is
 * put when it arrives, or to a point off the table, spinning on its way.
 */
public class CardMovementAction
{
	private final UICard	mCard;
	private final UIPile	mDstPile;
	private final PointF	mDestination;
	private final float		mRotationSpeed;		// degrees per second
	private double			mDelay;				// seconds before the card starts
	/**
	 * Once set, update returns true at once, so the card is never put on the pile a second time.
	 */
	private boolean			mDone = false;

	/**
	 * Moves the card onto the pile after delay seconds.
	 */
	public CardMovementAction(UICard card, UIPile dstPile, double delay)
	{
		mCard = card;
		mDstPile = dstPile;
		mDestination = null;
		mRotationSpeed = 0f;
		mDelay = delay;
	}

	/**
	 * Moves the card to the point after delay seconds, turning rotationSpeed degrees a second.
	 */
	public CardMovementAction(UICard card, PointF destination, float rotationSpeed, double delay)
	{
		mCard = card;
		mDstPile = null;
		mDestination = new PointF(destination.x, destination.y);
		mRotationSpeed = rotationSpeed;
		mDelay = delay;
	}

	public UICard getCard()
	{
		return mCard;
	}

	/**
	 * The pile the card goes to, or null for a card that leaves the table.
	 */
	public UIPile getDestinationPile()
	{
		return mDstPile;
	}

	/**
	 * False while the card still waits for its delay.
	 */
	public boolean isStarted()
	{
		return mDelay <= 0.0;
	}

	/**
	 * Moves the card on by deltaTime seconds at speed pixels a second. A card bound for a pile
	 * heads for where the pile's next card lies now, and is put on the pile when it gets there.
	 *
	 * @return true when the card has arrived
	 */
	public boolean update(double deltaTime, float speed)
	{
		if (mDone)
		{
			return true;
		}

		double time = deltaTime;
		if (mDelay > 0.0)
		{
			mDelay -= time;
			if (mDelay > 0.0)
			{
				return false;
			}
			// The time left after the delay still moves the card: a delay of 0.1 s and a frame of
			// 0.25 s give 0.15 s of travel.
			time = -mDelay;
			mDelay = 0.0;
		}

		float targetX;
		float targetY;
		if (mDstPile != null)
		{
			// The target is asked for again on every update rather than fixed at construction.
			RectF zone = mDstPile.getDropZone(mCard.getCard());
			targetX = zone.centerX();
			targetY = zone.centerY();
		}
		else
		{
			targetX = mDestination.x;
			targetY = mDestination.y;
		}

		float dx = targetX - mCard.getX();
		float dy = targetY - mCard.getY();
		float distance = (float) Math.sqrt(dx * dx + dy * dy);
		float step = (float) (speed * time);

		// Example: 30 px away at 600 px/s with a 0.016 s frame gives a 9.6 px step, so the card
		// moves 9.6 px and arrival waits. A distance of 0 always takes this branch, so the
		// division below never divides by zero.
		if (step >= distance)
		{
			mCard.setLocation(targetX, targetY);
			if (mDstPile != null)
			{
				// The card is handed over only once it sits exactly on the target.
				mDstPile.putCard(mCard);
			}
			mDone = true;
		}
		else
		{
			mCard.setLocation(mCard.getX() + dx * step / distance, mCard.getY() + dy * step / distance);
			// Pile moves have a speed of 0, so only cards leaving the table turn.
			mCard.setRotation(mCard.getRotation() + (float) (mRotationSpeed * time));
		}
		return mDone;
	}
}
