/*
 * Checks SolitaireGame's rules on the model alone, with no Android code. setUp deals a game and
 * then empties every tableau pile, each test lays out its own cards with pile and moves them with
 * move, and the asserts read back the score, the pile sizes and the win state. Points add up on
 * the one game object, so the numbers a test expects depend on every earlier move in that test.
 */
package se.braravo.solitaire15;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import se.braravo.android.cards.Card;
import se.braravo.android.cards.CardPile;
import se.braravo.android.cards.CardPileLimitedSize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * SolitaireGame's rules: which moves are allowed, what they score and when the game is won.
 */
public class SolitaireRulesTest
{
	private SolitaireGame game;
	private Vector<CardPileLimitedSize> piles;

	@Before
	public void setUp()
	{
		// Dealing first and then clearing the piles the game hands out leaves the game's own piles
		// empty, so the cards a test puts in them are exactly what moveCard sees.
		game = new SolitaireGame();
		game.dealCards();
		piles = game.getTableauPiles();
		for (CardPile pile : piles)
		{
			pile.clear();
		}
	}

	/** Fills pile i with face-up cards of the given values, bottom first. */
	private CardPile pile(int i, int... values)
	{
		CardPile pile = piles.get(i);
		for (int value : values)
		{
			// The colour is taken from the pile's current size, so each card in a pile gets the
			// next Card.Color constant; a pile built this way can hold no more cards than Color
			// has constants.
			pile.putTopCard(new Card(Card.Color.values()[pile.getSize()], value, true));
		}
		return pile;
	}

	private boolean move(int from, int depth, int to)
	{
		CardPile src = piles.get(from);
		// Depth 0 is the top card; depth 1 picks the card below it, which the moves here carry
		// together with the card above it.
		return game.moveCard(src.readFromTop(depth), src, piles.get(to));
	}

	@Test
	public void runsOfOneValueScore()
	{
		pile(0, 7);
		pile(1, 7);
		pile(2, 3, 7);
		pile(3, 7);
		assertTrue(move(1, 0, 0));
		// A pair scores 45, making it three of a kind adds 65 and making it four adds 85, for 195
		// in all.
		assertEquals(45, game.getSolitaireScore().getPoints());
		assertTrue(move(2, 0, 0));
		assertEquals(45 + 65, game.getSolitaireScore().getPoints());
		assertTrue(move(3, 0, 0));
		assertEquals(45 + 65 + 85, game.getSolitaireScore().getPoints());
		assertEquals(4, piles.get(0).getSize());
		// Pile 2 keeps its 3 once its 7 has left.
		assertEquals(1, piles.get(2).getSize());
	}

	@Test
	public void refusedMovesChangeNothing()
	{
		pile(0, 7, 7, 7);
		pile(1, 2, 7, 7);
		pile(2, 5);
		assertFalse(move(2, 0, 0));			// other value
		assertFalse(move(1, 1, 0));			// five cards
		assertFalse(move(0, 0, 0));			// same pile
		// Also refused: a move onto the deck, and a card that does not lie in the pile named as
		// its source.
		assertFalse(game.moveCard(piles.get(0).readTopCard(), piles.get(0), game.getDeck()));
		assertFalse(game.moveCard(piles.get(2).readTopCard(), piles.get(0), piles.get(3)));
		assertEquals(3, piles.get(0).getSize());
		assertEquals(3, piles.get(1).getSize());
		assertEquals(0, game.getSolitaireScore().getPoints());
	}

	@Test
	public void aRunMovesWholeAndSplittingItCosts()
	{
		pile(0, 4, 9);
		pile(1, 1, 9, 9);
		assertTrue(move(1, 1, 0));			// the pair of nines lands on a nine
		assertEquals(65, game.getSolitaireScore().getPoints());
		assertEquals(1, piles.get(1).getSize());
		assertTrue(move(0, 0, 2));			// one nine off the three
		// Splitting the three nines takes back exactly the 65 that forming them gave, leaving 0.
		assertEquals(0, game.getSolitaireScore().getPoints());
		assertEquals(3, piles.get(0).getSize());

		assertTrue(game.canPickUpCard(piles.get(0).readFromTop(1), piles.get(0)));
		// The 4 under two nines cannot be picked up, while a nine lying under a nine can.
		assertFalse(game.canPickUpCard(piles.get(0).readFromTop(2), piles.get(0)));
		Card faceDown = new Card(3, false);
		piles.get(5).putTopCard(faceDown);
		assertFalse(game.canPickUpCard(faceDown, piles.get(5)));
	}

	@Test
	public void solvedTableWinsOnce()
	{
		for (int v = 0; v < 12; v++)
		{
			pile(v, v, v, v, v);
		}
		pile(12, 12, 12, 12);
		pile(13, 12);
		assertFalse(game.tryFinishGame());
		assertTrue(move(13, 0, 12));
		assertTrue(game.tryFinishGame());
		int points = game.getSolitaireScore().getPoints();
		// The one scoring move made here gives far less than 1200, so the points come from
		// finishing the game.
		assertTrue(game.getSolitaireScore().isVictory() && points >= 1200);
		// A second call still answers true, but the unchanged points show the finish is counted
		// only once.
		assertTrue(game.tryFinishGame());
		assertEquals(points, game.getSolitaireScore().getPoints());

		SolitaireGame fresh = new SolitaireGame();
		// A game that was never dealt is not finished.
		assertFalse(fresh.tryFinishGame());
	}
}
