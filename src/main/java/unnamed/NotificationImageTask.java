/*
 * Downloads an image for a rich notification off the main thread, then attaches action buttons and
 * a style to an already prepared builder and posts the result. doInBackground fetches a bitmap
 * from the item's image URL. onPostExecute runs on the main thread and turns each button into a
 * PendingIntent: "web_url" buttons open a browser, and all others go to NotificationActionService
 * with extras. If an image was fetched, the notification uses big-picture style, otherwise
 * big-text style. The constructor's fields are read only in onPostExecute.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.core.NotificationActionService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class NotificationImageTask extends AsyncTask<String, Void, Bitmap> {

    public Context context;
    public NotificationCompat.Builder builder;
    public GenericItem data;
    public String summary;
    public int notificationId;
    public Peer message;
    public int receiver;

    public NotificationImageTask(Context context, String summary, NotificationCompat.Builder builder, GenericItem data, int notificationId, Peer peer, int uid) {
        super();
        this.context = context;
        this.builder = builder;
        this.summary = summary;
        this.data = data;
        // Offset by 99, so an incoming id of 5 becomes 104; this shifted value is the posted
        // notification id, the request code of every PendingIntent and the id sent to the action
        // service.
        this.notificationId = notificationId+99;
        this.message = peer;
        this.receiver = uid;
    }

    @Override
    public Bitmap doInBackground(String... url) {
        // Don't do the following on UI thread
        try {
            URL myFileUrl = new URL(data.getImageUrl());
            // The connection is wrapped by Firebase Performance so the request is measured; a
            // response that is not a decodable image yields a null bitmap.
            HttpURLConnection conn = (HttpURLConnection)FirebasePerfUrlConnection.instrument(myFileUrl.openConnection());
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            Bitmap bmImg = BitmapFactory.decodeStream(is);
            return bmImg;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Any failure returns null, which onPostExecute treats as having no image, so it falls
        // back to big-text style.
        return null;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);

        // The peer is serialized once and Base64-encoded so it can travel as a string extra on
        // every service action.
        String base64Msg = Base64.encodeToString(message.toByteArray(), Base64.DEFAULT);

        ArrayList<UserProfile> actions = data.getButtons();
        for (int i = 0; i < actions.size(); i++) {
            UserProfile action = actions.get(i);
            // A button with username "web_url" uses its phone field as the link to open; any other
            // username becomes the notification_type handed to the action service.
            if(action.getUsername().equals("web_url")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.getPhone()));
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent deletePendingIntent = PendingIntent.getActivity(context, notificationId,
                        browserIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
                builder.addAction(0, action.getTitle(), deletePendingIntent);
            }else {
                Intent intent = new Intent(context, NotificationActionService.class);
                // Each service intent gets a distinct action name, so intents sharing one request
                // code stay separate PendingIntents, and FLAG_CANCEL_CURRENT replaces only the one
                // for the same index.
                intent.setAction("action_" + i);
                Bundle extras = new Bundle();
                extras.putInt("notification_id", notificationId);
                extras.putString("notification_type", action.getUsername());
                extras.putString("data", action.getPhone());
                extras.putBoolean("payload_hidden", action.getVerified());
                extras.putString("peer", base64Msg);
                extras.putInt("receiver", receiver);
                // Optional values are added only when present, so the service sees missing keys
                // rather than null strings.
                if (action.getAvatarUrl() != null)
                    extras.putString("payloadSeenByUser", action.getAvatarUrl());
                if(data.getMessageId() != null)
                    extras.putString("messageId", data.getMessageId());
                intent.putExtras(extras);

                PendingIntent deletePendingIntent = PendingIntent.getService(context, notificationId,
                        intent, PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_MUTABLE);
                builder.addAction(0, action.getTitle(), deletePendingIntent);
            }
        }

        if (bitmap != null) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setBigContentTitle(summary).setSummaryText(data.getDescription());
            builder.setStyle(bigPictureStyle);
        } else {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(data.getDescription());
            builder.setStyle(bigTextStyle);
        }

        // Style and actions must be set before build(), because build() captures the builder's
        // state at that moment; afterwards the messenger is notified of the post.
        MessageNotifier.postNotification(context, notificationId, builder.build());
        DiyalogEngine.diyalogInstance().getMessenger().onNotificationPosted();
    }
}
