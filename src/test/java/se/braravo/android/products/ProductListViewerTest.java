/*
 * Builds the other-products ad from a ProductManager on a plain activity and follows it from the
 * listener's side. show refuses until prepare has run and reported dialogPrepared. The shown
 * dialog fills its title slots with distinct products, a tap on the first image starts a market
 * view intent, and the continue button leads to dialogClosed.
 */
package se.braravo.android.products;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The house ad: prepared, shown with nine other products, a tap opening the market page, and a
 * close reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListViewerTest
{
	/**
	 * This is a set, so the test checks only whether each listener call happened, not their order
	 * or count.
	 */
	private final Set<String> events = new HashSet<String>();

	@Test
	public void preparedListShowsOtherProductsOpensTheirPagesAndReportsTheClose()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ProductListViewer viewer = new ProductManager(activity).getOtherProductsAd(new ProductListListener()
		{
			@Override
			public void dialogPrepared()
			{
				events.add("prepared");
			}

			@Override
			public void dialogClosed()
			{
				events.add("closed");
			}
		});
		// Before prepare, show returns false.
		assertFalse(viewer.show());

		viewer.prepare();
		assertTrue(events.contains("prepared"));
		assertTrue(viewer.show());
		Dialog dialog = ShadowDialog.getLatestDialog();
		Set<String> titles = new HashSet<String>();
		int[] ids = { R.id.productList_title1, R.id.productList_title5, R.id.productList_title9 };
		for (int id : ids)
			titles.add(((TextView) dialog.findViewById(id)).getText().toString());
		assertEquals(3, titles.size());
		assertFalse(titles.contains("Solitaire 15"));
		assertFalse(titles.contains(""));

		String name = ((TextView) dialog.findViewById(R.id.productList_title1)).getText().toString();
		dialog.findViewById(R.id.productList_image1).performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The package id comes from the shown title with spaces removed and letters lowercased: a
		// title "Word Two" would give the id wordtwo after the se.braravo. prefix.
		assertEquals("market://details?id=se.braravo." + name.replace(" ", "").toLowerCase(), market.getDataString());

		assertFalse(events.contains("closed"));
		dialog.findViewById(R.id.productList_continueButton).performClick();
		// The close reaches the listener only after the main looper has run its pending work.
		ShadowLooper.idleMainLooper();
		assertTrue(events.contains("closed"));
	}
}
