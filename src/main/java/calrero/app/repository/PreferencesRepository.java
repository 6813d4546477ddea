package calrero.app.repository;

import android.content.Context;
import android.content.SharedPreferences;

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
        return getInt("USER_ID", 0);
    }
}
