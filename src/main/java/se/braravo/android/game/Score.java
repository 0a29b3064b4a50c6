/*
 * Base of a game result: subclasses supply points, victory and text details, and greaterThan ranks
 * two results by points and then by time.
 */
package se.braravo.android.game;

import android.content.Context;

import java.io.Serializable;

/**
 * The result of one game: its points, its playing time in seconds and whether it was won. Saved
 * by Java serialization with highscores and saved games.
 */
public abstract class Score implements Serializable
{
	/**
	 * Kept fixed, so saved scores keep loading while the serialized fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	// playing time in seconds
	protected int time = 0;

	public void setTime(int time)
	{
		this.time = time;
	}

	public int getTime()
	{
		return time;
	}

	public abstract int getPoints();

	public abstract boolean isVictory();

	public abstract String getDetails(Context context);

	public abstract String getFormatedDetails(Context context);

	/**
	 * More points rank higher; with equal points the shorter time does. A null other counts as
	 * lower.
	 */
	public boolean greaterThan(Score other)
	{
		if (other == null) return true;
		if (getPoints() != other.getPoints()) return getPoints() > other.getPoints();
		// Example: 100 points in 120 s ranks above 100 points in 150 s; an equal time means not
		// greater.
		return getTime() < other.getTime();
	}
}
