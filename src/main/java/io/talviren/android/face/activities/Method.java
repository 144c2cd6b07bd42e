package io.talviren.android.face.activities;

/**
 * What the face screen does with the selfie: enrol the user, check the user against the enrolled
 * face, or only upload the photo to the transaction.
 */
public enum Method {
    Register,
    Authentication,
    PhotoUpload
}
