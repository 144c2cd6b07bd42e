package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 * Thumbnails of local video files.
 */
public final class VideoThumbnails {
    /**
     * A small frame of the video at path, or null when none can be made.
     */
    public static Bitmap create(String path) {
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
