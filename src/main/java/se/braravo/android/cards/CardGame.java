package se.braravo.android.cards;

import java.io.Serializable;

import se.braravo.android.game.Score;

/**
 * Base of a card game's model: the piles, the rules and the score. The model changes at once when
 * a rule allows it; the callbacks below tell the engine, which then moves the cards on screen.
 * The engine is not saved with the game, it attaches itself again after loading.
 */
public abstract class CardGame implements Serializable
{
	private static final long serialVersionUID = 1L;

	private transient CardGameEngine mEngine = null;

	/**
	 * Start a new game.
	 */
	public abstract void reset();

	public abstract Score getScore();

	void setEngine(CardGameEngine engine)
	{
		mEngine = engine;
	}

	/**
	 * A card was dealt: the model has moved it from srcPile to dstPile.
	 */
	protected void onCardDealt(Card card, CardPile srcPile, CardPile dstPile)
	{
		if (mEngine != null)
		{
			mEngine.onCardDealt(card, srcPile, dstPile);
		}
	}

	/**
	 * Points were added to (or, when negative, taken from) the score.
	 */
	protected void onPointsAwarded(int points)
	{
		if (mEngine != null)
		{
			mEngine.onPointsAwarded(points);
		}
	}

	/**
	 * The card was taken off the pile and leaves the table in a random direction.
	 */
	protected void onInitiateRandomCardMovement(Card card, CardPile srcPile)
	{
		if (mEngine != null)
		{
			mEngine.onInitiateRandomCardMovement(card, srcPile);
		}
	}
}
