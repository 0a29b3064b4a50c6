/*
 * A serializable stack of cards backed by a Vector, with index 0 at the bottom and the last
 * element as the top. Reading, picking and putting work at the top. split cuts the stack at a
 * position and moves everything from there to the top into a new pile in the same order, and
 * append adds another pile's cards bottom first. Subclasses change the capacity rules by
 * overriding putTopCard and split.
 */
package se.braravo.android.cards;

import java.io.Serializable;
import java.util.Vector;

public class CardPile implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	protected Vector<Card> mCards = new Vector<Card>();
	
	/**
	 * Only stored and returned here; -1 is the default.
	 */
	private int mEmptyPileDropRestriction = -1;
	
	public CardPile()
	{
		
	}

	public CardPile(boolean splitPile)
	{
		
	}

	public synchronized Card readTopCard() {
		
		if ( mCards.size() > 0 ) {
			return mCards.lastElement();
		}
		return null;
	}
	
	/**
	 * index counts down from the top: 0 is the top card, 1 the one below it; an index at or past
	 * the size gives null.
	 */
	public synchronized Card readFromTop(int index) {
		
		if ( mCards.size() > index ) {
			return mCards.elementAt(mCards.size()-1-index);
		}
		return null;
	}
	
	public synchronized Card pickTopCard() {
		
		if ( mCards.size() > 0 ) {
			return mCards.remove(mCards.size()-1);
		}
		return null;
	}

	public synchronized void putTopCard(Card card) {
		
		if ( card != null )
			mCards.add(card);
	}
	
	public synchronized boolean isEmpty() {
		
		return (mCards.size() == 0);
	}
	
	public synchronized void clear() {
		
		mCards.clear();
	}

	/**
	 * An out-of-range index returns an empty new pile and leaves this one intact. For example,
	 * with 5 cards and index 2, cards 2 to 4 move to the new pile and setSize(2) truncates this
	 * one.
	 */
	public synchronized CardPile split(int index) {
		
		CardPile newPile = new CardPile();
		
		if ( index < mCards.size() && index >= 0 ) {
			for (int i=index;i<mCards.size();i++) {
				newPile.putTopCard(mCards.get(i));
			}
			
			mCards.setSize(index);
		}
		
		return newPile;
	}

	/**
	 * A card not in the pile gives indexOf -1, which fails the range check and returns an empty
	 * pile.
	 */
	public synchronized CardPile split(Card card) {
		
		int cardIndex = mCards.indexOf(card);
		
		CardPile newPile = new CardPile();
		
		if ( cardIndex < mCards.size() && cardIndex >= 0 ) {
			for (int i=cardIndex;i<mCards.size();i++) {
				newPile.putTopCard(mCards.get(i));
			}
			
			mCards.setSize(cardIndex);
		}
		
		return newPile;
	}
	
	public synchronized void append(CardPile addPile) {
		for (int i=0;i<addPile.getSize();i++) {
			Card card = addPile.getCard(i);
			// Skips null slots, which a fixed-size pile includes in its getSize.
			if ( card != null) {
				putTopCard( card);
			}
		}
	}


	public int getSize() {
		
		return mCards.size();
	}
	
	public Card getCard(int index) {
		
		if ( index >= 0 && index < mCards.size() ) {
			return mCards.get(index);
		}
		
		return null;
	}
	
	public boolean contains(Card card) {
		
		return mCards.contains(card);
	}

	public void setEmptyPileDropRestriction(int value)
	{
		mEmptyPileDropRestriction = value;
	}
	public int getEmptyPileDropRestriction()
	{
		return mEmptyPileDropRestriction;
	}
}
