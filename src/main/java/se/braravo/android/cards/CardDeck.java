package se.braravo.android.cards;

import java.util.ArrayList;
import java.util.Random;

/**
 * Each deck adds cards with index 0 to 51 in order. A numberOfDecks of 0 or less leaves the pile
 * empty.
 */
public class CardDeck extends CardPile
{
	private static final long serialVersionUID = 1L;

	public CardDeck()
	{
		super(false);
		
		for (int i = 0; i < 52; i++)
		{
			putTopCard(new Card(i));
		}
	}
	
	public CardDeck(int numberOfDecks)
	{
		super(false);

		for (int i = 0; i < numberOfDecks; i++)
			for (int j = 0; j < 52; j++)
			{
				putTopCard(new Card(j));
			}
	}
   
	public void shuffle()
	{
		ArrayList<Card> unShuffledCards = new ArrayList<Card>();
		
		// put all cards in an unshuffled arraylist
		Random random = new Random();
		while (mCards.size() > 0)
		{
			unShuffledCards.add(mCards.get(0));
			mCards.remove(0);
		}
		
		// shuffle the cards
		int size = unShuffledCards.size();
		// Three Fisher–Yates passes. Given uniform nextInt, any single pass already yields a
		// uniform order.
		for (int j = 0; j < 3; j++)
		{
			// From the last element to the second (as long as: i > 0), swap the element with a randomly selected element at or before it.
			for (int i = size - 1; i >= 1; i--) 
			{
				// The bound i + 1 lets a card stay in place. Excluding i would bias the
				// permutation.
				int ni = random.nextInt(i + 1);
				Card card = unShuffledCards.get(ni);
				unShuffledCards.set(ni, unShuffledCards.get(i));
				unShuffledCards.set(i, card);
			}
		}
		
		// put all shuffled cards in the card stack
		while (unShuffledCards.size() > 0)
		{
			putTopCard(unShuffledCards.remove(0));
		}
	}
}
