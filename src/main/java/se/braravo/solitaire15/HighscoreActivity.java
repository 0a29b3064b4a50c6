/*
 * Shows the stored highscore table from the file named in the intent and lets the user reset it
 * after a confirmation dialog. The layout can be swapped through a "layoutID" extra, with a
 * fallback to the default layout if setting it throws. populateTable reloads the file and rebuilds
 * every row; it runs once at creation and again after a confirmed reset, so the view always
 * mirrors the file. One row, given by the "highlight" extra, is drawn in a highlight colour. Play
 * Games sign-in, sign-out, achievements and leaderboard buttons go through the shared
 * GameServiceHelper, whose sign-in state decides which bar is visible.
 */
package se.braravo.solitaire15;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import se.braravo.solitaire15.Res.Colors;
import se.braravo.solitaire15.Res.Ids;
import se.braravo.solitaire15.Res.Layouts;
import se.braravo.solitaire15.Res.Strings;
import se.braravo.android.cards.Highscore;
import se.braravo.android.cards.HighscoreItem;
import se.braravo.android.cards.R;
import se.braravo.android.playsevicehelper.GameServiceHelper;
import se.braravo.android.playsevicehelper.GameServiceHelperListener;

/**
 * Highscore activity, shows score and let user reset it
 * 
 */
public class HighscoreActivity extends Activity {

	
	/**
	 * May be null if the chosen layout lacks the table id; populateTable then does nothing.
	 */
	private TableLayout highscoreTable;
	
	
	
	/**
	 * Zero-based index of the row to highlight; the default -1 matches no row.
	 */
	private int highlight = -1;
	/**
	 * Default from the card library's resources; replaced by the "layoutID" extra when the intent
	 * carries one.
	 */
	private int layoutId = R.layout.highscore_layout;
	private String highscoreFile;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If setContentView fails with the supplied id, the catch falls back to the default
		// layout.
		try {
            // Set UI layout
            if(getIntent()!=null) {
            	// getIntExtra yields Layouts.highscore_layout when the extra is absent.
            	layoutId = getIntent().getIntExtra("layoutID", Layouts.highscore_layout);
            }
			setContentView(layoutId);
		} catch(Exception e) {
			setContentView(Layouts.highscore_layout);
		}

		// get views
		highscoreTable = (TableLayout)findViewById(Ids.highscoreTable);		

		// The back and reset controls are TextViews with click listeners rather than Buttons.
		TextView backButton = (TextView)findViewById(Ids.highscoreBackButton);		
		backButton.setOnClickListener(backListener);		

		TextView resetButton = (TextView)findViewById(Ids.highscoreResetButton);		
		resetButton.setOnClickListener(resetListener);		
		
		// Get game highlight
		if(getIntent()!=null) {
			// Index compared with the loop index, so a value of 2 highlights the row shown as rank
			// 3.
			highlight = getIntent().getIntExtra("highlight", -1);
			highscoreFile = getIntent().getStringExtra("highscoreFile");
		}
						
		// Load highscore and populate table
		populateTable();
				
		// Wires the four Play Games controls; every one must exist in the inflated layout or this
		// throws.
		findViewById(Ids.highscore_signInButton).setOnClickListener(signInListener);
        findViewById(Ids.highscore_signOutButton).setOnClickListener(signOutListener);
        findViewById(Ids.highscore_openAchievements).setOnClickListener(achievementsListener);
        findViewById(Ids.highscore_openLeaderboards).setOnClickListener(leaderboardsListener);

