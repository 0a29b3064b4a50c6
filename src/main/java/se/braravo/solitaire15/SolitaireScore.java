/*
 * Keeps a game's points and its count of completed sets of four. Bonuses shrink as game time
 * grows, and every change to the points goes through addPoints, which keeps the total at or above
 * zero.
 */
package se.braravo.solitaire15;

import android.content.Context;

import se.braravo.android.game.Score;

public class SolitaireScore extends Score {
  // The score, or number of points
  private int points = 0;
  // The number of card connections made
  private int connections = 0;

  private boolean victory = false;

  public SolitaireScore() {
  }

  public int getPoints() {
    return Math.max(0, points);
  }

  public String getDetails(Context context) {
    return " " + connections + " " + context.getString(R.string.cardConnections);
  }

  public String getFormatedDetails(Context context) {
    return " " + connections + " " + context.getString(R.string.cardConnections);
  }

  public boolean isVictory() {
    return victory;
  }

  public void addPoints(int addPoints) {
    points += addPoints;
    points = Math.max(points, 0);
  }

  public int awardPairBonus() {
    // t falls from 1 at time 0 to 0 at time 2000 and stays at 0 after that; at time 500, t is
    // 0.75, so this bonus is 15 + 22.5 = 37 points.
    float t = (float) (Math.max(2000.0 - getTime(), 0.0) / 2000.0);
    int pts = (int) (15 + t * 30);
    addPoints(pts);
    return pts;
  }

  public int awardTripleBonus() {
    float t = (float) (Math.max(2000.0 - getTime(), 0.0) / 2000.0);
    int pts = (int) (25 + t * 40);
    addPoints(pts);
    return pts;
  }

  public int awardQuadBonus() {
    float t = (float) (Math.max(2000.0 - getTime(), 0.0) / 2000.0);
    int pts = (int) (35 + t * 50);
    addPoints(pts);
    connections += 1;
    return pts;
  }

  public int applyUndoPenalty(boolean quadDisconnect) {
    int points = -85;
    addPoints(points);
    // Only breaking up a full set of four takes back the connection counted by awardQuadBonus.
    if (quadDisconnect) {
      connections -= 1;
    }

    return points;
  }

  public void awardVictory() {
    // The flag limits the 1200-point award to once per game.
    if (!victory) {
      victory = true;
      addPoints(1200);
    }
  }
}
