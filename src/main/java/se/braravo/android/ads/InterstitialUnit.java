package se.braravo.android.ads;

import android.app.Activity;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;

import se.braravo.android.products.ProductListListener;
import se.braravo.android.products.ProductListViewer;
import se.braravo.android.products.ProductManager;

/**
 * Times interstitial display. State runs Waiting, Loading, Prepared, Showing and back to Waiting
 * after a close or a failure. Callers feed time to update(), poll isReadyToShow() and then call
 * show().
 */
public class InterstitialUnit 
{
	private enum InterstitialShowState
	{
		Waiting,
		Loading,
		Prepared, // loaded and ready to show
		Showing
	}
	
	private MainThreadRunner mMainThreadRunner;
	private h mInterstitialAd = null;
	private InterstitialUnitListener mPresentUnitListener;
	private c_2 mAdMobRequest;
	private double mMinInterstitialInterval = 60.0f; // new interstitial can only be displayed every 60 seconds
	private double mMinRefreshInterval = 30.0; // when elapsed time reaches this value it is added to mElapsedTotal and checks to see if it should refresh the interstitial
	private double mHouseAdDelay; // time before changing to house ad if AdMob cant present an Interstitial
	private double mElapsedInterval = 0.0;
	private double mElapsedTotal = 0.0;
	private double mDisplayDelayNow; // time in seconds before the Interstitial advertisement is displayed
	private double mDisplayDelayReset; // time to reset mDisplayDelayNow to after an ad is shown
	private InterstitialShowState mShowState = InterstitialShowState.Waiting;
	private boolean mUsingAdMob = true; // true if current ad is AdMob
	private ProductManager mProductManager;
	private ProductListViewer mProductListViewer = null; // set when current, non-AdMob, ad is prepared
	private Activity mActivity;
	
	protected void buildNewRequest(AdRequestBuilder requestBuilder)
	{
		if (requestBuilder != null)
			mAdMobRequest = requestBuilder.build();
	}
	
	// initDelay: initial time before the first interstitial is displayed
	// timeRefreshDelay: duration before showing a new ad if an ad has been closed
	// timeNoAdDelay: duration before displaying a House Ad if AdMob cant supply an Interstitial
	// AdRequestBuilder: null will ignore AdMob Interstitial
	InterstitialUnit(Activity activity, MainThreadRunner mainThreadRunner, String AdMobAdUnitId, double initDelay, double timeRefreshDelay, double timeNoAdDelay, AdRequestBuilder adRequestBuilder) 
	{
		mActivity = activity;
		mMainThreadRunner = mainThreadRunner;
		mHouseAdDelay = timeNoAdDelay;
		
		// Both delays are raised to at least mMinInterstitialInterval. For example, an initDelay
		// of 10 becomes 60.
		mDisplayDelayNow = initDelay;
		if (mDisplayDelayNow < mMinInterstitialInterval)
			mDisplayDelayNow = mMinInterstitialInterval;
		
		mDisplayDelayReset = timeRefreshDelay;
		if (mDisplayDelayReset < mMinInterstitialInterval)
			mDisplayDelayReset = mMinInterstitialInterval;
		
		mInterstitialAd = new h(mActivity);
		mInterstitialAd.a(AdMobAdUnitId);
		mInterstitialAd.a(mAdMobInterstitialListener);
		if (adRequestBuilder != null)
			mAdMobRequest = adRequestBuilder.build();
		
		mProductManager = new ProductManager(mActivity);
	}
	
	protected void update(double elapsed)
	{
		mElapsedInterval += elapsed;
		// Time is folded into mElapsedTotal only in chunks above mMinRefreshInterval, so
		// mElapsedTotal can lag real time by up to about 30 s.
		if (mElapsedInterval > mMinRefreshInterval)
		{
			mElapsedTotal += mElapsedInterval;
			mElapsedInterval = 0.0;
			// Loading starts mMinInterstitialInterval before the display time so the ad has time
			// to load. With mDisplayDelayNow 120, loading can start once mElapsedTotal passes 60.
			// It starts only from Waiting, so an ad that is loading or prepared is never replaced.
			if (mShowState == InterstitialShowState.Waiting && mElapsedTotal > mDisplayDelayNow - mMinInterstitialInterval)
				loadAdMobAd();
		}
	}
	
	protected boolean isReadyToShow()
	{
		// Both the delay and a Prepared ad are required.
		if (mElapsedTotal >= mDisplayDelayNow)
			return isAdMobReady();
		
		return false;
	}
	
	private boolean isAdMobReady()
	{
		return (mShowState == InterstitialShowState.Prepared);
	}
	
