/*
 * A growable pile that refuses cards once it holds mMaxSize of them; split moves the cards from an
 * index up into a new pile with the same limit.
 */
package se.braravo.android.cards;

public class CardPileLimitedSize extends CardPile {
	
	private static final long serialVersionUID = 1L;

	private int		mMaxSize = 1;
	
	public CardPileLimitedSize(int maxSize, boolean splitPile) {
		super(splitPile);
		
		mMaxSize = maxSize;
	}

	@Override
	public void putTopCard(Card card) {
		// Puts beyond the limit are dropped without notice.
		if ( mCards.size() < mMaxSize ) {
			super.putTopCard(card);
		}
	}

	@Override
	public CardPile split(int index) {
		CardPileLimitedSize newPile = new CardPileLimitedSize(mMaxSize, true);
		
		if ( index < mCards.size() && index >= 0 ) {
			for (int i=index;i<mCards.size();i++) {
				newPile.putTopCard(mCards.get(i));
			}
			mCards.setSize(index);
		}
		
		return newPile;
	}

	@Override
	public CardPile split(Card card) {
		
		// -1 for a missing card makes split return an empty pile.
		int cardIndex = getIndex(card);
		
		return split(cardIndex);
	}
	
	public int getIndex(Card card) {
		
		return mCards.indexOf(card);
	}
	
	
}
