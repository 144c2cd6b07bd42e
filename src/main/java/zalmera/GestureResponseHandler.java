/*
 * Receives the gesture list for active liveness and either prepares the owner fragment for it or
 * fails the flow. From the first three gestures it derives display texts, gesture resource values
 * and one video file each, then installs a camera frame processor. That processor lets one frame
 * through at a time by moving the scan state from idle to busy, builds an ML Kit input image and
 * hands it to face detection with success and failure listeners.
 */
package zalmera;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.mlkit.vision.common.InputImage;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.face.activities.GestureListener;
import io.talviren.android.face.utils.FileUtils;

import java.util.ArrayList;

public class GestureResponseHandler implements GestureListener {
  public final ActiveLivenessBaseFragment owner;

  public GestureResponseHandler(ActiveLivenessBaseFragment fragment) {
    this.owner = fragment;
  }

  @Override
  public void errorResponse(String message) {
    // Errors from the gesture source go straight to the fragment's failure handling.
    this.owner.activeLivenessFailure(message);
  }

  @Override
  public void successResponse(ArrayList<String> gestures) {
    this.owner.gestures = gestures;

    // Each derived value comes from gestures 0, 1 and 2 in that order; a null or empty list
    // dismisses the fragment and reports failure instead.
    if (gestures != null && gestures.size() != 0) {
      owner.lastGesture =
          ActiveLivenessBaseFragment.livenessOperatorObject.gestureText(owner.gestures.get(0));
      owner.previousGesture =
          ActiveLivenessBaseFragment.livenessOperatorObject.gestureText(owner.gestures.get(1));
      owner.currentGesture =
          ActiveLivenessBaseFragment.livenessOperatorObject.gestureText(owner.gestures.get(2));

      owner.stepIndex = owner.selectGestureResource(owner.gestures.get(0));
      owner.frameCount = owner.selectGestureResource(owner.gestures.get(1));
      owner.retryCount = owner.selectGestureResource(owner.gestures.get(2));

      // Each file name appends the gesture string to the same prefix, so the three files differ
      // only by gesture.
      owner.firstVideoFile = FileUtils.saveVideo(owner.activity, "active_liveness", "activeLivenessGesture" + gestures.get(0));
      owner.secondVideoFile = FileUtils.saveVideo(owner.activity, "active_liveness", "activeLivenessGesture" + gestures.get(1));
      owner.thirdVideoFile = FileUtils.saveVideo(owner.activity, "active_liveness", "activeLivenessGesture" + gestures.get(2));

      final ActiveLivenessBaseFragment fragment = this.owner;
      owner.cameraView.addFrameProcessor(new FrameProcessor() {
        @Override
        @WorkerThread
        public void process(@NonNull Frame frame) {
          // A frame that arrives while the state is not idle is dropped, and the state stays busy
          // until something sets it back to idle.
          if (fragment.currentState != ScanState.idle) {
            return;
          } else {
            fragment.currentState = ScanState.busy;
          }

          frame.getTime();
          Size imageSize = frame.getSize();
          InputImage image = null;
          int format = frame.getFormat();
          int rotation = frame.getRotationToUser();
          frame.getRotationToView();

          // A bitmap copy of the frame is kept only while nextState is idle.
          if (fragment.nextState == ScanState.idle) {
            fragment.currentFrame = FileUtils.convertFrameToBitmap(frame);
          }

          // Byte array frames need size, rotation and format; media images only take the rotation.
          // Any other data class leaves image null.
          if (frame.getDataClass() == byte[].class) {
            image =
                InputImage.fromByteArray(
                    (byte[]) frame.getData(),
                    imageSize.getWidth(),
                    imageSize.getHeight(),
                    rotation,
                    format
                );
          } else if (frame.getDataClass() == Image.class) {
            int ef = rotation;
            image = InputImage.fromMediaImage((Image) frame.getData(), ef);
          }

          // Scale factors are computed only for the first frame, since retryEnabled is set to true
          // right after.
          if (!fragment.retryEnabled) {
            int height = fragment.cameraView.getHeight();
            // A view that is not 1920 high clears captureEnabled, which forces the scales to be
            // computed against the 1080 by 1920 reference.
            if (height != 1920) {
              owner.captureEnabled = false;

              LogHeader.shared.debug(
                      "Resolution disparity detected. Adjusting proportions.",
                      LogItem.LogPeriod.onProcess
              );
            }
            if (!fragment.captureEnabled) {
              // A 1080x960 view gives previewScale 2.0 and widthScale 1.0.
              fragment.previewScale = 1920.0f / fragment.cameraView.getHeight();
              fragment.widthScale = 1080.0f / fragment.cameraView.getWidth();
              fragment.frameScale = fragment.frameHeight / 1920.0f;
              fragment.heightScale = fragment.frameWidth / 1080.0f;
            }
          }

          fragment.retryEnabled = true;
          // Detection runs only while buttonState is true.
          if (fragment.currentState == ScanState.busy) {
            if (fragment.buttonState) {
              fragment.faceDetector.process(image)
                  .addOnSuccessListener(new FaceDetectionSuccessListener(fragment, image))
                  .addOnFailureListener(new LivenessFailureListener(fragment));
            }
          }
        }
      });
    } else {
      owner.dismiss();
      owner.activeLivenessFailure("Failed to get gestures");
    }
  }
}
