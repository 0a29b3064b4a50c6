package se.braravo.solitaire15;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.Gravity;
import android.widget.Toast;

import java.util.Random;
import java.util.Vector;

import se.braravo.android.cards.CardBoard;
import se.braravo.android.cards.CardBoardBuilder;
import se.braravo.android.cards.CardGame;
import se.braravo.android.cards.CardGameEngine;
import se.braravo.android.cards.CardGameSettings;
import se.braravo.android.cards.CardMovementAction;
import se.braravo.android.cards.CardPileLimitedSize;
import se.braravo.android.cards.CardResources;
import se.braravo.android.cards.StatusView;
import se.braravo.android.cards.UICard;
import se.braravo.android.cards.UIDeck;
import se.braravo.android.cards.UIPile;
import se.braravo.android.cards.UITableauPileRight;
import se.braravo.android.game.Score;

/**
 * Card game engine for Solitaire 15.
 * <p>
 * Lays out and draws the piles, handles touch input and hands card moves
 * over to the game.
 */
public class SolitaireEngine extends CardGameEngine {

  /**
   * Kept for runOnUiThread and SharedPreferences in showHint; when it is null, showHint returns at
   * once.
   */
  private Activity activity;

  private SolitaireGame game;

  private CardBoard board = null;

  private StatusView statusView = null; // Handle static status information

  // UI elements
  private Vector<UIPile> tablePiles = new Vector<UIPile>();
  private UIDeck deckPile = null;

  // Random generator for random animation directions
  private Random random = new Random(); //Random values for animation purposes

  /**
   * The hint counter lives in its own private preferences file. The hint toast is shown at most
   * maxHintCount times over all runs of the app.
   */
  private static String hintPreferencesName = "SOLITAIRE15_" + "HINTPREFEREENCE";
  private static String hintCountKey = "hintCount";
  private static int maxHintCount = 3;

  /**
   * Cleared after the first hint check, so each engine instance tries to show the hint at most
   * once.
   */
  private boolean hintEnabled = true;

  public SolitaireEngine(Activity context, SolitaireGame game, CardGameSettings settings, CardResources resources) {
    super(context, game, settings, resources);
    this.activity = context;
    this.game = game;

    // statusView is still null here, so the game-over text is only randomized on later calls to
    // initializeGame.
    initializeGame();

    // Create UI
    statusView = new StatusView(context);
  }

  public void reset() {
    super.reset();
  }

  /**
   * Width of the layout in card widths: 12 in landscape, 7 in portrait.
   */
  public float getNumCardsX(boolean landscape) {
    return landscape ? 12f : 7f;
  }

  /**
   * Height of the layout in card heights: 4 in landscape, 7.5 in portrait.
   */
  public float getNumCardsY(boolean landscape) {
    return landscape ? 4f : 7.5f;
  }

  public void initializeGame() {

    // One card turn or three?
    if (!getSettings().getTurnOne()) {
      getSettings().getTurnThreeAndOne();
    }

    if (statusView != null) {
      // Show a random text when game is over
      statusView.randomizeGameOverText(getApplicationContext());
    }
  }

  /**
   * Calculate UI element positions when in landscape mode.
   */
  @Override
  public void layoutUILandscape() {
    final Point borderSize = new Point();
    if (board != null) {
      borderSize.set(board.getBorderSize().x, board.getBorderSize().y);
    }

    // Each column step is two card widths plus padding, which leaves room for the cards a
    // right-spreading tableau pile fans out.
    Point cardSize = getCardSize();
    float cardWidth = cardSize.x;
    float cardHeight = cardSize.y;

    // Calculate card padding (in pixels)
    float xPadding = (int) ((board.getPlayingAreaSize().x - cardWidth * 10 - borderSize.x * 2 ) / 6);
    // The int cast truncates to whole pixels. For example, an area 1200 wide with cards 100 wide
    // and no border gives (1200 - 1000) / 6 = 33.
    float yPadding = (int) ((board.getPlayingAreaSize().y - cardHeight * 3 - borderSize.y * 2) / getNumCardsY(false));

    // Top left corner position for first card
    float cardOriginX = borderSize.x + xPadding + cardSize.x / 2;
    float cardOriginY = borderSize.y + yPadding + cardSize.y / 2;

    // Layout table piles in 3 rows
    for (int i = 0; i < tablePiles.size(); i++) {
      // Five piles per row, so 15 piles fill rows 0 to 2. Pile 7 lands at column 2, row 1.
      int col = i % 5;
      int row = i / 5;
      UIPile uiPile = tablePiles.get(i);
      uiPile.setSize(cardSize);
      uiPile.setLocation(cardOriginX + col * (2 * cardWidth + xPadding), cardOriginY + row * (cardHeight + yPadding));
    }

    // Layout deck pile in right corner
    deckPile.setSize(cardSize);
    // The deck goes 4.5 column steps right and 2.2 row steps down, past the last column and just
    // below the third row.
    deckPile.setLocation(cardOriginX + (4.5f) * (2 * cardWidth + xPadding), cardOriginY + (2.2f) * (cardHeight + yPadding));
  }

