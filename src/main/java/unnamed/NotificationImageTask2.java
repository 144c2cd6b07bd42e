/*
 * Builds a rich notification for a card message. The card image is downloaded on a background
 * thread. Then, on the main thread, each card button becomes a notification action aimed at
 * NotificationActionService. The notification is posted with a picture style, or with a text style
 * if no image came back. The caller supplies the builder, notification id, peer and receiver, and
 * nothing is posted until the task is executed and finishes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import im.diyalog.sdk.core.NotificationActionService;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class NotificationImageTask2 extends AsyncTask<String, Void, Bitmap> {
    public Context context;
    public Peer peer;
    public CardContent card;
    public int notificationId;
    public int receiver;
    public String title;
    public NotificationCompat.Builder builder;

    public NotificationImageTask2(Context context, String title, NotificationCompat.Builder builder, CardContent card, int notificationId, Peer peer,int receiver) {
        this.context = context;
        this.builder = builder;
        this.title = title;
        this.card = card;
        this.notificationId = notificationId;
        this.peer = peer;
        this.receiver = receiver;
    }

    @Override
    public Bitmap doInBackground(String... strArr) {
        try {
            // The image address comes from the card, not from the task arguments. A malformed URL
            // or an I/O failure returns null, which onPostExecute treats as having no image.
            HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(card.getImageUrl()).openConnection());
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            return BitmapFactory.decodeStream(httpURLConnection.getInputStream());
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    @TargetApi(16)
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);

        // The peer is serialized and Base64-encoded because the extras carry it as a string.
        String peerStr = Base64.encodeToString(peer.toByteArray(),Base64.DEFAULT);
        if (card.getButtons() != null) {
            for (int i = 0; i < card.getButtons().size(); i++) {
                UserProfile button = card.getButtons().get(i);


                Intent intent = new Intent(context, NotificationActionService.class);
                // Every PendingIntent below uses notificationId as its request code, and intents
                // that differ only in extras are matched as the same PendingIntent. The distinct
                // action string per index keeps each button's extras separate.
                intent.setAction("action_" + i);
                Bundle extras = new Bundle();
                extras.putInt("notification_id", notificationId);
                extras.putString("notification_type", "OTPtype");
                // Button fields map onto extras this way: phone becomes data, the verified flag
                // becomes payload_hidden, and the avatar URL, when present, becomes
                // payloadSeenByUser.
                extras.putString("data", button.getPhone());
                extras.putString("peer", peerStr);
                extras.putBoolean("payload_hidden", button.getVerified());
                extras.putInt("receiver", receiver);

                if(card.getMessageId() != null){
                    extras.putString("messageId", card.getMessageId());
                }
                if(button.getAvatarUrl() != null){
                    extras.putString("payloadSeenByUser", button.getAvatarUrl());
                }
                intent.putExtras(extras);
                PendingIntent broadcast = PendingIntent.getService(context, notificationId, intent, 301989888);
                builder.addAction(0, button.getTitle(), broadcast);
            }
        }
        // A null bitmap means the download or decoding failed, so the subtitle is shown as big
        // text instead of a picture.
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setBigContentTitle(title).setSummaryText(card.getSubtitle()));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(card.getSubtitle()));
        }
        MessageNotifier.postNotification(context, notificationId, builder.build());
    }
}
