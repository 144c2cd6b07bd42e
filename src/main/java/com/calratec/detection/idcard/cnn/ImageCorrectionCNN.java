/*
 * Compares a reference image with a second photo through a TensorFlow Lite model and returns four
 * corner points in the photo with a score. The interpreter is built once in the constructor, with
 * a retry without XNNPACK, and is reused by every call to correct. correct scales both images to
 * 320×320, joins them with ImageUtil.combineImages and packs the result into a float buffer. It
 * then runs the serving_default signature and scales the 8 corrector values into the photo's
 * coordinates.
 */
package com.calratec.detection.idcard.cnn;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.calratec.detection.idcard.cnn.model.CardLocationPoints;
import com.calratec.detection.idcard.cnn.model.ImageCorrectionResult;
import com.calratec.detection.idcard.cnn.model.Point;
import com.calratec.detection.idcard.event.CardDetectionEvent;
import com.calratec.detection.idcard.event.Component;
import com.calratec.detection.idcard.event.EventModel;
import com.calratec.detection.idcard.event.EventType;
import com.calratec.detection.idcard.util.ImageUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.Interpreter;

public class ImageCorrectionCNN {

    private static final String TAG = "ImageCorrectionCNN";

    private static final String MODEL_PATH = "template-image-correction.tflite";
    /**
     * The model input is 320 high and 640 wide, and each of the two joined images gets half of
     * that width.
     */
    private static final int MODEL_INPUT_SIZE_HEIGHT = 320;
    private static final int MODEL_INPUT_SIZE_WIDTH = 640;
    private static final int BATCH_SIZE = 1;
    private static final int CHANNEL_SIZE = 3;

    //initialize interpreter
    private Interpreter interpreter;

    //non quantized which means that its weights are using floating point
    private boolean quant = false;

    public ImageCorrectionCNN(Context context) throws IOException {

        //the model must be in src/main/assets
        MappedByteBuffer modelFile = loadModelFile(context.getAssets(), MODEL_PATH);
        // Setup follows the same pattern as the card detector: default options first, with XNNPACK
        // switched off on a failed build.
        Interpreter.Options options = new Interpreter.Options();

        //create interpreter
        options.setNumThreads(-1); // The number of threads, -1 means auto

        try {
            interpreter = new Interpreter(modelFile, options);
        }catch (Exception e){
            CardDetectionEvent.sendEvent(new EventModel(EventType.WARN, Component.CARD_DETECTION, TAG, "BlurDetectionCNN()", "could not init interpreter with default options will try setUseXNNPACK(false)", e, false));
            options.setUseXNNPACK(false);
            interpreter = new Interpreter(modelFile, options);
        }


    }

    //find the index of the largest class
    private static int argmax(float[] array) {
        int idx = -1;
        float max = Float.MIN_VALUE;
        for (int i = 0; i < array.length; i++) {
            if (array[i] > max) {
                max = array[i];
                idx = i;
            }
        }
        return idx;
    }

