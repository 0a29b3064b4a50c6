package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request (plain stand-in). A request only exists when the app may ask
 * for ads; it tells whether the ads may be personalised. The stand-in ads fetch nothing.
 */
public class c_2
{
	private final boolean mPersonalized;

	public c_2(boolean personalized)
	{
		mPersonalized = personalized;
	}

	/** The text a stand-in ad shows for this request. */
	String label()
	{
		return mPersonalized ? "Ad" : "Ad (not personalised)";
	}
}
