/*
 * Converts camera frames, bitmaps and files into bitmaps, Base64 text or saved files, and creates
 * or deletes images and video paths in app-private directories. A camera frame becomes a bitmap in
 * one of two ways: YUV bytes are compressed to JPEG, decoded and turned by rotateImage, or the
 * first plane of an Image is decoded directly. The save methods get a directory through getDir,
 * write compressed bytes and return the file, or null on failure. The delete methods walk the tree
 * through deleteDir, and read loads a whole file into memory for convertFileToBase64.
 */
package io.talviren.android.face.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.size.Size;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;

public class FileUtils {

    public static final String TAG = "FileUtils";

    /**
     * Shared by both image save methods and deleteUserFolder; saveVideo's parameter of the same
     * name hides this field.
     */
    public static final String folderName = "user_img";
    /**
     * Only deleteActiveLivenessFolder uses this, so videos saved through saveVideo under any other
     * folder name are not removed by it.
     */
    public static final String activeLivenessFolder = "active_liveness";

    //re-compress bitmap with the given format and quality
    public static Bitmap changeQuality(Bitmap bitmap, Bitmap.CompressFormat format, int quality){
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Quality runs 0 to 100. Decoding the compressed bytes back means lossy artifacts from a
        // low JPEG quality show up in the returned copy, while the input bitmap stays untouched.
        bitmap.compress(format, quality, os);

        byte[] finalJpg = os.toByteArray();

        return BitmapFactory.decodeStream(new ByteArrayInputStream(finalJpg));
    }

    //File -> Base64
    public static String convertFileToBase64(File file) throws IOException {
        // The whole file is held in memory, then encoded with Base64.DEFAULT, which inserts line
        // breaks into the output.
        return Base64.encodeToString(read(file), Base64.DEFAULT);
    }

