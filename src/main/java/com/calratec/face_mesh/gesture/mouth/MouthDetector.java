/*
 * Runs a bundled TensorFlow Lite model on a mouth image and returns one confidence value. The
 * constructor memory-maps the model from app assets and builds the interpreter once. predict then
 * scales each bitmap to 48x48, packs its RGB channels into a direct buffer and runs the model's
 * "serving_default" signature. The interpreter is the only state kept between calls.
 */
package com.calratec.face_mesh.gesture.mouth;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.Interpreter;

public class MouthDetector {
    private static final String TAG = "MouthDetector";
    private static final String MODEL_PATH = "mouth_liveness_model.tflite";
    private static final int MODEL_INPUT_SIZE_WIDTH = 48;

    private static final int MODEL_INPUT_SIZE_HEIGHT = 48;

    private Interpreter interpreter;

    private static final int BATCH_SIZE = 1;
    private static final int CHANNEL_SIZE = 3;
    /**
     * Selects the input encoding: one raw byte per channel when true, otherwise one normalized
     * float per channel.
     */
    private boolean quant = false;

    public MouthDetector(Context context) throws IOException {
        MappedByteBuffer byteBuffer = loadModelFile(context.getAssets(), MODEL_PATH);

        Interpreter.Options options = new Interpreter.Options();
        // -1 leaves the thread count to TensorFlow Lite's default.
        options.setNumThreads(-1);

        // If building with the default options throws, the same mapped model is retried once with
        // options.m(false); a second failure propagates to the caller.
        try {
            interpreter = new Interpreter(byteBuffer, options);
        } catch (Exception e) {
            Log.w(TAG, "MouthDetector: could not init interpreter with default options " +
                    "will try setUseXNNPACK(false)", e);
            options.m(false);
            interpreter = new Interpreter(byteBuffer, options);
        }
    }

    /**
     * Expects a bitmap of exactly 48x48, since the pixel array holds only that many values;
     * predict ensures this by scaling first.
     */
    private ByteBuffer convertBitmapToByteBuffer(Bitmap bitmap) {
        ByteBuffer byteBuffer;

        if (quant) {
            byteBuffer = ByteBuffer.allocateDirect(
                    BATCH_SIZE * MODEL_INPUT_SIZE_HEIGHT * MODEL_INPUT_SIZE_WIDTH * CHANNEL_SIZE);
        } else {
            // Float input needs 4 bytes per value: 4 * 1 * 48 * 48 * 3 = 27648 bytes, against 6912
            // for the byte encoding.
            byteBuffer = ByteBuffer.allocateDirect(4 * BATCH_SIZE * MODEL_INPUT_SIZE_HEIGHT * MODEL_INPUT_SIZE_WIDTH * CHANNEL_SIZE);
        }

        byteBuffer.order(ByteOrder.nativeOrder());
        int[] intValues = new int[MODEL_INPUT_SIZE_HEIGHT * MODEL_INPUT_SIZE_WIDTH];

        bitmap.getPixels(intValues, 0, bitmap.getWidth(),
                0, 0, bitmap.getWidth(), bitmap.getHeight());
        int pixel = 0;
        for (int i = 0; i < MODEL_INPUT_SIZE_HEIGHT; ++i) {
            for (int j = 0; j < MODEL_INPUT_SIZE_WIDTH; ++j) {
                // Pixels are packed ARGB ints; the shifts below take red, green and blue in that
                // order and drop alpha.
                final int val = intValues[pixel++];
                if (quant) {
                    byteBuffer.put((byte) ((val >> 16) & 0xFF));
                    byteBuffer.put((byte) ((val >> 8) & 0xFF));
                    byteBuffer.put((byte) (val & 0xFF));
                } else {
                    // Maps 0..255 onto -1..1; for example, red 128 gives (128 - 127.5) / 127.5 ≈
                    // 0.0039, and 255 gives 1.0.
                    byteBuffer.putFloat((((val >> 16) & 0xFF) - 127.5f) / 127.5f);
                    byteBuffer.putFloat((((val >> 8) & 0xFF) - 127.5f) / 127.5f);
                    byteBuffer.putFloat(((val & 0xFF) - 127.5f) / 127.5f);
                }
            }
        }

        return byteBuffer;
    }

    private MappedByteBuffer loadModelFile(AssetManager assets, String modelPath) throws IOException {
        AssetFileDescriptor fileDescriptor = assets.openFd(modelPath);
        FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
        FileChannel fileChannel = inputStream.getChannel();
        // The start offset and declared length pick out just the model's bytes within the file the
        // descriptor refers to, so only that region is mapped.
        long startOffset = fileDescriptor.getStartOffset();
        long declaredLength = fileDescriptor.getDeclaredLength();
        return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
    }

    public float predict(Bitmap mouth) {

        // With filtering off, scaling uses nearest-neighbour sampling to reach the 48x48 size the
        // buffer code requires.
        Bitmap bitmap = Bitmap.createScaledBitmap(mouth, MODEL_INPUT_SIZE_WIDTH, MODEL_INPUT_SIZE_HEIGHT, false);

        ByteBuffer imageByteBuffer = convertBitmapToByteBuffer(bitmap);
        Map<String, Object> inputs = new HashMap<>();
        // The map keys must match the input and output names in the model's signature; the result
        // is read from the tensor bound as "eye".
        inputs.put("input_1", imageByteBuffer);

        // Holds the model's single output as a 1x1 array, which runSignature fills.
        float[][] mouthConfidence = new float[1][1];
        Map<String, Object> mouthPred = new HashMap<>();
        mouthPred.put("eye", mouthConfidence);

        interpreter.runSignature(inputs, mouthPred, "serving_default");
        return mouthConfidence[0][0];
    }
}
