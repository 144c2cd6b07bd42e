/*
 * Builds a custom notification for a video message. The constructor fills a collapsed and an
 * expanded RemoteViews with the avatar, title, description, time and click intent, then subscribes
 * to the video file through the engine messenger. A MediaReadyListener receives the result.
 * onDownloaded adds play and reply buttons and a thumbnail, while onNotDownloaded falls back to
 * big text. Both post through postOnce, so only the first result is shown. The builder, both views
 * and the ids are mutable state shared by the constructor and the listener callbacks.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import im.diyalog.sdk.R;
import im.diyalog.sdk.core.NotificationActionService;
import im.diyalog.sdk.util.DiyalogEngineMessenger;

import java.util.Calendar;

/**
 * Builds a custom two-layout notification for a video message and posts it once, either when the
 * file is downloaded or when it is not.
 */
public class VideoNotification {

    private Context context;
    private NotificationCompat.Builder builder;
    private String title;
    private String description;
    private RemoteViews collapsedView;
    private RemoteViews expandedView;
    /**
     * Set by subscribeSource when the source is a VideoTrack2, and set again in onDownloaded. It
     * stays null for any other source, and then no subscription is made.
     */
    private VideoTrack2 fileSource = null;
    private MessageWrapper source;
    /**
     * Starts false and flips on the first post, which blocks every later post from this instance.
     */
    private boolean notified;
    /**
     * Serves both as the posted notification id and as the request code of the play and reply
     * PendingIntents.
     */
    private int notificationId;
    /**
     * The live connection to the file's download state. subscribeSource detaches any earlier one
     * before it replaces it.
     */
    private Subscription engineSubscription;
    private Peer peer;
    private Bitmap avatar;
    private PendingIntent contentIntent;

    public VideoNotification(Context context, String title, String description, final NotificationCompat.Builder builder, MessageWrapper source, int notificationId, Bitmap avatar, PendingIntent contentIntent, Peer peer) {
        this.context = context;
        this.builder = builder;
        this.title = title;
        this.description = description;
        this.source = source;
        this.notificationId = notificationId;
        this.peer = peer;
        this.avatar = avatar;
        this.contentIntent = contentIntent;
        this.notified = false;
        // There is one layout per notification size, so each binding below is done twice, using
        // the Expand ids in the big view.
        this.collapsedView = new RemoteViews(this.context.getPackageName(), R.layout.notification_view_video);
        this.expandedView = new RemoteViews(this.context.getPackageName(), R.layout.notification_view_video_expand);
        //
        // Binding Resources
        //
        this.collapsedView.setImageViewBitmap(R.id.img_userImage, avatar);
        this.expandedView.setImageViewBitmap(R.id.img_userImageExpand, avatar);
        this.collapsedView.setTextViewText(R.id.txtName, this.title);
        this.expandedView.setTextViewText(R.id.txtNameExpand, this.title);
        this.collapsedView.setTextViewText(R.id.txtDesc, this.description);
        this.expandedView.setTextViewText(R.id.txtDescExpand, this.description);
        //
        // Set Time
        //
        final Calendar myCal = Calendar.getInstance();
        // The time shown is when this object is built, not the message date, in 12-hour form with
        // an AM/PM marker, for example 03:07 PM.
        String strDate = (String) DateFormat.format("hh:mm aaa", myCal.getTime());
        this.collapsedView.setTextViewText(R.id.txtTime, strDate);
        this.expandedView.setTextViewText(R.id.txtTimeExpand, strDate);
        //
        // Click Event
        //
        this.collapsedView.setOnClickPendingIntent(R.id.mainContainer, contentIntent);
        this.expandedView.setOnClickPendingIntent(R.id.mainContainer, contentIntent);
        //
        // Check Media
        //
        subscribeSource();
    }

    /**
     * Runs last in the constructor, after every view is bound. A source that is not a VideoTrack2
     * gets no subscription, so no notification is ever posted for it.
     */
    private void subscribeSource() {
        if (this.engineSubscription != null) {
            this.engineSubscription.detach();
            this.engineSubscription = null;
        }
        if (source instanceof VideoTrack2) {
            this.fileSource = (VideoTrack2) this.source;
            // Only a FileSource reference can be fetched. Any other type makes the constructor
            // throw a RuntimeException.
            if (!(this.fileSource.getFileSource() instanceof FileSource)) {
                throw new RuntimeException("Unknown file source type: " + source);
            }

            FileSource fs = (FileSource) this.fileSource.getFileSource();
            boolean inCache = fileSource instanceof VideoTrack2;
            // The listener gets download callbacks for the file reference. The returned
            // subscription is kept so that a repeat call can detach it.
            this.engineSubscription = DiyalogEngineMessenger.messenger().createConnection(fs.getFileReference(), inCache, new MediaReadyListener(this.fileSource));
        }
    }

