/*
 * Instructions screen with a banner, run like the highscore screen. The ad manager resumes on
 * resume, and the banner activates about 400 ms later unless the screen has paused meanwhile.
 * Pause deactivates the banner and pauses the manager, and the info dialog opens the ad-bearing
 * info activity.
 */
package se.braravo.solitaire15.free;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.RelativeLayout;

import se.braravo.android.ads.AdManager2;
import se.braravo.android.ads.AdUnit;
import se.braravo.android.ads.AdUnitProxy;
import se.braravo.android.cards.InstructionsActivity;
import se.braravo.android.cards.ads.InfoActivity_Ads;

public class InstructionsActivity_Ads extends InstructionsActivity
{
    private AdUnitProxy bannerAd;
    /**
     * Set by onResume and cleared by onPause, both on the UI thread, where the delayed runnable
     * also reads it.
     */
    private boolean resumed = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The banner is bound to the instructions_ad layout once per creation.
        this.bannerAd = AdManager2.getInstance().createAd(this, "YOUR_INSTRUCTIONS_BANNER_AD_UNIT_ID", AdUnit.AdType.Banner, (RelativeLayout)findViewById(R.id.instructions_ad));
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
                    // If interrupted, the wait ends early and activation is still posted.
                    Thread.sleep(400);
                }
                catch (InterruptedException e)
                {
                }
                activity.runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        // Posted back to the UI thread because the banner lives in this activity's
                        // views.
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

        // Cleared first, so a pending delayed activation finds the screen paused and does nothing.
        resumed = false;
        AdManager2.getInstance().deactivateUnit(this.bannerAd, false);
        AdManager2.getInstance().pause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Opened with startActivity, so no result comes back to this screen.
     */
    @Override
    protected void openInfoDialog()
    {
        Intent intentInfo = new Intent(getApplicationContext(), InfoActivity_Ads.class);
        startActivity(intentInfo);
    }
}
