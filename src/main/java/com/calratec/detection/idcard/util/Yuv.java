package com.calratec.detection.idcard.util;

import android.annotation.SuppressLint;
import android.media.Image;

import com.calratec.detection.idcard.event.CardDetectionEvent;
import com.calratec.detection.idcard.event.Component;
import com.calratec.detection.idcard.event.EventModel;
import com.calratec.detection.idcard.event.EventType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

/**
 * Utility class to work with YUV images from {@link android.graphics.ImageFormat#YUV_420_888}
 *
 * <p>Features:
 * - conversion of {@link Image} to {@link ByteBuffer} with an optional user provided buffer
 * - detection of the underlying yuv layout (35 for planar U/V, 17 for interleaved V/U)
 */
public abstract class Yuv {

    /**
     * Marks int values that describe the layout of a converted buffer (35 or 17)
     */
    @SuppressWarnings("unused")
    @Retention(RetentionPolicy.SOURCE)
    public @interface YuvType {

    }

    /**
     * Tag attached to every error event this class reports.
     */
    private static final String TAG = "Yuv";

    /**
     * Detects the layout of the {@link Image} data.
     *
     * <p>
     *     This method relies on {@link Image.Plane#getPixelStride()} values of UV plane.
     * </p>
     *
     * @return 35 if the U plane has pixel stride 1, otherwise 17
     */
    @YuvType
    public static int detectType(Image image) {
        // Builds the plane wrappers, so the format checks in ImageWrapper run and report here too.
        return detectType(wrap(image));
    }

    /**
     * Method is exactly the same as {@link #toBuffer(Image, ByteBuffer)} with null as second parameter.
     */
    public static Converted toBuffer(Image image) {
        return toBuffer(image, null);
    }

    /**
     * Wraps {@link Image} into {@link ImageWrapper}
     */
    private static ImageWrapper wrap(Image image) {
        // Chroma planes get half of each dimension, rounded down by integer division: a 641x481
        // image gives 320x240 U and V planes.
        final int imageWidth = image.getWidth();
        final int imageHeight = image.getHeight();

        final Image.Plane[] planes = image.getPlanes();

        final PlaneWrapper yPlane = wrap(imageWidth,imageHeight,planes[0]);
        final PlaneWrapper uPlane = wrap(imageWidth / 2,imageHeight / 2,planes[1]);
        final PlaneWrapper vPlane = wrap(imageWidth / 2,imageHeight / 2,planes[2]);

        return new ImageWrapper(imageWidth,imageHeight,yPlane,uPlane,vPlane);
    }

    /**
     * Detects type of data represented by {@link ImageWrapper}
     */
    @YuvType
    public static int detectType(ImageWrapper image) {
        // Any pixel stride other than 1 is reported as 17, not only stride 2.
        return image.u.pixelStride == 1 ? 35 : 17;
    }

    /**
     * Converts {@link Image} to {@link ByteBuffer} without row padding.
     *
     * @param reuse {@link ByteBuffer} instance to be reused as destination {@link ByteBuffer} if it is not null and has the necessary capacity
     * @see #toBuffer(ImageWrapper, ByteBuffer)
     */
    public static Converted toBuffer(Image image, ByteBuffer reuse) {
        return toBuffer(wrap(image),reuse);
    }


    /**
     * Converts {@link ImageWrapper} to {@link ByteBuffer} without row padding.
     *
     * @param reuse {@link ByteBuffer} instance to be reused as destination {@link ByteBuffer} if it is not null and has the necessary capacity
     */
    public static Converted toBuffer(ImageWrapper image, ByteBuffer reuse) {
        // detect possible type and prepare destination buffer
        final int type = detectType(image);
        // The type is detected before copying because it decides which copy path removePadding
        // takes.
        final ByteBuffer outBuffer = prepareOutput(image,reuse);
        // copy yuv
        removePadding(image,type,outBuffer);
        // return data
        return new Converted(type,outBuffer);
    }

    /**
     * Wraps {@link Image.Plane} into {@link PlaneWrapper}
     */
    private static PlaneWrapper wrap(int width, int height, Image.Plane plane) {
        return new PlaneWrapper(
                width,
                height,
                plane.getBuffer(),
                plane.getRowStride(),
                plane.getPixelStride()
        );


    }


