/*
 * FaceResultHandler posts ok when all checks pass and otherwise the constant naming the failed
 * check.
 */
package zalmera;

public enum FaceCheckResult {
    ok,
    tooManyFaces,
    faceNotFound,
    faceTooSmall,
    faceTooBig,
    faceCropped,
    faceOffCenter,
    faceAngled,
    headAngled,
    movementDetected,
    photoLowQuality,
    photoBlurred,
    photoBadlyExposed,
    error,
    eyesClosed,
    maskDetected
}
