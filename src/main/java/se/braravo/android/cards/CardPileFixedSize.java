/*
 * A pile with a fixed number of slots: at construction the backing Vector is padded with nulls up
 * to the capacity, and mCurrentSize counts how many bottom slots are filled. Picking clears the
 * top filled slot, and putting fills the next empty one or is dropped once the pile is full. split
 * moves the filled slots from an index up into a new pile with the same capacity.
 */
package se.braravo.android.cards;

public class CardPileFixedSize extends CardPile 
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Count of filled slots; the inherited getSize still reports the capacity, not this count.
	 */
	private int mCurrentSize = 0;
	
	public CardPileFixedSize(int numCards, boolean splitPile) {
		super( splitPile );
		
		mCards.setSize(numCards);
	}
	
	@Override
	public Card pickTopCard() {
		if ( mCurrentSize > 0 )
		{
			mCurrentSize--;
			Card result = mCards.get(mCurrentSize);
			mCards.set(mCurrentSize, null);
			return result;
		}
		return null;
	}

	@Override
	public void putTopCard(Card card) {
		// A card put into a full pile is discarded without notice.
		if ( mCurrentSize < mCards.size()) {
			mCards.set(mCurrentSize++, card);
		}
	}

	public int getNumActualCards() {
		return mCurrentSize;
	}
	
	@Override
	public CardPile split(int index) {
		// The new pile has this pile's capacity. The cards from index up are moved to it, and this
		// pile keeps the cards below index.
		CardPileFixedSize newPile = new CardPileFixedSize(mCards.size(), true);
		
		if ( index < mCurrentSize && index >= 0 ) {
			for (int i=index;i<mCurrentSize;i++) {
				newPile.putTopCard(mCards.get(i));
				// Clearing each moved slot leaves nulls above the new mCurrentSize, so later puts
				// and picks find those slots empty.
				remove(i);
			}
			mCurrentSize = index;
		}
		
		return newPile;
	}

	@Override
	public CardPile split(Card card) {
		
		// A card that is not found gives -1, so split returns an empty pile.
		int cardIndex = getIndex(card);
		
		return split(cardIndex);
	}

	@Override
	public void append(CardPile addPile) {
		for (int i=0;i<addPile.getSize();i++) {
			Card card = addPile.getCard(i);
			if ( card != null) {
				putTopCard( card);
			}
		}
	}
	
	
	public void remove(int index) {
		if ( index >= 0 && index < mCards.size() ) {
			mCards.set(index, null);
		}
	}

	public void remove(Card card) {
		int cardIndex = mCards.indexOf(card);
		if ( cardIndex >= 0 && cardIndex < mCards.size() ) {
			mCards.set(cardIndex, null);
		}
	}
	public int getIndex(Card card) {
		
		return mCards.indexOf(card);
	}
}
