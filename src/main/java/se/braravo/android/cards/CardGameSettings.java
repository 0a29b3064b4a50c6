/*
 * Holds the user's card-game preferences and persists them by Java serialization to a private app
 * file. load deserializes the file and falls back to reset when reading fails or the stored
 * object's class differs from the requested one. reset builds a fresh instance of that class and
 * saves it at once, so after either call the file matches the returned object. Subclasses add
 * fields and pass their own class to load and reset.
 */
package se.braravo.android.cards;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

public class CardGameSettings implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private int mDifficultyLevel;
	private boolean mZoomAllowed;
	private String mCardBackside;
	private String mCardTable;
	private double mCardSpeed;
	private boolean mPlaySounds;
	private Date mLastSavedDate;
	/**
	 * Values 0, 1 and 2 select turn-three, turn-one and turn-three-and-one; exactly one holds at a
	 * time.
	 */
	private int mTurnType;
	private boolean mPlayWithHiddenCards;
	
	private static final double minCardSpeed = 0.2;
	private static final double maxCardSpeed = 6.0;
	
	public CardGameSettings()
	{
		mDifficultyLevel = 1;
		mTurnType = 0;
		mZoomAllowed = false;
		mCardBackside = "";
		mCardTable = "";
		mCardSpeed = 1.5;
		mPlaySounds = true;
		mPlayWithHiddenCards = false;
		mLastSavedDate = new Date();
	}
		
	public static CardGameSettings load(Context context, String filename, Class<? extends CardGameSettings> classType)
	{
		FileInputStream fs = null;
		CardGameSettings settings = null;
		try 
		{
			fs = context.openFileInput(filename);
			ObjectInputStream in = new ObjectInputStream(fs);
			// A file written by another settings subclass still deserializes here; the class check
			// below catches it.
			CardGameSettings s = (CardGameSettings)in.readObject();
			in.close();
			
			// Exact class equality, so a stored subclass of classType also counts as a mismatch
			// and is replaced with defaults.
			if (s.getClass() != classType)
				settings = reset(context, filename, classType);
			else
				settings = s;
		} 
		catch (Exception ex)
		{ 
			settings = null;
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
		
		// Covers a missing file, a corrupt stream and a failed cast; defaults are then written
		// back.
		if (settings == null)
			settings = CardGameSettings.reset(context, filename, classType);
		
		return settings;
	}
	
	public static CardGameSettings reset(Context context, String filename, Class<? extends CardGameSettings> classType)
	{
		CardGameSettings settings = null;
		try 
		{
			// Needs an accessible no-argument constructor on classType; if one of the two caught
			// exceptions is thrown, the base class is used instead.
			settings = classType.newInstance();
		} 
		catch (IllegalAccessException e) 
		{
			settings = null;
		} 
		catch (InstantiationException e)
		{
			settings = null;
		}
		
		if (settings == null)
			settings = new CardGameSettings();
		
		// Saving here replaces a failed or mismatched file right away.
		settings.save(context, filename);
		return settings;
	}
	
	public void save(Context context, String filename)
	{
		ObjectOutputStream out = null;
		FileOutputStream fs = null;
		try 
		{
			mLastSavedDate = new Date();
			// MODE_PRIVATE overwrites any earlier file; an IOException is swallowed and the caller
			// is not told.
			fs = context.openFileOutput(filename, Context.MODE_PRIVATE);
			out = new ObjectOutputStream(fs);
			// Set just before writing so the serialized copy carries the time of this save.
			mLastSavedDate = new Date();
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

	
	public int getDifficultyLevel()
	{
		return mDifficultyLevel;
	}
	
	public void setDifficultyLevel(int value)
	{
		mDifficultyLevel = value;
	}
	
	public boolean getZoomAllowed()
	{
		return mZoomAllowed;
	}
	
	public void setZoomAllowed(boolean value)
	{
		mZoomAllowed = value;
	}
	
	public String getCardBackside()
	{
		return mCardBackside;
	}
	
	public void setCardBackside(String value)
	{
		mCardBackside = value;
	}
	
	public String getCardTable()
	{
		return mCardTable;
	}
	
	public void setCardTable(String value)
	{
		mCardTable = value;
	}
	
	public boolean getTurnThree()
	{
		return mTurnType == 0;
	}
	
	public void setTurnThree()
	{
		mTurnType = 0;
	}
	
	public boolean getTurnOne()
	{
		return mTurnType == 1;
	}
	
	public void setTurnOne()
	{
		mTurnType = 1;
	}
	
	public boolean getTurnThreeAndOne()
	{
		return mTurnType == 2;
	}
	
	public void setTurnThreeAndOne()
	{
		mTurnType = 2;
	}
	
	public double getCardSpeed()
	{
		return mCardSpeed;
	}
	
	public void setCardSpeed(double value)
	{
		// Clamps to 0.2..6.0: 10 becomes 6.0 and 0.05 becomes 0.2.
		mCardSpeed = Math.max(value, minCardSpeed);
		mCardSpeed = Math.min(mCardSpeed, maxCardSpeed);
	}
	
	public boolean getPlaySounds()
	{
		return mPlaySounds;
	}
	
	public void setPlaySounds(boolean value)
	{
		mPlaySounds = value;
	}
	
	public Date getLastSaved()
	{
		return mLastSavedDate;
	}
	
	public boolean getPlayWithHiddenCards()
	{
		return mPlayWithHiddenCards;
	}
	
	public void setPlayWithHiddenCards(boolean value)
	{
		mPlayWithHiddenCards = value;
	}
	
	public static double getMaxCardSpeed()
	{
		return maxCardSpeed;
	}
	
	public static double getMinCardSpeed()
	{
		return minCardSpeed;
	}
}
