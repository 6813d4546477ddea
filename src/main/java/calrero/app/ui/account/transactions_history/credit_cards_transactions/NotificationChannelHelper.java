/*
 * Builds a high-importance notification channel and offers separate setters for its description,
 * lights, blue light colour and vibration. These setters belong before the channel is registered
 * with NotificationManager, since Android keeps a registered channel's lights and vibration
 * settings fixed.
 */
package calrero.app.ui.account.transactions_history.credit_cards_transactions;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

public class NotificationChannelHelper {
	public static NotificationChannel createChannel() {
		return new NotificationChannel("my_channel_id_01", "News", NotificationManager.IMPORTANCE_HIGH);
	}

	public static void applyDescription(NotificationChannel channel) {
		channel.setDescription("News and traffic alerts");
	}

	public static void applyLights(NotificationChannel channel) {
		channel.enableLights(true);
	}

	public static void applyLightColor(NotificationChannel channel) {
		channel.setLightColor(Color.BLUE);
	}

	public static void applyVibration(NotificationChannel channel) {
		channel.enableVibration(true);
	}
}
