/*
 * Downloads an image for a notification on a background thread, then on the main thread finishes
 * the caller's NotificationCompat.Builder and posts it. doInBackground fetches imageUrl and
 * decodes it. onPostExecute adds a location action carrying latitude and longitude, picks a
 * big-picture style when decoding succeeded or a big-text style otherwise, and hands the built
 * notification to MessageNotifier with requestCode. The builder is mutated in place after execute
 * is called.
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

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import im.diyalog.sdk.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class NotificationBitmapTask extends AsyncTask<String, Void, Bitmap> {
    public Context context;
    public NotificationCompat.Builder builder;
    public String title;
    public String text;
    public String imageUrl;
    public int requestCode;
    public double latitude;
    public double longitude;


    public NotificationBitmapTask(Context context, String title, String text, NotificationCompat.Builder builder, String imageUrl, int requestCode, double latitude, double longitude) {
        this.context = context;
        this.builder = builder;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.requestCode = requestCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Bitmap doInBackground(String... urls) {
        Bitmap bmp;
        try {
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                    new URL(imageUrl).openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bmp = BitmapFactory.decodeStream(input);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            bmp = null;
        } catch (IOException e) {
            e.printStackTrace();
            bmp = null;
        }
        return bmp;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onPostExecute(Bitmap image_bitmap) {
        super.onPostExecute(image_bitmap);
        try {
            // nothing here throws it, so the geo: fallback below is never reached
            if (false) {
                throw new ClassNotFoundException();
            }
            // The action string embeds the app's package name, and the coordinates travel as
            // double extras.
            Intent locationIntent = new Intent("im.diyalog.map.locationPreview_" + context.getPackageName());
            locationIntent.putExtra("latitude", latitude);
            locationIntent.putExtra("longitude", longitude);

            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // requestCode, so newer coordinates replace older ones. FLAG_IMMUTABLE stops the
            // receiving side from altering the intent.
            final PendingIntent intent = PendingIntent.getActivity(context, requestCode, locationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(R.drawable.ic_notification_location, context.getString(R.string.push_notification_location), intent);
        } catch (ClassNotFoundException e) {
            // Example: latitude 41.0 and longitude 29.0 give "geo:41.0,29.0?q=41.0,29.0".
            String uri = "geo:" +latitude+","+longitude+"?q=" +latitude+","+longitude;
            Intent locationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

            final PendingIntent intent = PendingIntent.getActivity(context, requestCode, locationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(R.drawable.ic_notification_location, context.getString(R.string.push_notification_location), intent);
        }
        // A null bitmap falls back to expanded text, so the notification still posts without an
        // image.
        if (image_bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image_bitmap).setBigContentTitle(title).setSummaryText(text));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        }

        // requestCode goes to MessageNotifier with the built notification; it is the same value
        // used for the location PendingIntent.
        MessageNotifier.postNotification(context, this.requestCode, builder.build());
    }

}
