package com.dorvano.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvano.R;
import com.dorvano.SplashActivity;
import com.dorvano.helpers.Commons;

import org.json.JSONObject;

/**
 * onHandleIntent runs on the IntentService worker thread, which is why the blocking image download
 * below is allowed here.
 */
@SuppressWarnings("deprecation")
public class GcmMessageHandler extends IntentService {

    /**
     * PUSH bildirimi için gereken id
     */
    private int NTF_ID = 23145;

    public GcmMessageHandler() {
        // The argument only names the worker thread.
        super("YOUR_GCM_SENDER_ID");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            // Null kontrolleri
            if (intent != null && intent.getExtras() != null) {
                // Null kontrolleri
                if (intent.getExtras().getString("content") != null) {
                    // The content must be JSON with both message and title. If either is missing,
                    // an exception is thrown and no notification is shown.
                    String content = intent.getExtras().getString("content");
                    JSONObject contentJSONObject = new JSONObject(content);
                    // Bildirim nesnesini oluştur
                    String message = contentJSONObject.getString("message");
                    String title = contentJSONObject.getString("title");

                    // Varsa led rengini al
                    String ledColor = null;
                    try {
                        ledColor = contentJSONObject.getString("ledColor");
                    } catch (Exception ignored) {
                    }

                    // Varsa resimi al
                    String imageURL = null;
                    try {
                        imageURL = contentJSONObject.getString("imageUrl");
                        // An empty imageUrl is treated as absent, so no picture download is tried.
                        if (imageURL != null && imageURL.equals(""))
                            imageURL = null;
                    } catch (Exception ignored) {
                    }

                    // Global eğer bekleyen bir push bildirimi var ise bunu işaretle
                    Commons.notification = contentJSONObject.toString();
                    // Pending intent oluştur
                    Intent notificationIntent = new Intent(this, SplashActivity.class);
                    notificationIntent.putExtra("isFromNTF", true);
                    notificationIntent.putExtra("notification", contentJSONObject.toString());
                    // An existing SplashActivity on top is reused, with the new intent delivered
                    // to it, instead of a second copy being stacked.
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Request code 0 with FLAG_UPDATE_CURRENT means every push shares one
                    // PendingIntent, and its extras become those of the latest payload.
                    PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // İptal intent'i oluştur
                    Intent notificationDeleteIntent = new Intent(this, NtfDeletedBroadcastReceiver.class);
                    notificationDeleteIntent.setAction("notification_cancelled");
                    notificationDeleteIntent.putExtra("notification", contentJSONObject.toString());
                    // The delete intent is shared the same way, so it always carries the latest
                    // payload.
                    PendingIntent deleteIntent = PendingIntent.getBroadcast(this, 0, notificationDeleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // Bildirimi oluştur ve gönderme işlemine gönder
                    createNotification(title, message, ledColor, imageURL, contentIntent, deleteIntent, intent);
                }
            }
        } catch (Exception ignored) { }
    }

    /**
     * Bildirimi oluşturur ve gönderme işlemine yollar
     *
     * @param title Bildirimin başlığı
     * @param message Bildirimin içeriği
     * @param ledColor Varsa led rengi. Yoksa null
     * @param imageURL Varsa resim URL'i. Yoksa null
     * @param contentIntent Bildirime basılınca ne olacağını belirten Pending Intent
     * @param deleteIntent Bildirim silinince ne olacağını belirten Pending Intent
     * @param intent Wakeful olarak başlatılmış, işlem sonunda tamamlanacak intent
     */
    public void createNotification(String title, String message, String ledColor, String imageURL, PendingIntent contentIntent, PendingIntent deleteIntent, Intent intent) {
        // Öncelikli olarak bildirim objesini oluştur
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.getir_icon_small)
                .setLargeIcon(((BitmapDrawable) ContextCompat.getDrawable(this, (R.drawable.launcher))).getBitmap())
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(title))
                .setAutoCancel(true)
                .setTicker(getString(R.string.app_name))
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setOngoing(false)
                .setContentIntent(contentIntent)
                .setDeleteIntent(deleteIntent);
        try {
            // Bildirim objesine led rengini set et
            builder.setLights(Integer.parseInt(ledColor, 16), 1000, 1000);
        } catch (NumberFormatException ignored) {
        }

        if (imageURL != null) {
            // The picture style replaces the text style. into(-1, -1) loads the image at its
            // original size, and get() blocks until it arrives. Any failure keeps the big-text
            // style.
            try {
                // Bildirimde büyük resim orjinal versiyonda gösterilsin
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigLargeIcon(((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.launcher)).getBitmap())
                        .bigPicture(Glide.with(getApplicationContext()).asBitmap().load(imageURL).diskCacheStrategy(DiskCacheStrategy.DATA).into(-1, -1).get())
                        .setBigContentTitle(title)
                        .setSummaryText(message));
            } catch (Exception ignored) {
            }
        }

        // Bildirimi gönder
        Notification ntf = builder.build();
        // The lights flag is set on the built notification itself.
        ntf.flags |= Notification.FLAG_SHOW_LIGHTS;
        // Genel durumda bildirim göster
        NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNM.notify(NTF_ID, ntf);

        // Uygulama açık durumda ise broadcast ile mesaj gönder
        Intent localIntent = new Intent("notification");
        // The local broadcast lets an open app react to the push; it is sent even when nothing
        // listens.
        localIntent.putExtra("message", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
        // Releases the wake lock taken when GcmBroadcastReceiver started this work, so it must
        // stay the last step.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }

}
