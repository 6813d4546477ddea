/*
 * Payment settings that preferences keep as JSON, holding a notification email.
 */
package calrero.app.models;

public class IndividualPaymentSettings {
	public String notificationEmail;

	public void setNotificationEmail(String notificationEmail) {
		this.notificationEmail = notificationEmail;
	}
}
