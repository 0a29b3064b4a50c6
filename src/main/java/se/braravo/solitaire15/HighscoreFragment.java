/*
 * Fragment form of the end-of-game result screen, inflating the same layout as the result
 * activity. The host must call setCallback to give an OK listener and the highscore file name, and
 * setScore to give the score and its place, before onStart, which fills in the title, score text
 * and sign-in bars. Pressing OK only notifies the listener; writing to the file happens solely in
 * saveScore, which inserts an item named "You" when the place is non-negative. Sign-in goes
 * through the shared GameServiceHelper, whose callback toggles the same two bars.
 */
package se.braravo.solitaire15;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Fragment showing the score of a finished game
 * 
 */
public class HighscoreFragment extends Fragment {

	// View container
	private View view;

	// Listener
	private OkListener listener;

	// Score
	private String highscoreFile;
	/**
	 * Read by showScoreText during onStart, so setScore must run before then.
	 */
	private Score score;
	/**
	 * Place passed to setScore; -1 until then.
	 */
	private int place = -1;
	/**
	 * Derived in setScore from place: -1 gives false, 0 or more gives true.
	 */
	private boolean hasPlace = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment returns the view and the framework attaches
		// it.
		view = inflater
				.inflate(Layouts.enter_highscore_layout, container, false);

		Button okButton = (Button) view.findViewById(Ids.highscoreOkButton);
		okButton.setOnClickListener(okClickListener);

		// connect the sign-in button with the sign in flow
		View signInButton = view
				.findViewById(Ids.enterHighscore_signInButton);
		// Starts the asynchronous sign-in flow whose outcome arrives in signInCallback.
		signInButton.setOnClickListener(signInListener);