    /**
     * Clips part of {@link ByteBuffer} specified by {@code offset} and {@code maxSize}
     */
    private static ByteBuffer clipBuffer(ByteBuffer buffer,int offset,int maxSize) {
        // Works on a duplicate so the plane buffer's own position and limit are left untouched.
        // Setting a limit beyond the capacity throws IllegalArgumentException, so offset + maxSize
        // must fit in the buffer.
        final ByteBuffer dupBuffer = buffer.duplicate();

        dupBuffer.position(offset);
        dupBuffer.limit(offset + maxSize);

        // The slice starts at index 0 and holds exactly maxSize bytes, so put(slice) copies just
        // that range.
        final ByteBuffer slice = dupBuffer.slice();

        return slice;
    }

    /**
     * Prepares destination buffer
     */
    private static ByteBuffer prepareOutput(ImageWrapper image, ByteBuffer reuse) {
        // Y takes width*height bytes and U plus V take half that again. Example: 640x480 gives
        // 307200 + 153600 = 460800 bytes.
        final int total = image.width * image.height * 3 / 2;

        final ByteBuffer output;

        // A reused buffer must be large enough, writable and direct; otherwise a new direct buffer
        // is allocated and the argument is ignored.
        if (reuse != null && reuse.capacity() >= total && !reuse.isReadOnly() && reuse.isDirect()) {
            output = reuse;
        } else {
            output = ByteBuffer.allocateDirect(total);
        }

        // The output is always written from position 0.
        output.rewind();

        return output;
    }


    /**
     * Copies the Y, U and V planes into {@code output}, removing row padding.
     */
    private static void removePadding(ImageWrapper image, @YuvType int type, ByteBuffer output) {
        // Offsets in output: Y at 0, U at ySize, V at ySize + uSize. For 640x480 these are 0,
        // 307200 and 384000.
        final int ySize = image.y.width * image.y.height;
        final int uSize = image.u.width * image.u.height;

        // Rows carry padding only when the row stride exceeds the width; otherwise the plane
        // buffer is copied whole. A bulk put moves the source buffer's position, and the source's
        // remaining bytes must fit in output or it throws BufferOverflowException.
        if(image.y.rowStride > image.y.width) {
            removePaddingCompact(image.y, output,0);
        } else {
            output.position(0);
            output.put(image.y.buffer);
        }

        if(type == 35) {
            if(image.u.rowStride > image.u.width) {
                removePaddingCompact(image.u,output,ySize);
                removePaddingCompact(image.v,output,ySize + uSize);
            } else {
                output.position(ySize);
                output.put(image.u.buffer);
                output.position(ySize + uSize);
                output.put(image.v.buffer);
            }
        } else {
            // In the interleaved layout a row holds 2 bytes per chroma sample, so padding exists
            // only past width * 2.
            if(image.u.rowStride > image.u.width * 2) {
                removePaddingNotCompact(image,output,ySize);
            } else {
                output.position(ySize);
                final ByteBuffer vBuffer = image.v.buffer;
                // One byte short of the full V range; that last byte comes from the U buffer
                // below. Example: 240 rows with stride 640 gives 153599 bytes.
                final int limit = image.v.height * image.v.rowStride - 1;

                if(vBuffer.capacity() > limit) {
                    output.put(clipBuffer(image.v.buffer, 0, limit));
                } else {
                    output.put(vBuffer);
                }

                // the last byte of the interleaved data is taken from the U buffer
                final ByteBuffer uBuffer = image.u.buffer;
                final byte lastBt = uBuffer.get(uBuffer.capacity() - 1);

                // Absolute put writes the last index of output's capacity and leaves the position
                // unchanged.
                output.put(output.capacity() - 1,lastBt);
            }
        }

        // Rewound so callers read the converted data from index 0.
        output.rewind();

    }

