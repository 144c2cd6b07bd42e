package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import im.diyalog.sdk.core.NotificationActionService;
import im.diyalog.sdk.util.DiyalogEngineMessenger;

/**
 * Posts the notification of a document message once. When the file is downloaded it gets an action,
 * labelled with the file name, that opens the file through NotificationActionService ("document"
 * type); otherwise it is posted as built.
 */
public class DocumentNotification {
    private final Context context;
    private final NotificationCompat.Builder builder;
    private final int notificationId;
    private Subscription subscription;
    private boolean posted;

    public DocumentNotification(Context context, String title, String text, NotificationCompat.Builder builder, MessageWrapper source, int notificationId) {
        this.context = context;
        this.builder = builder;
        this.notificationId = notificationId;
        if (source instanceof AudioMessageWrapper && ((AudioMessageWrapper) source).getFileSource() != null) {
            final String fileName = ((AudioMessageWrapper) source).getFileName();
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
                    Intent intent = new Intent(DocumentNotification.this.context, NotificationActionService.class);
                    intent.setAction("action_document");
                    Bundle extras = new Bundle();
                    extras.putInt("notification_id", DocumentNotification.this.notificationId);
                    extras.putString("notification_type", "document");
                    extras.putString("fileName", fileName);
                    extras.putString("data", trackInfo.getDescriptor());
                    intent.putExtras(extras);
                    PendingIntent pendingIntent = PendingIntent.getService(DocumentNotification.this.context, DocumentNotification.this.notificationId,
                            intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    builder.addAction(0, fileName, pendingIntent);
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
