/*
 * Shows the saved card game statistics and lets the player reset them. onCreate reads the
 * statistics file name from the launching intent, fills the text views through fillStats and wires
 * the two buttons. Reset opens a confirmation dialog whose positive button clears the file through
 * CardGameStatistics and then calls fillStats again so the screen shows the cleared values. The
 * back button and any touch outside the window close the activity.
 */
package se.braravo.android.cards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class StatisticsActivity extends Activity {

	/**
	 * Passed to CardGameStatistics for both load and reset; stays null when the intent has no
	 * statisticsFile extra.
	 */
	private String		mStatisticsFile		= null;

	View.OnClickListener	onBackClicked	= new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													finish();
												}
											};

	/**
	 * The dialog needs the activity as its context, while the texts come from the application
	 * context. yesNoResponse is read at click time, so it is already set although it is declared
	 * below.
	 */
	View.OnClickListener	onResetClicked	= new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													Context context = getApplicationContext();
													AlertDialog.Builder builder = new AlertDialog.Builder(
															StatisticsActivity.this);
													builder.setMessage(context
															.getString(R.string.statistics_resetQuestion));
													builder.setPositiveButton(
															context.getString(R.string.statistics_resetYes),
															yesNoResponse);
													builder.setNegativeButton(
															context.getString(R.string.statistics_resetNo),
															yesNoResponse);
													builder.show();
												}
											};

	/**
	 * Handles both dialog buttons; only the positive one resets, and any other choice just lets
	 * the dialog close.
	 */
	private DialogInterface.OnClickListener	yesNoResponse	= new DialogInterface.OnClickListener() {
																@Override
																public void onClick(DialogInterface dialog, int which) {
																	if (which == DialogInterface.BUTTON_POSITIVE) {
																		CardGameStatistics.reset(
																				getApplicationContext(),
																				mStatisticsFile);
																		fillStats();
																	}
																}
															};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_layout);

		if (getIntent() != null)
			mStatisticsFile = getIntent().getStringExtra("statisticsFile");

		// Must follow setContentView, since fillStats finds its views by id in that layout.
		fillStats();

		findViewById(R.id.statistics_okButton).setOnClickListener(onBackClicked);
		findViewById(R.id.statistics_resetButton).setOnClickListener(onResetClicked);
	}

	/**
	 * Loads the statistics anew on every call and writes each figure into its view; a null result
	 * or any exception leaves the views unchanged.
	 */
	protected void fillStats() {
		try {
			CardGameStatistics stats = CardGameStatistics.load(this, mStatisticsFile);
			if (stats != null) {
				TextView totalWins = (TextView) findViewById(R.id.statistics_totalWins);
				TextView totalLosses = (TextView) findViewById(R.id.statistics_totalLosses);
				TextView totalGames = (TextView) findViewById(R.id.statistics_totalGames);
				TextView currentWinStreak = (TextView) findViewById(R.id.statistics_currentWinStreak);
				TextView bestWinStreak = (TextView) findViewById(R.id.statistics_bestWinStreak);
				TextView bestCompletionTime = (TextView) findViewById(R.id.statistics_bestCompletionTime);
				TextView averageCompletionTime = (TextView) findViewById(R.id.statistics_averageCompletionTime);
				TextView scoreMax = (TextView) findViewById(R.id.statistics_bestScore);

				totalWins.setText(stats.getTotalVictories() + " (" + stats.getPercentageVictories() + ")");
				totalLosses.setText(stats.getTotalLosses() + " (" + stats.getPercentageLosses() + ")");
				totalGames.setText("" + stats.getTotalGames());
				currentWinStreak.setText("" + stats.getCurrentWinStreak());
				bestWinStreak.setText("" + stats.getBestWinStreak());
				// A best time of 99999 or more is shown as a dash instead of a number.
				if (stats.getBestCompletionTime() < 99999)
					bestCompletionTime.setText("" + stats.getBestCompletionTime());
				else
					bestCompletionTime.setText("-");
				averageCompletionTime.setText("" + stats.getAverageCompletionTime());
				scoreMax.setText("" + stats.getBestScore());
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Closes the activity when a touch lands outside the decor view's left/right or top/bottom
	 * edges; the event is still passed on to the superclass.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		View decor = getWindow().getDecorView();

		// Close if user touches outside this view
		if (event.getX() < decor.getLeft() || event.getX() > decor.getRight())
			finish();
		if (event.getY() < decor.getTop() || event.getY() > decor.getBottom())
			finish();

		return super.onTouchEvent(event);
	}
}
