/*
 * Shows the result screen after a game. It reads a Score and a highscore file name from the
 * launching intent's extras, loads that file and asks the table which place the score would take.
 * A negative place shows a loser title, and any other place shows a winner title and arms saving.
 * When OK is pressed with saving armed, an item named "You" is inserted, the file is saved and the
 * place and score are returned as RESULT_OK before the activity finishes. The Play Games sign-in
 * bars follow the shared GameServiceHelper state, and activity results go to the helper first.
 */
package se.braravo.solitaire15;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import se.braravo.solitaire15.Res.Ids;
import se.braravo.solitaire15.Res.Layouts;
import se.braravo.solitaire15.Res.Strings;
import se.braravo.android.cards.Highscore;
import se.braravo.android.cards.HighscoreItem;
import se.braravo.android.game.Score;
import se.braravo.android.playsevicehelper.GameServiceHelper;
import se.braravo.android.playsevicehelper.GameServiceHelperListener;

public class EnterHighscoreActivity extends Activity implements View.OnClickListener {

	/**
	 * Both the score and highscoreFile stay null when the intent has no extras, and then no result
	 * text is shown.
	 */
	private Score score;
	private String highscoreFile;
	private Highscore highscore;
	/**
	 * Stays -1 until getHighscorePlace answers; the value is sent back to the caller as the
	 * "place" extra.
	 */
	private int place = -1;
	/**
	 * True only for a score that places; it gates the insert and save in onClick and is set before
	 * anything is written.
	 */
	private boolean saved = false;

	
	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(Layouts.enter_highscore_layout);

	        Intent intent = this.getIntent();
	        if(intent != null) {
	            Bundle extras = intent.getExtras();
	            if(extras != null) {
	                score = (Score) extras.getSerializable("score");
	                highscoreFile = getIntent().getStringExtra("highscoreFile");
	            }
	        }

	        highscore = Highscore.load(getApplicationContext(), highscoreFile);
	        // A failed load and a missing score both skip the result display, leaving saved false
	        // so OK just finishes.
	        if(highscore != null && score != null) {
	            place = highscore.getHighscorePlace(score);
	            // A negative place means the score does not enter the table.
	            if(place < 0) {
	                showLooserResult();
	            } else {
	                showWinnerResult();
	                saved = true;
	            }
	        }

	        Button okButton = (Button) findViewById(Ids.highscoreOkButton);
	        okButton.setOnClickListener(this);

