/*
 * Coordinates what happens after a game ends. The score goes to a statistics file and a highscore
 * entry fragment is shown over the game. Its OK leads either to the subclass's board view or to
 * the statistics screen. Instructions, statistics and settings open as activities with fixed
 * request codes, and handleActivityResult turns each result into a restart or continue call on the
 * listener. Subclasses supply showGame and isOverlayVisible, and may override
 * handleHighscoreChoice and onStatisticsClosed to change what follows a game.
 */
package se.braravo.solitaire15;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;

import java.util.Date;

import se.braravo.android.cards.CardGameSettings;
import se.braravo.android.cards.CardGameStatistics;
import se.braravo.android.cards.Highscore;
import se.braravo.android.cards.InstructionsActivity;
import se.braravo.android.cards.StatisticsActivity;
import se.braravo.android.game.Score;
import se.braravo.android.playsevicehelper.GameServiceHelper;

public abstract class GameController implements HighscoreFragment.OkListener, HighscoreBoardFragment.HighscoreListener
{
	protected Activity activity;
	protected GameControllerListener listener;
	/**
	 * One entry fragment serves every game; the constructor creates it and binds it to the
	 * highscore file.
	 */
	private HighscoreFragment highscoreDialog;
	
	/**
	 * Settings timestamp taken by openSettings; while it is still null, a settings result always
	 * leads to continue.
	 */
	protected Date lastSaved = null;
	
	public GameController(Activity activity, GameControllerListener listener)
	{
		this.activity = activity;
		this.listener = listener;

		this.highscoreDialog = new HighscoreFragment();
        this.highscoreDialog.setCallback(this, "solitaire15_highscore.txt");
	}
	
	/**
	 * Loads, updates and rewrites the statistics file on each call, so no copy is kept between
	 * games.
	 */
	public void recordScore(Score score)
	{
		CardGameStatistics statistics = CardGameStatistics.load(activity, "solitaire15_statistics.txt");
		statistics.addScore(score);
		statistics.save(this.activity, "solitaire15_statistics.txt");
	}
	
	/**
	 * A place of 0 or more means the score entered the list, so the board opens with that place. A
	 * negative place, such as the -1 that showHighscore starts with, opens statistics instead.
	 */
	protected boolean handleHighscoreChoice(int highscorePlace)
    {
        if (highscorePlace >= 0)
        	showGame(true, highscorePlace);
        else
        	openStatistics();

        return true;
    }

    /**
     * Default reaction when statistics or the board overlay close: ask the listener for a new
     * game.
     */
    protected boolean onStatisticsClosed()
	{
		listener.onRestartRequested();
		return true;
	}
	
	/**
	 * Returns true only for the three request codes used by the open methods here; an unknown
	 * code, or an exception thrown while handling one, gives false.
	 */
	public boolean handleActivityResult(int requestCode, int result, Intent intent)
	{
		try
		{
			if (requestCode == 39811)
			{
				listener.onRestartRequested();
				return true;
			}
			else if (requestCode == 39814)
			{
				return onStatisticsClosed();
			}
			else if (requestCode == 39815)
			{
				// Compare against the settings timestamp taken when the settings screen was opened
				if (lastSaved != null)
				{
					if (lastSaved.equals(loadSettings().getLastSaved()))
						listener.onRestartRequested();
					else
						listener.onContinueRequested();
				}
				else
					listener.onContinueRequested();
				
				return true;
			}
		}
		catch (Exception e) {}
		return false;
	}

    public void showBoard()
    {
        // Passes -1, the same no-place value showHighscore starts with, and asks for no loaded
        // state.
        showGame(false, -1);
    }
	
