package se.braravo.android.ads;

/**
 * The handle to an interstitial that AdManager2 gives its callers. After AdManager2.destroy() it
 * holds no unit: it is never ready and shows nothing.
 */
public class InterstitialUnitProxy
{
	private InterstitialUnit mUnit;

	InterstitialUnitProxy(InterstitialUnit unit)
	{
		mUnit = unit;
	}

	InterstitialUnit getUnit()
	{
		return mUnit;
	}

	void release()
	{
		mUnit = null;
	}

	public boolean isReadyToShow()
	{
		return mUnit != null && mUnit.isReadyToShow();
	}

	public void show(InterstitialUnitListener interstitialUnitListener)
	{
		if (mUnit != null)
			mUnit.show(interstitialUnitListener);
	}
}