	        // connect the sign-in button and hide/show the sign-in or sign-out bar.
	        View signInButton = findViewById(Ids.enterHighscore_signInButton);
	        signInButton.setOnClickListener(signInListener);
	        // Exactly one bar is hidden here, chosen by the current sign-in state; signInCallback
	        // switches them later.
	        if(GameServiceHelper.getInstance().isSignedIn()) {
	            LinearLayout signInBar = (LinearLayout) findViewById(Ids.enterHighscore_signInBar);
	            if(signInBar != null) signInBar.setVisibility(View.GONE);
	        } else {
	            LinearLayout signOutBar = (LinearLayout) findViewById(Ids.enterHighscore_signOutBar);
	            if(signOutBar != null) signOutBar.setVisibility(View.GONE);
	        }
	    }


	  @Override
	    public void onConfigurationChanged(Configuration newConfig) {
	        super.onConfigurationChanged(newConfig);
	    }

	  private void showScoreText() {
			TextView tv1 = (TextView)findViewById(Ids.highscoreTextView1);
			TextView tv2 = (TextView)findViewById(Ids.highscoreTextView2);
			
			// The points value sits between two string resources, joined by single spaces.
			tv1.setText( getString(Strings.enterscore_scoring1)+ " " + score.getPoints() + " " + getString(Strings.enterscore_scoring2));
			tv2.setText(score.getFormatedDetails(getApplicationContext()));
	  }
	  
	private void showWinnerResult() {
		showScoreText();
		showWinnerTitle();
	}

	/**
	 * With the one-entry list, nextInt(1) always returns 0, so the first winner title is always
	 * shown.
	 */
	public void showWinnerTitle() {
        TextView tvTitle = (TextView)findViewById(Ids.highscoreTitle);
        ArrayList<Integer> winnertitles = winnerTitles();
        Random randomizer = new Random();
        tvTitle.setText(winnertitles.get(randomizer.nextInt(winnertitles.size())));
    }

    /**
     * Holds string resource ids; adding more ids makes showWinnerTitle choose randomly among them.
     */
    public ArrayList<Integer> winnerTitles() {
        ArrayList<Integer> titles = new ArrayList<Integer>();
        titles.add(Strings.highscore_winnerTitle1);
        return titles;
    }

	private void showLooserResult() {
			showScoreText();
		    showLooserTitle();	    
	}

    public void showLooserTitle() {
        TextView tvTitle = (TextView)findViewById(Ids.highscoreTitle);
        ArrayList<Integer> looserTitles = looserTitles();
        Random randomizer = new Random();
        tvTitle.setText(looserTitles.get(randomizer.nextInt(looserTitles.size())));
    }

    /**
     * Same scheme as winnerTitles, for scores that do not place.
     */
    public ArrayList<Integer> looserTitles() {
        ArrayList<Integer> titles = new ArrayList<Integer>();
        titles.add(Strings.highscore_looserTitle1);
        return titles;
    }

    @Override
	public void onClick(View view) {
			// Only a placing score is inserted and saved; otherwise no result is set and the
			// caller gets Android's default RESULT_CANCELED.
			if(saved) {
				String name = "You";

				if(name != null) {
					name = name.trim();
					if(name.length()>0) {
						HighscoreItem item = new HighscoreItem(name, score);
						// The item is saved under the same file name it was loaded from, so a
						// later load of that file sees the new entry.
						highscore.insertItem(item);
						highscore.save(getApplicationContext(), highscoreFile);
						// The caller receives the place index and the Score itself as extras.
						Intent return_intent = new Intent();
						return_intent.putExtra("place", this.place);
						return_intent.putExtra("score", score);
						this.setResult(Activity.RESULT_OK, return_intent);
					}
				}
			}

			// Runs on every click, whether or not anything was saved.
			this.finish();
	}


    // Listener for the sign-in button
    private View.OnClickListener signInListener = new View.OnClickListener() {
        public void onClick(View view) {
            // start the asynchronous sign in flow
        	GameServiceHelper.getInstance().signIn(signInCallback);
        }
    };

    /**
     * Toggles the two bars on the outcome of the asynchronous sign-in; both lookups tolerate a
     * layout without the bars.
     */
    private GameServiceHelperListener signInCallback = new GameServiceHelperListener() {
        @Override
        public void onSignInSuccessful() {
            // Google Play services API reception callback, signed in successfully
            LinearLayout signInBar = (LinearLayout) findViewById(Ids.enterHighscore_signInBar);
            LinearLayout signOutBar = (LinearLayout) findViewById(Ids.enterHighscore_signOutBar);
            if(signInBar != null) signInBar.setVisibility(View.GONE);
            if(signOutBar != null) signOutBar.setVisibility(View.VISIBLE);
        }
        @Override
        public void onSignInFailed() {
            // Google Play services API reception callback, signing failed
            LinearLayout signInBar = (LinearLayout) findViewById(Ids.enterHighscore_signInBar);
            LinearLayout signOutBar = (LinearLayout) findViewById(Ids.enterHighscore_signOutBar);
            if(signInBar != null) signInBar.setVisibility(View.VISIBLE);
            if(signOutBar != null) signOutBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int responseCode,
                                    Intent data) {
        // Only when the helper reports it did not handle the result is it passed on to the
        // superclass.
        if(!GameServiceHelper.getInstance().onActivityResult(requestCode, responseCode, data) ) {
            super.onActivityResult(requestCode, responseCode, data);
        }
    }
   
}
