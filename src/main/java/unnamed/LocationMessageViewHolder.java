package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Shows a location message as its prepared text and time; a tap opens the point in a map app.
 */
public class LocationMessageViewHolder extends FallbackMessageViewHolder {

    public LocationMessageViewHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    public void onMessageClick(MessageItem item) {
        LocationContent location = (LocationContent) item.getContent();
        Uri uri = Uri.parse("geo:" + location.getLatitude() + "," + location.getLongitude());
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
