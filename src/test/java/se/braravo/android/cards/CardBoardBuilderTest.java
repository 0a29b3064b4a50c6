/*
 * Builds a CardBoard for every card table that CardResources lists, each from the table's build
 * type and resource id, on a 320 by 200 display. It draws each board into an offscreen bitmap to
 * check its size and colour. A gradient board is drawn the same way so its top and bottom can be
 * compared. Three bad inputs must each throw: an unknown image name, an unknown gradient colour
 * and an unknown build type.
 */
package se.braravo.android.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The tables of CardResources built into boards as SolitaireEngine.loadAssets builds them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardBoardBuilderTest
{
	private final Context	context = RuntimeEnvironment.getApplication();
	private final Point		display = new Point(320, 200);

	/**
	 * Draws the whole board into a fresh ARGB bitmap the size of the display and reads the pixel
	 * at its middle, which is (160, 100) for the 320 by 200 display.
	 */
	private int centreColour(CardBoard board)
	{
		Bitmap screen = Bitmap.createBitmap(display.x, display.y, Bitmap.Config.ARGB_8888);
		board.draw(new Canvas(screen));
		return screen.getPixel(display.x / 2, display.y / 2);
	}

	@Test
	public void everyTableBuildsItsOwnBoard()
	{
		CardResources resources = new CardResources(context);
		String[] tables = resources.getCardTableNameArray();
		Set<Integer> colours = new HashSet<Integer>();
		for (String table : tables)
		{
			CardBoard board = CardBoardBuilder.create(context, resources.getCardTableBuildType(table),
					resources.getCardTableResourceId(table), display, 40, 30.5f);
			// Every table, whatever it is built from, must leave a playing area of the full 320
			// width and 170 of the 200 height.
			assertEquals(new Point(320, 170), board.getPlayingAreaSize());
			int colour = centreColour(board);
			assertEquals(table, 255, Color.alpha(colour));
			colours.add(colour);
		}
		// A set of centre colours as big as the table list means no two tables draw the same
		// colour there.
		assertEquals(tables.length, colours.size());
	}

	@Test
	public void gradientRunsFromTopToBottom()
	{
		CardBoard board = CardBoardBuilder.createGradient(display, "blue", 0);
		Bitmap screen = Bitmap.createBitmap(display.x, display.y, Bitmap.Config.ARGB_8888);
		board.draw(new Canvas(screen));
		// The same offset, one pixel inside the left border, serves as x and as y, so the two
		// samples sit in one column near the top and near the bottom.
		int inside = board.getBorderSize().x + 1;
		assertNotEquals(screen.getPixel(inside, inside), screen.getPixel(inside, display.y - inside - 1));
	}

	@Test
	public void unknownTablesAreRefused()
	{
		try
		{
			CardBoardBuilder.create(context, CardBoardBuilder.BUILD_TABLE_IMAGE, "no_such_tree", display, 0, 0);
			fail("unknown table image");
		}
		catch (Resources.NotFoundException expected)
		{
		}
		try
		{
			CardBoardBuilder.create(context, CardBoardBuilder.BUILD_GRADIENT, "purple", display, 0, 0);
			fail("unknown gradient");
		}
		catch (IllegalArgumentException expected)
		{
		}
		try
		{
			CardBoardBuilder.create(context, 2, "green", display, 0, 0);
			fail("unknown build type");
		}
		catch (IllegalArgumentException expected)
		{
		}
	}
}
