package se.braravo.solitaire15;

import java.io.Serializable;
import java.util.Vector;

import se.braravo.android.cards.Card;
import se.braravo.android.cards.CardDeck;
import se.braravo.android.cards.CardGame;
import se.braravo.android.cards.CardPile;
import se.braravo.android.cards.CardPileLimitedSize;
import se.braravo.android.game.Score;

/**
 * Fifteen tableau piles of up to 4 cards each, plus a deck. The game is solved when every pile is
 * empty or holds 4 cards of one value.
 */
public class SolitaireGame extends CardGame implements Serializable {

  private boolean dealt = false;

  private Vector<CardPileLimitedSize> tableauPiles;
  private CardDeck deck;

  private SolitaireScore score;

  public SolitaireGame() {
    reset();
  }

  /**
   * Reset the game (new game).
   */
  public void reset() {
    dealt = false;

    score = new SolitaireScore();

    // Initialize table piles
    tableauPiles = new Vector<CardPileLimitedSize>();
    boolean limited = true;
    for (int i = 0; i < 15; i++) {
      // Each pile holds at most 4 cards; moveCard also rejects any move that would go above 4.
      tableauPiles.add(new CardPileLimitedSize(4, limited));
    }

    // Initialize stock pile
    deck = new CardDeck();
    deck.shuffle();
  }

  public Score getScore() {
    return getSolitaireScore();
  }

  public Vector<CardPileLimitedSize> getTableauPiles() {
    return tableauPiles;
  }

  public CardDeck getDeck() {
    return deck;
  }

  public boolean isDealt() {
    return dealt;
  }

  public void dealCards() {
    if (dealt) {
      return;
    }

    // Deal cards
    CardPileLimitedSize pile = tableauPiles.get(0);
    int index = 0;
    int cardNum = 0;

    // Cards are dealt face up, 4 per pile in order. Cards 1-4 go to pile 0, 5-8 to pile 1, 9-12 to
    // pile 2. The index is clamped, so any extra cards stack on the last pile.
    while (!deck.isEmpty()) {
      Card card = deck.pickTopCard();
      card.setFrontUp(true);
      pile.putTopCard(card);

      // Call the dealt callback function
      onCardDealt(card, deck, pile);

      // Next row
      cardNum++;
      if (cardNum >= 4) {
        // Next row
        index++;
        if (index >= tableauPiles.size()) {
          index = tableauPiles.size() - 1;
        }
        pile = tableauPiles.get(index);
        cardNum = 0;
      }
    }
    dealt = true;
  }


  /**
   * Move a card between piles.
   * Cards can only be moved to tableau piles.
   *
   * @param card     The card to move
   * @param srcPile The pile to move from
   * @param dstPile The pile to move to
   * @return True if the card move is allowed
   */
  public boolean moveCard(Card card, CardPile srcPile, CardPile dstPile) {
    // The destination must be a tableau pile, and the card must be in the source pile.
    if (!tableauPiles.contains(dstPile) || !srcPile.contains(card)) {
      return false;
    }

    if (srcPile == dstPile) {
      return false;
    }

    // Count the cards from the top of the source pile down to the moved card
    Card topCard = srcPile.readFromTop(0);
    int cardHeight;
    // Counts the cards from the top down to and including the moved card. A card third from the
    // top gives 3.
    for (cardHeight = 1; card != topCard; topCard = srcPile.readFromTop(cardHeight - 1)) {
      cardHeight++;
    }

    // The moved card must have the value of the destination's top card
    if (dstPile.readTopCard() != null && dstPile.readTopCard().getValue() != card.getValue()) {
      return false;
    }

    // ...and the height must fit
    if (dstPile.getSize() + cardHeight > 4) {
      return false;
    }

    // Current matching from top count
    int quadPriorCount = countMatchingFromTop(srcPile, card.getValue());

    // movedCards holds the cards split off at the moved card; they are appended to the
    // destination below.
    CardPile movedCards = srcPile.split(card);

    if (movedCards.getSize() > 0) {
      int points = 0;

      // Penalty for splitting a run of equal cards on the source pile
      if (srcPile.readTopCard() != null && srcPile.readTopCard().getValue() == card.getValue()) {
        points += score.applyUndoPenalty(quadPriorCount == 4);
      }

      // Check if there is a 'row'
      boolean updateScore = (dstPile.readTopCard() != null && dstPile.readTopCard().getValue() == card.getValue());
      dstPile.append(movedCards);

      if (updateScore) {
        int quadCount = countMatchingFromTop(dstPile, card.getValue());

        if (quadCount == 2) {
          points += score.awardPairBonus();
        } else if (quadCount == 3) {
          points += score.awardTripleBonus();
        } else if (quadCount == 4) {
          points += score.awardQuadBonus();
        }
      }

      // Notify of points earned if applicable
      if (points != 0) {
        onPointsAwarded(points);
      }

      return true;
    }

    return false;
  }

