/*
 * Shows a random selection of other products in a dialog. prepare shuffles the product indexes,
 * keeps at most nine and decodes their logos into mBitmaps. show then fills the nine fixed slots
 * of the layout in that order, hides the unused ones and wires each product's image and title to
 * its market page. The three product lists run in parallel, so one index picks a name, a logo and
 * a package.
 */
package se.braravo.android.products;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A full-screen dialog (product_listing) with up to nine of the maker's products, picked at
 * random, and a continue button. prepare() picks the products and loads their logos, off the UI
 * thread, then reports dialogPrepared; show() opens the dialog on the UI thread. A tap on a
 * product opens its market page; continue or back closes the dialog and reports dialogClosed.
 */
public class ProductListViewer
{
	/**
	 * The nine slots of the layout; their count caps how many products are shown.
	 */
	private static final int[] IMAGE_IDS = { R.id.productList_image1, R.id.productList_image2, R.id.productList_image3,
		R.id.productList_image4, R.id.productList_image5, R.id.productList_image6, R.id.productList_image7,
		R.id.productList_image8, R.id.productList_image9 };
	private static final int[] TITLE_IDS = { R.id.productList_title1, R.id.productList_title2, R.id.productList_title3,
		R.id.productList_title4, R.id.productList_title5, R.id.productList_title6, R.id.productList_title7,
		R.id.productList_title8, R.id.productList_title9 };

	private Activity mActivity;
	private List<String> mNames;
	private List<Integer> mLogos;
	private List<String> mPackages;
	private ProductListListener mListener;
	private List<Integer> mShown = new ArrayList<Integer>(); // indexes of the products to show
	private Bitmap[] mBitmaps;
	/**
	 * Volatile and set last in prepare, so a thread that reads true also sees mShown and mBitmaps.
	 */
	private volatile boolean mPrepared = false;

	ProductListViewer(Activity activity, List<String> names, List<Integer> logos, List<String> packages, ProductListListener listener)
	{
		mActivity = activity;
		mNames = names;
		mLogos = logos;
		mPackages = packages;
		mListener = listener;
	}

	public void prepare()
	{
		List<Integer> order = new ArrayList<Integer>();
		for (int i = 0; i < mNames.size(); i++)
			order.add(i);
		Collections.shuffle(order);

		// Example: with four products all four are kept, in random order; with twelve, nine of
		// them.
		mShown = order.subList(0, Math.min(IMAGE_IDS.length, order.size()));
		mBitmaps = new Bitmap[mShown.size()];
		// The logo of the product in slot i is decoded once here, so show only hands out bitmaps.
		for (int i = 0; i < mShown.size(); i++)
			mBitmaps[i] = BitmapFactory.decodeResource(mActivity.getResources(), mLogos.get(mShown.get(i)));

		mPrepared = true;
		mListener.dialogPrepared();
	}

	/**
	 * Opens the dialog. Returns false when it can't be shown: not prepared, or the activity is
	 * gone.
	 */
	public boolean show()
	{
		// Checked first, so a call before prepare or after the activity closes opens nothing.
		if (!mPrepared || mActivity.isFinishing() || mActivity.isDestroyed())
			return false;

		final Dialog dialog = new Dialog(mActivity, R.style.ProductListTheme);
		dialog.setContentView(R.layout.product_listing);

		for (int slot = 0; slot < IMAGE_IDS.length; slot++)
		{
			ImageView image = (ImageView)dialog.findViewById(IMAGE_IDS[slot]);
			TextView title = (TextView)dialog.findViewById(TITLE_IDS[slot]);
			// Slots beyond the chosen products are hidden, so a short list leaves no empty frames.
			if (slot < mShown.size())
			{
				// Read into a final local so that each slot's listener keeps its own package.
				final String productPackage = mPackages.get(mShown.get(slot));
				View.OnClickListener openMarket = new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						openMarketPage(productPackage);
					}
				};
				image.setImageBitmap(mBitmaps[slot]);
				image.setOnClickListener(openMarket);
				title.setText(mNames.get(mShown.get(slot)));
				title.setOnClickListener(openMarket);
			}
			else
			{
				image.setVisibility(View.GONE);
				title.setVisibility(View.GONE);
			}
		}

		dialog.findViewById(R.id.productList_continueButton).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});
		// Any dismissal, by continue or by back, reports dialogClosed once.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface d)
			{
				mListener.dialogClosed();
			}
		});

		try
		{
			dialog.show();
		}
		catch (RuntimeException e)
		{
			// The activity's window is gone.
			return false;
		}
		return true;
	}

	private void openMarketPage(String productPackage)
	{
		Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + productPackage));
		try
		{
			mActivity.startActivity(goToMarket);
		}
		catch (ActivityNotFoundException e)
		{
			// No market app on this device: the list stays open.
		}
	}
}
