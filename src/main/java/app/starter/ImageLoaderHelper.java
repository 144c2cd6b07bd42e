/*
 * Displays remote images through Universal Image Loader behind a lazily created singleton.
 */
package app.starter;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoaderHelper {
    public static ImageLoaderHelper instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static ImageLoaderHelper getInstance() {
        if (instance == null) {
            instance = new ImageLoaderHelper();
        }
        return instance;
    }

    /**
     * Initialises the library's shared ImageLoader with the default configuration for context,
     * then loads url into imageView with memory and disk caching. defaultDrawable is shown while
     * loading, for an empty URI and on failure, and listener is attached only when it is non-null.
     */
    public void displayImage(Context context, String url, ImageView imageView, ImageLoadingListener listener, int defaultDrawable) {
        // Get singleton instance of ImageLoader
        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
        imageLoader.init(config);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(defaultDrawable)
                .showImageForEmptyUri(defaultDrawable)
                .showImageOnFail(defaultDrawable)
                .build();

        if (listener == null) {
            imageLoader.displayImage(url, imageView, options);
        } else {
            imageLoader.displayImage(url, imageView, options, listener);
        }
    }
}
