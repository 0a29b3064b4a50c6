/*
 * Shows one named local highscore table as rows of a TableLayout, with back, reset and
 * game-service buttons. The host calls setHighscoreSource, and optionally setHighlightedRow,
 * before the fragment starts. onStart then rebuilds every row through refreshTable and hides the
 * sign-in or sign-out bar to match GameServiceHelper. All click and sign-in handlers are fields
 * built with the fragment: back goes to the host's HighscoreListener, reset asks for confirmation
 * before clearing and reloading the table, and the other buttons call the object from
 * GameServiceHelper.getInstance(). rootView, set in onCreateView, anchors every later view lookup,
 * and each lookup is skipped while it is null.
 */
package se.braravo.solitaire15;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import se.braravo.android.cards.Highscore;
import se.braravo.android.cards.HighscoreItem;
import se.braravo.android.playsevicehelper.GameServiceHelper;
import se.braravo.android.playsevicehelper.GameServiceHelperListener;

// Fragment used for the highscore board screen. Displays the local highscore 
// table and provides means to either go back to the game, or to reset the 
// current highscore table.
public class HighscoreBoardFragment extends Fragment
{
	// Listener for the highscore screen.
    public interface HighscoreListener
    {
    	// Called when the user clicks the "back" button in the highscore board 
    	// screen.
        void onBackClicked();
    }
    
    // The listener for the highscore screen.
    private HighscoreListener listener;
	// The high score table layout.
    private TableLayout highscoreTable;
    // The highscore table that is shown.
    private String highscoreName;
    // Which row is highlighted in the highscore board (-1 means no row is 
    // highlighted).
    private int highlightedRow = -1;
    // The root view of this fragment.
    private View rootView;

