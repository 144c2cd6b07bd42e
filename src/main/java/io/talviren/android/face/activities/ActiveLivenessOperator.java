package io.talviren.android.face.activities;

import android.os.Parcelable;

import io.talviren.android.face.model.FaceIDMessage;

/**
 * The host's side of an active liveness check (gesture videos): told when a video is taken and
 * how the check ended.
 */
public interface ActiveLivenessOperator extends Parcelable {

    void onVideoTaken();

    void activeLivenessFailure(String error);

    void activeLivenessResult(FaceIDMessage result);
}
