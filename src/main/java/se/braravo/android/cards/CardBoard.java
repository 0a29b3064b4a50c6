package se.braravo.android.cards;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

/**
 * The table under the cards, made by CardBoardBuilder: one picture of the whole display, drawn first
 * in every frame. The playing area is the display above the status lines at its bottom; the border
 * is the width of the table's edge around it.
 */
public class CardBoard
{
	private Bitmap	mImage;
	private Point	mBorderSize;
	private Point	mPlayingAreaSize;

	public CardBoard(Bitmap image, Point borderSize, Point playingAreaSize)
	{
		mImage = image;
		mBorderSize = borderSize;
		mPlayingAreaSize = playingAreaSize;
	}

	public Point getBorderSize()
	{
		return mBorderSize;
	}

	public Point getPlayingAreaSize()
	{
		return mPlayingAreaSize;
	}

	public void draw(Canvas canvas)
	{
		canvas.drawBitmap(mImage, 0, 0, null);
	}
}
