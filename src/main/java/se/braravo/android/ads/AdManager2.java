package se.braravo.android.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.consent.ConsentForm;
import com.google.android.gms.ads.consent.ConsentFormListener;
import com.google.android.gms.ads.consent.ConsentInfoUpdateListener;
import com.google.android.gms.ads.consent.ConsentInformation;
import com.google.android.gms.ads.consent.ConsentStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's single ad manager: it sets up the ad SDK, keeps track of the EU consent to ads, places
 * banners and times interstitials. While resumed it feeds each interstitial the elapsed time once
 * a second. Until consent is collected (where it is needed) no AdMob request is made: banners stay
 * empty and interstitials fall back to the house ad.
 */
public class AdManager2 implements MainThreadRunner
{
	private static final long TICK_MILLIS = 1000;

	private static AdManager2 mInstance = null;

	private Handler mHandler = new Handler(Looper.getMainLooper());
	private List<AdUnitProxy> mAdUnits = new ArrayList<AdUnitProxy>();
	private List<InterstitialUnitProxy> mInterstitialUnits = new ArrayList<InterstitialUnitProxy>();
	private boolean mResumed = false;
	private long mLastTick = 0;

	private String mPublisherId = null;
	private String mPrivacyPolicyUrl = null;
	private boolean mUseConsent = false; // false: ads are requested without asking
	private boolean mOfferAdFree = false; // the consent question offers the ad-free edition
	private boolean mConsentInfoUpdated = false;
	private boolean mInEea = true; // consent applies while the location is unknown
	private ConsentStatus mConsentStatus = ConsentStatus.UNKNOWN;
	private ConsentForm mConsentForm = null;

	public static synchronized AdManager2 getInstance()
	{
		if (mInstance == null)
			mInstance = new AdManager2();

		return mInstance;
	}

	// privacyPolicyUrl: named by the consent question, may be null
	public void initialize(Activity activity, String appId, String publisherId, boolean useConsent, boolean offerAdFree, String privacyPolicyUrl)
	{
		MobileAds.initialize(activity.getApplicationContext(), appId);

		mPublisherId = publisherId;
		mUseConsent = useConsent;
		mOfferAdFree = offerAdFree;
		mPrivacyPolicyUrl = privacyPolicyUrl;
		mConsentInfoUpdated = false;
		mConsentStatus = ConsentStatus.UNKNOWN;

		if (mUseConsent)
			recheckConsent(activity);
	}

	/**
	 * True when the user must be asked for consent to ads, whether or not it has been given.
	 */
	public boolean needsConsent()
	{
		return mUseConsent && (mInEea || !mConsentInfoUpdated);
	}

	/**
	 * True when it is not yet known whether consent is given: the last check failed or none was
	 * made.
	 */
	public boolean needsToCheckConsent()
	{
		return mUseConsent && !mConsentInfoUpdated;
	}

	/**
	 * True when consent is needed, known, and not yet given.
	 */
	public boolean needsToCollectConsent()
	{
		return needsConsent() && mConsentInfoUpdated && mConsentStatus == ConsentStatus.UNKNOWN;
	}

	public void recheckConsent(Activity activity)
	{
		final ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
		consentInformation.requestConsentInfoUpdate(new String[] { mPublisherId }, new ConsentInfoUpdateListener()
		{
			@Override
			public void onConsentInfoUpdated(ConsentStatus consentStatus)
			{
				mConsentInfoUpdated = true;
				mInEea = consentInformation.isRequestLocationInEeaOrUnknown();
				setConsentStatus(consentStatus);
			}

			@Override
			public void onFailedToUpdateConsentInfo(String reason)
			{
				mConsentInfoUpdated = false;
			}
		});
	}

