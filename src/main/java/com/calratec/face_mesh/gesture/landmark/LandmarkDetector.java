/*
 * Runs a 192x192 face-landmark model from app assets and returns 468 three-dimensional points
 * wrapped in a LandmarkModel. The constructor maps the model and creates the Interpreter that all
 * predict calls share. predict first scales the bitmap and normalizes its pixels into a float
 * buffer through convertBitmapToByteBuffer. It then runs the serving_default signature into a
 * [1][468][3] array, and copies each row into a Point3DModel.
 */
package com.calratec.face_mesh.gesture.landmark;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.tensorflow.lite.Interpreter;

public class LandmarkDetector {
    private static final String TAG = "LandmarkDetector";
    private static final String MODEL_PATH = "face_landmark.tflite";

    private static final int BATCH_SIZE = 1;
    private static final int CHANNEL_SIZE = 3;
    private static final int MODEL_INPUT_SIZE_WIDTH = 192;
    private static final int MODEL_INPUT_SIZE_HEIGHT = 192;

    /**
     * This flag decides between byte input and float input; it is initialised false and nothing in
     * this class sets it.
     */
    private boolean quant = false;
    private Interpreter interpreter = null;

    public LandmarkDetector(@NonNull final Context context) throws IOException {
        MappedByteBuffer model = loadModelFile(context.getAssets(), MODEL_PATH);

        Interpreter.Options options = new Interpreter.Options();
        // With -1 the interpreter uses its default number of threads.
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
     * For the float layout the buffer needs 4 * 192 * 192 * 3 = 442368 bytes; the byte layout
     * needs 110592. Pixels go in row order, with three channel values each for red, green and
     * blue.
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
        // The array has room for exactly 36864 pixels, so the bitmap must be no larger than
        // 192x192; predict scales it to that size first.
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
                    // Shifts and scales each channel from 0..255 to -1..1: a value of 0 becomes
                    // -1.0, 255 becomes 1.0, and 153 becomes 0.2.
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
     * Maps the model's own region of the package file read-only, using the descriptor's start
     * offset and declared length.
     */
    private MappedByteBuffer loadModelFile(@NonNull final AssetManager assets, @NonNull final String modelPath) throws IOException {
        AssetFileDescriptor fileDescriptor = assets.openFd(modelPath);
        FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
        FileChannel fileChannel = inputStream.getChannel();
        long startOffset = fileDescriptor.getStartOffset();
        long declaredLength = fileDescriptor.getDeclaredLength();

        return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
    }

    public LandmarkModel predict(@NonNull final Bitmap bitmap) {
        // Scaling uses filter set to false, which gives nearest-neighbour sampling.
        Bitmap rgb = Bitmap.createScaledBitmap(bitmap, MODEL_INPUT_SIZE_WIDTH, MODEL_INPUT_SIZE_HEIGHT, false);
        ByteBuffer byteBuffer = convertBitmapToByteBuffer(rgb);

        Map<String, Object> inputs = new HashMap<>();
        inputs.put("input_1", byteBuffer);

        // Shaped to match the model's output: one batch of 468 points, each with three
        // coordinates.
        float[][][] points = new float[1][468][3];

        Map<String, Object> outputs = new HashMap<>();
        // The output name must match the signature's tensor name exactly.
        outputs.put("tf.reshape", points);

        interpreter.runSignature(inputs, outputs, "serving_default");

        List<Point3DModel> point3DModelList = new ArrayList<>();
        // Copies the points in model order, so list index k holds point k, with values point[0],
        // point[1] and point[2].
        for (int index = 0; index < 468; index++) {
            float[] point = points[0][index];
            Point3DModel point3DModel = new Point3DModel(point[0], point[1], point[2]);
            point3DModelList.add(point3DModel);
        }

        return new LandmarkModel(point3DModelList);
    }

}
