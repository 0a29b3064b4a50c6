/*
 * Keeps two catalogs of selectable appearance options, card backsides and table backgrounds, each
 * stored as parallel lists that share one index per entry. The constructor fills them with
 * localized names. The getters return the names for display and map a chosen name back to its id,
 * build type or resource id. Subclasses can add tables at the end, at the front or at an index,
 * and each insert touches all three table lists so their indexes stay aligned.
 */
package se.braravo.android.cards;

import android.content.Context;

import java.util.ArrayList;

public class CardResources {

	/**
	 * Index i of the names list pairs with index i of the ids list.
	 */
	private ArrayList<String>	mCardBacksideNames = new ArrayList<String>();
	private ArrayList<Integer>	mCardBacksideIds = new ArrayList<Integer>();

	/**
	 * These three lists are parallel: entry i in each of them describes the same table.
	 */
	private ArrayList<String>	mCardTableNames = new ArrayList<String>();
	private ArrayList<Integer>	mCardTableBuildTypes = new ArrayList<Integer>();
	private ArrayList<String>	mCardTableResourceIds = new ArrayList<String>();
	
	public CardResources(Context context) {
		putBackside(context.getString(R.string.card_backside_bluePattern), 65);
		putBackside(context.getString(R.string.card_backside_redPattern), 66);
		putBackside(context.getString(R.string.card_backside_purple), 56);
		putBackside(context.getString(R.string.card_backside_red), 57);
		putBackside(context.getString(R.string.card_backside_blue), 58);
		putBackside(context.getString(R.string.card_backside_darkBlue), 59);
		putBackside(context.getString(R.string.card_backside_smiley), 60);
		putBackside(context.getString(R.string.card_backside_dice), 61);

		putTable(context.getString(R.string.card_table_brownTree), CardBoardBuilder.BUILD_TABLE_IMAGE, "brown_tree");
		putTable(context.getString(R.string.card_table_darkTree), CardBoardBuilder.BUILD_TABLE_IMAGE, "dark_tree");
		putTable(context.getString(R.string.card_table_lightTree), CardBoardBuilder.BUILD_TABLE_IMAGE, "light_tree");
		putTable(context.getString(R.string.card_table_oakTree), CardBoardBuilder.BUILD_TABLE_IMAGE, "oak_tree");
		putTable(context.getString(R.string.card_table_birchTree), CardBoardBuilder.BUILD_TABLE_IMAGE, "birch_tree");
		putTable(context.getString(R.string.card_table_gradientGreen), CardBoardBuilder.BUILD_GRADIENT, "green");
		putTable(context.getString(R.string.card_table_gradientBlue), CardBoardBuilder.BUILD_GRADIENT, "blue");
	}
	
	protected void putBackside(String name, int id) {
		mCardBacksideNames.add(name);
		mCardBacksideIds.add(id);
	}
	
	protected void putTable(String name, int buildType, String resourceId) {
		mCardTableNames.add(name);
		mCardTableBuildTypes.add(buildType);
		mCardTableResourceIds.add(resourceId);
	}
	/**
	 * Appends first to grow each list, then shifts every entry up one slot and writes the new
	 * entry at 0. For example, [A, B] becomes [A, B, C], then [A, A, B] after the shift, then [C,
	 * A, B].
	 */
	protected void putTableFirst(String name, int buildType, String resourceId)
	{
		mCardTableNames.add(name);
		mCardTableBuildTypes.add(buildType);
		mCardTableResourceIds.add(resourceId);
		
		for (int i=mCardTableNames.size()-1;i>0;i--) {
			mCardTableNames.set(i, mCardTableNames.get(i-1));
			mCardTableBuildTypes.set(i, mCardTableBuildTypes.get(i-1));
			mCardTableResourceIds.set(i, mCardTableResourceIds.get(i-1));
		}
		
		mCardTableNames.set(0, name);
		mCardTableBuildTypes.set(0, buildType);
		mCardTableResourceIds.set(0, resourceId);
	}
	/**
	 * Uses the same shift as putTableFirst but stops at index, which must lie in 0 to size before
	 * the insert or set throws. For example, inserting D at 1 turns [A, B, C] into [A, D, B, C].
	 */
	protected void insertTable(String name, int buildType, String resourceId, int index)
	{
		mCardTableNames.add(name);
		mCardTableBuildTypes.add(buildType);
		mCardTableResourceIds.add(resourceId);
		
		for (int i=mCardTableNames.size()-1;i>index;i--) {
			mCardTableNames.set(i, mCardTableNames.get(i-1));
			mCardTableBuildTypes.set(i, mCardTableBuildTypes.get(i-1));
			mCardTableResourceIds.set(i, mCardTableResourceIds.get(i-1));
		}
		
		mCardTableNames.set(index, name);
		mCardTableBuildTypes.set(index, buildType);
		mCardTableResourceIds.set(index, resourceId);
	}

	public final String[] getCardBacksideNameArray() {
		return mCardBacksideNames.toArray(new String[mCardBacksideNames.size()]);
	}
	/**
	 * An unknown name falls back to the first backside's id; on an empty list get(0) would throw.
	 */
	public final int getCardBacksideId(String name) {
		int index = mCardBacksideNames.indexOf(name);
		if ( index >= 0 ) {
			return mCardBacksideIds.get(index).intValue();
		}
		return mCardBacksideIds.get(0);
	}
	
	
	public final String[] getCardTableNameArray() {
		return mCardTableNames.toArray(new String[mCardTableNames.size()]);
	}
	
	/**
	 * Both table lookups fall back to entry 0 for an unknown name, so any name not in the list
	 * yields the first table's settings.
	 */
	public final int getCardTableBuildType(String name) {
		int index = mCardTableNames.indexOf(name);
		if ( index >= 0 ) {
			return mCardTableBuildTypes.get(index);
		}
		return mCardTableBuildTypes.get(0);
	}
	public final String getCardTableResourceId(String name) {
		int index = mCardTableNames.indexOf(name);
		if ( index >= 0 ) {
			return mCardTableResourceIds.get(index);
		}
		return mCardTableResourceIds.get(0);
	}
	
}
