/*
 * Turns each drawing element of the deck XML into Canvas calls, scaling the fractional attributes
 * by the card's pixel size. Some state carries from one element to later ones. extractSuitInfo and
 * extractCardInfo must run before drawSymbol uses the suit colour, symbol and text. drawBackground
 * stores the corner radius and border colour that drawFinish and drawEdge read afterwards. One
 * Paint serves every call and is reconfigured each time, so each drawing step first sets the style
 * and colour it needs.
 */
package se.braravo.android.cards;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;

import org.xml.sax.Attributes;

/**
 * Paints the drawing elements of a deck XML onto the card bitmaps for CardImageBuilder. Positions
 * in the attributes are fractions of the card: x and y of its width and height, size, r (radius),
 * w and stroke of its width, h of its height. So one deck file draws cards of any size.
 */
public class CardImagePainter
{
	private Context			mContext;
	private Point			mSize;

	// Taken from the current "suit" element: symbol is spade, heart, club, diamond or none
	private String			mSuitSymbol = null;
	/**
	 * Black is used for symbols until a suit element gives a colour.
	 */
	private int				mSuitColor = Color.BLACK;

	// Taken from the current "card" element: the text of its value, such as "A" or "10"
	private String			mCardText = null;

	// Set by the card's "background" element and used again by drawFinish
	private float			mCornerRadius = 0;
	/**
	 * With no background element seen, drawFinish cuts square corners (radius 0) and draws a gray
	 * edge.
	 */
	private int				mBorderColor = Color.GRAY;

	/**
	 * Shared by all drawing calls; settings left by one call, such as the stroke style from
	 * drawEdge, stay until the next call overwrites them.
	 */
	private Paint			mPaint;

	public CardImagePainter(Context context, Point size)
	{
		mContext = context;
		// Copied so that later changes to the caller's Point don't shift the geometry.
		mSize = new Point(size);

		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		// Centre alignment makes the x given to drawText the middle of the text, so cx centres it.
		mPaint.setTextAlign(Paint.Align.CENTER);
	}

	public Point getSize()
	{
		return mSize;
	}

	public void extractSuitInfo(Attributes atts)
	{
		mSuitSymbol = atts.getValue("symbol");
		mSuitColor = getColor(atts, "color", Color.BLACK);
	}

	public void extractCardInfo(Attributes atts)
	{
		mCardText = atts.getValue("text");
	}