		return view;
	}

	/** Set callback * */
	public void setCallback(OkListener l, String fileName) {
		// Both values are stored for later; saveScore needs the file name and the OK button needs
		// the listener.
		listener = l;
		highscoreFile = fileName;
	}

	/** Set score to display * */
	public void setScore(Score newscore, int newplace) {
		place = newplace;
		score = newscore;
		// For example setScore(s, 0) enables the winner view and saving, setScore(s, -1) the loser
		// view.
		if (place < 0)
			hasPlace = false;
		else
			hasPlace = true;
	}

	/** Get score * */
	public Score getScore() {
		return score;
	}

	/** Get place * */
	public int getPlace() {
		return place;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Refreshing here shows a score set after onCreateView but before the fragment starts.
		refreshViews();
	}

	/** Refresh views * */
	private void refreshViews() {
		// Set result view
		if (hasPlace)
			showWinnerResult();
		else
			showLooserResult();

		// Google play games view
		if (view != null) {
			// Hides exactly one bar, chosen by the current sign-in state.
			if (GameServiceHelper.getInstance().isSignedIn()) {
				LinearLayout signInBar = (LinearLayout) view
						.findViewById(Ids.enterHighscore_signInBar);
				if (signInBar != null)
					signInBar.setVisibility(View.GONE);
			} else {
				LinearLayout signOutBar = (LinearLayout) view
						.findViewById(Ids.enterHighscore_signOutBar);
				if (signOutBar != null)
					signOutBar.setVisibility(View.GONE);
			}
		}
	}

	/** Save current score to highscore * */
	public void saveScore() {
		// Only a placing score is written; the file is loaded fresh, changed and saved back under
		// the same name.
		if (hasPlace) {
			String name = "You";
			if (name != null) {
				name = name.trim();
				if (name.length() > 0) {
					Highscore highscore = Highscore.load(
							getActivity(), highscoreFile);
					// A failed load skips the insert and save silently.
					if (highscore != null) {
						HighscoreItem item = new HighscoreItem(name, score);
						highscore.insertItem(item);
						highscore.save(getActivity(),
								highscoreFile);
					}
				}
			}
		}
	}

	/** Show winner scoring UI * */
	private void showWinnerResult() {
		showScoreText();
		showWinnerTitle();
	}

	/** Show looser scoring UI * */
	private void showLooserResult() {
		showScoreText();
		showLooserTitle();
	}

	/** Show/update score text * */
	private void showScoreText() {
		// The view is null before onCreateView, so nothing is drawn then.
		if (view != null) {
			TextView tv1 = (TextView) view.findViewById(Ids.highscoreTextView1);
			TextView tv2 = (TextView) view.findViewById(Ids.highscoreTextView2);

			// The point value is placed between two string resources, separated by single spaces.
			tv1.setText(getString(Strings.enterscore_scoring1)
					+ " "
					+ score.getPoints()
					+ " "
					+ getString(Strings.enterscore_scoring2));
			tv2.setText(score.getFormatedDetails(getActivity()));
		}
	}

	/** Show winner title * */
	private void showWinnerTitle() {
		if (view != null) {
			TextView tvTitle = (TextView) view.findViewById(Ids.highscoreTitle);
			ArrayList<Integer> winnertitles = winnerTitles();
			Random randomizer = new Random();
			// With one title in the list, nextInt(1) is always 0, so the first title is shown.
			tvTitle.setText(winnertitles.get(randomizer.nextInt(winnertitles
					.size())));
		}
	}

	private ArrayList<Integer> winnerTitles() {
		ArrayList<Integer> titles = new ArrayList<Integer>();
		titles.add(Strings.highscore_winnerTitle1);
		return titles;
	}

	/** Show looser title * */
	private void showLooserTitle() {
		if (view != null) {
			TextView tvTitle = (TextView) view.findViewById(Ids.highscoreTitle);
			ArrayList<Integer> looserTitles = looserTitles();
			Random randomizer = new Random();
			tvTitle.setText(looserTitles.get(randomizer.nextInt(looserTitles
					.size())));
		}
	}

	/**
	 * Holds string resource ids; more entries would make the title random among them.
	 */
	private ArrayList<Integer> looserTitles() {
		ArrayList<Integer> titles = new ArrayList<Integer>();
		titles.add(Strings.highscore_looserTitle1);
		return titles;
	}

	// Listener when signing in to Google Play Games
	private View.OnClickListener signInListener = new View.OnClickListener() {
		public void onClick(View view) {
			// start the asynchronous sign in flow
			GameServiceHelper.getInstance().signIn(signInCallback);
		}
	};

	// Listener callback when signing in to Google Play Games
	private GameServiceHelperListener signInCallback = new GameServiceHelperListener() {
		@Override
		public void onSignInSuccessful() {
			// Google Play services API reception callback, signed in
			// successfully
			if (view != null) {
				// Shows the sign-out bar and hides the sign-in bar after a successful sign-in, if
				// the view exists.
				LinearLayout signInBar = (LinearLayout) view
						.findViewById(Ids.enterHighscore_signInBar);
				LinearLayout signOutBar = (LinearLayout) view
						.findViewById(Ids.enterHighscore_signOutBar);
				if (signInBar != null)
					signInBar.setVisibility(View.GONE);
				if (signOutBar != null)
					signOutBar.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onSignInFailed() {
			// Google Play services API reception callback, signing failed
			if (view != null) {
				// On failure the sign-in bar is shown again so the user can retry.
				LinearLayout signInBar = (LinearLayout) view
						.findViewById(Ids.enterHighscore_signInBar);
				LinearLayout signOutBar = (LinearLayout) view
						.findViewById(Ids.enterHighscore_signOutBar);
				if (signInBar != null)
					signInBar.setVisibility(View.VISIBLE);
				if (signOutBar != null)
					signOutBar.setVisibility(View.GONE);
			}
		}
	};

	// Listen for OK click
	private View.OnClickListener okClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			// With no listener set, the click is ignored.
			if (listener != null) {
				listener.onOkClicked();
			}
		}
	};

	// Callback for the OK button
	public interface OkListener {
		// Called when OK is clicked
		void onOkClicked();
	}

}
