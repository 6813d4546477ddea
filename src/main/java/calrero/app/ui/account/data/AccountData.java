package calrero.app.ui.account.data;

import calrero.app.repository.PreferencesRepository;

/**
 * The signed-in account, as the login of the larger app stores it in the preferences.
 */
public class AccountData {
	public final PreferencesRepository preferences;

	public AccountData(PreferencesRepository preferences) {
		this.preferences = preferences;
	}

	/** -1 when no account is signed in. */
	public int getAccountId() {
		return preferences.getInt("ACCOUNT_ID", -1);
	}

	public String getEmail() {
		return preferences.getString("EMAIL");
	}
}