	/**
	 * Draws the suit's symbol, or with type="text" the card's text, centred on x, y and size high.
	 */
	public void drawSymbol(Canvas canvas, Attributes atts)
	{
		float cx = getFraction(atts, "x", 0.5f) * mSize.x;
		float cy = getFraction(atts, "y", 0.5f) * mSize.y;
		// Size is a fraction of the width: size="0.25" on a 200 px wide card gives a 50 px symbol.
		float size = getFraction(atts, "size", 0.5f) * mSize.x;

		// Without its own colour the symbol takes the current suit's colour.
		setFill(getColor(atts, "color", mSuitColor));

		if ("text".equals(atts.getValue("type")))
		{
			if (mCardText != null)
			{
				mPaint.setTextSize(size);
				// Resets any narrowing left by an earlier wide text.
				mPaint.setTextScaleX(1);
				// Narrow a wide text such as "10" down to the symbol's size
				float width = mPaint.measureText(mCardText);
				if (width > size)
				{
					// Example: size 40 and "10" measuring 50 px gives a scale of 0.8, so the text
					// ends up 40 px wide.
					mPaint.setTextScaleX(size / width);
				}
				// Ascent is negative and descent positive, so subtracting half their sum moves the
				// baseline down until the glyphs' vertical middle sits on cy; ascent -30 and
				// descent 8 draw at cy + 11.
				canvas.drawText(mCardText, cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
			}
		}
		else if (mSuitSymbol != null)
		{
			// Half the size is passed, so the suit shape spans the full size.
			drawSuit(canvas, cx, cy, size / 2);
		}
	}

	/**
	 * Fills the card's rounded shape with the colour and returns true; without a colour only
	 * outlines it (as for an empty pile) and returns false.
	 */
	public boolean drawBackground(Canvas canvas, Attributes atts)
	{
		// Kept for drawFinish; the default 0.08 gives 8 px corners on a 100 px wide card.
		mCornerRadius = getFraction(atts, "r", 0.08f) * mSize.x;
		mBorderColor = getColor(atts, "border", Color.GRAY);

		// Only the presence of the attribute decides between filling and outlining, not its value.
		if (atts.getValue("color") == null)
		{
			drawEdge(canvas);
			return false;
		}

		// The attribute is present here, so its own colour is parsed and the white fallback is not
		// taken.
		setFill(getColor(atts, "color", Color.WHITE));
		canvas.drawRoundRect(new RectF(0, 0, mSize.x, mSize.y), mCornerRadius, mCornerRadius, mPaint);
		return true;
	}

	/**
	 * Draws the drawable named by "name" into the rectangle x, y, w, h. A name that no drawable has
	 * draws nothing.
	 */
	public void drawBitmap(Canvas canvas, Attributes atts)
	{
		// getIdentifier gives 0 when the package has no drawable of that name, and then nothing is
		// decoded.
		int id = mContext.getResources().getIdentifier(atts.getValue("name"), "drawable", mContext.getPackageName());
		Bitmap bitmap = (id != 0) ? BitmapFactory.decodeResource(mContext.getResources(), id) : null;
		if (bitmap != null)
		{
			// A null source rectangle draws the whole bitmap scaled into the target; the filter
			// flag smooths that scaling.
			canvas.drawBitmap(bitmap, null, getRect(atts), new Paint(Paint.FILTER_BITMAP_FLAG));
			// Each element decodes its own copy, and it is freed right after it has been drawn.
			bitmap.recycle();
		}
	}

	public void drawCircle(Canvas canvas, Attributes atts)
	{
		setStyle(atts);
		// The radius is scaled by the width only, so the circle stays round on a card that is not
		// square.
		canvas.drawCircle(getFraction(atts, "x", 0.5f) * mSize.x, getFraction(atts, "y", 0.5f) * mSize.y,
				getFraction(atts, "r", 0.5f) * mSize.x, mPaint);
	}

	public void drawRoundedRect(Canvas canvas, Attributes atts)
	{
		setStyle(atts);
		// With no r the rectangle gets square corners.
		float radius = getFraction(atts, "r", 0) * mSize.x;
		canvas.drawRoundRect(getRect(atts), radius, radius, mPaint);
	}

	/**
	 * Cuts away whatever was drawn outside the card's rounded shape and draws its edge.
	 */
	public void drawFinish(Bitmap bitmap)
	{
		Canvas canvas = new Canvas(bitmap);

		Path outside = new Path();
		outside.addRoundRect(new RectF(0, 0, mSize.x, mSize.y), mCornerRadius, mCornerRadius, Path.Direction.CW);
		// The inverse fill type turns the path into everything outside the rounded card shape.
		outside.setFillType(Path.FillType.INVERSE_WINDING);

		Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
		// CLEAR mode erases the covered pixels to transparent instead of painting over them.
		clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas.drawPath(outside, clear);

		// The edge is drawn after the clearing, so it is not cut away with the corners.
		drawEdge(canvas);
	}

	/*****************************  HELPERS  ***********************************/

	private void drawEdge(Canvas canvas)
	{
		// The edge is 2% of the width, at least 1 px: 4 px on a 200 px card and 1 px on a 30 px
		// card.
		float width = Math.max(1, mSize.x * 0.02f);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(width);
		mPaint.setColor(mBorderColor);
		RectF rect = new RectF(0, 0, mSize.x, mSize.y);
		// Insetting by half the stroke keeps the whole line inside the bitmap instead of losing
		// its outer half.
		rect.inset(width / 2, width / 2);
		canvas.drawRoundRect(rect, mCornerRadius, mCornerRadius, mPaint);
	}

	/**
	 * Suit shapes in a box of 2 * half around cx, cy: a heart and a spade are two round lobes with a
	 * point, a club three lobes, a diamond a rhombus; spades and clubs stand on a foot.
	 */
	private void drawSuit(Canvas canvas, float cx, float cy, float half)
	{
		Path path = new Path();
		if ("heart".equals(mSuitSymbol))
		{
			// The heart's lobes sit above the centre and its triangle points down to cy + half.
			canvas.drawCircle(cx - half * 0.46f, cy - half * 0.4f, half * 0.52f, mPaint);
			canvas.drawCircle(cx + half * 0.46f, cy - half * 0.4f, half * 0.52f, mPaint);
			addTriangle(path, cx - half * 0.96f, cy - half * 0.2f, cx + half * 0.96f, cy - half * 0.2f, cx, cy + half);
		}
		else if ("spade".equals(mSuitSymbol))
		{
			canvas.drawCircle(cx - half * 0.46f, cy + half * 0.2f, half * 0.5f, mPaint);
			canvas.drawCircle(cx + half * 0.46f, cy + half * 0.2f, half * 0.5f, mPaint);
			// The spade is the heart upside down: lobes below the centre and the point up at cy -
			// half.
			addTriangle(path, cx - half * 0.94f, cy + half * 0.05f, cx + half * 0.94f, cy + half * 0.05f, cx, cy - half);
			// This triangle is the foot, reaching the bottom of the box.
			addTriangle(path, cx, cy + half * 0.3f, cx - half * 0.35f, cy + half, cx + half * 0.35f, cy + half);
		}
		else if ("club".equals(mSuitSymbol))
		{
			canvas.drawCircle(cx, cy - half * 0.5f, half * 0.45f, mPaint);
			canvas.drawCircle(cx - half * 0.5f, cy + half * 0.15f, half * 0.45f, mPaint);
			canvas.drawCircle(cx + half * 0.5f, cy + half * 0.15f, half * 0.45f, mPaint);
			// A small centre disc fills the gap between the three lobes.
			canvas.drawCircle(cx, cy, half * 0.25f, mPaint);
			addTriangle(path, cx, cy - half * 0.1f, cx - half * 0.35f, cy + half, cx + half * 0.35f, cy + half);
		}
		else if ("diamond".equals(mSuitSymbol))
		{
			path.moveTo(cx, cy - half);
			path.lineTo(cx + half * 0.75f, cy);
			path.lineTo(cx, cy + half);
			path.lineTo(cx - half * 0.75f, cy);
			path.close();
		}
		// Circles are drawn as soon as they are made; the path holds only the triangles or the
		// diamond, and for any other symbol it stays empty and draws nothing.
		canvas.drawPath(path, mPaint);
	}

	private static void addTriangle(Path path, float x1, float y1, float x2, float y2, float x3, float y3)
	{
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.close();
	}

	private void setFill(int color)
	{
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(color);
	}

	/**
	 * Fills with "color", or with a "stroke" width only outlines.
	 */
	private void setStyle(Attributes atts)
	{
		setFill(getColor(atts, "color", Color.BLACK));
		if (atts.getValue("stroke") != null)
		{
			mPaint.setStyle(Paint.Style.STROKE);
			// A width so small that it scales below 1 px is still drawn 1 px wide.
			mPaint.setStrokeWidth(Math.max(1, getFraction(atts, "stroke", 0) * mSize.x));
		}
	}

	private RectF getRect(Attributes atts)
	{
		float left = getFraction(atts, "x", 0) * mSize.x;
		float top = getFraction(atts, "y", 0) * mSize.y;
		// The defaults (x and y 0, w and h 1) cover the whole card.
		return new RectF(left, top, left + getFraction(atts, "w", 1) * mSize.x, top + getFraction(atts, "h", 1) * mSize.y);
	}

	private static float getFraction(Attributes atts, String name, float fallback)
	{
		String value = atts.getValue(name);
		// A value that is not a number makes Float.parseFloat throw a NumberFormatException out of
		// the drawing call.
		return (value != null) ? Float.parseFloat(value) : fallback;
	}

	private static int getColor(Attributes atts, String name, int fallback)
	{
		String value = atts.getValue(name);
		// Color.parseColor takes #RRGGBB, #AARRGGBB or a colour name and throws
		// IllegalArgumentException for anything else.
		return (value != null) ? Color.parseColor(value) : fallback;
	}
}
