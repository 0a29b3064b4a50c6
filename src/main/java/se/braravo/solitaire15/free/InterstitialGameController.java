/*
 * Free-edition controller. The board overlay is a highscore list fragment, instructions and
 * settings open their ad-bearing variants, and at most one interstitial is shown after each
 * finished game. handleHighscoreChoice arms a flag that the next onStatisticsClosed consumes,
 * reached when statistics close or back dismisses the board. If an interstitial is ready it is
 * shown, and the restart waits until onInterstitialClosed.
 */
package se.braravo.solitaire15.free;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;

import se.braravo.android.ads.AdUnitProxy;
import se.braravo.android.ads.InterstitialUnitListener;
import se.braravo.android.ads.InterstitialUnitProxy;
import se.braravo.solitaire15.GameController;
import se.braravo.solitaire15.GameControllerListener;

public class InterstitialGameController extends GameController implements InterstitialUnitListener
{
	private InterstitialUnitProxy interstitialAd;
    private AdUnitProxy bannerAd;
	/**
	 * Armed by each highscore OK and consumed by the next onStatisticsClosed, whether or not an ad
	 * is ready.
	 */
	private boolean pendingInterstitial = false;
	
	private FreeHighscoreDialog highscoreBoard;
	
	public InterstitialGameController(Activity activity, GameControllerListener listener)
	{
		super(activity, listener);

		this.highscoreBoard = new FreeHighscoreDialog();
        this.highscoreBoard.setHighscoreSource(this, "solitaire15_highscore.txt");
    }

	/**
	 * Called by the activity once ads exist; until then interstitialAd is null and no interstitial
	 * is shown.
	 */
	public void setAds(InterstitialUnitProxy interstitialAd, AdUnitProxy bannerAd)
	{
		this.interstitialAd = interstitialAd;
        this.bannerAd = bannerAd;
	}

    @Override
    protected void showGame(boolean loadState, int highscorePlace)
    {
        // The board is not added again while showing; the place is handed on as the highlighted
        // row, -1 when coming from showBoard.
        if (!this.highscoreBoard.isVisible())
        {
            this.highscoreBoard.setHighlightedRow(highscorePlace);

            FragmentManager fm = activity.getFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.fragmentParent, highscoreBoard);

            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public boolean isOverlayVisible()
    {
        return this.highscoreBoard.isVisible();
    }

    @Override
    public void openInstructions()
    {
        Intent intentInstructions = new Intent(activity.getApplicationContext(), InstructionsActivity_Ads.class);
        activity.startActivityForResult(intentInstructions, 39811);
    }

    @Override
    public void openSettings()
    {
        lastSaved = loadSettings().getLastSaved();
        Intent intentSettings = new Intent(activity.getApplicationContext(), Solitaire15SettingsActivityFree.class);
        intentSettings.putExtra("settingsFile", "solitaire15_settings.txt");
        activity.startActivityForResult(intentSettings, 39815);
    }

    @Override
    protected boolean handleHighscoreChoice(int highscorePlace)
    {
        this.pendingInterstitial = true;
        return super.handleHighscoreChoice(highscorePlace);
    }

    @Override
	protected boolean onStatisticsClosed()
	{
		// Show an interstitial once after a finished game, if one is ready
		if (this.pendingInterstitial)
		{
			this.pendingInterstitial = false;

			if (interstitialAd != null && interstitialAd.isReadyToShow())
			{
				// Returning without calling super defers the restart until the ad closes.
				interstitialAd.show(this);
				return true;
			}
		}
		return super.onStatisticsClosed();
	}

	/**
	 * Calls the base version directly, so the restart happens without checking the flag again.
	 */
	@Override
	public void onInterstitialClosed()
	{
		super.onStatisticsClosed();
	}
}
