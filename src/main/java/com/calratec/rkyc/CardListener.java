/*
 * Declares callbacks for a card capture: video start and output, front capture, detection start,
 * rejected shots (blurry, outside the hint, wrong side), timeout, failure and the final card
 * photo.
 */
package com.calratec.rkyc;

import android.graphics.Bitmap;

public interface CardListener {

    void onVideoCaptured(String outputPath, int mediaWidth, int mediaHeight);

    void onVideoStarted(Bitmap thumbnail);

    void frontCaptured(Bitmap main);
    void cardDetectionStarted();
    void notInHint();
    void isBlurry();
    void wrongSideCaptured(boolean isForFontSide);

    void timedOut();

    void cardDetectionFailed(boolean isForFontSide);

    void cardDetectionCompleted(Bitmap photo);
}
