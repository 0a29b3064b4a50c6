/*
 * Draws the in-game text overlay on a Canvas: elapsed time and points along the bottom edge, and a
 * large centred message for game over or tap to start. The constructor derives a scaling factor
 * from screen density, builds every paint by copying one base paint, and loads the strings once,
 * picking one of six success and six failure messages at random. Each draw method saves the
 * canvas, translates to its anchor, scales by a multiple of the factor and restores, so the
 * caller's transform is left as it was. randomizeGameOverText picks the messages again.
 */
package se.braravo.android.cards;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import java.util.Random;

import se.braravo.android.game.Score;

public class StatusView {

	/**
	 * Screen density divided by 1.5, e.g. density 1.0 gives about 0.667 and 2.0 gives about 1.333;
	 * results below 0.1 fall back to 1.
	 */
	private float				scalingFactor;
	private String				pointsText;
	private Paint				mLeftAlignedText;
	private Paint				mRightAlignedText;
	private Paint				mCenterAlignedText;
	private Paint				mGameOverPaint;
	private String				gameOverSuccessText	= null;
	private String				gameOverUnsuccessText = null;
	private String				mTapToStartText = null;
	/**
	 * Line height at the unscaled 12 px text size; it is not multiplied by the scaling factor.
	 */
	private float				mTextHeight			= 1		;

