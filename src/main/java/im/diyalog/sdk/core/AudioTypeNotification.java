/*
 * Builds a custom-layout notification for an incoming audio message, with play and direct-reply
 * buttons, backed by one process-wide audio player actor. The constructor fills the RemoteViews,
 * creates the shared player on first use, registers a listener that updates the play icon and time
 * label only while the app is not visible, and then subscribes to the audio file. When the file is
 * downloaded, the subscription callback records its descriptor as the current track and posts the
 * notification through applyTo. Tapping play sends a PlayTrack request for that current track
 * through the nested intent service.
 */
package im.diyalog.sdk.core;

import android.app.IntentService;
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

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.DiyalogEngineMessenger;

import java.util.Calendar;

import unnamed.AudioFile;
import unnamed.AudioMessageWrapper;
import unnamed.ActorRef;
import unnamed.AudioService;
import unnamed.DispatcherRegistry;
import unnamed.FileSource;
import unnamed.MessageNotifier;
import unnamed.MessageWrapper;
import unnamed.NamedFactory;
import unnamed.Peer;
import unnamed.PlaybackCallback;
import unnamed.ActorFactory;
import unnamed.Subscription;
import unnamed.TrackInfo;

public class AudioTypeNotification {

    public Context context;
    public NotificationCompat.Builder notificationBuilder;
    public String name, description;
    public android.app.PendingIntent contentIntent;
    public MessageWrapper source;
    public int notificationId;
    public Bitmap userImage;
    public long durationMs;
    public Subscription subscription;

    /**
     * Shared by every instance and by the intent service; the first constructor call creates it
     * and later calls reuse it.
     */
    public static ActorRef audioPlayer;
    /**
     * Set when a file finishes downloading, so the play button always targets the most recently
     * downloaded track; pause, progress and complete callbacks for any other track id are ignored.
     */
    public static String currentAudioId;

    public RemoteViews remoteViews;
    public Peer peerMessage;

    public AudioService.PlayerEventListener listener;

    /**
     * Handles the play button's pending intent off the main thread; any action other than "play"
     * is ignored.
     */
    public static class AudioNotificationActionService extends IntentService {

        public AudioNotificationActionService() {
            super(AudioNotificationActionService.class.getSimpleName());
        }

        @Override
        public void onHandleIntent(Intent intent) {
            String action = intent.getAction();
            if ("play".equals(action)) {
                audioPlayer.send(new AudioService.PlayTrack(currentAudioId));
            }
        }
    }

