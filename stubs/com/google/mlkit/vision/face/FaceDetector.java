// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not on Maven Central): only the members this app calls.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.util.Collections;
import java.util.List;

/**
 * No face-detection engine is bundled here, so every image is answered with an empty face list.
 * A closed detector fails the task instead.
 */
public class FaceDetector {
    private final FaceDetectorOptions options;
    private volatile boolean closed;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("FaceDetector is closed"));
        }
        return Tasks.forResult(Collections.<Face>emptyList());
    }

    public void close() {
        closed = true;
    }
}
