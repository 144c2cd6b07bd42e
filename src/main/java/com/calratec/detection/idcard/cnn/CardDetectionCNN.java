/*
 * Finds an identity card in a photo with a TensorFlow Lite model, returning its class, a score and
 * its outline. The constructor memory-maps the model from the app assets and builds one
 * interpreter, which is the only state that later calls share. predict scales the photo to 384×384
 * and packs its pixels into a float buffer. It then runs the "serving_default" signature and
 * scales the 16 locator values back to the photo's own size. Finally it groups those values into
 * four lines and picks the class with the highest score.
 */
package com.calratec.detection.idcard.cnn;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.calratec.detection.idcard.cnn.model.CardDetectionResultModel;
import com.calratec.detection.idcard.cnn.model.CardLocationLines;
import com.calratec.detection.idcard.cnn.model.CardLocationPoints;
import com.calratec.detection.idcard.cnn.model.DetectedCardType;
import com.calratec.detection.idcard.cnn.model.Line;
import com.calratec.detection.idcard.cnn.model.Point;
import com.calratec.detection.idcard.event.CardDetectionEvent;
import com.calratec.detection.idcard.event.Component;
import com.calratec.detection.idcard.event.EventModel;
import com.calratec.detection.idcard.event.EventType;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.Interpreter;

public class CardDetectionCNN {

    /**
     * Sent as the source tag in the warning event raised when the first interpreter build fails.
     */
    private static final String TAG = "CardDetectionCNN";

    /**
     * Opened through AssetManager.openFd, which only works on assets stored uncompressed in the
     * APK.
     */
    private static final String MODEL_PATH = "card-detection-v3.tflite";
    /**
     * Both sides are 384, so predict divides x as well as y by this height.
     */
    private static final int MODEL_INPUT_SIZE_HEIGHT = 384;
    private static final int MODEL_INPUT_SIZE_WIDTH = 384;
    private static final int BATCH_SIZE = 1;
    private static final int CHANNEL_SIZE = 3;

    //initialize interpreter
    private Interpreter interpreter;

    //non quantized which means that its weights are using floating point
    private boolean quant = false;

    /**
     * Throws IOException if the asset cannot be opened or mapped; if the retry without XNNPACK
     * also throws, that exception leaves the constructor too.
     */
    public CardDetectionCNN(Context context) throws IOException {

        //the model must be in src/main/assets
        MappedByteBuffer modelFile = loadModelFile(context.getAssets(), MODEL_PATH);
        Interpreter.Options options = new Interpreter.Options();

        //create interpreter
        options.setNumThreads(-1); // The number of threads, -1 means auto

        // Any exception from the default build is reported as a WARN event, then the same mapped
        // buffer is tried again with XNNPACK turned off.
        try {
            interpreter = new Interpreter(modelFile, options);
        }catch (Exception e){
            CardDetectionEvent.sendEvent(new EventModel(EventType.WARN, Component.CARD_DETECTION, TAG, "CardDetectionCNN()", "could not init interpreter with default options will try setUseXNNPACK(false)", e, false));
            options.setUseXNNPACK(false);
            interpreter = new Interpreter(modelFile, options);
        }


    }

