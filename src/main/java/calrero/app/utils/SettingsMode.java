package calrero.app.utils;

/** How the user gets payment notices: none chosen yet, by SMS, or by e-mail. */
public enum SettingsMode {
	none, sms, email
}
