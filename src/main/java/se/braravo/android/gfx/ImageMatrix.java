/*
 * Holds card images in the order they are added and looks them up by value and suit, returning
 * null for anything outside the range or not yet added.
 */
package se.braravo.android.gfx;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Images in rows of numValues, one row per suit: the image of (value, suit) is number
 * suit * numValues + value, the order in which addImage adds them.
 */
public class ImageMatrix
{
	private final int numValues;
	private final int numSuits;
	private final ArrayList<Bitmap> images = new ArrayList<Bitmap>();

	public ImageMatrix(int numValues, int numSuits)
	{
		this.numValues = numValues;
		this.numSuits = numSuits;
	}

	public void addImage(Bitmap image)
	{
		images.add(image);
	}

	/**
	 * Null outside the matrix.
	 */
	public Bitmap getImage(int value, int suit)
	{
		if ((value < 0) || (value >= numValues) || (suit < 0) || (suit >= numSuits)) return null;
		// Example: with 13 values, value 2 of suit 3 is image 41.
		return getImage(suit * numValues + value);
	}

	public Bitmap getImage(int index)
	{
		return ((index >= 0) && (index < images.size())) ? images.get(index) : null;
	}

	public void recycle()
	{
		for (Bitmap image : images) image.recycle();
		// Cleared after recycling, so later lookups return null rather than a recycled bitmap.
		images.clear();
	}
}
