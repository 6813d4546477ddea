/*
 * Keeps the application context in a static field set in onCreate, so getAppContext returns null
 * until the application is created; getAccountData builds new account data on every call.
 */
package calrero.app;

import android.app.Application;
import android.content.Context;

import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.account.data.AccountData;

public class BasicApp extends Application {
	private static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
	}

	public static Context getAppContext() {
		return appContext;
	}

	public AccountData getAccountData() {
		return new AccountData(new PreferencesRepository(this));
	}
}