        // Hides exactly one of the sign-in and sign-out bars depending on the current sign-in
        // state.
        if(GameServiceHelper.getInstance().isSignedIn()) {
            LinearLayout signInBar = (LinearLayout) findViewById(Ids.highscore_sign_in_bar);
            if(signInBar != null) signInBar.setVisibility(View.GONE);
        } else {
            LinearLayout signOutBar = (LinearLayout) findViewById(Ids.highscore_sign_out_bar);
            if(signOutBar != null) signOutBar.setVisibility(View.GONE);
        }
	}

	  @Override
	 protected void onStart() {
	     super.onStart();
	 }

	 @Override
	 protected void onStop() {
	     super.onStop();
	 }
	  
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	
	/** Populate highscore table view **/
	private void populateTable() {
		if(highscoreTable != null) {
			
			// Clearing first keeps a repeated call, such as after a reset, from stacking duplicate
			// rows.
			highscoreTable.removeAllViews();
			highscoreTable.setStretchAllColumns(true);
			highscoreTable.setShrinkAllColumns(true);
			
			// Reads the file anew on each call, so a reset is reflected immediately.
			Highscore highscore = Highscore.load(getApplicationContext(), highscoreFile);
			
			for(int i=0;i<highscore.getNumItems();i++) {
				HighscoreItem item = highscore.getItem(i);
				if(item != null) {
					TableRow row;

					// Rows are numbered from 1; only the row whose index equals highlight gets the
					// highlight colour.
					if(i!=highlight)
						row = item.createLayoutElement(i+1, getApplicationContext(), getResources().getColor(Colors.highscore_regular));
					else
						row = item.createLayoutElement(i+1, getApplicationContext(), getResources().getColor(Colors.highscore_highlight));

					
					if(row != null) {
						// Index 0 shows rank 1 and gets the "odd" background, so the colour names
						// follow the displayed rank, not the index.
						if( i % 2 == 0)
							row.setBackgroundColor(getResources().getColor(Colors.highscore_listViewOdd));
						else
							row.setBackgroundColor(getResources().getColor(Colors.highscore_listViewEven));
						
						row.setPadding(10, 2, 10, 2);
						
						highscoreTable.addView(row);
					}
				}
			}
			
			// Asks for a new layout pass after the rows have been replaced.
			highscoreTable.requestLayout();
		}
	}
	
	View.OnClickListener backListener = new View.OnClickListener() {
	    public void onClick(View view) {
	    	finish();
	    }
	};

	/**
	 * Asks before resetting; both dialog buttons share resetDialogListener, which tells them apart
	 * by the which argument.
	 */
	View.OnClickListener resetListener = new View.OnClickListener() {
	    public void onClick(View view) {
	    	final Context context = getApplicationContext();
	        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(HighscoreActivity.this);
	        dialogBuilder.setMessage(context.getString(Strings.highscore_resetQuestion));
			dialogBuilder.setPositiveButton(context.getString(Strings.highscore_resetYes), resetDialogListener);
			dialogBuilder.setNegativeButton(context.getString(Strings.highscore_resetNo), resetDialogListener);
			dialogBuilder.show();			
	    }
	};
	
	private DialogInterface.OnClickListener resetDialogListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                // Resets the stored file, then rebuilds the table so the view matches it.
                Highscore.reset(getApplicationContext(), highscoreFile);
    			populateTable();            	
                break;

            // Cancel and any other button leave the file and table as they are.
            case DialogInterface.BUTTON_NEGATIVE:
            	// Do nothing
                break;

            default:
            	// Do nothing
            	break;
            }
        }
    };

    // Listener for the sign-in button
    private View.OnClickListener signInListener = new View.OnClickListener() {
        public void onClick(View view) {
            // start the asynchronous sign in flow
            GameServiceHelper.getInstance().signIn(signInCallback);
        }
    };

    private GameServiceHelperListener signInCallback = new GameServiceHelperListener() {
        @Override
        public void onSignInSuccessful() {
            // Google Play services API reception callback, signed in successfully
            LinearLayout signInBar = (LinearLayout) findViewById(Ids.highscore_sign_in_bar);
            LinearLayout signOutBar = (LinearLayout) findViewById(Ids.highscore_sign_out_bar);
            if(signInBar != null) signInBar.setVisibility(View.GONE);
            if(signOutBar != null) signOutBar.setVisibility(View.VISIBLE);
        }
        @Override
        public void onSignInFailed() {
            // Google Play services API reception callback, signing failed
            LinearLayout signInBar = (LinearLayout) findViewById(Ids.highscore_sign_in_bar);
            LinearLayout signOutBar = (LinearLayout) findViewById(Ids.highscore_sign_out_bar);
            if(signInBar != null) signInBar.setVisibility(View.VISIBLE);
            if(signOutBar != null) signOutBar.setVisibility(View.GONE);
        }
    };

    /**
     * Sign-out swaps the bars at once, without waiting for a callback.
     */
    private View.OnClickListener signOutListener = new View.OnClickListener() {
        public void onClick(View view) {
            // sign out and show the sign-in bar again
            GameServiceHelper.getInstance().signOut();
            LinearLayout signInBar = (LinearLayout) findViewById(Ids.highscore_sign_in_bar);
            LinearLayout signOutBar = (LinearLayout) findViewById(Ids.highscore_sign_out_bar);
            if(signInBar != null) signInBar.setVisibility(View.VISIBLE);
            if(signOutBar != null) signOutBar.setVisibility(View.GONE);
        }
    };

    private View.OnClickListener achievementsListener = new View.OnClickListener() {
        public void onClick(View view) {
            // show the achievements
            GameServiceHelper.getInstance().openAchievementsActivity();
        }
    };

    private View.OnClickListener leaderboardsListener = new View.OnClickListener() {
        public void onClick(View view) {
        	// The leaderboard is identified by a string resource passed to the helper.
        	GameServiceHelper.getInstance().openLeaderboardsActivity(getString(Strings.leaderboard_highscore));
        }
    };

    
    
    @Override
    protected void onActivityResult(int requestCode, int responseCode,
                                    Intent data) {
        // Results the helper does not claim go to the superclass.
        if(!GameServiceHelper.getInstance().onActivityResult(requestCode, responseCode, data) ) {
            super.onActivityResult(requestCode, responseCode, data);
        }
    }

}
