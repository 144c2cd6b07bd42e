package io.talviren.android.face.activities;

import android.os.Parcelable;

import io.talviren.android.face.FaceRecognizerCredentials;
import io.talviren.android.face.model.FaceIDMessage;

/**
 * The host's side of a face check: it gives the credentials and gets the steps and the result.
 * Parcelable, because the face screens keep it in their arguments.
 */
public interface FaceRecognizer extends Parcelable {

    FaceRecognizerCredentials getCredentials();

    void onResult(FaceIDMessage result);

    void onFailure(String error);

    void onSelfieTaken(String selfie);

    void onPhotoTaken();
}