    //convert the bitmap to byte buffer
    private ByteBuffer convertBitmapToByteBuffer(Bitmap bitmap) {

        ByteBuffer inputBuffer;//allocate memory for a byte buffer
        //if quantized we create space for 1*320*640*3 where 3 is for RGB
        if (this.quant) {
            inputBuffer = ByteBuffer.allocateDirect(BATCH_SIZE * MODEL_INPUT_SIZE_HEIGHT * MODEL_INPUT_SIZE_WIDTH * CHANNEL_SIZE);
        }
        //we are dealing with floating point values
        else {
            // quant is false, so the float size applies: 4 × 1 × 320 × 640 × 3 = 2,457,600 bytes.
            inputBuffer = ByteBuffer.allocateDirect(4 * BATCH_SIZE * MODEL_INPUT_SIZE_HEIGHT * MODEL_INPUT_SIZE_WIDTH * CHANNEL_SIZE);
        }
        inputBuffer.order(ByteOrder.nativeOrder());

        //we need to get values out of our bitmap
        int[] intValues = new int[MODEL_INPUT_SIZE_HEIGHT * MODEL_INPUT_SIZE_WIDTH];
        // The array holds 320 × 640 = 204,800 pixels, so the combined bitmap must hold no more
        // than that.
        bitmap.getPixels(intValues, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        //write the RGB channels of each pixel to the buffer, as bytes if quantized, else as floats
        int pixel = 0;
        // The loops run 640 × 320 = 204,800 times, the same count as the array. The pixel index
        // only ever advances, so the loop shape does not change the order in which pixels are
        // written.
        for (int i = 0; i < MODEL_INPUT_SIZE_HEIGHT * 2; ++i) {
            for (int j = 0; j < MODEL_INPUT_SIZE_WIDTH / 2; ++j) {
                final int val = intValues[pixel++];
                if (this.quant) {
                    // Red, green and blue are taken from bits 16–23, 8–15 and 0–7, and alpha is
                    // dropped; the float branch keeps the 0–255 range.
                    inputBuffer.put((byte) ((val >> 16) & 0xFF));
                    inputBuffer.put((byte) ((val >> 8) & 0xFF));
                    inputBuffer.put((byte) (val & 0xFF));
                } else {
                    inputBuffer.putFloat((val >> 16) & 0xFF);
                    inputBuffer.putFloat((val >> 8) & 0xFF);
                    inputBuffer.putFloat((val) & 0xFF);

                }
            }
        }

        return inputBuffer;
    }

    private MappedByteBuffer loadModelFile(AssetManager assm, String modelPath) throws IOException {
        AssetFileDescriptor fileDescriptor = assm.openFd(modelPath);
        FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
        FileChannel fileChannel = inputStream.getChannel();
        long startOffset = fileDescriptor.getStartOffset();
        long declaredLength = fileDescriptor.getDeclaredLength();
        return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
    }

    /**
     * The pivot is scaled and passed to combineImages first and the photo second. Both are
     * stretched to 320×320 regardless of their aspect ratio.
     */
    public ImageCorrectionResult correct(Bitmap pivot, Bitmap bitmap) {

        Bitmap scaledPivot = Bitmap.createScaledBitmap(pivot, MODEL_INPUT_SIZE_WIDTH / 2, MODEL_INPUT_SIZE_HEIGHT, false);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, MODEL_INPUT_SIZE_WIDTH / 2, MODEL_INPUT_SIZE_HEIGHT, false);

        Bitmap combined = ImageUtil.combineImages(scaledPivot, scaledBitmap);

        //array for the pixels of the combined bitmap
        int[] intValues = new int[MODEL_INPUT_SIZE_HEIGHT * MODEL_INPUT_SIZE_WIDTH];

        //initialize byte buffer for the model
        combined.getPixels(intValues, 0, combined.getWidth(), 0, 0, combined.getWidth(), combined.getHeight());
        ByteBuffer imgData = convertBitmapToByteBuffer(combined);

        Map<String, Object> inputs = new HashMap<>();
        // The key must match the input tensor name in the model's serving_default signature.
        inputs.put("MobilenetV3small_input", imgData);
        // The model gives two scores, of which only the first is returned, and 8 values forming
        // four x,y points.
        float[][] canCorrectOutput = new float[1][2];
        float[][] correctorOutput = new float[1][8];

        Map<String, Object> outputs = new HashMap<>();
        outputs.put("can_correct", canCorrectOutput);
        outputs.put("corrector", correctorOutput);

        interpreter.runSignature(inputs ,outputs ,"serving_default");

        // calculation for x and y
        for (int i = 0; i < 8; i++) {
            if (i%2 == 0) {
                // Even indices are x and are divided by the full 640 width, then multiplied by
                // twice the photo width. For a 1000×800 photo, x = 320 gives 320/640 × 1000 × 2 =
                // 1000. Odd indices are y: y = 160 gives 160/320 × 800 = 400.
                correctorOutput[0][i] = (correctorOutput[0][i] / MODEL_INPUT_SIZE_WIDTH) * bitmap.getWidth() * 2;
            } else {
                correctorOutput[0][i] = (correctorOutput[0][i] / MODEL_INPUT_SIZE_HEIGHT) * bitmap.getHeight();
            }
        }


        // The score passed on is the raw first value of canCorrectOutput, with no thresholding
        // here.
        return new ImageCorrectionResult(new CardLocationPoints(
                new Point(correctorOutput[0][0], correctorOutput[0][1]),
                new Point(correctorOutput[0][2], correctorOutput[0][3]),
                // the third and fourth corners are taken in swapped order
                new Point(correctorOutput[0][6], correctorOutput[0][7]),
                new Point(correctorOutput[0][4], correctorOutput[0][5])
        ), canCorrectOutput[0][0]);

    }

}
