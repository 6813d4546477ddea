/*
 * Reads and writes the app's private smart_city preferences; writes go through apply, so they
 * change memory at once and reach disk in the background.
 */
package calrero.app.repository;

import android.content.Context;
import android.content.SharedPreferences;

import calrero.app.models.IndividualPaymentSettings;
import calrero.app.utils.SettingsMode;

import com.google.gson.Gson;

public class PreferencesRepository {
	public final SharedPreferences preferences;

	public PreferencesRepository(Context context) {
		preferences = context.getSharedPreferences("smart_city", Context.MODE_PRIVATE);
	}

	/** "" for a key that was never saved. */
	public String getString(String key) {
		return preferences.getString(key, "");
	}

	public void saveString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	public int getInt(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	public int getUserId() {
		// Gives 0 when no user id has been stored.
		return getInt("USER_ID", 0);
	}

	public IndividualPaymentSettings getPaymentSettings() {
		// With no saved entry, {} parses to settings whose fields are all null.
		return new Gson().fromJson(preferences.getString("PAYMENT_SETTINGS", "{}"), IndividualPaymentSettings.class);
	}

	public void setPaymentSettings(IndividualPaymentSettings settings) {
		saveString("PAYMENT_SETTINGS", new Gson().toJson(settings));
	}

	public SettingsMode getSettingsMode() {
		// The stored name must match a SettingsMode constant, or valueOf throws; with nothing
		// stored it looks up the constant named none.
		return SettingsMode.valueOf(preferences.getString("SETTINGS_MODE", "none"));
	}
}