	public StatusView(final Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		scalingFactor = (float) (metrics.density / 1.5);
		if (scalingFactor < 0.1) {
			scalingFactor = 1;
		}

		mLeftAlignedText = new Paint();
		mLeftAlignedText.setColor(Color.WHITE);
		mLeftAlignedText.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));
		// Base size before canvas scaling: draw scales by twice the factor, so at density 1.0 text
		// is 12 × 2 × 0.667 ≈ 16 px.
		mLeftAlignedText.setTextSize(12);
		mLeftAlignedText.setTextAlign(Paint.Align.LEFT);
		mLeftAlignedText.setAntiAlias(true);
		mLeftAlignedText.setSubpixelText(true);
		mLeftAlignedText.setShadowLayer(1, 0f, 0f, Color.BLACK);

		// The Paint copy constructor carries over colour, typeface, size, shadow and antialiasing,
		// so only the alignment changes.
		mRightAlignedText = new Paint(mLeftAlignedText);
		mRightAlignedText.setTextAlign(Align.RIGHT);
		mCenterAlignedText = new Paint(mLeftAlignedText);
		mCenterAlignedText.setTextAlign(Align.CENTER);

		// Starts from the centred paint, then switches to bold with its own colour and shadow.
		mGameOverPaint = new Paint(mCenterAlignedText);
		mGameOverPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
		mGameOverPaint.setShadowLayer(1.5f, 0f, 0f, Color.rgb(40, 61, 87));
		mGameOverPaint.setColor(Color.rgb(157, 180, 210));

		pointsText = " " + context.getResources().getString(R.string.points);

		gameOverSuccessText = getRandomGameOverSuccessText(context);
		gameOverUnsuccessText = getRandomGameOverUnsuccessText(context);

		mTapToStartText = context.getString(R.string.tapToStart);
		
		// ascent is negative, so negating it and adding descent gives the full height from the top
		// to the bottom of the text.
		mTextHeight = -mRightAlignedText.ascent() + mRightAlignedText.descent();
	}

	protected final String getPointsText() {
		return pointsText;
	}

	protected final Paint getLeftAlignedPaint() {
		return mLeftAlignedText;
	}

	protected final Paint getRightAlignedPaint() {
		return mRightAlignedText;
	}

	protected final Paint getCenterAlignedPaint() {
		return mCenterAlignedText;
	}

	public final float getScalingFactor() {
		return scalingFactor;
	}

	public final float getTextHeight() {
		return mTextHeight;
	}

	public void draw(Canvas canvas, Point canvasSize, Score score, CardBoard cardBoard) {

		// Nothing is drawn when score is null.
		if (score != null) {
			// The baseline sits 5 px above the bottom edge; the 10 px side margins are applied
			// before scaling, so they stay fixed while the text grows with the factor.
			float ypos = canvasSize.y - 5;

			String timeText = score.getTime() + " s";
			String scoreText = score.getPoints() + getPointsText();

			// Draw time and score at the bottom of the screen
			canvas.save();
			canvas.translate(10, ypos);
			canvas.scale(scalingFactor * 2, scalingFactor * 2);
			canvas.drawText(timeText, 0, 0, getLeftAlignedPaint());
			canvas.restore();

			canvas.save();
			canvas.translate(canvasSize.x - 10, ypos);
			canvas.scale(scalingFactor * 2, scalingFactor * 2);
			canvas.drawText(scoreText, 0, 0, getRightAlignedPaint());
			canvas.restore();
		}
	}

	public void drawGameOver(Canvas canvas, Point canvasSize, boolean success) {

		canvas.save();
		// Anchors the message at the horizontal centre, a quarter of the way down, scaled by three
		// times the factor, e.g. 12 × 3 × 0.667 ≈ 24 px at density 1.0.
		canvas.translate(canvasSize.x / 2, canvasSize.y / 4);
		canvas.scale(scalingFactor * 3, scalingFactor * 3);

		String t;
		if (success)
			t = gameOverSuccessText;
		else
			t = gameOverUnsuccessText;

		// Drawing the same text repeatedly at one spot stacks its shadow layer, so the outline
		// comes out darker than after a single draw.
		canvas.drawText(t, 0, 0, mGameOverPaint);
		canvas.drawText(t, 0, 0, mGameOverPaint);
		canvas.drawText(t, 0, 0, mGameOverPaint);
		canvas.drawText(t, 0, 0, mGameOverPaint);
		canvas.drawText(t, 0, 0, mGameOverPaint);

		canvas.restore();
	}

	public void drawTapToStart(Canvas canvas, Point canvasSize) {

		canvas.save();
		canvas.translate(canvasSize.x / 2, canvasSize.y / 4);
		canvas.scale(scalingFactor * 3, scalingFactor * 3);

		String t = mTapToStartText;
		canvas.drawText(t, 0, 0, mGameOverPaint);
		canvas.drawText(t, 0, 0, mGameOverPaint);

		canvas.restore();
	}

	/**
	 * nextInt(6) returns 0 to 5, one case per message, each equally likely; a new Random is
	 * created on each call.
	 */
	public String getRandomGameOverSuccessText(Context c) {

		String result = null;
		Random random = new Random();

		switch (random.nextInt(6)) {
			case 0:
				result = c.getResources().getString(R.string.gameOver_success0);
				break;
			case 1:
				result = c.getResources().getString(R.string.gameOver_success1);
				break;
			case 2:
				result = c.getResources().getString(R.string.gameOver_success2);
				break;
			case 3:
				result = c.getResources().getString(R.string.gameOver_success3);
				break;
			case 4:
				result = c.getResources().getString(R.string.gameOver_success4);
				break;
			case 5:
				result = c.getResources().getString(R.string.gameOver_success5);
				break;
			default:
				result = c.getResources().getString(R.string.gameOver_success0);
		}

		return result;
	}

	public String getRandomGameOverUnsuccessText(Context c) {

		String result = null;
		Random random = new Random();

		switch (random.nextInt(6)) {
			case 0:
				result = c.getResources().getString(R.string.gameOver_unsuccess0);
				break;
			case 1:
				result = c.getResources().getString(R.string.gameOver_unsuccess1);
				break;
			case 2:
				result = c.getResources().getString(R.string.gameOver_unsuccess2);
				break;
			case 3:
				result = c.getResources().getString(R.string.gameOver_unsuccess3);
				break;
			case 4:
				result = c.getResources().getString(R.string.gameOver_unsuccess4);
				break;
			case 5:
				result = c.getResources().getString(R.string.gameOver_unsuccess5);
				break;
			default:
				result = c.getResources().getString(R.string.gameOver_unsuccess0);
		}

		return result;
	}

	/**
	 * Replaces both stored messages, so the next drawGameOver shows newly chosen text.
	 */
	public void randomizeGameOverText(Context c) {
		gameOverSuccessText = getRandomGameOverSuccessText(c);
		gameOverUnsuccessText = getRandomGameOverUnsuccessText(c);
	}

}
