/*
 * Static helpers that turn camera frames and stored files into Bitmaps, transform them and write
 * them out. Camera frames enter through imageToBitmap, which either decodes a single plane
 * directly or passes the frame to Yuv.toBuffer and then to yuvToBitmap. resizeImageToMaxBytes
 * shrinks a bitmap until calculateSizeInBytes fits a limit. saveImageToGallery writes through
 * saveImageToStorage before asking the media scanner to index the file.
 */
package com.calratec.detection.idcard.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.Image;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;

import com.calratec.detection.idcard.event.CardDetectionEvent;
import com.calratec.detection.idcard.event.Component;
import com.calratec.detection.idcard.event.EventModel;
import com.calratec.detection.idcard.event.EventType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class ImageUtil {



    /**
     * Fraction cut from each side per pass in resizeImageToMaxBytes; static and mutable, so it
     * applies to every caller, and only values between 0 and 1 shrink the image.
     */
    public static double DOWN_SIZE_RATIO = 0.1;
    public static String TAG = ImageUtil.class.getSimpleName();


    /**
     * Measures the size of a full in-memory PNG encoding, not the raw pixel memory; PNG is
     * lossless, so the quality of 100 has no effect.
     */
    public static int calculateSizeInBytes(Bitmap bitmap) {
        int bytes;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        bytes = byteArray.length;
        return bytes;
    }

    /**
     * Draws c at the left edge and s directly to its right at x = c's width, and takes the height
     * from c alone. Example: c at 300x200 and s at 200x150 give a 500x200 result, with s covering
     * x 300 to 499.
     */
    public static Bitmap combineImages(Bitmap c, Bitmap s) {
        Bitmap bitmap = null;

        int width = 0;
        int height = 0;

        if (c.getWidth() > s.getWidth()) {
            width = c.getWidth() + s.getWidth();
            height = c.getHeight();
        } else {
            width = s.getWidth() + s.getWidth();
            height = c.getHeight();
        }

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas comboImage = new Canvas(bitmap);

        comboImage.drawBitmap(c, 0f, 0f, null);
        comboImage.drawBitmap(s, c.getWidth(), 0f, null);

        return bitmap;
    }

    public static Bitmap getImageFromStorage(String path) {
        try {
            File image = new File(path);
            // decodeStream returns null for data it cannot decode, so null comes back both for a
            // missing file and for an unreadable one.
            return BitmapFactory.decodeStream(new FileInputStream(image));
        } catch (FileNotFoundException e) {
            CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "getImageFromStorage", "getImageFromStorage failed with FileNotFoundException: " + e.getMessage(), e, false));
        }
        return null;
    }

    public static Bitmap imageToBitmap(Context context, Image image) {
        // A single plane is decoded as an already encoded image; any other plane count takes the
        // YUV path.
        if (image.getPlanes().length == 1) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            byte[] bytes = new byte[capacity];
            buffer.get(bytes);
            return BitmapFactory.decodeByteArray(bytes, 0, capacity, null);
        } else {
            byte[] buffer = Yuv.toBuffer(image).buffer.array();
            return yuvToBitmap(context, buffer, image.getWidth(), image.getHeight());
        }
    }

    /**
     * Each pass re-encodes to measure the size, then scales both sides by 1 - DOWN_SIZE_RATIO with
     * truncation. With 0.1, 1000x800 becomes 900x720, then 810x648. The limit is unboxed in the
     * comparison, so a null limit throws NullPointerException.
     */
    public static Bitmap resizeImageToMaxBytes(Bitmap bitmap, Long maxOutputImageSizeInBytes) {
        while (calculateSizeInBytes(bitmap) > maxOutputImageSizeInBytes) {
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * (1 - DOWN_SIZE_RATIO)), (int) (bitmap.getHeight() * (1 - DOWN_SIZE_RATIO)), true);
        }
        return bitmap;
    }

    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        // Angle 0 returns the same instance; any other angle returns a new bitmap.
        if (angle == 0f) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static void saveImageToGallery(Context context, Bitmap finalBitmap) {
        File file = saveImageToStorage(finalBitmap);
        // saving failed; the error has already been reported
        if (file == null) {
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        CardDetectionEvent.sendEvent(new EventModel(EventType.INFO, Component.CARD_DETECTION, TAG, "saveImageToGallery", "ExternalStorage scanned path: " + path + ": uri -> " + uri, null, false));
                    }
                });
    }

    public static File saveImageToStorage(Bitmap finalBitmap) {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root);
        myDir.mkdirs();
        // The number runs from 0 to 99999, so names can repeat, and a file that already has the
        // name is deleted and replaced.
        int random = (int) (Math.random() * 100000);
        String fileName = "CardImage-" + random + ".png";
        File file = new File(myDir, fileName);
        if (file.exists()) {
            file.delete();
        }
        CardDetectionEvent.sendEvent(new EventModel(EventType.INFO, Component.CARD_DETECTION, TAG, "saveImageToStorage", "image loaded to: " + root + fileName, null, false));
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return file;
        } catch (Exception e) {
            CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "saveImageToStorage", "image could not saved: " + e.getMessage(), e, false));
            return null;
        }
    }

    /**
     * Returns null when context is null. A RenderScript context is created and destroyed on every
     * call.
     */
    public static Bitmap yuvToBitmap(Context context, byte[] data, int width, int height) {
        if (context != null) {
            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicYuvToRGB script = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs));
            Bitmap bmpout = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Allocation aout = Allocation.createFromBitmap(rs, bmpout);
            Allocation adata = Allocation.createSized(rs, Element.U8(rs), data.length);
            adata.copyFrom(data);
            script.setInput(adata);
            script.forEach(aout);
            aout.copyTo(bmpout);
            adata.destroy();
            aout.destroy();
            rs.destroy();
            return bmpout;
        }
        return null;
    }
}
