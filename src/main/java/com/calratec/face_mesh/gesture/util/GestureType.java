/*
 * Lists the gestures that GestureUtil.loadRequiredModels uses to pick which detectors to load.
 */
package com.calratec.face_mesh.gesture.util;

public enum GestureType {
    EYE,
    MOUTH,
    HEAD_HORIZONTAL,
    HEAD_VERTICAL,
}
