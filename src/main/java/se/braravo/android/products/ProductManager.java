/*
 * Builds the product list for the house ad from three parallel resource arrays, drops the entry
 * for this application and hands the rest to a new ProductListViewer.
 */
package se.braravo.android.products;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The maker's product list: names, logos and market packages from the arrays product_names,
 * product_logos and product_packages, which run in parallel.
 */
public class ProductManager
{
	private Activity mActivity;

	public ProductManager(Activity activity)
	{
		mActivity = activity;
	}

	/**
	 * A house ad listing the maker's products other than this app (or another edition of it).
	 */
	public ProductListViewer getOtherProductsAd(ProductListListener listener)
	{
		Resources resources = mActivity.getResources();
		String[] names = resources.getStringArray(R.array.product_names);
		String[] packages = resources.getStringArray(R.array.product_packages);
		TypedArray logos = resources.obtainTypedArray(R.array.product_logos);
		String ownPackage = mActivity.getPackageName();

		List<String> otherNames = new ArrayList<String>();
		List<String> otherPackages = new ArrayList<String>();
		List<Integer> otherLogos = new ArrayList<Integer>();
		for (int i = 0; i < names.length; i++)
		{
			// Skips this package and any entry this package extends: when running x.y.free, the
			// entries x.y.free and x.y are both skipped.
			if (ownPackage.equals(packages[i]) || ownPackage.startsWith(packages[i] + "."))
				continue;
			otherNames.add(names[i]);
			otherPackages.add(packages[i]);
			// Same index as the name; 0 when the entry has no resource.
			otherLogos.add(logos.getResourceId(i, 0));
		}
		// The typed array is returned once the ids are copied out.
		logos.recycle();

		return new ProductListViewer(mActivity, otherNames, otherLogos, otherPackages, listener);
	}
}
