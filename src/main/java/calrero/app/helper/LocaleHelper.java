package calrero.app.helper;

import android.content.Context;
import android.content.res.Configuration;

import calrero.app.repository.PreferencesRepository;

import java.util.Locale;

public class LocaleHelper {
	public static final String LANGUAGE = "LANGUAGE";

	/** Keeps the language as the app's own and answers a context that uses it. */
	public static Context setLocale(Context context, String language) {
		new PreferencesRepository(context).saveString(LANGUAGE, language);
		return wrap(context, language);
	}

	/** The language last set by setLocale, else the device's. */
	public static String getLanguage(Context context) {
		String language = new PreferencesRepository(context).getString(LANGUAGE);
		return language.isEmpty() ? Locale.getDefault().getLanguage() : language;
	}

	public static Context wrap(Context context, String language) {
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		Configuration configuration = new Configuration(context.getResources().getConfiguration());
		configuration.setLocale(locale);
		return context.createConfigurationContext(configuration);
	}
}
