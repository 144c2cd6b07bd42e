package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import im.diyalog.sdk.controllers.activity.DiyalogMainActivity;

import java.io.File;

/**
 * Intents that open a chat, a trigger app, or a local file in another app. Files are shared
 * through the app's FileProvider (authority packageName + ".provider").
 */
public final class InviteLinkIntents {
    /**
     * Opens the messaging screen for peer; "chat_peer" holds the peer's unique id.
     */
    public static Intent openDialog(Peer peer, boolean compose, Context context) {
        Intent intent = new Intent(context, DiyalogMainActivity.class);
        intent.putExtra("chat_peer", peer.getUniqueId());
        return intent;
    }

    /**
     * Sends target as the trigger command and payload as its data to the peer's trigger app.
     */
    public static Intent openTriggerApp(Peer peer, String target, String payload, Context context) {
        Intent intent = new Intent(context, DiyalogMainActivity.class);
        intent.putExtra("is_trigger_app", true);
        intent.putExtra("chat_peer", peer.getUniqueId());
        intent.putExtra("trigger_app_command", target);
        intent.putExtra("trigger_app_data", payload);
        return intent;
    }

    public static Intent createVideoIntent(String fileName, String path, Context context) {
        return viewFile(path, "video/*", context);
    }

    /**
     * The type comes from the file name's extension, or any type when it has none known.
     */
    public static Intent createDocumentIntent(String fileName, String path, Context context) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName));
        return viewFile(path, mimeType != null ? mimeType : "*/*", context);
    }

    private static Intent viewFile(String path, String mimeType, Context context) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
