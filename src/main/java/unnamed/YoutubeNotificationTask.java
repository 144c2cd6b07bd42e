package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import androidx.core.app.NotificationCompat;

/**
 * Posts the notification of a YouTube video message, as built, on the main thread.
 */
public class YoutubeNotificationTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final String title;
    public final NotificationCompat.Builder builder;
    public final int notificationId;
    public final MessageWrapper source;

    public YoutubeNotificationTask(Context context, String title, NotificationCompat.Builder builder, int notificationId, MessageWrapper source) {
        this.context = context;
        this.title = title;
        this.builder = builder;
        this.notificationId = notificationId;
        this.source = source;
    }

    @Override
    public Void doInBackground(Void... args) {
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        MessageNotifier.postNotification(context, notificationId, builder.build());
    }
}
