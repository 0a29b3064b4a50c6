/*
 * Parses the deck XML, shipped as a raw resource, into an ImageMatrix of 70 by 100 images, then
 * checks them pixel by pixel. Images 0 to 77 must exist at that size and no more. The faces, the
 * empty pile and the offered backsides must all differ, and the suit colours and the rounded card
 * shape must show. A deck element lacking its size must give no matrix at all.
 */
package se.braravo.android.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import se.braravo.android.gfx.ImageMatrix;

/**
 * The shipped deck file parsed by CardImageBuilder and painted by CardImagePainter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardImageBuilderTest
{
	private static final int	WIDTH = 70;
	private static final int	HEIGHT = 100;

	private final Context		context = RuntimeEnvironment.getApplication();

	private static int[] pixels(Bitmap image)
	{
		// Reads every pixel of the image, row by row, into one array so that whole images can be
		// compared by hash.
		int[] pixels = new int[image.getWidth() * image.getHeight()];
		image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		return pixels;
	}

	@Test
	public void deckPaintsEveryFaceAndEachBacksideDifferently()
	{
		ImageMatrix deck = CardImageBuilder.fromXMLStream(context,
				context.getResources().openRawResource(R.raw.card_deck), new Point(WIDTH, HEIGHT));
		assertNotNull(deck);

		for (int i = 0; i < 78; i++)
		{
			assertNotNull("image " + i, deck.getImage(i));
			assertEquals(WIDTH, deck.getImage(i).getWidth());
			assertEquals(HEIGHT, deck.getImage(i).getHeight());
		}
		assertNull(deck.getImage(78));

		// The 52 faces, the empty pile and the backs that the settings offer all look different
		Set<Integer> looks = new HashSet<Integer>();
		for (int i = 0; i <= 52; i++)
		{
			// Index 52 is the empty pile that follows the 52 faces; the set grows only for a look
			// not seen before.
			looks.add(Arrays.hashCode(pixels(deck.getImage(i))));
		}
		CardResources resources = new CardResources(context);
		String[] backs = resources.getCardBacksideNameArray();
		for (String back : backs)
		{
			looks.add(Arrays.hashCode(pixels(deck.getImage(resources.getCardBacksideId(back)))));
		}
		assertEquals(53 + backs.length, looks.size());

		// Suits follow Card.Color: spades black, hearts and diamonds red, at the big symbol
		int x = (int) (WIDTH * 0.6f);
		int y = (int) (HEIGHT * 0.7f);
		Card aceOfSpades = new Card(Card.Color.SPADES, 0);
		assertTrue(Color.red(deck.getImage(aceOfSpades.getIndex()).getPixel(x, y)) < 60);
		assertTrue(Color.red(deck.getImage(new Card(Card.Color.HEARTS, 0).getIndex()).getPixel(x, y)) > 150);
		assertTrue(Color.red(deck.getImage(new Card(Card.Color.DIAMONDS, 12).getIndex()).getPixel(x, y)) > 150);

		// A filled card is cut to its rounded shape; the empty pile is only an outline
		Bitmap face = deck.getImage(aceOfSpades.getIndex());
		// The corner pixel (0, 0) must be fully transparent and (35, 33) fully opaque, while the
		// empty pile's centre (35, 50) must be less than half opaque.
		assertEquals(0, Color.alpha(face.getPixel(0, 0)));
		assertEquals(255, Color.alpha(face.getPixel(WIDTH / 2, HEIGHT / 3)));
		assertTrue(Color.alpha(deck.getImage(52).getPixel(WIDTH / 2, HEIGHT / 2)) < 128);
	}

	@Test
	public void deckWithoutItsSizeGivesNoImages()
	{
		// A deck with one suit, one card and only numValues on its deck element must make
		// fromXMLStream return null.
		String xml = "<deck numValues=\"13\"><suit value=\"0\"><card value=\"0\"/></suit></deck>";
		assertNull(CardImageBuilder.fromXMLStream(context, new ByteArrayInputStream(xml.getBytes()), new Point(WIDTH, HEIGHT)));
	}
}