  /**
   * Calculate UI element positions when in portrait mode.
   */
  @Override
  public void layoutUIPortrait() {
    final Point borderSize = new Point();
    if (board != null) {
      borderSize.set(board.getBorderSize().x, board.getBorderSize().y);
    }

    Point cardSize = getCardSize();
    float cardWidth = cardSize.x;
    float cardHeight = cardSize.y;

    // Calculate card padding (in pixels)
    float xPadding = (int) ((board.getPlayingAreaSize().x - cardWidth * 6 - borderSize.x * 2 ) / 4);
    // For example, an area 720 wide with cards 100 wide gives an xPadding of (720 - 600) / 4 = 30.
    float yPadding = (int) ((board.getPlayingAreaSize().y - cardHeight * 5 - borderSize.y * 2) / getNumCardsY(false));

    // Top left corner position for first card
    float cardOriginX = borderSize.x + xPadding + cardSize.x / 2;
    float cardOriginY = borderSize.y + yPadding + cardSize.y / 2;

    // Layout table piles in 5 rows
    for (int i = 0; i < tablePiles.size(); i++) {
      // Three piles per row, so 15 piles fill rows 0 to 4. Pile 7 lands at column 1, row 2.
      int col = i % 3;
      int row = i / 3;
      UIPile uiPile = tablePiles.get(i);
      uiPile.setSize(cardSize);
      uiPile.setLocation(cardOriginX + col * (2 * cardWidth + xPadding), cardOriginY + row * (cardHeight + yPadding));
    }

    // Layout deck pile in bottom right corner
    deckPile.setSize(cardSize);
    // The deck goes 2.5 column steps right and 4.3 row steps down, beside the last row.
    deckPile.setLocation(cardOriginX + (2.5f) * (2 * cardWidth + xPadding), cardOriginY + (4.3f) * (cardHeight + yPadding));
  }

  /**
   * Create the UI piles for the game's tableau piles and deck.
   *
   * @return true on success
   */
  @Override
  public boolean createUI() {
    // Clear previous UI elements
    tablePiles.clear();
    deckPile = null;

    System.gc();

    Vector<CardPileLimitedSize> piles = game.getTableauPiles();
    for (int i = 0; i < piles.size(); i++) {
      // One UI pile per game tableau pile, in the same order, so layout index i is always game
      // pile i.
      UITableauPileRight pile = new UITableauPileRight(getCardSize(), piles.get(i));
      this.tablePiles.add(pile);

      addUIElement(pile);
    }

    // Create deck pile
    deckPile = new UIDeck(getCardSize(), game.getDeck());
    // The deck is not drawn once it is empty, which is always the case after dealing.
    deckPile.setDrawEmptyPile(false);
    addUIElement(deckPile);

    return true;
  }

  /**
   * Draw a single frame.
   *
   * @param canvas Canvas to draw to
   */
  @Override
  public void drawFrame(Canvas canvas) {
    // Nothing is drawn until createUI has run.
    if (!isUICreated()) {
      return;
    }

    if (board != null) {
      board.draw(canvas);
    }

    // Update status display
    statusView.draw(canvas, getDisplaySize(), game.getSolitaireScore(), board);

    // Cards are drawn after the board and status, so they appear on top. The game-over and tap
    // text comes last so it sits above the cards.
    super.drawFrame(canvas);

    // Show 'Game over' or 'Tap to deal' text
    if (isGameOver()) {
      statusView.drawGameOver(canvas, getDisplaySize(), game.getSolitaireScore().isVictory());
    } else if (!game.isDealt()) {
      statusView.drawTapToStart(canvas, getDisplaySize());
    }
  }