	/**
	 * Asks the consent question, and tells the listener how it ended. A question already showing is
	 * not asked again.
	 */
	public void openGatherConsentFlow(Activity activity, final ConsentFlowListener listener)
	{
		if (mConsentForm != null && mConsentForm.isShowing())
			return;

		mConsentForm = new ConsentForm(activity, mOfferAdFree, mPrivacyPolicyUrl, new ConsentFormListener()
		{
			@Override
			public void onConsentFormLoaded()
			{
				mConsentForm.show();
			}

			@Override
			public void onConsentFormError(String reason)
			{
				mConsentForm = null;
				listener.onFailedToLoadConsentDialog();
			}

			@Override
			public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree)
			{
				mConsentForm = null;
				if (userPrefersAdFree)
					listener.onUserPrefersAdFree();
				else
				{
					// An answer also tells that consent info is known.
					mConsentInfoUpdated = true;
					setConsentStatus(consentStatus);
					listener.onConsentCollected();
				}
			}
		});
		mConsentForm.load();
	}

	private void setConsentStatus(ConsentStatus consentStatus)
	{
		mConsentStatus = consentStatus;

		// Requests may be made from now on: hand them to the ads made before.
		AdRequestBuilder requestBuilder = getRequestBuilder();
		if (requestBuilder != null)
		{
			for (InterstitialUnitProxy proxy : mInterstitialUnits)
				proxy.getUnit().buildNewRequest(requestBuilder);
			for (AdUnitProxy proxy : mAdUnits)
				proxy.getUnit().reload(requestBuilder.build());
		}
	}

	// null while no AdMob request may be made
	private AdRequestBuilder getRequestBuilder()
	{
		if (!mUseConsent)
			return new AdRequestBuilder(true);
		if (!mConsentInfoUpdated)
			return null;
		if (!mInEea)
			return new AdRequestBuilder(true);
		if (mConsentStatus == ConsentStatus.UNKNOWN)
			return null;

		return new AdRequestBuilder(mConsentStatus == ConsentStatus.PERSONALIZED);
	}

	public AdUnitProxy createAd(Activity activity, String adUnitId, AdUnit.AdType adType, RelativeLayout container)
	{
		// The banners of activities that are gone are dropped first.
		Iterator<AdUnitProxy> iterator = mAdUnits.iterator();
		while (iterator.hasNext())
		{
			AdUnitProxy proxy = iterator.next();
			if (proxy.getUnit().belongsToDestroyedActivity())
			{
				proxy.getUnit().destroy();
				proxy.release();
				iterator.remove();
			}
		}

		AdUnitProxy proxy = new AdUnitProxy(new AdUnit(activity, adUnitId, adType, container));
		mAdUnits.add(proxy);

		return proxy;
	}

	// initDelay: seconds before the first interstitial, refreshDelay: seconds between them,
	// noAdDelay: seconds before the house ad replaces an AdMob interstitial that fails to load
	public InterstitialUnitProxy createInterstitial(Activity activity, String adUnitId, double initDelay, double refreshDelay, double noAdDelay)
	{
		InterstitialUnit unit = new InterstitialUnit(activity, this, adUnitId, initDelay, refreshDelay, noAdDelay, getRequestBuilder());
		InterstitialUnitProxy proxy = new InterstitialUnitProxy(unit);
		mInterstitialUnits.add(proxy);

		return proxy;
	}

	public void activateUnit(AdUnitProxy adUnit)
	{
		if (adUnit == null || adUnit.getUnit() == null)
			return;

		AdRequestBuilder requestBuilder = getRequestBuilder();
		adUnit.getUnit().activate(requestBuilder != null ? requestBuilder.build() : null);
	}

	// hide: also take the banner off the screen
	public void deactivateUnit(AdUnitProxy adUnit, boolean hide)
	{
		if (adUnit == null || adUnit.getUnit() == null)
			return;

		adUnit.getUnit().deactivate(hide);
	}

	public void pause()
	{
		mResumed = false;
		mHandler.removeCallbacks(mTicker);

		for (AdUnitProxy proxy : mAdUnits)
			proxy.getUnit().pause();
	}

	public void resume()
	{
		if (!mResumed)
		{
			mResumed = true;
			mLastTick = SystemClock.elapsedRealtime();
			mHandler.postDelayed(mTicker, TICK_MILLIS);
		}

		for (AdUnitProxy proxy : mAdUnits)
			proxy.getUnit().resume();
	}

	public void destroy()
	{
		pause();

		for (AdUnitProxy proxy : mAdUnits)
		{
			proxy.getUnit().destroy();
			proxy.release();
		}
		mAdUnits.clear();

		for (InterstitialUnitProxy proxy : mInterstitialUnits)
			proxy.release();
		mInterstitialUnits.clear();

		mConsentForm = null;
	}

	@Override
	public void runOnUiThread(Runnable runnable)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
			runnable.run();
		else
			mHandler.post(runnable);
	}

	// Feeds the interstitials the time since the last tick, while resumed.
	private Runnable mTicker = new Runnable()
	{
		@Override
		public void run()
		{
			long now = SystemClock.elapsedRealtime();
			double elapsed = (now - mLastTick) / 1000.0;
			mLastTick = now;

			for (InterstitialUnitProxy proxy : mInterstitialUnits)
				proxy.getUnit().update(elapsed);

			if (mResumed)
				mHandler.postDelayed(this, TICK_MILLIS);
		}
	};
}