    //Bitmap -> Base64
    public static String convertBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, baos);
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    //Frame -> Bitmap
    @Nullable
    public static Bitmap convertFrameToBitmap(Frame frame) {

        Bitmap bitmap = null;

        Size size = frame.getSize();
        int format = frame.getFormat();
        int orientation = frame.getRotationToUser();
        frame.getRotationToView();

        // This branch compresses the whole frame at quality 100 and decodes it, which works only
        // when the frame format is one YuvImage accepts. It then applies the rotation to the user,
        // so a 90-degree value swaps the result's width and height.
        if (frame.getDataClass() == byte[].class) {
            byte[] data = (byte[]) frame.getData();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            YuvImage yuv = new YuvImage(data, format, size.getWidth(), size.getHeight(), null);
            yuv.compressToJpeg(new Rect(0, 0, size.getWidth(), size.getHeight()), 100, out);
            byte[] bytes = out.toByteArray();
            bitmap =  BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            bitmap = rotateImage(bitmap,orientation);
        } else if (frame.getDataClass() == Image.class) {
            Image image = (Image) frame.getData();
            Image.Plane[] planes = image.getPlanes();
            ByteBuffer buffer = planes[0].getBuffer();
            // Only plane 0 is read and decoded as compressed image data, so a bitmap comes back
            // only if that plane holds encoded bytes such as JPEG. Unlike the byte-array branch,
            // no rotation is applied here.
            byte[] data = new byte[buffer.capacity()];
            buffer.get(data);
            bitmap = BitmapFactory.decodeByteArray( data, 0, data.length, null );
        }
        return bitmap; // When the conditions do not match, null is returned
    }

    //save image as JPEG in the user folder
    public static File saveBitmapAsJPG(Context context, Bitmap bmp, String fileName, int quality){
        ContextWrapper cw = new ContextWrapper(context);
        // getDir creates this private directory when it is missing and returns the same path on
        // later calls.
        File actionsFolder = cw.getDir(folderName, Context.MODE_PRIVATE);
        if(!actionsFolder.exists()) actionsFolder.mkdir();
        // An existing file with the same name is overwritten, because FileOutputStream truncates
        // it.
        File file = new File(actionsFolder,  fileName + ".jpeg");
        try{
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.close();
            return file;
        }catch (Exception e){
            Log.e(TAG, e.getMessage(), e);
            return null;
        }
    }

    //save image as PNG in the user folder
    public static File saveBitmapAsPNG(Context context, Bitmap bmp, String fileName){
        ContextWrapper cw = new ContextWrapper(context);
        File actionsFolder = cw.getDir(folderName, Context.MODE_PRIVATE);
        if(!actionsFolder.exists()) actionsFolder.mkdir();
        File file = new File(actionsFolder, fileName + ".png");

        try{
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file;
        }catch (Exception e){
            Log.e(TAG, e.getMessage(), e);
            return null;
        }
    }

    //create video file in the given folder
    public static File saveVideo(Context context, String folderName, String fileName){
        ContextWrapper cw = new ContextWrapper(context);
        File actionsFolder = cw.getDir(folderName, Context.MODE_PRIVATE);
        if(!actionsFolder.exists()) actionsFolder.mkdir();

        // Only builds the path. No file is created here, and the caller writes the video to it.
        return new File(actionsFolder, fileName + ".mp4");
    }

    //delete all saved user images
    public static Boolean deleteUserFolder(Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        File file = cw.getDir(FileUtils.folderName, Context.MODE_PRIVATE);
        // The result has three outcomes: null when the directory is absent, true when everything
        // was deleted, and false when some entry could not be removed.
        if (!file.exists()) return null;
        return deleteDir(file);
    }

    //delete video data
    public static Boolean deleteActiveLivenessFolder(Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        File file = cw.getDir(activeLivenessFolder, Context.MODE_PRIVATE);
        if (!file.exists()) return null;
        return deleteDir(file);
    }

    //delete file - directory
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            // Recursion stops at the first failed child and returns false, leaving the remaining
            // entries and this directory in place.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // The same call removes plain files and directories that were emptied above.
        return dir.delete();
    }

    @Nullable
    public static String loadAssetTextAsString(Context context, String name) {
        BufferedReader in = null;
        try {
            StringBuilder buf = new StringBuilder();
            InputStream is = context.getResources().getAssets().open(name);
            in = new BufferedReader(new InputStreamReader(is));

            String str;
            boolean isFirst = true;
            // Lines are joined with '\n' and no trailing newline is added, so line endings are
            // normalised: "a\r\nb\n" becomes "a\nb". The reader uses the platform default charset.
            while ( (str = in.readLine()) != null ) {
                if (isFirst) isFirst = false;
                else buf.append('\n');
                buf.append(str);
            }
            return buf.toString();
        } catch (IOException e) {
            // After logging, control falls through to the final null return.
            Log.e(TAG, "Error opening asset " + name);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e(TAG, "Error closing asset " + name);
                }
            }
        }
        return null;
    }

    public static byte[] read(File file) throws IOException
    {
        // Data is copied in 4096-byte chunks, and write takes only the count that read actually
        // filled.
        byte[] buffer = new byte[4096];

        ByteArrayOutputStream ous = null;
        InputStream ios = null;
        try
        {
            ous = new ByteArrayOutputStream();
            ios = new FileInputStream(file);
            int read ;
            while ((read =ios.read(buffer)) != -1)
            {
                ous.write(buffer, 0, read);
            }
        }
        finally
        {
            try
            {
                if (ous != null)
                    ous.close();
            }
            catch (IOException e)
            {
                // ignored
            }
            try
            {
                if (ios != null)
                    ios.close();
            }
            catch (IOException e)
            {
                // ignored
            }
        }
        // Closing a ByteArrayOutputStream has no effect, so its bytes are still readable after the
        // finally block.
        return ous.toByteArray();
    }

    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Passing true turns on bilinear filtering. Angles that are not multiples of 90 enlarge
        // the bitmap so the rotated corners fit.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

}