	public void showHighscore(Score score)
	{		
		if (!highscoreDialog.isVisible())
		{
			Highscore highscore = Highscore.load(activity.getApplicationContext(), "solitaire15_highscore.txt");
			int place = -1;
			// The place stays -1 when the highscore file gives no list or no score is passed.
			if (highscore != null && score != null)
				place = highscore.getHighscorePlace(score);

            this.highscoreDialog.setScore(score, place);
			
			FragmentManager fm = activity.getFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.add(R.id.fragmentParent, highscoreDialog);
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}

    protected abstract void showGame(boolean loadState, int highscorePlace);
	
	@Override
	public void onBackClicked()
	{
		// Acts only while the subclass overlay shows; closing it counts the same as closing
		// statistics.
		if (isOverlayVisible())
		{
	        activity.getFragmentManager().popBackStack();
	        onStatisticsClosed();
		}
	}

    public abstract boolean isOverlayVisible();
	
	public boolean isHighscoreVisible()
	{
		return this.highscoreDialog.isVisible();
	}

    @Override
    public void onOkClicked()
    {
        if (isHighscoreVisible())
        {
            // The score is saved before the fragment is popped, and its place is read back
            // afterwards to pick the next screen.
            this.highscoreDialog.saveScore();

            reportToPlayServices(this.highscoreDialog.getScore());

            activity.getFragmentManager().popBackStack();
            handleHighscoreChoice(this.highscoreDialog.getPlace());
        }
    }

	public boolean handleBackPressed()
    {
        // The overlay is checked first, so back closes it even if the entry fragment is also
        // visible; false lets the caller handle back normally.
        if (isOverlayVisible())
        {
            onBackClicked();
            return true;
        }
        else if (isHighscoreVisible())
        {
            onOkClicked();
            return true;
        }
        else
            return false;
    }
	
	public void openInstructions()
	{
		Intent intentInstructions = new Intent(activity.getApplicationContext(), InstructionsActivity.class);
        activity.startActivityForResult(intentInstructions, 39811);
	}
	
	public void openStatistics()
	{
		Intent intentStatistics = new Intent(activity.getApplicationContext(), StatisticsActivity.class);
        intentStatistics.putExtra("statisticsFile", "solitaire15_statistics.txt");
        activity.startActivityForResult(intentStatistics, 39814);
	}
	
	public void openSettings()
	{
        // Snapshot taken before launch so handleActivityResult can compare it with the timestamp
        // after the screen closes.
        lastSaved = loadSettings().getLastSaved();
		Intent intentSettings = new Intent(activity.getApplicationContext(), SettingsActivity.class);
        intentSettings.putExtra("settingsFile", "solitaire15_settings.txt");
        activity.startActivityForResult(intentSettings, 39815);
	}

    public CardGameSettings loadSettings()
    {
        return CardGameSettings.load(this.activity.getApplicationContext(), "solitaire15_settings.txt", SolitaireSettings.class);
    }

    private void reportToPlayServices(Score score)
    {
        int points = score.getPoints();
        // Nothing is reported unless the player is signed in and points exceed 0. Each game adds 1
        // to three achievements, and a victory adds 1 to three more.
        if (GameServiceHelper.getInstance().isSignedIn() && points > 0)
        {
            GameServiceHelper.getInstance().submitLeaderboardScore(this.activity.getString(R.string.leaderboard_highscore), points);
            GameServiceHelper.getInstance().incrementAchievementProgress(this.activity.getString(R.string.achievement_experienced_player), 1);
            GameServiceHelper.getInstance().incrementAchievementProgress(this.activity.getString(R.string.achievement_persistent_player), 1);
            GameServiceHelper.getInstance().incrementAchievementProgress(this.activity.getString(R.string.achievement_tireless_player), 1);
            if (score.isVictory())
            {
                GameServiceHelper.getInstance().incrementAchievementProgress(this.activity.getString(R.string.achievement_winner), 1);
                GameServiceHelper.getInstance().incrementAchievementProgress(this.activity.getString(R.string.achievement_veteran), 1);
                GameServiceHelper.getInstance().incrementAchievementProgress(this.activity.getString(R.string.achievement_champion), 1);
            }
        }
    }
}
