/*
 * Adds action buttons to a notification builder and then posts the notification under a fixed id.
 * The builder and everything else come in through the constructor. Nothing is built in
 * doInBackground; all work runs in onPostExecute on the main thread. That method picks which
 * actions to show, and addAction turns each one into a PendingIntent.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;

import androidx.core.app.NotificationCompat;

import im.diyalog.sdk.R;
import im.diyalog.sdk.core.NotificationActionService;

import java.util.ArrayList;

/**
 * Task that adds the actions to a notification and then posts it.
 */
public class NotificationActionsTask extends AsyncTask<String, Void, Void> {
    private Context context;
    private NotificationCompat.Builder builder;
    private String channel;
    private PendingIntent contentIntent;
    private int receiverId;
    private String messageId;
    /**
     * Raw list that holds ContactInfo entries; addAction casts each element back to ContactInfo.
     */
    private ArrayList actions;
    private int notificationId;
    private Peer peer;

    /**
     * Generate actions to display on a notification.
     *
     * @param context        android context
     * @param channel        channel
     * @param builder        notifcation
     * @param notificationId notification id
     * @param peer           notification peer
     * @param receiverId     receiver id
     */
    public NotificationActionsTask(Context context, String channel, NotificationCompat.Builder builder, ArrayList<ContactInfo> actions, int notificationId, Peer peer, PendingIntent contentIntent, int receiverId, String messageId) {
        this.context = context;
        this.builder = builder;
        this.channel = channel;
        this.actions = actions;
        this.notificationId = notificationId;
        this.peer = peer;
        this.contentIntent = contentIntent;
        this.receiverId = receiverId;
        this.messageId = messageId;
    }

    @Override
    protected Void doInBackground(String... params) {

        return null;
    }

    /**
     * Maps one action by name to a button: "location" reuses the content intent, "web_url" opens
     * the action value as a URI, and any other name sends the action's details to
     * NotificationActionService.
     */
    private void addAction(int i) {
        // The peer is Base64-encoded so it can travel as a string extra for the service to decode.
        String peerString = Base64.encodeToString(peer.toByteArray(), Base64.DEFAULT);
        final ContactInfo mainAction = (ContactInfo) this.actions.get(i);
        if (mainAction.getName().equals("location")) {
            this.builder.addAction(0, mainAction.getTitle(), this.contentIntent);
        } else if (mainAction.getName().equals("web_url")){
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(mainAction.getValue()));
                // NEW_TASK is needed because the activity is started from a non-activity context.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Request code is the notification id; FLAG_UPDATE_CURRENT updates an existing
                // matching PendingIntent with this intent's data.
                PendingIntent intent = PendingIntent.getActivity(this.context, notificationId, it, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                builder.addAction(0, mainAction.getTitle(), intent);
        } else {
            Intent replyIntent = new Intent(this.context, NotificationActionService.class);
            // The action name includes the index i, so the buttons' intents differ. Intent
            // matching ignores extras, so without this every button with the same request code
            // would share one PendingIntent.
            replyIntent.setAction("action_QuickReplay" + i);
            Bundle replyBundles = new Bundle();
            replyBundles.putInt("notification_id", this.notificationId);
            // The service gets the action name, its value, the hidden-payload flag, the peer and
            // the receiver. The seen-by-user label and message id are added only when they are
            // non-null.
            replyBundles.putString("notification_type", mainAction.getName());
            replyBundles.putString("data", mainAction.getValue());
            replyBundles.putBoolean("payload_hidden", mainAction.getFlag());
            replyBundles.putString("peer", peerString);
            replyBundles.putInt("receiver", this.receiverId);
            if (mainAction.getLabel() != null)
                replyBundles.putString("payloadSeenByUser", mainAction.getLabel());
            if (messageId != null) {
                replyBundles.putString("messageId", messageId);
            }

            replyIntent.putExtras(replyBundles);
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent for this action and request
            // code, so stale extras are not reused.
            PendingIntent pendingReply = PendingIntent.getService(this.context, this.notificationId, replyIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            builder.addAction(0, mainAction.getTitle(), pendingReply);
        }
    }

    @TargetApi(16)
    @Override
    protected void onPostExecute(Void o) {
        super.onPostExecute(o);

        // At most three buttons are shown. With three or fewer actions, all are added; with five,
        // actions 0 and 1 are added plus a "more" button that opens the content intent. An empty
        // list adds no buttons, but the notification is still posted.
        if (actions.size() <= 3)
            for (int i = 0; i < actions.size(); i++)
                addAction(i);
        else {
            for (int i = 0; i < 2; i++)
                addAction(i);
            this.builder.addAction(0, context.getString(R.string.notif_action_more), contentIntent);
        }

        // Posting happens only after every action is added, because build() takes a snapshot of
        // the builder.
        MessageNotifier.postNotification(this.context, notificationId, this.builder.build());
    }
}
