/*
 * Keeps win, loss, streak, time and score totals for a card game and persists them by Java
 * serialization to a private app file. The constructor is private, so instances come only from
 * reset, which writes fresh zeros, or load, which falls back to reset when the file cannot be read
 * or cast. addScore, addVictory and addLoss only update memory; saving is a separate call.
 */
package se.braravo.android.cards;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;

import se.braravo.android.game.Score;

public class CardGameStatistics implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private int mTotalWins;
	private int mTotalGames;
	private int mCurrentWinStreak;
	private int mBestWinStreak;
	private int mBestCompletionTime; // best time to win the game
	private int mAverageCompletionTime; // average time to win the game
	private int mBestScore;

	private CardGameStatistics()
	{
		mTotalWins = 0;
		mTotalGames = 0;
		mCurrentWinStreak = 0;
		mBestWinStreak = 0;
		// Starts high so the first win's time replaces it unless that time is 99999 or more.
		mBestCompletionTime = 99999;
		mAverageCompletionTime = 0;
		mBestScore = 0;
	}
		
	public static CardGameStatistics reset(Context context, String filename)
	{
		CardGameStatistics statistics = new CardGameStatistics();
		statistics.save(context, filename);
		return statistics;
	}
	
	public static CardGameStatistics load(Context context, String filename)
	{
		FileInputStream fs = null;
		CardGameStatistics statistics = null;
		try 
		{
			fs = context.openFileInput(filename);
			ObjectInputStream in = new ObjectInputStream(fs);
			statistics = (CardGameStatistics)in.readObject();
			in.close();
		} 
		catch (Exception ex)
		{ 
			statistics = null;
		} 
		finally 
		{
			if (fs != null)
			{
				try 
				{
					fs.close();
				} 
				catch (Exception e) 
				{
				}
			}
		}
		
		if (statistics == null)
			statistics = CardGameStatistics.reset(context, filename);
		
		return statistics;
	}	
	
	public void save(Context context, String filename)
	{
		ObjectOutputStream out = null;
		FileOutputStream fs = null;
		try 
		{
			fs = context.openFileOutput(filename, Context.MODE_PRIVATE);
			out = new ObjectOutputStream(fs);
			out.writeObject(this);
			out.close();
		} 
		catch (IOException ex) 
		{
		} 
		finally 
		{
			if (fs != null)
			{
				try 
				{
					fs.close();
				} 
				catch (Exception e) 
				{
				}
			}
		}
	}	
	
	public void addScore(Score score)
	{
		if (score.isVictory())
			addVictory(score.getPoints(), score.getTime());
		else
			addLoss(score.getPoints());
	}
	
	public void addVictory(int points, int time)
	{
		mCurrentWinStreak++;
		if (mCurrentWinStreak > mBestWinStreak)
			mBestWinStreak = mCurrentWinStreak;
		
		if (time < mBestCompletionTime)
			mBestCompletionTime = time;
		
		// Rebuilds the previous total from the integer mean before adding this game: mean 100 over
		// 2 wins plus a 130 win gives 330, divided by 3 wins gives 110. Integer division drops
		// remainders, so the mean can drift low.
		int completionTimeTotal = (mAverageCompletionTime * mTotalWins) + time;
		// Incremented before the division, so the divisor is at least 1.
		mTotalWins++;
		mTotalGames++;
		mAverageCompletionTime = completionTimeTotal / mTotalWins;
		
		if (points > mBestScore)
			mBestScore = points;
	}
	
	public void addLoss(int points)
	{
		// Any loss ends the current streak; the best streak is kept.
		mCurrentWinStreak = 0;
		
		mTotalGames++;
		
		// Best score counts losing games too.
		if (points > mBestScore)
			mBestScore = points;
	}
	
	public int getCurrentWinStreak()
	{
		return mCurrentWinStreak;
	}
	
	public int getBestWinStreak()
	{
		return mBestWinStreak;
	}
	
	public int getBestCompletionTime()
	{
		return mBestCompletionTime;
	}
	
	public int getAverageCompletionTime()
	{
		return mAverageCompletionTime;
	}
	
	public int getTotalVictories()
	{
		return mTotalWins;
	}
	
	public int getTotalGames()
	{
		return mTotalGames;
	}
	
	public int getBestScore()
	{
		return mBestScore;
	}
	
	public int getTotalLosses()
	{
		// Losses are not stored; they are derived as games minus wins.
		return mTotalGames - mTotalWins;
	}
	
	public String getPercentageVictories()
	{
		if (mTotalGames > 0)
		{
			double percentage = ((double)mTotalWins / mTotalGames) * 100;
			// "#.##" keeps up to two decimals: 2 wins of 3 games gives "66.67 %".
			DecimalFormat df = new DecimalFormat("#.##");
			return df.format(percentage) + " %";
		}
		else
		{
			// With no games played this avoids dividing by zero.
			return "0.0 %";
		}
	}
	
	public String getPercentageLosses()
	{
		if (mTotalGames > 0)
		{
			double percentage = ((double)(mTotalGames-mTotalWins) / mTotalGames) * 100;
			DecimalFormat df = new DecimalFormat("#.##");
			return df.format(percentage) + " %";
		}
		else
		{
			return "0.0 %";
		}
	}	
}
