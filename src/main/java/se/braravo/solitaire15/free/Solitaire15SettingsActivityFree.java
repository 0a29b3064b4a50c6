/*
 * Free-edition settings screen with a consent link. The link is hidden when the ad manager reports
 * that no consent is needed, and clicking it opens the consent flow. Choosing the ad-free option
 * returns RESULT_OK with a store-page flag, which the game activity handles by opening the market.
 */
package se.braravo.solitaire15.free;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import se.braravo.android.ads.AdManager2;
import se.braravo.android.ads.ConsentFlowListener;
import se.braravo.solitaire15.SettingsActivity;

public class Solitaire15SettingsActivityFree extends SettingsActivity
{
	private TextView consentLink;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		consentLink = (TextView)findViewById(R.id.gameSettings_euConsentLink);
		consentLink.setOnClickListener(consentClickListener);

        if (!AdManager2.getInstance().needsConsent())
            consentLink.setVisibility(View.GONE);
	}

    /**
     * A field initializer, so the listener already exists when onCreate attaches it to the link.
     */
    private View.OnClickListener consentClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            AdManager2.getInstance().openGatherConsentFlow(Solitaire15SettingsActivityFree.this, new ConsentFlowListener()
            {
                // Both the collected and the failed case leave the screen open with nothing more
                // to do.
                @Override
                public void onConsentCollected()
                {
                }

                @Override
                public void onFailedToLoadConsentDialog()
                {
                }

                @Override
                public void onUserPrefersAdFree()
                {
                    // Let the calling activity open the store page
                    Intent returnIntent = new Intent();
                    // The game activity checks for this exact key, so both sides must spell it the
                    // same.
                    returnIntent.putExtra("open_purhcase_flow", true);
                    setResult(Activity.RESULT_OK, returnIntent);

                    finish();
                }
            });
        }
    };
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
	}	
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
}
