package io.talviren.android.face.activities;

import java.util.ArrayList;

/**
 * Gets the gesture codes ("1" to "8") the server chose for an active liveness check, or the error.
 */
public interface GestureListener {

    void successResponse(ArrayList<String> gestures);

    void errorResponse(String message);
}