  /**
   * Load the graphic assets.
   */
  @Override
  public void loadAssets(CardResources resources) {

    Point displaySize = new Point(getDisplaySize());
    int extraHeight = getWindowSize().y - getDisplaySize().y;
    // Reserves two scaled status text lines at the board edge, or nothing when there is no status
    // view.
    float statusOffset = (statusView != null) ? statusView.getTextHeight() * 2 * statusView.getScalingFactor() : 0;

    // Background
    board = null;
    try {
      System.gc();
      String tableName = getSettings().getCardTable();
      int buildMethod = resources.getCardTableBuildType(tableName);
      String resourceId = resources.getCardTableResourceId(tableName);
      // If building the chosen table fails in any way, a green gradient board is used instead.
      board = CardBoardBuilder.create(getApplicationContext(), buildMethod, resourceId, displaySize, extraHeight, statusOffset);
    } catch (Exception e) {
      // Fall back to a green gradient board
      board = CardBoardBuilder.createGradient(displaySize, "green", statusOffset);
    }
  }

  public void setGame(CardGame game) {
    this.game = (SolitaireGame) game;
  }

  @Override
  public void update(double deltaTime) {
    super.update(deltaTime);

    // Score time only advances while the game is active and not paused. Game time is truncated to
    // whole units.
    if (isActive() && !isPaused()) {
      // Update score time
      game.getSolitaireScore().setTime((int) (getGameTime()));

    }
  }

  public Score getScore() {
    return game.getSolitaireScore();
  }

  /**
   * Called to check if the user may start dragging a card.
   *
   * @param uicard The card the user tries to move
   * @return True if the card is in a pile and the game allows picking it up
   */
  @Override
  protected boolean canDragCard(UICard uicard, UIPile uiPile) {
    // A card that is not in a pile can never be dragged.
    return uicard.getParentPile() != null && game.canPickUpCard(uicard.getCard(), uicard.getParentPile().getPile());
  }

  /**
   * User taps on the table somewhere without moving the finger.
   *
   * @param x x-coordinate of current finger position
   * @param y y-coordinate of current finger position
   * @return True if a tap animation should be added
   */
  protected boolean clickOnTable(float x, float y) {

    // First check end game, or done
    if (game.tryFinishGame() || game.isDealt()) {
      return false;
    }

    // Start the game, and deal cards
    startRunning();
    game.dealCards();
    showHint();

    return false;
  }

  /**
   * Callback for when user clicks on card pile.
   *
   * @param uicard The card that was clicked
   * @param uiPile The pile that the card belongs to
   * @return True if tap animation should be added
   */
  protected boolean clickOnCard(UICard uicard, UIPile uiPile) {
    return false;
  }

  /**
   * Called when the user drops the card on the table but not on a pile.
   * We return false to indicate that the implementation does not allow this.
   *
   * @param uicard    A Card View object containing the card the user drew
   * @param srcUIPile The pile the card was taken from
   * @return false Always false
   */
  @Override
  protected boolean dropOnTable(UICard uicard, UIPile srcUIPile) {
    // Not supported
    return false;
  }


  /**
   * Called when the user drops the card on a another pile.
   *
   * @param uicard    A Card View object containing the card the user drew
   * @param dstUIPile The pile the card was dropped on
   * @param x         x-coordinate (pointer position)
   * @param y         y-coordinate (pointer position)
   * @return True if the move should be animated, False if rejected
   */
  @Override
  protected boolean dropOnPile(UICard uicard, UIPile dstUIPile, float x, float y) { 
    // The move is applied to the game model first. The card is animated to the destination only if
    // the model accepted it.
    if (uicard.getSourcePile() != null && game.moveCard(uicard.getCard(), uicard.getSourcePile().getPile(), dstUIPile.getPile())) {
      addMovementAction(new CardMovementAction(uicard, dstUIPile, 0.0));

      // Is the game done?
      if (game.tryFinishGame()) {
        endGameIfFinished();
      }
      return true;
    }
    return false;
  }

