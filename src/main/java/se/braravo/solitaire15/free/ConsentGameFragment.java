/*
 * Menu fragment that checks ad consent each time it resumes. It has the ad manager recheck
 * consent, or opens the consent flow when consent must be collected. Leaving the flow for the
 * ad-free option, or failing to load it, ends the activity.
 */
package se.braravo.solitaire15.free;

import android.content.Intent;
import android.net.Uri;

import se.braravo.android.ads.AdManager2;
import se.braravo.android.ads.ConsentFlowListener;
import se.braravo.solitaire15.MenuFragment;

public class ConsentGameFragment extends MenuFragment
{
    /**
     * True while a consent flow opened here is showing, so a resume during it does not open a
     * second one; every listener callback clears it.
     */
    private boolean consentPending = false;

    @Override
    public void onResume()
    {
        super.onResume();

        if (!this.consentPending)
        {
            // A recheck takes priority; collection is only considered when no recheck is needed.
            if (AdManager2.getInstance().needsToCheckConsent())
                AdManager2.getInstance().recheckConsent(getActivity());
            else if (AdManager2.getInstance().needsToCollectConsent())
            {
                consentPending = true;
                AdManager2.getInstance().openGatherConsentFlow(getActivity(), new ConsentFlowListener()
                {
                    @Override
                    public void onConsentCollected()
                    {
                        consentPending = false;
                    }

                    @Override
                    public void onUserPrefersAdFree()
                    {
                        consentPending = false;

                        Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + getString(R.string.marketLink)));
                        startActivity(goToMarket);

                        getActivity().finish();
                    }

                    @Override
                    public void onFailedToLoadConsentDialog()
                    {
                        consentPending = false;

                        getActivity().finish();
                    }
                });
            }
        }
    }
}