    /**
     * Requires source to be an AudioFile, because its duration is read through a cast, and a
     * non-null peerMessage for the reply payload. The last step starts the file subscription, so
     * the notification is posted only after the download callback fires.
     */
    public AudioTypeNotification(final Context context, String name, String description, NotificationCompat.Builder notificationBuilder, MessageWrapper source, int notificationId, Bitmap userImage, PendingIntent contentIntent, Peer peerMessage) {
        this.context = context;
        this.notificationBuilder = notificationBuilder;
        this.name = name;
        this.description = description;
        this.source = source;
        this.notificationId = notificationId;
        this.userImage = userImage;
        this.contentIntent = contentIntent;
        this.peerMessage = peerMessage;

        // player initialization
        if (audioPlayer == null) {
            // The actor is registered under a fixed name, and its factory captures the context of
            // whichever instance creates it first.
            audioPlayer = DispatcherRegistry.getInstance().dispatch(
                    NamedFactory.of(new ActorFactory() {
                        @Override
                        public AudioService create() {
                            return new AudioService(context);
                        }
                    }), "diyalog/audio_player");
        }
        // Every callback first checks app visibility, so the notification mirrors playback only
        // while the app is in the background; onStart leaves the track-id comparison to
        // showPlayingState.
        listener = new AudioService.PlayerEventListener() {

            @Override
            public void onStart(String trackId) {
                if (!DiyalogEngineMessenger.messenger().getAppStateModule().getIsAppVisible().get()) {
                    onTrackPlaying(trackId);
                }
            }

            @Override
            public void onPause(String trackId, float progress) {
                if (!DiyalogEngineMessenger.messenger().getAppStateModule().getIsAppVisible().get()) {
                    if (currentAudioId != null && currentAudioId.equals(trackId)) {
                        onTrackPaused();
                    }
                }
            }

            @Override
            public void onStop(String trackId) {
                // Unlike the other callbacks, a stop resets the view whatever track id is
                // reported.
                if (!DiyalogEngineMessenger.messenger().getAppStateModule().getIsAppVisible().get()) {
                    onTrackReset();
                }
            }

            @Override
            public void onProgress(String trackId, final float progress) {
                if (!DiyalogEngineMessenger.messenger().getAppStateModule().getIsAppVisible().get()) {
                    if (currentAudioId != null && currentAudioId.equals(trackId)) {
                        onTrackProgress(progress);
                    }
                }
            }

            @Override
            public void onComplete(String trackId) {
                if (!DiyalogEngineMessenger.messenger().getAppStateModule().getIsAppVisible().get()) {
                    if (currentAudioId != null && currentAudioId.equals(trackId)) {
                        onTrackComplete();
                    }
                }
            }
        };
        // Each instance adds its own listener to the shared player.
        audioPlayer.send(new AudioService.RegisterListener(listener));
        int layoutId = R.layout.notification_view_audio;
        remoteViews = new RemoteViews(this.context.getPackageName(), layoutId);
        remoteViews.setImageViewBitmap(R.id.img_userImage, userImage);
        remoteViews.setTextViewText(R.id.txtName, this.name);
        remoteViews.setTextViewText(R.id.txtDesc, this.description);
        remoteViews.setViewVisibility(R.id.img_Play, View.VISIBLE);
        // Duration is in milliseconds; for example, 65000 ms becomes 65 seconds before formatting.
        durationMs = ((AudioFile) source).getDuration();
        String duration = DiyalogEngine.diyalogInstance().getMessenger().getFormatter().formatDuration((int) (durationMs / 1000));
        remoteViews.setTextViewText(R.id.duration, duration);
        // The timestamp is taken once at construction, in 12-hour form with an AM/PM marker.
        CharSequence time = DateFormat.format("hh:mm aaa", Calendar.getInstance().getTime());
        remoteViews.setTextViewText(R.id.txtTime, time);
        Intent playMessageIntent = new Intent(this.context, AudioNotificationActionService.class);
        playMessageIntent.setAction("play");
        // The notification id serves as the request code, so each notification gets its own play
        // intent.
        PendingIntent pendingAudioPlayIntent = PendingIntent.getService(
                this.context, this.notificationId, playMessageIntent, 0x12000000);
        remoteViews.setOnClickPendingIntent(R.id.img_Play, pendingAudioPlayIntent);
        remoteViews.setOnClickPendingIntent(R.id.mainContainer, contentIntent);

        //Direct Reply to message Code---------
        String peerString = Base64.encodeToString(peerMessage.toByteArray(), Base64.DEFAULT);
        // The peer is serialized and Base64-encoded so it can travel as a string extra, together
        // with the notification id and type, to the reply service.
        Intent intentN = new Intent(this.context, NotificationActionService.class);
        intentN.setAction("action_ReplyCustom");
        Bundle bundle = new Bundle(); // To pass the notification id to intent service
        bundle.putInt("notification_id", notificationId);
        bundle.putString("notification_type", "DirectReply");
        bundle.putString("peer", peerString);
        intentN.putExtras(bundle);
        // This uses the same request code as the play intent but targets a different service, so
        // the two pending intents stay distinct.
        PendingIntent pendingIntentN = PendingIntent.getService(this.context, this.notificationId, intentN, 0x12000000);
        remoteViews.setOnClickPendingIntent(R.id.img_Reply, pendingIntentN);
        subscribeToSource();
    }

