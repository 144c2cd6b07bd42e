/*
 * Debounces face check results over time before changing the on-screen guidance. State lives in
 * the FaceCameraBaseFragment's endTime, startTime, pendingCallback and processState fields, which
 * carry over between runs. An ok result must hold for the success delay before it becomes pending;
 * it then optionally calls takePicture and enables the button. An error breaks the ok streak, and
 * it replaces a different pending error only after the error delay has passed since startTime. The
 * pending result then chooses an animation resource and a localized button message.
 */
package zalmera;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.face.R;

import java.util.Date;

public class FaceStatusRunnable implements Runnable {

    public final FaceCameraBaseFragment guidance;
    public final FaceCheckResult status;

    public FaceStatusRunnable(FaceCameraBaseFragment guidance, FaceCheckResult status) {
        this.guidance = guidance;
        this.status = status;
    }

    @Override
    public void run() {
        // A single millisecond timestamp is used for every comparison and assignment in this run.
        long endTime = new Date().getTime();

        if (status == FaceCheckResult.ok) {
            // Success. Check if there is a previous success endTime. If not, use the current check's endTime.
            if (guidance.endTime == null) {
                // In the ok path, endTime marks when the current streak of ok results began.
                guidance.endTime = endTime;
            }

            // Example: the first ok arrives at 10,000 ms and another at 11,500 ms, giving 1.5
            // seconds. With a success delay of 1, the second run accepts.
            float secondsSinceStart = (float) (endTime - guidance.endTime) / 1000f;
            // The endTime is valid, it's time to apply the thresholds
            if (secondsSinceStart >= guidance.getCredentials().getSuccessDelay() && guidance.pendingCallback != FaceCheckResult.ok) {
                LogHeader.shared.debug("Face Status: Accepted after a delay of " + secondsSinceStart, LogItem.LogPeriod.postProcess);
                // Make sure you don't call more than once for the same status
                guidance.pendingCallback = status;
                // Reset the time of the first error to null
                guidance.startTime = null;
                // Take the picture if it's auto-mode
                if(guidance.getCredentials().isAutoTake()) {
                    FaceCameraBaseFragment.takePicture(guidance);
                }
                // Animate Button
                guidance.updateButtonState(true);
            }
            guidance.processState = ScanState.idle;
        } else {
            // Animate Button
            guidance.updateButtonState(false);
            guidance.processState = ScanState.idle;
            // Reset the "time since first success" to null, as there was an error
            guidance.endTime = null;

            // No error checks have been passed yet.
            if (guidance.startTime == null) {
                guidance.startTime = endTime;
                // The first error after startTime was cleared becomes pending at once, with no
                // error delay.
                guidance.pendingCallback = status;
            } else if (guidance.pendingCallback == status) {
                // Consecutive error. Save the current timestamp
                guidance.startTime = endTime;
            } else if (guidance.pendingCallback != status && (endTime - guidance.startTime) / 1000 >= guidance.getCredentials().getErrorDelay()) {
                // If a different error arrives before it's time, just discard
                guidance.pendingCallback = status;
                guidance.startTime = endTime;
            }
        }

        // Update animation and message for the current status, delayed by the thresholds above.
        int animationResId;
        // pendingCallback stays null until a result is accepted; an early ok that has not yet met
        // the delay leaves it null. While it is null, nothing here changes.
        if (guidance.pendingCallback != null) {
            switch (guidance.pendingCallback) {
                case ok:
                    animationResId = R.raw.animation_face_success;
                    break;
                // isInvertedAnimation swaps the far and near animations between faceTooSmall and
                // faceTooBig.
                case faceTooSmall:
                    if (guidance.getCredentials().isInvertedAnimation()) {
                        animationResId = R.raw.animation_too_near;
                    } else {
                        animationResId = R.raw.animation_too_far;
                    }
                    break;
                case faceTooBig:
                    if (guidance.getCredentials().isInvertedAnimation()) {
                        animationResId = R.raw.animation_too_far;
                    } else {
                        animationResId = R.raw.animation_too_near;
                    }
                    break;
                case headAngled:
                    animationResId = R.raw.animation_move_vertically;
                    break;
                case faceAngled:
                    animationResId = R.raw.animation_move_horizontally;
                    break;
                case maskDetected:
                    animationResId = R.raw.animation_remove_mask;
                    break;
                // Results without their own case, such as tooManyFaces, faceNotFound,
                // faceOffCenter and eyesClosed, use the default animation.
                default:
                    animationResId = R.raw.animation_face_default;
                    break;
            }
            FaceCameraBaseFragment.postStatusCode(guidance, animationResId);
            String status1 = null;
            switch (guidance.pendingCallback) {
                case ok:
                    status1 = TalvirenSettingsProvider.localizedString("udentifyface_footer_button_text_default", guidance.activity.getResources().getString(R.string.udentifyface_footer_button_text_default));
                    break;
                case tooManyFaces:
                    status1 = TalvirenSettingsProvider.localizedString("udentifyface_message_too_many_faces", guidance.activity.getResources().getString(R.string.udentifyface_message_too_many_faces));
                    break;
                case faceNotFound:
                    status1 = TalvirenSettingsProvider.localizedString("udentifyface_message_face_not_found", guidance.activity.getResources().getString(R.string.udentifyface_message_face_not_found));
                    break;
                case faceTooSmall:
                    status1 = TalvirenSettingsProvider.localizedString("udentifyface_message_face_too_small", guidance.activity.getResources().getString(R.string.udentifyface_message_face_too_small));
                    break;
                case faceTooBig:
                    status1 = TalvirenSettingsProvider.localizedString("udentifyface_message_face_too_big", guidance.activity.getResources().getString(R.string.udentifyface_message_face_too_big));
                    break;
                case headAngled:
                    status1 = TalvirenSettingsProvider.localizedString("udentifyface_message_head_angled", guidance.activity.getResources().getString(R.string.udentifyface_message_head_angled));
                    break;
                case faceOffCenter:
                    status1 = TalvirenSettingsProvider.localizedString("udentifyface_message_face_off_center", guidance.activity.getResources().getString(R.string.udentifyface_message_face_off_center));
                    break;
                case faceAngled:
                    status1 = TalvirenSettingsProvider.localizedString("udentifyface_message_face_angled", guidance.activity.getResources().getString(R.string.udentifyface_message_face_angled));
                    break;
                case eyesClosed:
                    status1 = TalvirenSettingsProvider.localizedString("udentifyface_message_eyes_closed", guidance.activity.getResources().getString(R.string.udentifyface_message_eyes_closed));
                    break;
                case maskDetected:
                    status1 = TalvirenSettingsProvider.localizedString("udentifyface_message_mask_detected", guidance.activity.getResources().getString(R.string.udentifyface_message_mask_detected));
                    break;
            }
            // A pending result with no message case leaves the button text as it was.
            if (status1 != null) {
                guidance.takeSelfieButton.setText(status1);
            }
        }
    }
}
