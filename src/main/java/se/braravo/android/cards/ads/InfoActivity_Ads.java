/*
 * Shows the version name under the info text and runs one banner whose life follows the activity.
 * onResume resumes the ad manager and activates the banner about 400 ms later; onPause deactivates
 * it and pauses the manager. The resumed flag links the two, so a delayed activation that arrives
 * after a pause is dropped.
 */
package se.braravo.android.cards.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.braravo.android.ads.AdManager2;
import se.braravo.android.ads.AdUnit;
import se.braravo.android.ads.AdUnitProxy;
import se.braravo.android.cards.InstructionsActivity;
import se.braravo.android.cards.R;

/**
 * Information screen: the application's name and version, with a banner that is activated on each
 * resume and deactivated on each pause.
 */
public class InfoActivity_Ads extends Activity
{
    private AdUnitProxy bannerAd;
    private boolean resumed = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_layout);

        TextView versionText = (TextView)findViewById(R.id.info_versionText);
        versionText.setText(getString(R.string.info_versionText) + " " + InstructionsActivity.getVersionName(this));

        // Created once per activity; onResume and onPause reuse this unit.
        this.bannerAd = AdManager2.getInstance().createAd(this, "YOUR_INFO_BANNER_AD_UNIT_ID", AdUnit.AdType.Banner, (RelativeLayout)findViewById(R.id.info_ad));
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        AdManager2.getInstance().resume();
        resumed = true;

        final Activity activity = this;

        // Activate the banner shortly after resuming, on the UI thread
        new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    // An interrupted wait is ignored, and the activation is still posted.
                    Thread.sleep(400);
                }
                catch (InterruptedException e)
                {
                }
                // Posted to the UI thread, where onPause also runs, so the resumed check and a
                // pause can't interleave.
                activity.runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        // Left undone when the screen was paused during the wait.
                        if (resumed)
                            AdManager2.getInstance().activateUnit(bannerAd);
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // Cleared here so that an activation still waiting from onResume finds the screen paused
        // and does nothing.
        resumed = false;
        AdManager2.getInstance().deactivateUnit(this.bannerAd, false);
        AdManager2.getInstance().pause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }
}