    /**
     * An inner class, so its callbacks can reach the outer views, builder, peer and ids.
     */
    private class MediaReadyListener implements PlaybackCallback {

        private VideoTrack2 session;

        public MediaReadyListener(VideoTrack2 session) {
            this.session = session;
        }

        @Override
        public void onDownloaded(TrackInfo trackInfo) {
            // Fill Video
            String mediaPath = trackInfo.getDescriptor();
            //
            // Set onClick for Play button
            //
            Intent it = InviteLinkIntents.createVideoIntent(fileSource.getFileName(), mediaPath, getContext(VideoNotification.this).getApplicationContext());
            // NEW_TASK is needed because the activity is started from a notification rather than
            // from an activity context.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // UPDATE_CURRENT refreshes the extras of a matching existing PendingIntent. The
            // mutability flag is given explicitly because recent Android versions require one.
            PendingIntent videoPending = PendingIntent.getActivity(getContext(VideoNotification.this), notificationId, it, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            collapsedView.setOnClickPendingIntent(R.id.img_Play, videoPending);
            expandedView.setOnClickPendingIntent(R.id.img_PlayExpand, videoPending);
            //
            // Set onClick For Reply Button
            //
            String peerString = Base64.encodeToString(peer.toByteArray(), Base64.DEFAULT);
            // The reply goes to NotificationActionService with three extras: the notification id,
            // the type DirectReply, and the peer as Base64 text of its byte form.
            Intent replyIntent = new Intent(getContext(VideoNotification.this), NotificationActionService.class);
            replyIntent.setAction("action_ReplyCustom");
            Bundle replyBundles = new Bundle();
            replyBundles.putInt("notification_id", notificationId);
            replyBundles.putString("notification_type", "DirectReply");
            replyBundles.putString("peer", peerString);

            replyIntent.putExtras(replyBundles);
            // CANCEL_CURRENT drops any matching earlier PendingIntent instead of updating it, so
            // the service receives these extras.
            PendingIntent pendingReply = PendingIntent.getService(getContext(VideoNotification.this), notificationId, replyIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            collapsedView.setOnClickPendingIntent(R.id.img_Reply, pendingReply);
            expandedView.setOnClickPendingIntent(R.id.img_ReplyExpand, pendingReply);
            Bitmap bmp = null;
            try {
                // Thumbnail errors are only printed. A null bitmap then hides the expanded play
                // area instead of showing an empty image.
                if (getSource(VideoNotification.this) instanceof VideoTrack2) {
                    fileSource = (VideoTrack2) getSource(VideoNotification.this);
                    bmp = VideoThumbnails.create(fileSource.getThumb().getDescriptor());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bmp != null)
                expandedView.setImageViewBitmap(R.id.img_thumbExpand, bmp);
            else
                expandedView.setViewVisibility(R.id.playVideoExpand, View.GONE);

            //
            // Update Notification
            //
            Notification n = builder.build();
            // The custom views are set straight on the built Notification and replace its standard
            // content and expanded layouts.
            n.contentView = collapsedView;
            n.bigContentView = expandedView;
            postNotification(VideoNotification.this, n);
        }

        @Override
        public void onNotDownloaded() {
            // Plain big-text version with the description; it is dropped if onDownloaded already
            // posted.
            final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(getDescription(VideoNotification.this));
            builder.setStyle(bigTextStyle);
            postNotification(VideoNotification.this, builder.build());
        }

        /**
         * Progress updates are ignored, and nothing is shown until onDownloaded or onNotDownloaded
         * arrives.
         */
        @Override
        public void onDownloading(float progress) {
        }

    }

    private void postOnce(Notification notice) {
        // The notified flag makes this fire at most once per instance, so whichever of
        // onDownloaded and onNotDownloaded runs first decides what is shown.
        if (!notified) {
            MessageNotifier.postNotification(context, notificationId, notice);
            notified = true;
        }
    }

    /**
     * Like the other static helpers below, this takes the instance explicitly, only reads its
     * field and adds no logic.
     */
    private static String getDescription(VideoNotification self) {
        return self.description;
    }

    private static Context getContext(VideoNotification self) {
        return self.context;
    }

    private static MessageWrapper getSource(VideoNotification self) {
        return self.source;
    }


    /**
     * Both listener outcomes go through here, so the notified guard in postOnce covers either one.
     */
    private static void postNotification(VideoNotification self, Notification notice) {
        self.postOnce(notice);
    }

}
