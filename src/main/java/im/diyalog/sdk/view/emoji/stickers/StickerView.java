/*
 * Shows a downloadable sticker inside a Fresco drawee view. Each constructor runs init, which
 * installs the drawee hierarchy and a StickerLoader tied to this view. loadSticker detaches any
 * earlier file subscription, blanks the image, records the peer and binds to its file through the
 * messenger. When the callback reports the file as downloaded, it keeps the local file and swaps
 * in a controller built from it. The subscription, fileReference, imageFile and loaded fields are
 * shared between these calls, clear and getThumb.
 */
package im.diyalog.sdk.view.emoji.stickers;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.common.internal.Files;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import im.diyalog.sdk.util.DiyalogEngineMessenger;

import java.io.File;

import unnamed.ChatPeer;
import unnamed.TrackInfo;
import unnamed.Subscription;
import unnamed.PlaybackCallback;
import unnamed.StickerLoader;

public class StickerView extends SimpleDraweeView {
    /**
     * Set to true only by the download callback in loadSticker, or through setLoaded.
     */
    public boolean loaded = false;

    public ChatPeer fileReference;

    public StickerLoader stickerLoader;

    public GenericDraweeHierarchyBuilder builder;
    public Subscription subscription;
    public File imageFile;

    public StickerView(Context context)
    {
        super(context);
        init();
    }

    public StickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public StickerView(Context context, GenericDraweeHierarchy gdh)
    {
        super(context, gdh);
        init();
    }

    public GenericDraweeHierarchyBuilder getBuilder(){
        return builder;
    }
    /**
     * The builder stays in a field so getBuilder can return it after the hierarchy is built.
     */
    public final void init() {

        builder = new GenericDraweeHierarchyBuilder(getResources());
        GenericDraweeHierarchy hierarchy = builder
                .B(200)
                .y(ScalingUtils.ScaleType.e)
                .a();
        setHierarchy(hierarchy);

        stickerLoader = new StickerLoader(this);
    }


    public void setLoaded(boolean r){
        loaded = r;
    }

    public void loadSticker(final ChatPeer peer, int size){
        // Uses equals, so asking for the same peer again keeps the current binding and image
        // instead of flashing blank.
        if (fileReference != null && fileReference.equals(peer)){
            return;
        }

        // Detaching first stops the old peer's callback from later replacing the new sticker.
        if (subscription != null){
            subscription.detach();
            subscription = null;
        }
        setImageURI((String) null);

        fileReference = peer;

        subscription = DiyalogEngineMessenger.messenger().bindFile(peer, true, new PlaybackCallback() {
            @Override
            public void onDownloading(float progress) {
                markStarted();
            }

            public boolean started = false;

            @Override
            public void onNotDownloaded() {
                markStarted();
            }

            @Override
            public void onDownloaded(TrackInfo trackInfo) {
                // Kept so getThumb can read the same bytes the view shows.
                imageFile = new File(trackInfo.getDescriptor());

                ImageRequest imageRequest = ImageRequestBuilder.x(Uri.fromFile(imageFile)).y(true).a();

                // Passing the current controller lets Fresco reuse it rather than allocate a new
                // one for every sticker.
                PipelineDraweeControllerBuilder controllerBuilder = Fresco.j()
                        .setOldController(getController());
                controllerBuilder.K(imageRequest);
                PipelineDraweeController controller = (PipelineDraweeController) controllerBuilder.build();
                setController(controller);
                loaded = true;
            }

            public final void markStarted() {
                if (!started) {
                    started = true;
                }
            }
        });
    }

    /**
     * fileReference is left unchanged, so a later loadSticker with an equal peer returns early
     * without binding again.
     */
    public void clear(){
        if (subscription != null){
            subscription.detach();
            subscription = null;
        }
        setImageURI((String) null);
        stickerLoader.reset();
    }

    public ChatPeer getFileReference(){
        return fileReference;
    }

    /**
     * Any exception while reading, such as before any download has set imageFile, returns an empty
     * array instead.
     */
    public byte[] getThumb() {
        try {
            return Files.b(imageFile);
        }catch (Exception e){
            e.printStackTrace();
            return new byte[0];
        }
    }
}