    // Called whenever the user clicks the "back" button.
    View.OnClickListener backClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The listener stays null until setHighscoreSource is called, and until then back does
            // nothing.
            if (listener != null) listener.onBackClicked();
        }
    };

    // Called whenever the players clicks the "reset" button.
    View.OnClickListener resetClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
        	// The builder gets the activity because a dialog needs an activity window. The
        	// application context is used only to read strings.
        	Context ctx = getActivity().getApplicationContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(ctx.getString(R.string.highscore_resetQuestion));
            // Both buttons share resetDialogListener, which tells them apart by the button code.
            builder.setPositiveButton(ctx.getString(R.string.highscore_resetYes),
            		resetDialogListener);
            builder.setNegativeButton(ctx.getString(R.string.highscore_resetNo),
            		resetDialogListener);
            // show() returns at once. The answer arrives later in resetDialogListener, and nothing
            // is reset until then.
            builder.show();
        }
    };
    
    // Called whenever the user has decided whether to reset the highscore board
    // or not.
    private DialogInterface.OnClickListener resetDialogListener =
    		new DialogInterface.OnClickListener()
	{
		// which is BUTTON_POSITIVE or BUTTON_NEGATIVE here, and the dialog closes itself after
		// either button.
		@Override
		public void onClick(DialogInterface dialog, int which)
		{
	        // Only the positive button resets. The negative button just closes the dialog.
	        if (which == DialogInterface.BUTTON_POSITIVE)
	        {
	        	// Reset the highscore table.
	        	Highscore.reset(getActivity().getApplicationContext(), highscoreName);
	        	// The table is reloaded from storage, so the cleared board shows at once.
	        	refreshTable();
	        }
		}
	};
	
	/**
	 * The listener fields used below are assigned by field initializers, which run before any
	 * fragment callback. None of them is null here, even those declared further down.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// The view is not attached here, since the fragment manager attaches the returned view
		// itself.
		rootView = inflater.inflate(R.layout.highscore_layout, container, false);

        // Kept so refreshTable can rebuild the rows without another lookup. It is null if the
        // layout lacks the id, and then refreshTable skips the rebuild.
        highscoreTable = (TableLayout) rootView.findViewById(R.id.highscoreTable);
        
        // Setup the buttons.
        TextView button;
        // The layout must contain both button ids, since setOnClickListener is called on the
        // result without a null check.
        button = (TextView) rootView.findViewById(R.id.highscoreBackButton);
        button.setOnClickListener(backClickListener);
        button = (TextView) rootView.findViewById(R.id.highscoreResetButton);
        button.setOnClickListener(resetClickListener);
        
        // Set up listeners for the Play Games buttons.
        View btn;        
        // A plain View is enough, because only setOnClickListener is needed.
        btn = rootView.findViewById(R.id.highscore_signInButton);
        btn.setOnClickListener(signInClickListener);
        btn = rootView.findViewById(R.id.highscore_signOutButton);
        btn.setOnClickListener(signOutClickListener);
        btn = rootView.findViewById(R.id.highscore_openAchievements);
        btn.setOnClickListener(achievementsClickListener);
        btn = rootView.findViewById(R.id.highscore_openLeaderboards);
        btn.setOnClickListener(leaderboardsClickListener);
		
		// The same view stays in rootView for the sign-in callbacks and for the bar lookups in
		// onStart.
		return rootView;
	}
	
	// Sets the highscore row to be highlighted (or if no row should be
	// highlighted.
	public void setHighlightedRow(int row)
	{
		// The row is a zero-based item index, compared against the loop index in refreshTable. It
		// takes effect only at the next refresh (onStart or a reset).
		highlightedRow = row;
	}
	
	// Sets the source of the highscore (i.e. which highscore table to load).
	public void setHighscoreSource(HighscoreListener listener, 
			String highscoreName)
    {
    	// This must be called before onStart, because refreshTable loads the table named here.
    	this.listener = listener;
    	// Used both to load the table in refreshTable and to reset it from the dialog, so both act
    	// on the same named table.
    	this.highscoreName = highscoreName;
    }
	
	@Override
	public void onStart()
	{
		// Fragment requires the super call. onCreateView has already run by now, so refreshTable
		// finds its views.
		super.onStart();
		// The table is rebuilt on every start, so scores recorded while the screen was hidden
		// appear, along with the current highlight.
		refreshTable();
		
		// Check the current sign in status (so that we can hide the appropriate 
		// button).
        if (rootView != null)
        {
        	// This only hides a bar. Both bars are made visible or hidden by the sign-in callback
        	// and the sign-out click.
        	if (GameServiceHelper.getInstance().isSignedIn())
        	{
        		// Signed in, so the sign-in bar goes, and the sign-out bar keeps the visibility it
        		// has in the layout.
        		LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.highscore_sign_in_bar);
        		if (layout != null)
        		{
        			layout.setVisibility(LinearLayout.GONE);
        		}
        	}
        	else
        	{
        		// Signed out, so the sign-out bar goes instead.
        		LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.highscore_sign_out_bar);
        		if (layout != null)
        		{
        			layout.setVisibility(LinearLayout.GONE);
        		}
        	}
        }
	}
	
	// Redraw the entire highscore table. It's usually easier to just redraw all
	// elements rather than to update individual elements.
	private void refreshTable()
	{
		// Before onCreateView there is no view, and the refresh is skipped.
		if (rootView != null)
		{
			// An exception while loading or building rows ends the refresh silently, and the rows
			// added before it stay in the table.
			try
			{
				if (highscoreTable != null)
				{
					// Remove the current highscore table items.
					highscoreTable.removeAllViews();
					
					// Make sure that all columns are visible.
					highscoreTable.setStretchAllColumns(true);
					// Stretching and shrinking every column together makes the table fill the
					// width without any column overflowing it.
					highscoreTable.setShrinkAllColumns(true);
					
					// Recreate the highscore list. No need to preserve the old 
					// highscore table, as we're creating it from scratch anyway.
					Highscore highscore = Highscore.load(getActivity().
							getApplicationContext(), highscoreName);
	
					// Create the highscore items.
					for (int i = 0; i < highscore.getNumItems(); i++)
					{
						// Null items get no row, but their index still counts, so ranks match the
						// stored positions.
						HighscoreItem item = highscore.getItem(i);
						if (item != null)
						{
							TableRow row = null;
							// Create a new row for each highscore item.
							if (i != highlightedRow)
							{
								// The rank shown is one-based: index 0 is rank 1.
								row =item.createLayoutElement(i + 1, 
										getActivity().getApplicationContext(), 
										getResources().getColor(R.color.highscore_regular));
							}
							else
							{
								// Example: with highlightedRow 2, the item at index 2 is drawn as
								// rank 3 in the highlight colour, and every other index uses the
								// regular colour.
								row =item.createLayoutElement(i + 1, 
										getActivity().getApplicationContext(), 
										getResources().getColor(R.color.highscore_highlight));
							}
							// createLayoutElement may give null, and such an item is left out. The
							// background below is chosen by index, not by rows added, so a skipped
							// item can leave two neighbouring rows the same colour.
							if (row != null)
							{
								// An even index is an odd rank, so index 0 (rank 1) gets the "Odd"
								// colour.
								if (i % 2 == 0)
								{
									row.setBackgroundColor(getResources().getColor(R.color.highscore_listViewOdd));
								}
								else
								{
									row.setBackgroundColor(getResources().getColor(R.color.highscore_listViewEven));
								}
								// Padding is given in pixels.
								row.setPadding(10, 2, 10, 2);
		
								// Add the new row to the table.
								highscoreTable.addView(row);
							}
						}
					}
					// Asks for a new layout pass once all rows are in, so the stretched and shrunk
					// columns are measured against the new content.
					highscoreTable.requestLayout();
				}
			}
			catch(Exception e) {}
		}
	}
	
	private View.OnClickListener signInClickListener = new View.OnClickListener()
	{
		// Called on button click.
		@Override
		public void onClick(View v)
		{
			// The result arrives at signInCallback, which switches the bars.
			GameServiceHelper.getInstance().signIn(signInCallback);
		}
	};
	
	/**
	 * Passed to signIn on every click. Its callbacks touch only views under rootView, so they
	 * change nothing before onCreateView has run.
	 */
	private GameServiceHelperListener signInCallback = new GameServiceHelperListener()
	{
		// Called after a successful sign-in.
		@Override
		public void onSignInSuccessful()
		{
            if (rootView != null)
            {
            	// On success, sign-in is hidden and sign-out is offered.
            	LinearLayout layout1 = (LinearLayout) rootView.findViewById(R.id.highscore_sign_in_bar);
            	LinearLayout layout2 = (LinearLayout) rootView.findViewById(R.id.highscore_sign_out_bar);
            	// Each bar is checked for null separately, so a layout missing one of them still
            	// updates the other.
            	if (layout1 != null) layout1.setVisibility(LinearLayout.GONE);
            	if (layout2 != null) layout2.setVisibility(LinearLayout.VISIBLE);
            }
		}

		// Called after a failed sign-in.
		@Override
		public void onSignInFailed()
		{
            // A failed sign-in shows the sign-in bar again and hides sign-out, the same state that
            // signing out produces.
            if (rootView != null)
            {
            	LinearLayout layout1 = (LinearLayout) rootView.findViewById(R.id.highscore_sign_in_bar);
            	LinearLayout layout2 = (LinearLayout) rootView.findViewById(R.id.highscore_sign_out_bar);
            	
            	if (layout1 != null) layout1.setVisibility(LinearLayout.VISIBLE);
            	if (layout2 != null) layout2.setVisibility(LinearLayout.GONE);
            }
		}
	};
		
	// Sign-out button listener.
	private View.OnClickListener signOutClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// The bars switch straight away, without waiting for any sign-out result.
			GameServiceHelper.getInstance().signOut();
			
            if (rootView != null)
            {
            	LinearLayout layout1 = (LinearLayout) rootView.findViewById(R.id.highscore_sign_in_bar);
            	LinearLayout layout2 = (LinearLayout) rootView.findViewById(R.id.highscore_sign_out_bar);
            	
            	if (layout1 != null) layout1.setVisibility(LinearLayout.VISIBLE);
            	if (layout2 != null) layout2.setVisibility(LinearLayout.GONE);
            }
		}
	};
		
	// Achievements button listener.
	private View.OnClickListener achievementsClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Opens the achievements screen through the shared helper instance; this fragment
			// changes none of its own state here.
			GameServiceHelper.getInstance().openAchievementsActivity();
		}
	};
		
	// Leaderboards button listener.
	private View.OnClickListener leaderboardsClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// The leaderboard to open is taken from a string resource.
			GameServiceHelper.getInstance().openLeaderboardsActivity(getString(R.string.leaderboard_highscore));
		}
	};
}
