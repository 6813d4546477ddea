/*
 * Turns incoming FCM data messages into a system notification that opens NewsDetailsActivity, and
 * stores each newly issued registration token in preferences. Title and body come from the Serbian
 * keys unless the app language is "en", and the body's HTML is reduced to plain text. The "type"
 * field decides whether the payload id is passed as an alert id or a news id. Messages with no
 * data entries show nothing.
 */
package calrero.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.text.HtmlCompat;

import calrero.app.BasicApp;
import calrero.app.helper.LocaleHelper;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.account.news.NewsDetailsActivity;
import calrero.app.ui.account.transactions_history.credit_cards_transactions.NotificationChannelHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

import nSmart.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message.getData().size() > 0) {
            Map<String, String> mapData = message.getData();

            String lang = LocaleHelper.getLanguage(BasicApp.getAppContext());
            String title = mapData.get("title_sr");
            String body = mapData.get("body_sr");

            // Any language other than "en" keeps the "_sr" values. A missing key leaves the title
            // or body null.
            if (lang.equals("en")) {
                title = mapData.get("title_en");
                body = mapData.get("body_en");
            }

            if (body != null) {
                body = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
            }

            final String
                    id = mapData.get("id");
            final boolean
                    isAlert = mapData.get("type") != null && Objects.equals(mapData.get("type"), "gtfs_alerts");

            final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel;

            // Notification channels exist only from Android 8.0 (API 26). Creating a channel that
            // already exists is allowed and does not undo the user's changes. The pattern means 0
            // ms delay, 1000 ms vibration, a 500 ms pause, then 1000 ms vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = NotificationChannelHelper.createChannel();
                NotificationChannelHelper.applyDescription(channel);
                NotificationChannelHelper.applyLights(channel);
                NotificationChannelHelper.applyLightColor(channel);
                channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                NotificationChannelHelper.applyVibration(channel);
                notificationManager.createNotificationChannel(channel);
            }

            Intent intent = new Intent(BasicApp.getAppContext(), NewsDetailsActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a NewsDetailsActivity already at the top of the
            // task instead of stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isAlert", isAlert);
            if (isAlert)
                intent.putExtra("alertId", id);
            else
                intent.putExtra("newsId", id);

            // Request code 0 with FLAG_UPDATE_CURRENT makes each message overwrite the extras of
            // the previous pending intent. Android 12 and later requires an explicit mutability
            // flag, hence FLAG_IMMUTABLE.
            PendingIntent pendingIntent = PendingIntent.getActivity(BasicApp.getAppContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_channel_id_01");
            builder.setAutoCancel(true);
            // All default sound, vibration and lights
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.mipmap.ic_notification);
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setContentIntent(pendingIntent);

            // Because the id is always 1, each new message replaces the notification already shown
            // rather than adding another.
            notificationManager.notify(1, builder.build());
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is saved under FIREBASE_TOKEN, replacing any earlier one.
        PreferencesRepository preferences = new PreferencesRepository(BasicApp.getAppContext());
        preferences.saveString("FIREBASE_TOKEN", token);
    }
}