	protected void show(InterstitialUnitListener interstitialUnitListener) 
	{
		if (mShowState != InterstitialShowState.Showing)
		{
			if (shouldShowAdMob())
				showAdMob(interstitialUnitListener);
			
			// The next delay is set even when nothing was Prepared to show.
			mDisplayDelayNow = mDisplayDelayReset;
		}
	}

	private void showAdMob(InterstitialUnitListener interstitialUnitListener) 
	{
		if (mShowState == InterstitialShowState.Prepared)
		{
			// Set before posting, so a second show() issued before the Runnable runs is ignored.
			mShowState = InterstitialShowState.Showing;
			
			try 
			{
				mPresentUnitListener = interstitialUnitListener;
				//displays the Interstitial immediately
				mMainThreadRunner.runOnUiThread(new Runnable() 
				{		
					@Override
					public void run() 
					{
						// mUsingAdMob tells which source reached Prepared. Each path that cannot
						// display returns to Waiting and reports a close, so the caller is not
						// left waiting.
						if (mUsingAdMob)
						{
							if (mInterstitialAd.a())
								mInterstitialAd.b();
							else // shouldn't get here...just in case
							{
								mShowState = InterstitialShowState.Waiting;
								mPresentUnitListener.onInterstitialClosed();
							}
						}
						else
						{
							if (mProductListViewer != null)
							{
								if (!mProductListViewer.show())
								{
									mShowState = InterstitialShowState.Waiting;
									mPresentUnitListener.onInterstitialClosed();
								}
							}
							else // shouldn't get here...just in case
							{
								mShowState = InterstitialShowState.Waiting;
								mPresentUnitListener.onInterstitialClosed();
							}
						}
					}
				});
			} 
			catch (Exception e) 
			{
				// The listener is not notified on this path.
				mShowState = InterstitialShowState.Waiting;
			}
		}
	}
	
    private void loadAdMobAd() 
    {
    	// With no request built, the house ad is the only source.
    	if (mAdMobRequest != null)
    	{
			mUsingAdMob = true;
    		mShowState = InterstitialShowState.Loading;
    		try 
    		{
    			mMainThreadRunner.runOnUiThread(new Runnable() 
    			{		
    				@Override
    				public void run() 
    				{
    					try 
    					{
    						mInterstitialAd.a(mAdMobRequest);
						} 
    					catch (Exception e) 
    					{}
    				}
    			});
			} 
    		catch (Exception e) 
    		{}
		}
    	else
    		loadHouseAd();
	}
	
    private void loadHouseAd()
    {
        // prepare the popup-window. Do it here so it is ready to be shown as soon as possible.
    	mUsingAdMob = false;
    	mShowState = InterstitialShowState.Loading;
    	try 
    	{
			// The product list is fetched and prepared off the calling thread. dialogPrepared()
			// later moves the state to Prepared.
			new Thread(new Runnable() 
			{				
		        public void run() 
		        {
		        	mProductListViewer = mProductManager.getOtherProductsAd(mHomeAdListener);
		        	mProductListViewer.prepare();
				}
			}).start();
		} 
    	catch (Exception e) 
    	{}
    }
	
	private a_2 mAdMobInterstitialListener = new a_2() 
	{		
		@Override
		public void onAdLoaded() 
		{
			mShowState = InterstitialShowState.Prepared;
		}
		
		@Override
		public void onAdFailedToLoad(int errorCode) 
		{
			// 3: no fill
			if (mElapsedTotal > mHouseAdDelay && errorCode != 3)
				loadHouseAd();
			else
				mShowState = InterstitialShowState.Waiting;
		}

		@Override
		public void onAdClosed()
		{
			// Zeroing both counters makes the next ad wait the full mDisplayDelayNow, which show()
			// set to mDisplayDelayReset.
			mShowState = InterstitialShowState.Waiting; 
			mElapsedTotal = 0.0;
			mElapsedInterval = 0.0;
			if (mPresentUnitListener != null)
				mPresentUnitListener.onInterstitialClosed();
		}
	};

	private ProductListListener mHomeAdListener = new ProductListListener()
	{
		@Override
		public void dialogClosed()
		{
			// Dropping the viewer means the next house-ad load builds a new one.
			mProductListViewer = null;
			mShowState = InterstitialShowState.Waiting;
			mElapsedTotal = 0.0;
			mElapsedInterval = 0.0;
			if (mPresentUnitListener != null)
				mPresentUnitListener.onInterstitialClosed();
		}

		@Override
		public void dialogPrepared()
		{
			mShowState = InterstitialShowState.Prepared;
		}
	};
	
	private boolean shouldShowAdMob()
	{
		return true;
	}
}
