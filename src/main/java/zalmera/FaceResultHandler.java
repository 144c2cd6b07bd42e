/*
 * Checks the faces that ML Kit found in one camera frame and reports one FaceCheckResult to the
 * scanner fragment through FaceCameraBaseFragment.postCallback. Zero faces or several faces are
 * rejected at once. A single face then goes through mask, angle, eye, size and position checks in
 * a fixed order, and the first check that fails sets the result. For the position check, the face
 * box is mapped from image pixels to screen pixels and compared with an area around the scanner's
 * face animation view. Each path through onSuccess posts one result and returns.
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

public class FaceResultHandler implements OnSuccessListener {

    public final FaceCameraBaseFragment scanner;

    public final InputImage image;

    public FaceResultHandler(FaceCameraBaseFragment scanner, InputImage image) {
        this.scanner = scanner;
        this.image = image;
    }

    @Override
    public void onSuccess(Object o) {

        // The listener is raw, so the detector's face list arrives as Object and is cast here
        // without a check.
        List<Face> faces = (List<Face>) o;

        // The count checks run first, so the loop below sees exactly one face and always ends on
        // its first pass.
        if (faces.size() > 1) {
            LogHeader.shared.debug("Face detection failed: Multiple faces", LogItem.LogPeriod.postProcess);
            FaceCameraBaseFragment.postCallback(scanner, FaceCheckResult.tooManyFaces);
            return;
        }
        if (faces.size() == 0) {
            LogHeader.shared.debug("Face detection failed: No face detected.", LogItem.LogPeriod.postProcess);
            FaceCameraBaseFragment.postCallback(scanner, FaceCheckResult.faceNotFound);
            return;
        }

        for (Face face : faces) {
            Rect bounds = face.getBoundingBox();
            // The names are shifted: rotX holds the Euler Y angle, rotY the Z angle and rotZ the X
            // angle, and each limit below applies to that angle.
            float rotX = face.getHeadEulerAngleY();
            float rotY = face.getHeadEulerAngleZ();
            float rotZ = face.getHeadEulerAngleX();

            if (scanner.isWearingMask(bounds)) {
                LogHeader.shared.debug("Face detection failed: Mask detected.", LogItem.LogPeriod.postProcess);
                FaceCameraBaseFragment.postCallback(scanner, FaceCheckResult.maskDetected);
                return;
            }

            // The allowed range is asymmetric, -23 to 15 degrees inclusive, so 16 or -24 gives
            // faceAngled.
            if (rotX > 15 || rotX < -23) {
                FaceCameraBaseFragment.postCallback(scanner, FaceCheckResult.faceAngled);
                return;
            }

            if (rotY > 13 || rotY < -13) {
                FaceCameraBaseFragment.postCallback(scanner, FaceCheckResult.faceAngled);
                return;
            }

            // Only this third angle reports headAngled; the two checks before it report
            // faceAngled.
            if (rotZ > 13 || rotZ < -13) {
                FaceCameraBaseFragment.postCallback(scanner, FaceCheckResult.headAngled);
                return;
            }

            int viewHeight = (scanner.cameraView.getHeight());
            int[] fladtLoc = new int[2];
            scanner.faceAnimation.getLocationOnScreen(fladtLoc);
            int faceWidth = scanner.faceAnimation.getWidth();
            int faceHeight = scanner.faceAnimation.getHeight();
            int faceX = fladtLoc[0];
            // The target's x comes from the animation view's screen position, but its y assumes
            // the view is centred vertically in the camera view's height.
            int faceY = (viewHeight - faceHeight) / 2;
            int height = scanner.cameraView.getMeasuredHeight();
            int width = scanner.cameraView.getMeasuredWidth();
            // Image dimensions as seen after applying the rotation
            float imageHeight;
            int rotatedWidth;
            // An even quotient by 90 (0, 180) keeps the height; an odd one (90, 270) swaps the
            // two sides.
            if (image.getRotationDegrees() / 90 % 2 == 0) {
                imageHeight = image.getHeight();
                rotatedWidth = image.getWidth();
            }
            else {
                imageHeight = image.getWidth();
                rotatedWidth = image.getHeight();
            }
            float imageWidth = rotatedWidth;
            int[] properties = new int[2];
            scanner.cameraView.getLocationOnScreen(properties);
            int surY = properties[1];
            DisplayMetrics displayMetrics = new DisplayMetrics();
            scanner.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int h = displayMetrics.heightPixels;
            int w = displayMetrics.widthPixels;
            // Share of the screen covered by the camera view
            float frameArea = scanner.cameraView.getHeight() * scanner.cameraView.getWidth() * 100.0f / (w * h);
            // The box is shrunk by the fraction of the screen the camera view covers; a view
            // covering 80% of the screen keeps 80% of the box's width and height.
            float kheight = frameArea / 100;
            // These factors scale rotated image pixels to camera view pixels; for example, a
            // 480-pixel-wide image on a 1080-pixel-wide view gives sx 2.25.
            float sx = width / imageWidth;
            float sy = height / imageHeight;
            int x = (int) (bounds.centerX()    * sx);
            int y = (int) (bounds.centerY()    * sy);
            // The inner cast truncates the scaled size before it is multiplied by kheight.
            int widthBounds = (int) ((int) (bounds.width()  * sx)*kheight);
            int heightBounds = (int) ((int) (bounds.height() * sy)*kheight);

            // Mirror horizontally for the front camera preview
            x = width - (x - widthBounds / 2);
            // Moves y from the box centre to its top edge and adds the camera view's top offset on
            // screen, divided by sy.
            y = (int) (y - (heightBounds / 2) + (surY / sy));
            // The box ends at the mirrored x and extends widthBounds to its left.
            Rect rectBounds = new Rect(x - widthBounds, y, x, y + heightBounds);

            // The area starts 5% of faceX and faceY up and to the left of the target and grows by
            // twice that margin, which keeps it centred; with faceX 200, the left edge is 190 and
            // 20 pixels of width are added.
            int encx = (int) (1.0f * faceX - 0.05f * faceX);
            int ency = (int) (1.0f * faceY - 0.05f * faceY);

            int drawWidth = faceWidth;
            int drawHeight = faceHeight;
            Rect encloseRect = new Rect( encx,
                                    ency,
                                    encx + (int)(drawWidth + 0.05f * faceX * 2),
                                    ency + (int)(1.0f * drawHeight + 0.05f * faceY * 2)
                                  );
            boolean isFaceInCircle = encloseRect.contains(rectBounds);

            // The eye checks run only when blink detection is on and the detector returned a
            // probability; a null probability skips the check.
            if(face.getRightEyeOpenProbability() != null && scanner.listener.getCredentials().isBlinkDetectionEnabled()){
                if(face.getRightEyeOpenProbability() < scanner.getCredentials().getEyesOpenThreshold()) {
                    LogHeader.shared.debug("Face detection failed: Left eye closed.", LogItem.LogPeriod.postProcess);
                    FaceCameraBaseFragment.postCallback(scanner, FaceCheckResult.eyesClosed);
                    return;
                }
            }
            if(face.getLeftEyeOpenProbability() != null && scanner.listener.getCredentials().isBlinkDetectionEnabled()){
                if(face.getLeftEyeOpenProbability() < scanner.getCredentials().getEyesOpenThreshold()) {
                    LogHeader.shared.debug("Face detection failed: Right eye closed.", LogItem.LogPeriod.postProcess);
                    FaceCameraBaseFragment.postCallback(scanner, FaceCheckResult.eyesClosed);
                    return;
                }
            }

            // The size is compared in image pixels; for a 480x640 frame the limit is 30720 square
            // pixels, so a 170x170 box fails.
            if((bounds.width()*bounds.height()) < (imageWidth*imageHeight)*0.1) {
                LogHeader.shared.debug("Face detection failed: Face too far.", LogItem.LogPeriod.postProcess);
                FaceCameraBaseFragment.postCallback(scanner, FaceCheckResult.faceTooSmall);
                return;
            }

            // The box area in image pixels is compared with 30% of the camera view area,
            // multiplied by the scanner's frame and preview scale factors.
            if((bounds.width()*bounds.height()) >
                    (scanner.cameraView.getWidth()*
                            scanner.cameraView.getHeight())*
                            scanner.frameScaleX*
                            scanner.frameScaleY*0.3*
                            scanner.previewScaleY*
                            scanner.previewScaleX) {
                LogHeader.shared.debug("Face detection failed: Face too close.", LogItem.LogPeriod.postProcess);
                FaceCameraBaseFragment.postCallback(scanner, FaceCheckResult.faceTooBig);
                return;
            }

            // Position is checked last, so mask, angle, eye and size failures take priority over
            // an off-centre face.
            if(!isFaceInCircle){
                LogHeader.shared.debug("Face detection failed: Face not within the circle", LogItem.LogPeriod.postProcess);
                FaceCameraBaseFragment.postCallback(scanner, FaceCheckResult.faceOffCenter);
                return;
            }

            FaceCameraBaseFragment.postCallback(scanner, FaceCheckResult.ok);
                return;
        }
    }


}
