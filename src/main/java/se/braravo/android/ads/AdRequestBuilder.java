package se.braravo.android.ads;

import com.google.android.gms.ads.c_2;

/**
 * Builds AdMob requests. It exists only when ads may be requested; personalised tells whether the
 * user agreed to personalised ads (or needs no consent).
 */
public class AdRequestBuilder
{
	private boolean mPersonalized;

	public AdRequestBuilder(boolean personalized)
	{
		mPersonalized = personalized;
	}

	public c_2 build()
	{
		return new c_2(mPersonalized);
	}
}
