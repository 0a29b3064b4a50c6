/*
 * Represents one playing card as a suit and a zero-based rank 0..12, plus a face-up flag, and maps
 * between that pair and a deck index of suit times 13 plus rank. Rank comparisons read one static
 * ace-high switch shared by every card, so changing it reorders all later comparisons.
 */
package se.braravo.android.cards;

import java.io.Serializable;

public class Card implements Serializable
{
	private static final long serialVersionUID = 1L;

	public enum Color
	{
		SPADES,
		HEARTS,
		CLUBS,
		DIAMONDS
	}
	
	/**
	 * Static, so setAceIsHigh changes how every Card in the process compares.
	 */
	private static boolean mAceIsHigh = true;
	
	public static void setAceIsHigh(boolean value)
	{
		mAceIsHigh = value;
	}

	
	private Color mColor;
	private int mValue;
	private boolean mFrontUp = false;
	
	public Card(int index)
	{
		// Index 27 gives suit 27 / 13 = 2, CLUBS, and rank 27 % 13 = 1.
		mColor = calculateColor(index);
		mValue = calculateValue(index);
	}
	
	public Card(int index, boolean frontUp)
	{
		mColor = calculateColor(index);
		mValue = calculateValue(index);
		mFrontUp = frontUp;
	}
	
	public Card(Color color, int value)
	{
		mColor = color;
		mValue = truncateValue(value);
	}
	
	public Card(Color color, int value, boolean frontUp)
	{
		mColor = color;
		mValue = value;
		mFrontUp = frontUp;
	}
	
	public static boolean isHighestValue(Card card)
	{
		return card.getValue() == 12;
	}
	
	private static Color calculateColor(int index)
	{
		int c = index / 13;

		if (c == 0) 
			return Color.SPADES;
		if (c == 1) 
			return Color.HEARTS;
		if (c == 2) 
			return Color.CLUBS;
		
		// Any quotient of 3 or more ends here as DIAMONDS.
		return Color.DIAMONDS;
	}
	
	private static int calculateValue(int index)
	{
		return index % 13;
	}
	
	public static int calculateIndex(Color color, int value)
	{
		int colorIndex = calculateColorIndex(color);
		// Inverse of the index constructor: CLUBS with rank 1 gives 2 * 13 + 1 = 27.
		return (colorIndex * 13) + value;
	}
	
	private static int calculateColorIndex(Color color)
	{
		if (color == Color.SPADES) 
			return 0;
		if (color == Color.HEARTS) 
			return 1;
		if (color == Color.CLUBS) 
			return 2;
		if (color == Color.DIAMONDS) 
			return 3;		
		
		return -1;
	}
	
	public int getIndex()
	{
		return (calculateColorIndex(getColor()) * 13) + getValue();
	}
	
	public int getValue()
	{
		return mValue;
	}
	
	public Color getColor()
	{
		return mColor;
	}
	
	/**
	 * Groups by red and black: true when both cards are hearts or diamonds, or both are spades or
	 * clubs.
	 */
	public boolean isSameColorType(Card card)
	{
		if (card.getColor() == Color.HEARTS || card.getColor() == Color.DIAMONDS)
			return mColor == Color.HEARTS || mColor == Color.DIAMONDS;
		if (mColor == Color.SPADES || mColor == Color.CLUBS)
			return true;
		
		return false;
	}
	
	public boolean isSameColor(Card card)
	{
		return mColor == card.getColor();
	}
	
	public boolean isSameValue(Card card)
	{
		return mValue == card.getValue();
	}
	
	public boolean isHigherValue(Card card)
	{
		if (mAceIsHigh)
			return ((mValue + 13) % 14) > ((card.getValue() + 13) % 14);
		
		return mValue > card.getValue();
	}
	
	public boolean isLowerValue(Card card)
	{
		if (mAceIsHigh)
			return ((mValue + 13) % 14) < ((card.getValue() + 13) % 14);

		return mValue < card.getValue();
	}
	
	public String getString()
	{
		String text = "";
		// Ranks are zero-based, so rank 0 prints as "1".
		text += mValue + 1 + " of ";
		if (mColor == Color.SPADES) text += "spades";
		if (mColor == Color.HEARTS) text += "hearts";
		if (mColor == Color.CLUBS) text += "clubs";
		if (mColor == Color.DIAMONDS) text += "diamons";
		return text;
	}
	
	public boolean isFrontUp()
	{
		return mFrontUp;
	}
	
	public void setFrontUp(boolean value)
	{
		mFrontUp = value;
	}
	
	public void flip()
	{
		mFrontUp = !mFrontUp;
	}
	
	public boolean isCourt()
	{
		// Ranks 10, 11 and 12.
		return mValue >= 10;
	}
	
	private static int truncateValue(int value)
	{
		// Clamps into 0..12, so -3 becomes 0 and 20 becomes 12.
		if (value < 0)
			value = 0;
		if (value > 12)
			value = 12;
		
		return value;
	}
}
