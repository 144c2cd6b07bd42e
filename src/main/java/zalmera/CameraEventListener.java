/*
 * Bridges camera callbacks from the CameraView library into the active liveness fragment it holds.
 * A camera error becomes a localized failure message. The fragment's state is then forced to the
 * result state and the fragment is dismissed. When recording starts, the static video count picks
 * the gesture prompt, and a countdown timer drives the progress animation. When recording ends,
 * the fragment is told to finish and to handle the recorded video. The listener keeps no state of
 * its own beyond the fragment reference.
 */
package zalmera;

import android.os.CountDownTimer;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.face.R;

public class CameraEventListener extends CameraListener {

    /**
     * Every outcome goes through this fragment, including UI text, animations, state and
     * dismissal, so it must stay non-null for as long as the camera can call back.
     */
    public final ActiveLivenessBaseFragment dialog;

    public CameraEventListener(ActiveLivenessBaseFragment dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onCameraError(CameraException exception) {
        // Values 0 to 6 of exception.getReason() pick a specific message; 0 and any other value both
        // report the unknown-reason text.
        switch (exception.getReason()) {
            case 0:
                dialog.activeLivenessFailure(dialog.activity.getResources().getString(R.string.ERR_CAMERA_REASON_UNKNOWN));
                break;
            case 1:
                dialog.activeLivenessFailure(dialog.activity.getResources().getString(R.string.ERR_CAMERA_REASON_FAILED_TO_CONNECT));
                break;
            case 2:
                dialog.activeLivenessFailure(dialog.activity.getResources().getString(R.string.ERR_CAMERA_REASON_FAILED_TO_START_PREVIEW));
                break;
            case 3:
                dialog.activeLivenessFailure(dialog.activity.getResources().getString(R.string.ERR_CAMERA_REASON_DISCONNECTED));
                break;
            case 4:
                dialog.activeLivenessFailure(dialog.activity.getResources().getString(R.string.ERR_CAMERA_REASON_PICTURE_FAILED));
                break;
            case 5:
                dialog.activeLivenessFailure(dialog.activity.getResources().getString(R.string.ERR_CAMERA_REASON_VIDEO_FAILED));
                break;
            case 6:
                dialog.activeLivenessFailure(dialog.activity.getResources().getString(R.string.ERR_CAMERA_REASON_NO_CAMERA));
                break;
            default:
                dialog.activeLivenessFailure(dialog.activity.getResources().getString(R.string.ERR_CAMERA_REASON_UNKNOWN));
                break;
        }
        // The chained assignment sets both nextState and currentState to result, so no other state
        // transition is pending when dismiss runs.
        dialog.nextState = dialog.currentState = ScanState.result;
        dialog.dismiss();
    }

    @Override
    public void onVideoRecordingEnd() {
        super.onVideoRecordingEnd();
        LogHeader.shared.info("Active Liveness video recorded", LogItem.LogPeriod.onProcess);
        // The started flag is cleared before finishRecording and onVideoTaken run, so both of them
        // see recording as already stopped.
        ActiveLivenessBaseFragment.setVideoStarted(dialog, false);
        dialog.finishRecording();
        dialog.onVideoTaken();
    }

    @Override
    public void onVideoRecordingStart() {
        super.onVideoRecordingStart();
        ActiveLivenessBaseFragment.setVideoStarted(dialog, true);
        dialog.gesturesText.setBackgroundColor(dialog.activity.getResources().getColor(R.color.udentifyface_gesture_text_bg_color));
        // The static videoCount decides which gesture text is shown and which fragment value is
        // passed to postGestureAnimation. Any count other than 1, 2 or 3 leaves the text and
        // animation unchanged, but the timer below still starts.
        switch (ActiveLivenessBaseFragment.videoCount) {
            case 1:
                dialog.gesturesText.setText(dialog.lastGesture);
                ActiveLivenessBaseFragment.postGestureAnimation(dialog, dialog.stepIndex);
                break;
            case 2:
                dialog.gesturesText.setText(dialog.previousGesture);
                ActiveLivenessBaseFragment.postGestureAnimation(dialog, dialog.frameCount);
                break;
            case 3:
                dialog.gesturesText.setText(dialog.currentGesture);
                ActiveLivenessBaseFragment.postGestureAnimation(dialog, dialog.retryCount);
                break;
        }
        // Runs for dialog.countdownMillis and ticks every dialog.headTurnThreshold milliseconds. A
        // new timer is created on every recording start, and nothing in this listener cancels it.
        new CountDownTimer(dialog.countdownMillis, dialog.headTurnThreshold) {
            // The logged percentage starts at 1 and rises by 3 per tick, so the tenth tick logs 28
            // and the eleventh 31. It is not capped while ticking.
            public int progress = 1;
            @Override
            public void onTick(long millisUntilFinished) {
                if (dialog.takeSelfieButton.getText() != TalvirenSettingsProvider.localizedString("udentifyface_active_liveness_footer_button_text_processing", dialog.activity.getResources().getString(R.string.udentifyface_active_liveness_footer_button_text_processing))) {
                    dialog.takeSelfieButton.setText(TalvirenSettingsProvider.localizedString("udentifyface_active_liveness_footer_button_text_processing", dialog.activity.getResources().getString(R.string.udentifyface_active_liveness_footer_button_text_processing)));
                }
                // Each tick passes countdownMillis, the running progress, 85 and false. The final
                // call in onFinish instead passes 100, 85, 100 and true.
                dialog.animateProcess(dialog.countdownMillis, progress, 85, false);
                LogHeader.shared.debug("Active liveness video is being recorded. Process: " + progress + "%", LogItem.LogPeriod.preProcess);

                progress += 3;
            }

            @Override
            public void onFinish() {
                // Forcing progress to 100 makes the closing log read 100% however many ticks
                // actually ran.
                progress = 100;
                dialog.animateProcess(progress, 85, 100, true);
                LogHeader.shared.debug("Active liveness video is being recorded. Process: " + progress + "%", LogItem.LogPeriod.preProcess);
            }
        }.start();
    }
}
