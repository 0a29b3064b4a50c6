package se.braravo.android.cards;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Builds the CardBoard for a table named in CardResources: build type 1 scales the drawable of that
 * name (brown_tree, oak_tree ...) over the display, build type 0 paints the gradient of that name
 * (green or blue). An unknown name or build type throws, so the caller can fall back to another
 * board.
 */
public class CardBoardBuilder
{
	static final int	BUILD_GRADIENT = 0;
	static final int	BUILD_TABLE_IMAGE = 1;

	public static CardBoard create(Context context, int buildType, String resourceName, Point displaySize, int extraHeight, float statusOffset)
	{
		if (buildType == BUILD_TABLE_IMAGE)
		{
			return createTable(context, resourceName, displaySize, extraHeight, statusOffset);
		}
		if (buildType == BUILD_GRADIENT)
		{
			return createGradient(displaySize, resourceName, statusOffset);
		}
		throw new IllegalArgumentException("Unknown board build type " + buildType);
	}

	/**
	 * A vertical gradient, light at the top and dark at the bottom.
	 */
	public static CardBoard createGradient(Point displaySize, String name, float statusOffset)
	{
		int top;
		int bottom;
		if ("green".equals(name))
		{
			top = Color.rgb(46, 125, 50);
			bottom = Color.rgb(10, 60, 18);
		}
		else if ("blue".equals(name))
		{
			top = Color.rgb(42, 93, 159);
			bottom = Color.rgb(12, 35, 64);
		}
		else
		{
			throw new IllegalArgumentException("Unknown gradient " + name);
		}

		Bitmap image = createImage(displaySize);
		Canvas canvas = new Canvas(image);
		Paint paint = new Paint();
		paint.setShader(new LinearGradient(0, 0, 0, image.getHeight(), top, bottom, Shader.TileMode.CLAMP));
		canvas.drawPaint(paint);

		return finish(image, canvas, statusOffset);
	}

	private static CardBoard createTable(Context context, String name, Point displaySize, int extraHeight, float statusOffset)
	{
		Resources resources = context.getResources();
		int id = resources.getIdentifier(name, "drawable", context.getPackageName());
		Bitmap table = (id != 0) ? BitmapFactory.decodeResource(resources, id) : null;
		if (table == null)
		{
			throw new Resources.NotFoundException("No table image " + name);
		}

		Bitmap image = createImage(displaySize);
		Canvas canvas = new Canvas(image);

		// The table covers the whole window, the display and the bars that take extraHeight from it,
		// so its grain keeps one scale whatever the bars take; the display shows its top part.
		float scale = Math.max((float) image.getWidth() / table.getWidth(), (float) (image.getHeight() + extraHeight) / table.getHeight());
		float width = table.getWidth() * scale;
		float left = (image.getWidth() - width) / 2;
		canvas.drawBitmap(table, null, new RectF(left, 0, left + width, table.getHeight() * scale), new Paint(Paint.FILTER_BITMAP_FLAG));
		table.recycle();

		return finish(image, canvas, statusOffset);
	}

	private static Bitmap createImage(Point displaySize)
	{
		return Bitmap.createBitmap(Math.max(1, displaySize.x), Math.max(1, displaySize.y), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Darkens the table's edge, a hundredth of the shorter side wide, and the strip of the status
	 * lines at the bottom, which is left out of the playing area.
	 */
	private static CardBoard finish(Bitmap image, Canvas canvas, float statusOffset)
	{
		int width = image.getWidth();
		int height = image.getHeight();
		int border = Math.max(1, Math.min(width, height) / 100);

		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(border);
		paint.setColor(Color.argb(96, 0, 0, 0));
		canvas.drawRect(border / 2f, border / 2f, width - border / 2f, height - border / 2f, paint);

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.argb(64, 0, 0, 0));
		canvas.drawRect(0, height - statusOffset, width, height, paint);

		return new CardBoard(image, new Point(border, border), new Point(width, height - (int) statusOffset));
	}
}
