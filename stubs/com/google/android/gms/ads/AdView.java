package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for AdMob's banner view (plain stand-in, no network). It stays empty until a request
 * loads it, then shows a plain box marked "Ad". A request made while paused waits for resume; a
 * destroyed banner loads nothing more.
 */
public class AdView extends TextView
{
	private String mAdUnitId;
	private c_2 mPendingRequest = null;
	private boolean mPaused = false;
	private boolean mDestroyed = false;

	public AdView(Context context)
	{
		super(context);
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		// The height of a standard 320x50 banner.
		setMinHeight((int)(50 * context.getResources().getDisplayMetrics().density));
	}

	public void setAdUnitId(String adUnitId)
	{
		mAdUnitId = adUnitId;
	}

	/**
	 * Fetches nothing: the request's label shows at once, where the SDK loads an ad over the
	 * network and shows it later.
	 */
	public void loadAd(c_2 request)
	{
		if (mDestroyed || request == null || mAdUnitId == null || !MobileAds.isInitialized())
			return;
		if (mPaused)
		{
			mPendingRequest = request;
			return;
		}
		setText(request.label());
		setBackgroundColor(Color.rgb(255, 230, 140));
	}

	public boolean isLoaded()
	{
		return getText().length() > 0;
	}

	public void pause()
	{
		mPaused = true;
	}

	public void resume()
	{
		mPaused = false;
		if (mPendingRequest != null)
		{
			c_2 request = mPendingRequest;
			mPendingRequest = null;
			loadAd(request);
		}
	}

	public void destroy()
	{
		mDestroyed = true;
		mPendingRequest = null;
		setText("");
		setBackgroundColor(Color.TRANSPARENT);
	}
}
