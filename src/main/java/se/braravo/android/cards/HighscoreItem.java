/*
 * A serializable high-score entry holding a player name, its creation time and an optional Score.
 * greaterThan ranks entries by delegating to Score. createLayoutElement turns the entry into a
 * three-column TableRow for a high-score list: position, then name with details and date, then
 * points.
 */
package se.braravo.android.cards;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import se.braravo.android.game.Score;

public class HighscoreItem implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String mPlayerName;
	private Date   mDate;
	private Score  mScore = null;
	
	/**
	 * The default entry has no score, so it ranks below any scored entry and displays 0 points
	 * with empty details.
	 */
	public static HighscoreItem createDefaultItem() {
		
		return new HighscoreItem("- Default Player -", null);
	}
	
	public HighscoreItem(String playerName, Score score) {
		mPlayerName = playerName;
		// Timestamped at construction; setDate can overwrite this value.
		mDate = new Date();
		mScore = score;
	}
	
	public String getPlayerName() {
		return mPlayerName;
	}
	
	public Date getDate() {
		return mDate;
	}
	
	public void setDate(Date date) {
		mDate = date;
	}

	public Score getScore() {
		return mScore;
	}
	
	/**
	 * An entry without a score always loses, even against a null or unscored other. Otherwise, for
	 * a non-null other, the comparison goes to Score.greaterThan with the other's score, which may
	 * itself be null.
	 */
	public boolean greaterThan(HighscoreItem other) {
		
		if ( mScore != null ) {
			if ( other != null ) {
				return mScore.greaterThan(other.getScore());
			} else {
				return true; // If this score is set and other is null we are by default greater
			}
		}
		
		return false; // If no score has been set, other is by default greater
	}
	
	public TableRow createLayoutElement(int position, Context context, int textColor) {
		TableRow row = new TableRow(context);
		
		TextView positionText = new TextView(context);
		positionText.setText(position + ".");
		positionText.setTypeface(null, Typeface.BOLD);				
		positionText.setTextColor(textColor);
		
		LinearLayout centerColumn = new LinearLayout(context);
		centerColumn.setOrientation(LinearLayout.VERTICAL);
		
		TextView nameText = new TextView(context);
		nameText.setText(mPlayerName);
		nameText.setTypeface(null, Typeface.BOLD);				
		nameText.setTextColor(textColor);
		centerColumn.addView(nameText);
		
		TextView textDetails = new TextView(context);
		if (mScore != null) {
			textDetails.setText(mScore.getDetails(context));
		}
		textDetails.setTypeface(null, Typeface.ITALIC);				
		textDetails.setTextSize(12);
		textDetails.setTextColor(textColor);
		centerColumn.addView(textDetails);

		TextView textDate = new TextView(context);
		// Shown as year-month-day followed by 24-hour hours and minutes, formatted in the default
		// locale.
		textDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(mDate));
		textDate.setTypeface(null, Typeface.ITALIC);				
		textDate.setTextSize(12);
		textDate.setTextColor(textColor);
		centerColumn.addView(textDate);
		
		
		TextView rightColumn = new TextView(context);
		
		if ( mScore != null ){
			// Concatenating with an empty string turns the points into text; a missing score shows
			// 0.
			rightColumn.setText("" + mScore.getPoints());
		}else{
			rightColumn.setText("0");
		}

		rightColumn.setTypeface(null, Typeface.BOLD);				
		rightColumn.setTextColor(textColor);
		
		// The order of the addView calls sets the column order: position, center column, points.
		row.addView(positionText);
		row.addView(centerColumn);
		row.addView(rightColumn);
        
        return row;
	}

}
