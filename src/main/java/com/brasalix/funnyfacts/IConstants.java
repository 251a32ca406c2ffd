/*
 * Holds constant values shared by the activities: the intent extra key that carries a category
 * position from the list screen to the fact screen, store selection flags and share link strings.
 */
package com.brasalix.funnyfacts;

/**
 * Stores all the constants used in the application
 * shared across multiple activities
 *
 */
public class IConstants {
	/**
	 * Written by CategoriesListActivity with the tapped row and read back by
	 * FunnyFactActivity.initViews.
	 */
	protected static final String EXTRA_MEMO_POSITION = "EXTRA_MEMO_POSITION";

	public static final String SHAREURL = "http://www.apps.example";

	/**
	 * Only FROM_GOOGLEPLAY is true among these five flags.
	 */
	public static final boolean FROM_GOOGLEPLAY=true;
	public static final boolean FROM_AMAZON=false;
	public static final boolean FROM_SAMSUNG=false;
	public static final boolean FROM_OPERA=false;
	public static final boolean FROM_LG=false;
	
	public static final String OPERA_URL = "http://www.handster.com/free_catalog.php?vendor_id=54773";
	public static final String AMAZON_SHAREURL = "http://www.amazon.com/gp/mas/dl/android?p=com.brasalix.funnyfacts";
	public static final String SAMSUNG_SHAREURL = "http://www.samsungapps.com/appquery/appDetail.as?appId=com.brasalix.funnyfacts";
	public static final String GOOGLE_SHAREURL = "https://play.google.com/store/apps/details?id=com.brasalix.funnyfacts";
	public static final String VIBRATION_ON = "vibrationOn";
	
	
}
