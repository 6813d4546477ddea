// Stand-in for the Google Maps SDK.
package com.google.android.gms.maps.model;

import android.content.Context;

import java.util.Scanner;

/**
 * Reads the whole raw resource into json as one string.
 */
public class MapStyleOptions {
	public String json;

	public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
		MapStyleOptions options = new MapStyleOptions();
		options.json = new Scanner(context.getResources().openRawResource(resourceId)).useDelimiter("\\A").next();
		return options;
	}
}
