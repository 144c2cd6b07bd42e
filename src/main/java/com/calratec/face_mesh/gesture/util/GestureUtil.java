/*
 * Loads model-backed detectors on a background thread and keeps them in shared static fields.
 * loadRequiredModels creates only the detectors a gesture needs and skips any already set. It then
 * reports success, or the exception that stopped loading, to a LoadListener on the main thread.
 * Callers should read the static fields only after succeed has been called.
 */
package com.calratec.face_mesh.gesture.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.calratec.face_mesh.gesture.angle.AngleDetector;
import com.calratec.face_mesh.gesture.eye.EyeDetector;
import com.calratec.face_mesh.gesture.landmark.LandmarkDetector;
import com.calratec.face_mesh.gesture.mouth.MouthDetector;

public class GestureUtil {

    private static final String TAG = "GestureUtil";

    /**
     * Each field stays null until loadRequiredModels creates it; once set, it is reused by every
     * later load.
     */
    public static EyeDetector EYE_DETECTOR;
    public static MouthDetector MOUTH_DETECTOR;
    public static AngleDetector ANGLE_DETECTOR;
    public static LandmarkDetector LANDMARK_DETECTOR;

    public static void loadRequiredModels(Context context, GestureType gestureType, LoadListener loadListener) {

        new AsyncTask<Void, Void, Exception>() {
            @Override
            public Exception doInBackground(Void... voids) {
                try {
                    // The angle detector is loaded for every gesture type; HEAD_HORIZONTAL and
                    // HEAD_VERTICAL need nothing else.
                    if (ANGLE_DETECTOR == null) {
                        ANGLE_DETECTOR = new AngleDetector(context);
                    }
                    // Eye and mouth gestures also need the landmark detector, plus the detector
                    // for that gesture.
                    if (gestureType == GestureType.EYE || gestureType == GestureType.MOUTH) {
                        if (LANDMARK_DETECTOR == null) {
                            LANDMARK_DETECTOR = new LandmarkDetector(context);
                        }

                        if (gestureType == GestureType.EYE) {
                            if (EYE_DETECTOR == null) {
                                EYE_DETECTOR = new EyeDetector(context);
                            }
                        } else {
                            if (MOUTH_DETECTOR == null) {
                                MOUTH_DETECTOR = new MouthDetector(context);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "loadRequiredModels: ", e);
                    return e;
                }
                return null;
            }

            @Override
            public void onPostExecute(Exception e) {
                if (e == null) {
                    loadListener.succeed();
                } else {
                    loadListener.failed(e);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Gets exactly one of these two callbacks per loadRequiredModels call.
     */
    public interface LoadListener {
        void failed(Exception e);

        void succeed();
    }
}