  /**
   * Counts consecutive cards of the given value from the top; an empty pile gives 0.
   */
  private int countMatchingFromTop(CardPile pile, int value) {
    Card topCard = pile.readTopCard();
    int count = 0;
    while (topCard != null && topCard.getValue() == value) {
      count++;
      topCard = pile.readFromTop(count);
    }
    return count;
  }


  public SolitaireScore getSolitaireScore() {
    return score;
  }


  /**
   * Cards must be dealt first. awardVictory adds points only once, so repeated calls add nothing.
   */
  public boolean tryFinishGame() {
    if (!dealt) {
      return false;
    }

    // Determine if the game is over
    if (isSolved()) {
      score.awardVictory();
      return true;
    }

    return false;
  }

  /**
   * Check if the game is solved.
   * The game is solved if there are either 4 or 0 cards in each tableau pile and if
   * all cards in each pile have the same value.
   *
   * @return True if solved
   */
  private boolean isSolved() {
    // All piles must be either empty or full
    for (int i = 0; i < tableauPiles.size(); i++) {
      if (tableauPiles.get(i).getSize() != 4 &&
              tableauPiles.get(i).getSize() != 0) {
        return false;
      }
    }

    // Also, all cards from the top should be of the same value in each pile
    for (int i = 0; i < tableauPiles.size(); i++) {
      CardPileLimitedSize tableauPile = tableauPiles.get(i);
      Card topCard = tableauPile.readTopCard();
      if (topCard != null) {
        int j = 1;
        Card nextCard = tableauPile.readFromTop(j);
        while (nextCard != null) {
          if (nextCard.getValue() != topCard.getValue()) {
            return false;
          }
          nextCard = tableauPile.readFromTop(++j);
        }
      }
    }

    // All piles must be either empty or filled with cards of the same value
    return true;
  }

  /**
   * Face-down cards can never be picked up. A card can be picked up only if every card above it
   * has the same value.
   */
  public boolean canPickUpCard(Card card, CardPile cardPile) {
    if (card == null || !cardPile.contains(card) || !card.isFrontUp()) {
      return false;
    }

    // We can only pick up going all the way up, with same value
    int cardIndex = 0;
    Card nextCard = cardPile.readFromTop(cardIndex);
    while (nextCard != card && nextCard != null) {
      if (card.getValue() != nextCard.getValue()) {
        return false;
      } else {
        cardIndex++;
      }
      nextCard = cardPile.readFromTop(cardIndex);
    }

    return true;
  }

  /**
   * Take all cards off the tableau piles, one top card per pile at a time,
   * and start a random movement for each.
   */
  public void autoCollectCards() {
    // Takes one top card per pile per round until every pile is empty, so cards leave the piles
    // round-robin.
    boolean pickedupCard = true;
    while (pickedupCard) {
      pickedupCard = false;
      for (int i = 0; i < tableauPiles.size(); i++) {
        if (tableauPiles.get(i).getSize() > 0) {
          Card card = tableauPiles.get(i).pickTopCard();
          if (card != null) {
            // Start a random movement for the card
            onInitiateRandomCardMovement(card, tableauPiles.get(i));
          }
          pickedupCard = true;
        }
      }
    }
  }
}
