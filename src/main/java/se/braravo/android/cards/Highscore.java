/*
 * Keeps the ranked list of highscore items and stores it in one app-private file with Java
 * serialization. Instances come only from reset(), which writes defaults at once, or load(), which
 * falls back to reset() on any read failure. A new score is ranked by comparing it with the items
 * in order, and inserting it pushes the last item out. Callers must call save() themselves after
 * insertItem to keep the change.
 */
package se.braravo.android.cards;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

import se.braravo.android.game.Score;

/**
 * Ranked list of highscore items kept with Java serialization in an app-private file. The list
 * always holds the same number of items, best first; a fresh list holds default items.
 */
public class Highscore implements Serializable
{
	/**
	 * A fixed serialVersionUID lets Java serialization read files written by builds whose class
	 * stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only sets the length of a fresh list; a loaded list keeps the length it was saved with.
	 */
	private static final int NUM_ITEMS = 10;

	private ArrayList<HighscoreItem> mItems;

	/**
	 * Private, so instances come only from reset() or load().
	 */
	private Highscore()
	{
		mItems = new ArrayList<HighscoreItem>();
		for (int i = 0; i < NUM_ITEMS; i++)
			mItems.add(HighscoreItem.createDefaultItem());
	}

	public static Highscore reset(Context context, String filename)
	{
		Highscore highscore = new Highscore();
		// Writes the defaults at once, overwriting any file of that name.
		highscore.save(context, filename);
		return highscore;
	}

	/**
	 * Never returns null: a missing or unreadable file is replaced by a fresh list.
	 */
	public static Highscore load(Context context, String filename)
	{
		FileInputStream fs = null;
		Highscore highscore = null;
		try
		{
			fs = context.openFileInput(filename);
			ObjectInputStream in = new ObjectInputStream(fs);
			highscore = (Highscore)in.readObject();
			in.close();
			// A stream that deserialises without a list counts as unreadable.
			if (highscore.mItems == null)
				highscore = null;
		}
		catch (Exception ex)
		{
			// A missing file, a corrupt stream or an object of another class all end up here.
			highscore = null;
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

		if (highscore == null)
			highscore = Highscore.reset(context, filename);

		return highscore;
	}

	public void save(Context context, String filename)
	{
		ObjectOutputStream out = null;
		FileOutputStream fs = null;
		try
		{
			// MODE_PRIVATE replaces the whole file and keeps it readable only by this application.
			fs = context.openFileOutput(filename, Context.MODE_PRIVATE);
			out = new ObjectOutputStream(fs);
			out.writeObject(this);
			out.close();
		}
		catch (Exception ex)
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

	public int getNumItems()
	{
		return mItems.size();
	}

	/**
	 * Null for an index outside the list.
	 */
	public HighscoreItem getItem(int index)
	{
		if (index < 0 || index >= mItems.size())
			return null;
		return mItems.get(index);
	}

	/**
	 * The zero-based place the score would take, above the first item it beats; -1 when it beats
	 * none.
	 */
	public int getHighscorePlace(Score score)
	{
		// A throwaway item wrapping the score, so it can be compared with the stored items using
		// greaterThan.
		HighscoreItem candidate = new HighscoreItem("", score);
		for (int i = 0; i < mItems.size(); i++)
		{
			if (candidate.greaterThan(mItems.get(i)))
				return i;
		}
		return -1;
	}

	/**
	 * Puts the item at its place and drops the last item, so the length stays the same. Returns
	 * the place, or -1 when the item ranks nowhere and the list is unchanged.
	 */
	public int insertItem(HighscoreItem item)
	{
		int place = getHighscorePlace(item.getScore());
		if (place >= 0)
		{
			// Example: with 10 items and place 3, the new item becomes the fourth, the list
			// briefly holds 11, and removing the last brings it back to 10.
			mItems.add(place, item);
			mItems.remove(mItems.size() - 1);
		}
		return place;
	}
}