    /**
     * Copies specified {@code plane} to {@code output} one line at a time.
     *
     * <p>
     * This method is meant for planes with pixel stride 1.
     * </p>
     */
    private static void removePaddingCompact(PlaneWrapper plane, ByteBuffer output, int outOffset) {
        // A mismatched stride is only reported as an event, not thrown, so copying still goes
        // ahead.
        if(plane.pixelStride != 1) {
            CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION,TAG,"removePaddingCompact",
                    "use removePaddingCompact with pixelStride == 1", new IllegalArgumentException("use removePaddingCompact with pixelStride == 1"),true));
        }

        final ByteBuffer input = plane.buffer;
        final int rowStride = plane.rowStride;


        output.position(outOffset);

        // Each row copies width bytes and skips the padding. Example: stride 704 with width 640
        // drops 64 bytes per row.
        for(int row = 0; row < plane.height; ++row) {
            ByteBuffer line = clipBuffer(input,row * rowStride,plane.width);

            output.put(line);
        }
    }

    /**
     * Copies the interleaved chroma data to {@code output} one line at a time.
     *
     * <p>
     * This method is meant for U and V planes with pixel stride 2. All lines but the last are
     * read from the V buffer, the last line is read from the U buffer one byte earlier.
     * </p>
     */

    private static void removePaddingNotCompact(ImageWrapper image, ByteBuffer output, int outOffset) {
        if(image.u.pixelStride != 2) {
            CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION,TAG,"removePaddingNotCompact",
                    "use removePaddingNotCompact pixelStride == 2", new IllegalArgumentException("use removePaddingNotCompact pixelStride == 2"),true));
        }

        final int width = image.u.width;
        final int height = image.u.height;
        final int rowStride = image.u.rowStride;

        output.position(outOffset);

        // All rows but the last come from the V buffer at row * rowStride, each width * 2 bytes
        // long.
        for(int row = 0; row < height - 1; ++row) {
            final ByteBuffer line = clipBuffer(image.v.buffer,row * rowStride,width * 2);

            output.put(line);
        }

        // The last row is read from the U buffer one byte before its row start, keeping the
        // V-first byte order of the rows above.
        final ByteBuffer lastLine = clipBuffer(image.u.buffer,(height - 1) * rowStride - 1,width * 2);

        output.put(lastLine);

    }

    /**
     * These three fields represent YUV in the form of planes as obtained via {@link Image.Plane}
     */
    public static class ImageWrapper {
        final int width;
        final int height;
        final PlaneWrapper y;
        final PlaneWrapper u;
        final PlaneWrapper v;

        public ImageWrapper(int width, int height, PlaneWrapper y, PlaneWrapper u, PlaneWrapper v) {
            this.width = width;
            this.height = height;
            this.y = y;
            this.u = u;
            this.v = v;

            // Each check only reports an event and does not throw, so construction always
            // completes.
            checkFormat();
        }


        /**
         * Checks whether format of this instance is supported
         */
        @SuppressLint("DefaultLocale")
        private void checkFormat() {
            if(y.pixelStride != 1) {
                CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION,TAG, "checkFormat",
                        String.format("Pixel stride for Y plane must be 1 but got %d instead", y.pixelStride),
                        new IllegalArgumentException(String.format("Pixel stride for Y plane must be 1 but got %d instead",
                                y.pixelStride)),true));
            }

            // The chroma copy paths read U and V with one shared set of strides, so both planes
            // must match.
            if(this.u.pixelStride != this.v.pixelStride || this.u.rowStride != this.v.rowStride) {
                CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION,TAG,"checkFormat",
                        String.format("U and V planes must have the same pixel and row strides but got pixel=%d row=%d for U and pixel=%d and row=%d for V",
                                u.pixelStride, u.rowStride, v.pixelStride, v.rowStride),
                        new IllegalArgumentException(
                                String.format("U and V planes must have the same pixel" +
                                                " and row strides but got pixel=%d row=%d for U and pixel=%d and row=%d for V",
                                        this.u.pixelStride, this.u.rowStride, this.v.pixelStride, this.v.rowStride)),true));
            }

            if(this.u.pixelStride != 1 && this.u.pixelStride != 2) {
                CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION,TAG,"checkFormat",
                        "Supported pixel strides for U and V planes are 1 and 2",
                        new IllegalArgumentException("Supported pixel strides for U and V planes are 1 and 2"),true));
            }
        }

    }

    /**
     * A single image plane with its size, data and strides
     */
    public static class PlaneWrapper {
        final int width;
        final int height;
        final ByteBuffer buffer;
        final int rowStride;
        final int pixelStride;

        public PlaneWrapper(int width, int height, ByteBuffer buffer, int rowStride, int pixelStride) {
            this.width = width;
            this.height = height;
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }
    }

    /**
     * Instances of this class are returned by methods converting from {@link Image} to {@link ByteBuffer}
     *
     * @see #toBuffer(ImageWrapper, ByteBuffer)
     * @see #toBuffer(Image, ByteBuffer)
     */
    public static class Converted {

        /**
         * Layout of the buffer data, 35 or 17
         */
        @YuvType
        public final int type;

        /**
         * YUV data without padding
         */
        public final ByteBuffer buffer;

        /**
         * Private, so instances come only from the toBuffer methods.
         */
        private Converted(int type, ByteBuffer buffer) {
            this.type = type;
            this.buffer = buffer;
        }
    }

}
