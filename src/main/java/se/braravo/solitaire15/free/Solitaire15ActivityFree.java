/*
 * Free game activity. It checks the app version on create, and only after versionOK does it
 * initialize the ad manager, create the main banner and interstitial and hand them to the
 * controller. setGameActive(false) activates the banner at once, while setGameActive(true) only
 * marks it for activation on the next resume. Results from child screens are screened for extras
 * asking to open the store page or exit before normal handling.
 */
package se.braravo.solitaire15.free;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import se.braravo.android.ads.AdManager2;
import se.braravo.android.ads.AdUnit;
import se.braravo.android.ads.AdUnitProxy;
import se.braravo.android.ads.InterstitialUnitProxy;
import se.braravo.android.version.VersionManager;
import se.braravo.solitaire15.GameActivity;
import se.braravo.solitaire15.GameController;
import se.braravo.solitaire15.MenuFragment;

public class Solitaire15ActivityFree extends GameActivity
{
    private InterstitialGameController controller;
    private AdUnitProxy bannerAd;
    private InterstitialUnitProxy interstitialAd;
    /**
     * Set by setGameActive(true) and cleared on every resume, so it affects at most one resume.
     */
    private boolean showAdOnResume = false;

    public Solitaire15ActivityFree()
    {
        // Built in the constructor with this activity as both host and listener;
        // createMenuController returns this same instance.
        controller = new InterstitialGameController(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        VersionManager.checkVersion(this, this, true);
    }

    @Override
    public void versionOK()
    {
        super.versionOK();

        AdManager2.getInstance().initialize(this, "YOUR_ADMOB_APP_ID", "YOUR_ADMOB_PUBLISHER_ID", true, true, null);

        this.bannerAd = AdManager2.getInstance().createAd(this, "YOUR_MAIN_BANNER_AD_UNIT_ID", AdUnit.AdType.Banner, (RelativeLayout)findViewById(R.id.main_ad));
        this.interstitialAd = AdManager2.getInstance().createInterstitial(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", 60, 180, 3600);

        controller.setAds(this.interstitialAd, this.bannerAd);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // bannerAd stays null until versionOK runs, hence the null checks here and in the other
        // callbacks.
        if (bannerAd != null)
            AdManager2.getInstance().deactivateUnit(this.bannerAd, true);
        AdManager2.getInstance().pause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        AdManager2.getInstance().destroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onGameResumed()
    {
    }

    @Override
    protected GameController createMenuController()
    {
        return controller;
    }

    @Override
    protected void setGameActive(boolean isActive)
    {
        if (!isActive)
        {
            if (bannerAd != null)
                AdManager2.getInstance().activateUnit(this.bannerAd);
        }
        else
            showAdOnResume = true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        AdManager2.getInstance().resume();

        if (showAdOnResume && bannerAd != null)
            AdManager2.getInstance().activateUnit(this.bannerAd);
        showAdOnResume = false;
    }

    @Override
    protected MenuFragment createMenuFragment()
    {
        return new ConsentGameFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        boolean callSuper = true;
        if (intent != null)
        {
            // A store-page request opens the market listing, finishes, and skips super so the
            // controller does not also act on this result. An exit request finishes but still
            // passes the result on.
            if (intent.hasExtra("open_purhcase_flow"))
            {
                callSuper = false;

                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + this.getString(R.string.marketLink)));
                startActivity(goToMarket);
                finish();
            }
            else if (intent.hasExtra("exit_application"))
            {
                finish();
            }
        }
        if (callSuper)
            super.onActivityResult(requestCode, resultCode, intent);
    }
}
