/*
 * Estimates three head angles from a face image with a TensorFlow Lite model stored as an app
 * asset. The constructor memory-maps the model and builds one Interpreter, which every later
 * predict call reuses. predict scales the bitmap to 48x48 and packs its pixels into a native-order
 * buffer with convertBitmapToByteBuffer. runSignature then fills three one-element output arrays,
 * and predict returns them as a Point3DModel.
 */
package com.calratec.face_mesh.gesture.angle;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;

import com.calratec.face_mesh.gesture.util.Point3DModel;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.Interpreter;

public class AngleDetector {
    private static final String TAG = "AngleDetector";
    private static final String MODEL_PATH = "face_angle_model.tflite";

    private static final int BATCH_SIZE = 1;
    private static final int CHANNEL_SIZE = 3;
    private static final int MODEL_INPUT_SIZE_WIDTH = 48;
    private static final int MODEL_INPUT_SIZE_HEIGHT = 48;

    /**
     * Selects the input layout: false writes a four-byte float per channel, true writes one raw
     * byte per channel. Nothing in this class changes it.
     */
    private boolean quant = false;
    private Interpreter interpreter = null;

    public AngleDetector(@NonNull final Context context) throws IOException {
        MappedByteBuffer model = loadModelFile(context.getAssets(), MODEL_PATH);

        Interpreter.Options options = new Interpreter.Options();
        // A value of -1 leaves the thread count to the runtime's default.
        options.setNumThreads(-1);
        try {
            interpreter = new Interpreter(model, options);
        } catch (Exception e) {
            Log.w(TAG, TAG + ": could not init interpreter with default options will try setUseXNNPACK(false)", e);
            options.setUseXNNPACK(false);
            interpreter = new Interpreter(model, options);
        }
    }

    /**
     * Writes the pixels in row order, each as R, G, B, into a new direct buffer sized exactly for
     * that data. That is 48*48*3 = 6912 bytes for the byte layout, or four times that, 27648
     * bytes, for floats.
     */
    private ByteBuffer convertBitmapToByteBuffer(@NonNull final Bitmap bitmap) {
        ByteBuffer byteBuffer;

        if (quant) {
            byteBuffer = ByteBuffer.allocateDirect(BATCH_SIZE * MODEL_INPUT_SIZE_WIDTH * MODEL_INPUT_SIZE_HEIGHT * CHANNEL_SIZE);
        } else {
            byteBuffer = ByteBuffer.allocateDirect(4 * BATCH_SIZE * MODEL_INPUT_SIZE_WIDTH * MODEL_INPUT_SIZE_HEIGHT * CHANNEL_SIZE);
        }

        byteBuffer.order(ByteOrder.nativeOrder());
        int[] pixels = new int[MODEL_INPUT_SIZE_WIDTH * MODEL_INPUT_SIZE_HEIGHT];
        // The pixel array holds 2304 entries, so the bitmap's width times height must not exceed
        // that; predict always passes a 48x48 bitmap.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int pixel = 0;
        for (int i = 0; i < MODEL_INPUT_SIZE_WIDTH; ++i) {
            for (int j = 0; j < MODEL_INPUT_SIZE_HEIGHT; ++j) {
                int pixelValue = pixels[pixel++];

                if (quant) {
                    byteBuffer.put((byte) ((pixelValue >> 16) & 0xFF));
                    byteBuffer.put((byte) ((pixelValue >> 8) & 0xFF));
                    byteBuffer.put((byte) (pixelValue & 0xFF));
                } else {
                    // Float model
                    float rChannel = (pixelValue >> 16) & 0xFF;
                    float gChannel = (pixelValue >> 8) & 0xFF;
                    float bChannel = (pixelValue) & 0xFF;
                    // Maps 0..255 onto -1..1. For example 0 gives -1, 255 gives 1, and a red value
                    // of 51 gives (51 - 127.5) / 127.5 = -0.6.
                    float normalizedPixelValue = (rChannel - 127.5f) / 127.5f;
                    byteBuffer.putFloat(normalizedPixelValue);
                    normalizedPixelValue = (gChannel - 127.5f) / 127.5f;
                    byteBuffer.putFloat(normalizedPixelValue);
                    normalizedPixelValue = (bChannel - 127.5f) / 127.5f;
                    byteBuffer.putFloat(normalizedPixelValue);
                }
            }
        }

        return byteBuffer;
    }

    /**
     * Maps only the model's bytes, found from the descriptor's start offset and declared length
     * within the package file, as a read-only buffer.
     */
    private MappedByteBuffer loadModelFile(@NonNull final AssetManager assets, @NonNull final String modelPath) throws IOException {
        AssetFileDescriptor fileDescriptor = assets.openFd(modelPath);
        FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
        FileChannel fileChannel = inputStream.getChannel();
        long startOffset = fileDescriptor.getStartOffset();
        long declaredLength = fileDescriptor.getDeclaredLength();

        return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
    }

    public Point3DModel predict(@NonNull final Bitmap bitmap) {
        // With filter set to false, scaling takes the nearest source pixels and does not
        // interpolate between them.
        Bitmap rgb = Bitmap.createScaledBitmap(bitmap, MODEL_INPUT_SIZE_WIDTH, MODEL_INPUT_SIZE_HEIGHT, false);
        ByteBuffer byteBuffer = convertBitmapToByteBuffer(rgb);

        Map<String, Object> inputs = new HashMap<>();
        // The key must match the input tensor name of the serving_default signature.
        inputs.put("input_1", byteBuffer);

        // Each output is a [1][1] array, one batch holding one value, which the interpreter writes
        // in place.
        float[][] x_angle = new float[1][1];
        float[][] y_angle = new float[1][1];
        float[][] z_angle = new float[1][1];

        Map<String, Object> outputs = new HashMap<>();
        outputs.put("x_angle", x_angle);
        outputs.put("y_angle", y_angle);
        outputs.put("z_angle", z_angle);

        interpreter.runSignature(inputs, outputs, "serving_default");

        // Reads the single value from each output array as the x, y and z of the returned point.
        return new Point3DModel(x_angle[0][0], y_angle[0][0], z_angle[0][0]);
    }

}
