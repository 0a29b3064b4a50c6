/*
 * Starts the Mobile Ads SDK once for the process, before any activity of the app is created.
 */
package se.braravo.solitaire15.free;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class Solitaire15ApplicationFree extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
    }
}