  /**
   * Called when a card move animation has completed.
   *
   * @param cardAction The card move action that completed
   */
  @Override
  protected final void onActionCompleted(CardMovementAction cardAction) {
    // Is the game done?
    if (game.tryFinishGame()) {
      endGameIfFinished();
    }
  }

  /**
   * Get a random point outside the screen for a card to fly to.
   */
  @Override
  protected final PointF getRandomCardDestination(UICard uicard, UIPile dstUIPile) {

    // Picks which main direction the card flies toward.
    double moveType = random.nextDouble();

    Point cardSize = getCardSize();

    // Outer circle radius
    double outerRadius = (getDisplaySize().x * getDisplaySize().x + getDisplaySize().y
            * getDisplaySize().y);
    // Uses the square root only for a positive value, so a zero-sized display keeps a radius of 0.
    outerRadius = (outerRadius > 0.00001) ? Math.sqrt(outerRadius) : outerRadius;
    // Half the display diagonal plus one card height puts the target off screen. For example,
    // 1080x1920 gives sqrt(4852800) ≈ 2203, half is 1101, and with cards 150 high the radius is
    // about 1251.
    outerRadius = outerRadius * 0.5 + cardSize.y;

    // Pick a direction within a quarter turn around one of the main directions
    double angle;

    if (moveType < 0.00) {
      angle = (random.nextDouble() - 0.5) * Math.PI * 0.5;
    } else if (moveType < 0.0) {
      angle = (random.nextDouble() - 0.5) * Math.PI * 0.5 + 3.0 * Math.PI / 2.0;
    } else if (moveType < 0.5) {
      angle = (random.nextDouble() - 0.5) * Math.PI * 0.5 + Math.PI * 0.5;
    } else {
      angle = (random.nextDouble() - 0.5) * Math.PI * 0.5 + Math.PI;
    }
    // After this quarter-turn shift, the moveType < 0.5 case points right (cos 1) and the other
    // case points down (sin 1). Both get a random spread of ±45°.
    angle = angle - Math.PI * 0.5;

    PointF moveEnd = new PointF();
    moveEnd.x = (float) (Math.cos(angle) * outerRadius) + getDisplaySize().x * 0.5f;
    moveEnd.y = (float) (Math.sin(angle) * outerRadius) + getDisplaySize().y * 0.5f;

    return moveEnd;
  }

  /**
   * Get a random rotational speed for the card.
   */
  @Override
  protected final float getRandomCardRotationSpeed(UICard uicard) {
    // Rotational speed to use in card movements
    boolean dir = random.nextBoolean();
    // The speed magnitude lies in [90, 360) with a random sign, so cards spin either way.
    if (dir) {
      return random.nextFloat() * 270f + 90;
    } else {
      return -(random.nextFloat() * 270f + 90);
    }
  }

  /**
   * End the game once no card actions are pending.
   */
  private void endGameIfFinished() {
    // Lock all cards (e.g. beyond this point, no more actions)
    lockUI();

    // End the game when no card actions are pending
    if (!isGameOver() && !hasActions()) {
      // On victory, send all cards flying off the table
      if (game.getSolitaireScore().isVictory()) {
        // On victory the cards are taken off the piles and sent flying before the game is marked
        // over.
        game.autoCollectCards();
      }

      setGameOver();
    }
  }

  private void showHint() {
    if (activity == null || !hintEnabled) {
      return;
    }

    activity.runOnUiThread(new Runnable() {

      @Override
      public void run() {
        // The count is read and incremented before the toast is shown. commit writes
        // synchronously, so the next deal sees the new count.
        SharedPreferences prefs = activity.getSharedPreferences(hintPreferencesName, Context.MODE_PRIVATE);

        int showCount = prefs.getInt(hintCountKey, 0);

        if (showCount < maxHintCount) {
          SharedPreferences.Editor editor = prefs.edit();
          editor.putInt(hintCountKey, showCount + 1);
          editor.commit();

          Toast toast = Toast.makeText(getApplicationContext(), R.string.cardSpeedHint, Toast.LENGTH_LONG);
          toast.setGravity(Gravity.CENTER, 0, (int) activity.getResources().getDimension(R.dimen.hintOffsetSize));
          toast.show();
        }

        // Cleared whether or not the toast was shown, so the preferences are read at most once per
        // engine.
        hintEnabled = false;
      }
    });

  }
}
