/*
 * Puts three cards of value 5, one from each of the first three Card.Color suits, on a ten-card
 * pile and splits it at index 1. The original keeps card 0 and the new pile holds cards 1 and 2
 * with card 2 on top. Picking drains both piles in that order.
 */
package se.braravo.android.cards;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * A fixed-size pile split below its top: the cards from the index up move to the new pile.
 */
public class CardPileFixedSizeTest
{
	@Test
	public void splitMovesTheCardsFromTheIndexUp()
	{
		CardPileFixedSize pile = new CardPileFixedSize(10, false);
		Card[] cards = new Card[3];
		for (int i = 0; i < 3; i++)
		{
			cards[i] = new Card(Card.Color.values()[i], 5, true);
			pile.putTopCard(cards[i]);
		}

		CardPileFixedSize moved = (CardPileFixedSize) pile.split(1);
		assertEquals(1, pile.getNumActualCards());
		assertEquals(2, moved.getNumActualCards());
		assertSame(cards[2], moved.pickTopCard());
		assertSame(cards[1], moved.pickTopCard());
		assertSame(cards[0], pile.pickTopCard());
		assertNull(pile.pickTopCard());
	}
}
