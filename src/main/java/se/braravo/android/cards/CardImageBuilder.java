/*
 * Renders a deck of card images by streaming an XML description through this SAX handler:
 * fromXMLStream parses the stream and returns the filled ImageMatrix, or null if parsing throws. A
 * deck element must come first, since it allocates the matrix and one bitmap per card. Suit and
 * card elements then select which bitmap the following drawing elements paint on, through the
 * shared CardImagePainter. Closing a card element releases its canvas and, when its background
 * call reported a fill, runs drawFinish on that card's bitmap.
 */
package se.braravo.android.cards;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.Xml;

import java.io.InputStream;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import se.braravo.android.gfx.ImageMatrix;

public class CardImageBuilder  extends DefaultHandler
{
	private CardImagePainter 	cardPainter;

	/**
	 * Stays null until a deck element is seen, so every other element before it is ignored.
	 */
	private ImageMatrix 		imageMatrix = null;
	private boolean				failed = false;

	private int					currentSuit = 0;
	private int					currentValue = 0;

	/**
	 * Non-null only between the start and end of a card element whose bitmap exists; drawing
	 * elements outside that span are skipped.
	 */
	private Canvas				currentCanvas = null;
	
	/**
	 * Reset to false at each card start and then set from drawBackground's result, so drawFinish
	 * runs only for cards whose background call returned true.
	 */
	private boolean				mFilledBackground = true;
	
	/**
	 * Any exception during parsing is swallowed and yields null, including a NumberFormatException
	 * from a missing or non-numeric count or value attribute.
	 */
	public static ImageMatrix fromXMLStream(Context context, InputStream xmlStream, Point size )
	{
		CardImageBuilder cardImageBuilder = new CardImageBuilder(context, size);
		
		try
		{
			Xml.parse( xmlStream, Xml.Encoding.UTF_8, cardImageBuilder );
			
			if ( !cardImageBuilder.failed() )
			{
				return cardImageBuilder.getImageMatrix();
			}
		}
		catch (Exception err)
		{
			/* FIXME: Implement failure handling */
		}

		return null;
	}

	protected CardImageBuilder(Context context, Point size) {
		
		this.cardPainter = new CardImagePainter(context, size);
		
	}

	public ImageMatrix getImageMatrix()
	{
		return imageMatrix;
	}

	/*****************************  XML PARSER  ***********************************/
	
	public boolean failed()
	{
		return failed;
	}

	@Override
	public void startElement(String uri, String name, String qName, Attributes atts )
	{
		// Create model
		if ( name.equals("deck") )
		{
			int numSuits = Integer.parseInt( atts.getValue("numSuits"));
			int numValues = Integer.parseInt( atts.getValue("numValues"));
			int numCards = numSuits*numValues;

			imageMatrix = new ImageMatrix(numValues, numSuits);

			// One bitmap per suit and value, all sized from the painter: for example, 4 suits and
			// 13 values give 52 bitmaps.
			for ( int i=0;i<numCards;i++)
			{
				Bitmap image = Bitmap.createBitmap(cardPainter.getSize().x, cardPainter.getSize().y, Bitmap.Config.ARGB_8888);
				imageMatrix.addImage(image);
			}
		}
		// Create card suits
		else if ( imageMatrix != null )
		{
			if ( name.equals("suit") )
			{
				// The suit stays in effect for each following card element until the next suit
				// element.
				this.currentSuit = Integer.parseInt( atts.getValue("value")); 
				
				cardPainter.extractSuitInfo(atts);
			}
			// Create cards
			else if ( name.equals("card") )
			{
				this.currentValue = Integer.parseInt( atts.getValue("value"));

				if ( imageMatrix.getImage(currentValue,currentSuit) != null )
				{
					mFilledBackground = false;
					this.currentCanvas = new Canvas(imageMatrix.getImage(currentValue,currentSuit));
				}
				
				cardPainter.extractCardInfo(atts);
			}
			// Create card symbol
			else if ( currentCanvas != null )
			{
				if ( name.equals("symbol"))
				{
					cardPainter.drawSymbol(currentCanvas, atts);
				}
				// Create card background
				else if ( name.equals("background") )
				{
					mFilledBackground = cardPainter.drawBackground(currentCanvas, atts);
				}
				else if ( name.equals("bitmap") )
				{
					cardPainter.drawBitmap(currentCanvas, atts);
				}
				else if ( name.equals("circle") )
				{
					cardPainter.drawCircle(currentCanvas, atts);
				}
				else if ( name.equals("roundedrect")) {
					cardPainter.drawRoundedRect(currentCanvas, atts);
				}
			}
		}
	}

	@Override
	public void endElement(String uri, String name, String qName) 
	{
		if (imageMatrix != null )
		{
			// The canvas check keeps drawFinish from running for a card whose bitmap was missing.
			if (name.equals("card") && currentCanvas != null)
			{
				this.currentCanvas = null;
				
				if (mFilledBackground) {
					cardPainter.drawFinish(imageMatrix.getImage(currentValue,currentSuit));
				}
			}
		}
	}
	
}