    //find the index of the largest class
    private static int argmax(float[] array) {
        // Starting at -Float.MAX_VALUE lets any finite score win. Ties keep the first index, an
        // empty array gives 0, and NaN never wins.
        int idx = 0;
        float max = -Float.MAX_VALUE;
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

        // quant is false, so the float branch runs: 4 bytes × 1 × 384 × 384 × 3 = 1,769,472 bytes.
        ByteBuffer inputBuffer;//allocate memory for a byte buffer
        //if quantized we create space for 1*384*384*3 where 3 is for RGB
        if (this.quant) {
            inputBuffer = ByteBuffer.allocateDirect(BATCH_SIZE * MODEL_INPUT_SIZE_HEIGHT * MODEL_INPUT_SIZE_WIDTH * CHANNEL_SIZE);
        }
        //we are dealing with floating point values
        else {
            inputBuffer = ByteBuffer.allocateDirect(4 * BATCH_SIZE * MODEL_INPUT_SIZE_HEIGHT * MODEL_INPUT_SIZE_WIDTH * CHANNEL_SIZE);
        }
        // Native byte order makes the floats match what the interpreter reads from a direct
        // buffer.
        inputBuffer.order(ByteOrder.nativeOrder());

        //we need to get values out of our bitmap
        int[] intValues = new int[MODEL_INPUT_SIZE_HEIGHT * MODEL_INPUT_SIZE_WIDTH];
        // The array holds exactly 384×384 pixels, so the caller must pass the scaled bitmap; a
        // larger one would not fit.
        bitmap.getPixels(intValues, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        //write the RGB channels of each pixel to the buffer, as bytes if quantized, else as floats
        int pixel = 0;
        for (int i = 0; i < MODEL_INPUT_SIZE_HEIGHT; ++i) {
            for (int j = 0; j < MODEL_INPUT_SIZE_WIDTH; ++j) {
                // Each int is packed ARGB: red is bits 16–23, green 8–15 and blue 0–7, and alpha
                // is dropped. For example 0xFF336699 gives 51, 102 and 153, written unnormalised
                // as 51.0f, 102.0f and 153.0f.
                final int val = intValues[pixel++];
                if (this.quant) {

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

    /**
     * Maps only the model's byte range inside the APK, from the asset's start offset for its
     * declared length, as a read-only buffer the interpreter reads directly.
     */
    private MappedByteBuffer loadModelFile(AssetManager assm, String modelPath) throws IOException {
        AssetFileDescriptor fileDescriptor = assm.openFd(modelPath);
        FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
        FileChannel fileChannel = inputStream.getChannel();
        long startOffset = fileDescriptor.getStartOffset();
        long declaredLength = fileDescriptor.getDeclaredLength();
        return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
    }


    /**
     * Scaling with filter false and no regard for aspect ratio squeezes any photo into 384×384.
     * Locator coordinates are later stretched back by the photo's own width and height.
     */
    public CardDetectionResultModel predict(Bitmap bitmap) {

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, MODEL_INPUT_SIZE_WIDTH, MODEL_INPUT_SIZE_HEIGHT, false);

        //array for the pixels of the scaled bitmap
        int[] intValues = new int[MODEL_INPUT_SIZE_HEIGHT * MODEL_INPUT_SIZE_WIDTH];

        //initialize byte buffer for the model
        scaledBitmap.getPixels(intValues, 0, scaledBitmap.getWidth(), 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());
        ByteBuffer imgData = convertBitmapToByteBuffer(scaledBitmap);

        Map<String, Object> inputs = new HashMap<>();
        // The key must match the input tensor name in the model's serving_default signature.
        inputs.put("input_2", imgData);
        // Holds 100 class scores. The locator gives 16 values, which are 8 points as x,y pairs.
        float[][] classifier_output = new float[1][100];
        float[][] locator_output = new float[1][16];

        Map<String, Object> outputs = new HashMap<>();
        outputs.put("classifier", classifier_output);
        outputs.put("locator", locator_output);

        // Writes its results into the two output arrays in place.
        interpreter.runSignature(inputs ,outputs ,"serving_default");

        // calculation for x and y
        for (int i = 0; i < 16; i++) {
            if (i%2 == 0) {
                // Even indices are x and odd ones y. For a 1000×800 photo, x = 192 becomes 192/384
                // × 1000 = 500, and y = 96 becomes 96/384 × 800 = 200.
                locator_output[0][i] = (locator_output[0][i] / MODEL_INPUT_SIZE_HEIGHT) * bitmap.getWidth();
            } else {
                locator_output[0][i] = (locator_output[0][i] / MODEL_INPUT_SIZE_HEIGHT) * bitmap.getHeight();
            }
        }

        // The lines are passed in the order of locator values 0–3, 8–11, 12–15 and then 4–7, so
        // the second line from the model is handed over last.
        CardLocationLines cardLocationLines = new CardLocationLines(
                new Line(new Point(
                        locator_output[0][0],
                        locator_output[0][1]), new Point(
                                locator_output[0][2],
                        locator_output[0][3])
                ),

                new Line(new Point(
                                locator_output[0][8],
                                locator_output[0][9]), new Point(
                                locator_output[0][10],
                                locator_output[0][11])
                ),

                new Line(new Point(
                                locator_output[0][12],
                                locator_output[0][13]), new Point(
                                locator_output[0][14],
                                locator_output[0][15])
                ),

                new Line(new Point(
                                locator_output[0][4],
                                locator_output[0][5]), new Point(
                                locator_output[0][6],
                                locator_output[0][7])
                )
        );

        CardLocationPoints cardLocationPoints = new CardLocationPoints(cardLocationLines);

        int index = argmax(classifier_output[0]);

        // The confidence is the raw classifier value at the winning index, with no renormalisation
        // here.
        CardDetectionResultModel cardDetectionResultModel = new CardDetectionResultModel(cardLocationPoints, DetectedCardType.fromValue(index), classifier_output[0][index]);
        return cardDetectionResultModel;
    }


}