    /**
     * Any previous subscription is detached first, so repeated calls keep at most one connection
     * open. Only FileSource-backed files are accepted; any other source type raises a
     * RuntimeException.
     */
    public final void subscribeToSource() {
        AudioFile source = null;
        if (this.source instanceof AudioFile) {
            source = (AudioFile) this.source;
        }
        if (subscription != null) {
            subscription.detach();
            subscription = null;
        }
        if (source.getFileSource() instanceof FileSource) {
            subscription = DiyalogEngine.diyalogInstance().getMessenger().createConnection(
                    ((FileSource) source.getFileSource()).getFileReference(), true, new SourceListener(source));
        } else {
            throw new RuntimeException("Unknown file source type: " + this.source);
        }
    }

    /**
     * Setting alert-only-once lets a repost under the same id update the notification silently.
     * The built notification then has both its collapsed and expanded views replaced by the custom
     * layout. This method uses the builder passed in, not the field.
     */
    public final void applyTo(NotificationCompat.Builder notificationBuilder) {
        Notification notification;
        notificationBuilder.setOnlyAlertOnce(true);
        notification = notificationBuilder.build();
        notification.bigContentView = notification.contentView = remoteViews;
        MessageNotifier.postNotification(context, notificationId, notification);
    }

    private void onTrackPlaying(String trackId) {
        showPlayingState(trackId);
    }

    public final void showPlayingState(String trackId) {

        // The pause icon is shown only if the started track is the one this notification's play
        // button controls.
        if (currentAudioId != null && currentAudioId.equals(trackId)) {

            remoteViews.setImageViewResource(R.id.img_Play, R.drawable.ic_action_pause);
        }
    }

    public class SourceListener implements PlaybackCallback {

        public AudioMessageWrapper source;

        public SourceListener(AudioMessageWrapper source) {
            this.source = source;
        }

        /**
         * Runs once the file is available locally. It makes this track the play target and posts
         * the notification.
         */
        @Override
        public void onDownloaded(TrackInfo trackInfo) {
            currentAudioId = trackInfo.getDescriptor();
            AudioTypeNotification.this.applyTo(notificationBuilder);
        }

        @Override
        public void onDownloading(float progress) {
        }

        /**
         * A failed download goes to the messenger's error handler, and no notification is posted.
         */
        @Override
        public void onNotDownloaded() {

            DiyalogEngine.diyalogInstance().getMessenger().handleFileError();
        }
    }

    /**
     * Progress is treated as a fraction of the duration, so the label shows elapsed time; for
     * example, 0.5 of 65000 ms gives 32 seconds after the int cast.
     */
    public final void showProgress(float progress) {
        remoteViews.setImageViewResource(R.id.img_Play, R.drawable.ic_action_pause);
        remoteViews.setTextViewText(R.id.duration, DiyalogEngine.diyalogInstance().getMessenger().getFormatter().formatDuration((int) (progress * durationMs / 1000)));
    }

    private void onTrackPaused() {
        showPausedState();
    }

    private void onTrackComplete() {
    }

    private void onTrackProgress(float progress) {
        showProgress(progress);
    }

    private void onTrackReset() {
        showStoppedState();
    }

    /**
     * Static so callers can stop all audio without an instance; it does nothing if the player was
     * never created.
     */
    public static void stopPlayback() {
        if (audioPlayer != null) {
            audioPlayer.send(new AudioService.StopAll());
        }
    }

    private void showPlayIcon() {
        remoteViews.setImageViewResource(R.id.img_Play, R.drawable.ic_action_play);
    }

    /**
     * Pausing swaps only the icon and leaves the last elapsed time in the label.
     */
    public final void showPausedState() {
        showPlayIcon();
    }

    /**
     * Restores the full-length label that showProgress replaced with elapsed time.
     */
    public final void showStoppedState() {
        showPlayIcon();
        remoteViews.setTextViewText(R.id.duration, DiyalogEngine.diyalogInstance().getMessenger().getFormatter().formatDuration((int) (durationMs / 1000)));
    }

}
