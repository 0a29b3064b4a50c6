package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for AdMob's interstitial ad (plain stand-in, no network). A load request makes it
 * loaded shortly after (or fails with an internal error when MobileAds was never set up); show
 * opens a plain full-screen dialog marked as an ad, whose close control reports onAdClosed.
 */
public class h
{
	/** AdMob's error code for an internal error. */
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;

	private final Context mContext;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private String mAdUnitId;
	private a_2 mListener;
	private boolean mLoaded = false;
	private String mLabel = "Ad";

	public h(Context context)
	{
		mContext = context;
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId)
	{
		mAdUnitId = adUnitId;
	}

	/** Sets the listener. */
	public void a(a_2 listener)
	{
		mListener = listener;
	}

	/** Loads an ad for the request; the result is reported on the main thread. */
	public void a(final c_2 request)
	{
		final boolean canLoad = MobileAds.isInitialized() && mAdUnitId != null && request != null;
		// Nothing is fetched: the outcome is decided now and posted to the main looper, reaching
		// the listener only when that looper runs, where the SDK loads over the network.
		mHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				mLoaded = canLoad;
				if (canLoad)
					mLabel = request.label();
				if (mListener == null)
					return;
				if (canLoad)
					mListener.onAdLoaded();
				else
					mListener.onAdFailedToLoad(ERROR_CODE_INTERNAL_ERROR);
			}
		});
	}

	/** Tells whether a loaded ad waits to be shown. */
	public boolean a()
	{
		return mLoaded;
	}

	/** Shows the loaded ad over the whole screen. */
	public void b()
	{
		if (!mLoaded)
			return;
		// An ad is shown once.
		mLoaded = false;

		// A Dialog on the given context, where the SDK opens its own activity.
		final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		LinearLayout box = new LinearLayout(mContext);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER);
		box.setBackgroundColor(Color.rgb(40, 40, 110));

		TextView label = new TextView(mContext);
		label.setText(mLabel);
		label.setTextColor(Color.WHITE);
		label.setTextSize(48);
		box.addView(label);

		Button close = new Button(mContext);
		close.setText("Close");
		close.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});
		box.addView(close);

		dialog.setContentView(box);
		dialog.setCancelable(true);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface d)
			{
				if (mListener != null)
					mListener.onAdClosed();
			}
		});
		dialog.show();
	}
}
