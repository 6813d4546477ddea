/*
 * Reports a tablet when the screen size class, masked out of screenLayout, is large or xlarge.
 */
package calrero.app.utils;

import android.content.res.Configuration;

import calrero.app.BasicApp;

public class DeviceUtils {
	public static boolean isTablet() {
		int size = BasicApp.getAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
