/*
 * Judges the faces found in one camera frame and reports one FaceCheckResult to the liveness
 * fragment through notifyCallback. More than one face, or none, is reported at once. Otherwise the
 * single face is tested in a fixed order: mask, head angles, eyes, too small, too big, and finally
 * whether its mapped box lies inside the on-screen circle. Before the circle test, the face box is
 * scaled from image coordinates to the camera view, mirrored horizontally and shifted by the
 * view's top offset. Every onSuccess call that gets past the cast ends in exactly one
 * notifyCallback.
 */
package zalmera;

import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;

import java.util.List;

public class FaceDetectionSuccessListener implements OnSuccessListener {

    public final ActiveLivenessBaseFragment dialog;
    /**
     * The frame the faces were found in. Its width, height and rotation give the source size used
     * both for scaling and for the too-small test.
     */
    public final InputImage image;

    public FaceDetectionSuccessListener(ActiveLivenessBaseFragment dialog, InputImage image) {
        this.dialog = dialog;
        this.image = image;
    }

    @Override
    public void onSuccess(Object o) {
        // Unchecked cast. The success value must be a list of Face, or this line throws.
        List<Face> faces = (List<Face>) o;
        if (faces.size() > 1) {
            // Multiple faces detected
            LogHeader.shared.debug("Face detection failed: Multiple faces", LogItem.LogPeriod.postProcess);
            ActiveLivenessBaseFragment.notifyCallback(dialog, FaceCheckResult.tooManyFaces);
        } else if (faces.size() == 0) {
            // No face detected
            LogHeader.shared.debug("Face detection failed: No face detected.", LogItem.LogPeriod.postProcess);
            ActiveLivenessBaseFragment.notifyCallback(dialog, FaceCheckResult.faceNotFound);
        } else {
            // Only a one-element list reaches this loop. Every path inside ends in return or
            // break, so the body runs once.
            for (Face face : faces) {
                // Face detected properly
                Rect bounds = face.getBoundingBox();

                // ROTATION VALUES
                float rotY = face.getHeadEulerAngleY();
                // rotX holds the Z Euler angle and rotZ holds the X angle. The checks below use
                // the names as assigned here.
                float rotX = face.getHeadEulerAngleZ();
                float rotZ = face.getHeadEulerAngleX();

                // MASK DETECTION
                if (dialog.detectMask(bounds)) {
                    LogHeader.shared.debug("Face detection failed: Mask detected.", LogItem.LogPeriod.postProcess);
                    ActiveLivenessBaseFragment.notifyCallback(dialog, FaceCheckResult.maskDetected);
                    return;
                }

                // Check the rotation of the face
                if (rotY > 15f || rotY < -23f || rotX > 13f || rotX < -13f) {
                    ActiveLivenessBaseFragment.notifyCallback(dialog, FaceCheckResult.faceAngled);
                    return;
                } else if (rotZ > 13f || rotZ < -13f) {
                    ActiveLivenessBaseFragment.notifyCallback(dialog, FaceCheckResult.headAngled);
                    return;
                }

                // The face must be within the center circle area
                int viewHeight = dialog.cameraView.getHeight();
                int[] circleLocation = new int[2];
                dialog.animationView.getLocationOnScreen(circleLocation);
                int circleWidth = dialog.animationView.getWidth();
                int circleHeight = dialog.animationView.getHeight();
                int circleX = circleLocation[0];
                // Only circleX comes from the screen location. circleY is computed as if the
                // circle were vertically centered in the camera view.
                int circleY = (viewHeight - circleHeight) / 2;
                int targetHeight = dialog.cameraView.getMeasuredHeight();
                int targetWidth = dialog.cameraView.getMeasuredWidth();

                float sourceHeight;
                float sourceWidth;
                // An even rotation/90 keeps the height as height and the width as width; an odd one swaps them.
                if ((image.getRotationDegrees() / 90) % 2 == 0) {
                    sourceHeight = image.getHeight();
                    sourceWidth = image.getWidth();
                } else {
                    sourceHeight = image.getWidth();
                    sourceWidth = image.getHeight();
                }

                int[] faceBoxOverlayLocation = new int[2];
                dialog.cameraView.getLocationOnScreen(faceBoxOverlayLocation);
                int topDecor = faceBoxOverlayLocation[1];

                DisplayMetrics metrics = new DisplayMetrics();
                dialog.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                int displayHeight = metrics.heightPixels;
                int displayWidth = metrics.widthPixels;

                int cameraViewHeight = dialog.cameraView.getHeight();
                int cameraViewWidth = dialog.cameraView.getWidth();

                // Gives the share of the display covered by the camera view. For example, a
                // 1080x1800 view on a 1080x2400 display gives 75, then 0.75 after the division.
                // The scaled face width and height are each multiplied by it.
                float workingPercent = cameraViewHeight * cameraViewWidth * 100f /
                        (displayWidth * displayHeight);
                workingPercent /= 100;

                float factorY = targetHeight / sourceHeight;
                float factorX = targetWidth / sourceWidth;
                // Mirror for portrait camera
                int left = (int) (factorX * bounds.centerX());
                int top = (int) (factorY * bounds.centerY());
                int width = (int) ((int) (factorX * bounds.width()) * workingPercent);
                int height = (int) ((int) (factorY * bounds.height()) * workingPercent);
                // The box is mirrored by measuring its left edge from the view's right side.
                // Example: targetWidth 1000, scaled center 400, width 200 gives right = 1000 - 300
                // = 700, then left = 500.
                int right = targetWidth - (left - (width / 2));
                left = right - width;
                // Moves top from the box center to its top edge and adds topDecor divided by
                // factorY. Example: center 600, height 200, topDecor 100, factorY 2 gives 500 + 50
                // = 550.
                top = (int) ((top - (height / 2)) + topDecor / factorY);

                Rect goodBounds = new Rect(left, top, right, top + height);

                // The padding is 5% of circleX and circleY, not of the circle's own size. For
                // example, circleX 100 widens each side by 5 pixels.
                float widthPadding = circleX * 0.05f;
                float heightPadding = circleY * 0.05f;
                int paddedX = (int) (circleX - widthPadding);
                int paddedY = (int) (circleY - heightPadding);
                Rect goodCircle = new Rect(
                        paddedX, paddedY,
                        (int) (circleWidth + (widthPadding * 2)) + paddedX,
                        (int) (circleHeight + (heightPadding * 2)) + paddedY
                );
                // Rect.contains needs the whole face box inside the padded rectangle. A box that
                // only partly overlaps counts as off center.
                boolean inCircle = goodCircle.contains(goodBounds);



                // EYES
                if (face.getRightEyeOpenProbability() != null && dialog.listener.getCredentials().isBlinkDetectionEnabled() && face.getRightEyeOpenProbability() < dialog.listener.getCredentials().getEyesOpenThreshold()) {
                    LogHeader.shared.debug("Face detection failed: Left eye closed.", LogItem.LogPeriod.postProcess);
                    ActiveLivenessBaseFragment.notifyCallback(dialog, FaceCheckResult.eyesClosed);
                } else if (face.getLeftEyeOpenProbability() != null && dialog.listener.getCredentials().isBlinkDetectionEnabled() && face.getLeftEyeOpenProbability() < dialog.listener.getCredentials().getEyesOpenThreshold()) {
                    LogHeader.shared.debug("Face detection failed: Right eye closed.", LogItem.LogPeriod.postProcess);
                    ActiveLivenessBaseFragment.notifyCallback(dialog, FaceCheckResult.eyesClosed);

                } else if (bounds.width() * bounds.height() < (sourceWidth * sourceHeight) * 0.1) {
                    LogHeader.shared.debug("Face detection failed: Face too far.", LogItem.LogPeriod.postProcess);
                    ActiveLivenessBaseFragment.notifyCallback(dialog, FaceCheckResult.faceTooSmall);

                } else if ((bounds.width() * bounds.height()) > (float) (dialog.cameraView.getWidth() * dialog.cameraView.getHeight()) * dialog.widthScale * dialog.previewScale * 0.3 * dialog.heightScale * dialog.frameScale) {
                    LogHeader.shared.debug("Face detection failed: Face too close.", LogItem.LogPeriod.postProcess);
                    ActiveLivenessBaseFragment.notifyCallback(dialog, FaceCheckResult.faceTooBig);

                } else if (inCircle) {
                    ActiveLivenessBaseFragment.notifyCallback(dialog, FaceCheckResult.ok);
                } else {
                    LogHeader.shared.debug("Face detection failed: Face not within the circle", LogItem.LogPeriod.postProcess);
                    ActiveLivenessBaseFragment.notifyCallback(dialog, FaceCheckResult.faceOffCenter);
                }

                // Leaves the loop once the single face has produced its result.
                break;
            }
        }
    }
}
