/*
 * Adds one action button to a prepared notification builder for each entry in actions, then posts
 * the notification. The background step is empty, so all the work happens in onPostExecute on the
 * main thread after execute is called. Entries whose username is "web_url" open the URL held in
 * the phone field. Every other entry starts NotificationActionService with extras that carry the
 * notification id, the action data, the Base64-encoded peer and the receiver id.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.core.app.NotificationCompat;

import im.diyalog.sdk.core.NotificationActionService;

import java.util.ArrayList;

/**
 * Adds the action buttons to a notification and posts it.
 */

public class ShowNotificationTask extends AsyncTask<String, Void, Void> {

    public Context context;
    public NotificationCompat.Builder builder;
    public String channelId;
    public ArrayList<UserProfile> actions;
    public int notificationId;
    public Peer payload;
    public int receiverId;
    public String messageId;

    public ShowNotificationTask(Context context, String channelId, NotificationCompat.Builder builder,
            ArrayList<UserProfile> actions, int notificationId, Peer payload, int receiverId, String messageId) {
        this.context = context;
        this.builder = builder;
        this.channelId = channelId;
        this.actions = actions;
        // The stored id is the caller's id plus 10, so 5 becomes 15. That value serves both as the
        // request code for each PendingIntent and as the id of the posted notification.
        this.notificationId = notificationId + 10;
        this.payload = payload;
        this.receiverId = receiverId;
        this.messageId = messageId;
    }

    @Override
    public Void doInBackground(String... args) {
        // There is no background work, so the task only defers the building to onPostExecute.
        return null;
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        // The peer is encoded once here and the same string goes into every service action.
        String peerData = Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT);

        for (int i = 0; i < actions.size(); i++) {
            UserProfile userInfo = actions.get(i);
            if (userInfo.getUsername().equals("web_url")) {
                // URL actions open the link directly
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(userInfo.getPhone()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

                builder.addAction(0, userInfo.getTitle(), pendingIntent);


            } else {
                // Other actions are handled by NotificationActionService
                Intent actionIntent = new Intent(context, NotificationActionService.class);
                // The service intents share the same component and request code, so the per-index
                // action is what keeps them distinct. Without it, FLAG_CANCEL_CURRENT on a later
                // button would cancel the intent of an earlier one.
                actionIntent.setAction("action_" + i);

                Bundle bundle = new Bundle();
                bundle.putInt("notification_id", notificationId);
                bundle.putString("notification_type", userInfo.getUsername());
                bundle.putString("data", userInfo.getPhone());

                bundle.putBoolean("payload_hidden", userInfo.getVerified());
                bundle.putString("peer", peerData);
                bundle.putInt("receiver", receiverId);
                // The optional extras are added only when they are non-null, so the service sees
                // them as missing instead of as null values.
                if (userInfo.getAvatarUrl() != null) {
                    bundle.putString("payloadSeenByUser", userInfo.getAvatarUrl());
                }


                if(messageId != null) {
                    bundle.putString("messageId", messageId);
                }

                actionIntent.putExtras(bundle);

                PendingIntent pendingActionIntent =
                        PendingIntent.getService(context, notificationId, actionIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
                builder.addAction(0, userInfo.getTitle(), pendingActionIntent);
            }
        }

        // The notification is built only after the loop, so it includes every action that was
        // added.
        MessageNotifier.postNotification(context, notificationId, builder.build());
    }
}
