package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import im.diyalog.sdk.util.DiyalogEngineMessenger;

/**
 * Posts the notification of a photo message once: with the photo as big picture when the file is
 * downloaded, or as built when it is not (or the message has no file).
 */
public class PhotoNotification {
    private final Context context;
    private final NotificationCompat.Builder builder;
    private final String title;
    private final String text;
    private final int notificationId;
    private Subscription subscription;
    private boolean posted;

    public PhotoNotification(Context context, String title, String text, NotificationCompat.Builder builder, MessageWrapper source, int notificationId) {
        this.context = context;
        this.builder = builder;
        this.title = title;
        this.text = text;
        this.notificationId = notificationId;
        if (source instanceof AudioMessageWrapper && ((AudioMessageWrapper) source).getFileSource() != null) {
            subscription = DiyalogEngineMessenger.messenger().createConnection(((AudioMessageWrapper) source).getFileSource().getFileReference(), true, new PlaybackCallback() {
                @Override
                public void onNotDownloaded() {
                    post();
                }

                @Override
                public void onDownloading(float progress) {
                }

                @Override
                public void onDownloaded(TrackInfo trackInfo) {
                    Bitmap bitmap = BitmapFactory.decodeFile(trackInfo.getDescriptor());
                    if (bitmap != null) {
                        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                                .setBigContentTitle(PhotoNotification.this.title).setSummaryText(PhotoNotification.this.text));
                    }
                    post();
                }
            });
        } else {
            post();
        }
    }

    private void post() {
        if (posted) {
            return;
        }
        posted = true;
        if (subscription != null) {
            subscription.detach();
        }
        MessageNotifier.postNotification(context, notificationId, builder.build());
    }
}
