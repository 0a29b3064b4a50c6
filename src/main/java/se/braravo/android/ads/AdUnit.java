package se.braravo.android.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;

/**
 * A banner placed in a RelativeLayout of an activity. It stays hidden until activated; an active
 * banner loads an ad when a request can be made, and is paused and resumed with its activity.
 */
public class AdUnit
{
	public enum AdType
	{
		Banner
	}

	private Activity mActivity;
	private AdView mAdView;
	private boolean mActive = false;

	// Banner is the only type: the ad view runs across the bottom of the container.
	AdUnit(Activity activity, String adUnitId, AdType type, RelativeLayout container)
	{
		mActivity = activity;
		mAdView = new AdView(activity);
		mAdView.setAdUnitId(adUnitId);
		mAdView.setVisibility(View.GONE);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		container.addView(mAdView, params);
	}

	boolean belongsToDestroyedActivity()
	{
		return mActivity.isDestroyed();
	}

	// request is null when no ad may be requested yet; the banner then shows nothing.
	void activate(c_2 request)
	{
		mActive = true;
		mAdView.setVisibility(View.VISIBLE);
		mAdView.resume();
		if (request != null && !mAdView.isLoaded())
			mAdView.loadAd(request);
	}

	void deactivate(boolean hide)
	{
		mActive = false;
		mAdView.pause();
		if (hide)
			mAdView.setVisibility(View.GONE);
	}

	// Loads with a new request, for instance after consent was given. A paused banner loads on
	// its next resume.
	void reload(c_2 request)
	{
		mAdView.loadAd(request);
	}

	void pause()
	{
		if (mActive)
			mAdView.pause();
	}

	void resume()
	{
		if (mActive)
			mAdView.resume();
	}

	void destroy()
	{
		mActive = false;
		mAdView.destroy();
		ViewGroup parent = (ViewGroup)mAdView.getParent();
		if (parent != null)
			parent.removeView(mAdView);
	}
}
