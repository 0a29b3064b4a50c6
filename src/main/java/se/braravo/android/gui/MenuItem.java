/*
 * A TextView that reads its itemIdentifier attribute once, in the constructor, and keeps it for
 * the menu's click handling.
 */
package se.braravo.android.gui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A menu entry: a TextView that carries an identifier, set in the layout with the attribute
 * itemIdentifier (for example app:itemIdentifier="new_game"). The menu dispatches clicks by it.
 */
public class MenuItem extends TextView
{
	private final String itemIdentifier;

	public MenuItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// This library has no R class of its own, so the attribute is found by its name in the
		// application's resources.
		int attr = context.getResources().getIdentifier("itemIdentifier", "attr",
				context.getPackageName());
		// An array of one attribute, so its value is read at index 0.
		TypedArray values = context.obtainStyledAttributes(attrs, new int[] {attr});
		itemIdentifier = values.getString(0);
		// Recycled once the value is read, as TypedArray requires.
		values.recycle();
	}

	// Returns the identifier given in the layout, or null if it has none.
	public String getItemIdentifier()
	{
		return itemIdentifier;
	}
}
