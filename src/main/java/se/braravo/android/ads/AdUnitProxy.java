package se.braravo.android.ads;

/**
 * The handle to a banner that AdManager2 gives its callers. After AdManager2.destroy() it holds
 * no unit, and calls with it are ignored.
 */
public class AdUnitProxy
{
	private AdUnit mUnit;

	AdUnitProxy(AdUnit unit)
	{
		mUnit = unit;
	}

	AdUnit getUnit()
	{
		return mUnit;
	}

	void release()
	{
		mUnit = null;
	}
}
