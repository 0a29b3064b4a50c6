package com.google.android.gms.ads.consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the consent SDK's consent form (plain stand-in, no network). It asks a plain
 * question: personalised ads, ads that are not personalised, or (when offered) the ad-free
 * edition, naming the privacy policy's address when one is given. The answer is stored in
 * ConsentInformation and reported to the listener; an activity that can no longer show a dialog
 * gets an error instead.
 */
public class ConsentForm
{
	private final Activity mActivity;
	private final boolean mAdFreeOption;
	private final String mPrivacyPolicyUrl;
	private final ConsentFormListener mListener;
	private AlertDialog mDialog = null;

	public ConsentForm(Activity activity, boolean withAdFreeOption, String privacyPolicyUrl, ConsentFormListener listener)
	{
		mActivity = activity;
		mAdFreeOption = withAdFreeOption;
		mPrivacyPolicyUrl = privacyPolicyUrl;
		mListener = listener;
	}

	private boolean canShow()
	{
		return mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed();
	}

	/**
	 * Reports back at once, inside this call, where the SDK loads the form's web page and reports
	 * later.
	 */
	public void load()
	{
		if (canShow())
			mListener.onConsentFormLoaded();
		else
			mListener.onConsentFormError("The consent form has no window to show in");
	}

	public boolean isShowing()
	{
		return mDialog != null && mDialog.isShowing();
	}

	public void show()
	{
		if (!canShow())
		{
			mListener.onConsentFormError("The consent form has no window to show in");
			return;
		}

		// A plain AlertDialog stands in for the SDK's web-page form.
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle("Ads and your data");
		String message = "This app is kept free by ads. May our ad partners use your data to show ads that suit you?";
		if (mPrivacyPolicyUrl != null)
			message += "\n\nPrivacy policy: " + mPrivacyPolicyUrl;
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				close(ConsentStatus.PERSONALIZED, false);
			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				close(ConsentStatus.NON_PERSONALIZED, false);
			}
		});
		if (mAdFreeOption)
		{
			builder.setNeutralButton("Ad-free edition", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					close(ConsentStatus.UNKNOWN, true);
				}
			});
		}
		mDialog = builder.show();
	}

	private void close(ConsentStatus status, boolean prefersAdFree)
	{
		if (!prefersAdFree)
			ConsentInformation.getInstance(mActivity).setConsentStatus(status);
		mListener.onConsentFormClosed(status, prefersAdFree);
	}
}
