/*
 * Turns one face check result into UI state for the active liveness fragment, smoothing changes
 * over time before they are shown. An ok result must last for the configured success delay before
 * it becomes the pending result and enables the button. An error replaces the pending result
 * either at once, when no error timer is running, or after the error delay. The pending result
 * then picks the button text and the gesture animation, and each run sets the owner's scan state
 * back to idle, which lets the frame processor take the next frame.
 */
package zalmera;

import android.view.View;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.face.R;

import java.util.Date;

public class FaceStatusUpdater implements Runnable {
  public final FaceCheckResult result;
  public final ActiveLivenessBaseFragment owner;

  public FaceStatusUpdater(ActiveLivenessBaseFragment owner, FaceCheckResult result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public void run() {
    long now = new Date().getTime();
    if (this.result == FaceCheckResult.ok) {
      // endTime marks the start of the current run of ok results; the error branch clears it, so
      // any non-ok result restarts the wait.
      if (owner.endTime == null) {
        owner.endTime = now;
      }
      // Seconds as a float since that first ok, e.g. first ok at 1000 ms and now at 2500 ms gives
      // 1.5, which passes a success delay of 1.
      float diff = (now - owner.endTime) / 1000f;
      if (diff >= owner.listener.getCredentials().getSuccessDelay()) {
        // Only the switch into ok logs, clears the error timer and enables the button; later ok
        // results past the delay change nothing here.
        if (owner.pendingCallback != FaceCheckResult.ok) {
          LogHeader.shared.debug(
              "Face Status: Accepted after a delay of " + diff, LogItem.LogPeriod.postProcess);
          owner.pendingCallback = this.result;
          owner.startTime = null;
          owner.activity.runOnUiThread(new ActiveLivenessBaseFragment.ButtonStateRunnable(owner, true));
        }
      }
      // Recording starts once; until a video has begun, either the countdown starts at once or the
      // button is wired to start it.
      if (owner.videoStarted == false) {
        if (owner.autoNextEnabled) {
          // The static videoCount picks which of the three files is recorded next; a value outside
          // 1 to 3 only logs.
          switch (ActiveLivenessBaseFragment.videoCount) {
            case 1:
              owner.startCountdown(owner.firstVideoFile);
              break;
            case 2:
              owner.startCountdown(owner.secondVideoFile);
              break;
            case 3:
              owner.startCountdown(owner.thirdVideoFile);
              break;
            default:
              LogHeader.shared.info(
                      "Error in video capturing process", LogItem.LogPeriod.onProcess);
              break;
          }
        } else {
          owner.takeSelfieButton.setOnClickListener(new RecordButtonListener(owner));
        }
      } else {
        LogHeader.shared.info(
            "Active Liveness video capturing already started", LogItem.LogPeriod.onProcess);
      }
      owner.currentState = ScanState.idle;
    } else {
      // A non-ok result disables the button on the UI thread and ends the current run of ok
      // results.
      owner.activity.runOnUiThread(new ActiveLivenessBaseFragment.ButtonStateRunnable(owner, false));
      owner.currentState = ScanState.idle;
      owner.endTime = null;

      // With no error timer running, the error becomes the pending result at once and starts the
      // timer.
      if (owner.startTime == null) {
        owner.startTime = now;
        owner.pendingCallback = this.result;
      } else {
        // A repeat of the pending error moves startTime forward, so a different error is measured
        // from the last time the pending one was seen.
        if (owner.pendingCallback == this.result) {
          owner.startTime = now;
        } else if (owner.pendingCallback != this.result) {
          // Whole seconds by integer division, e.g. 2500 ms gives 2, so an error delay of 2 lets
          // the new error replace the pending one and restarts the timer; 1900 ms gives 1 and does
          // not.
          long diff = (now - owner.startTime) / 1000L;
          if (diff >= owner.listener.getCredentials().getErrorDelay()) {
            owner.pendingCallback = this.result;
            owner.startTime = now;
          }
        }
      }
    }
    // With no pending result neither switch runs, so the button keeps its text and the animation
    // is unchanged.
    String localizedString = null;
    if (owner.pendingCallback != null) {
      // Each case passes a settings key and the bundled resource string to localizedString; for ok
      // the text depends on whether auto-next is on.
      switch (owner.pendingCallback) {
        case tooManyFaces:
          localizedString = TalvirenSettingsProvider.localizedString(
              "udentifyface_message_too_many_faces",
              owner.activity.getResources().getString(R.string.udentifyface_message_too_many_faces));
          break;
        case faceNotFound:
          localizedString = TalvirenSettingsProvider.localizedString(
              "udentifyface_message_face_not_found",
              owner.activity.getResources().getString(R.string.udentifyface_message_face_not_found));
          break;
        case faceTooSmall:
          localizedString = TalvirenSettingsProvider.localizedString(
              "udentifyface_message_face_too_small",
              owner.activity.getResources().getString(R.string.udentifyface_message_face_too_small));
          break;
        case faceTooBig:
          localizedString = TalvirenSettingsProvider.localizedString(
              "udentifyface_message_face_too_big",
              owner.activity.getResources().getString(R.string.udentifyface_message_face_too_big));
          break;
        case faceAngled:
          localizedString = TalvirenSettingsProvider.localizedString(
              "udentifyface_message_face_angled",
              owner.activity.getResources().getString(R.string.udentifyface_message_face_angled));
          break;
        case headAngled:
          localizedString = TalvirenSettingsProvider.localizedString("udentifyface_message_head_angled", owner.activity.getResources().getString(R.string.udentifyface_message_head_angled));
          break;
        case faceOffCenter:
            localizedString = TalvirenSettingsProvider.localizedString(
                "udentifyface_message_face_off_center",
                owner.activity.getResources().getString(R.string.udentifyface_message_face_off_center));
          break;
        case eyesClosed:
          localizedString = TalvirenSettingsProvider.localizedString(
              "udentifyface_message_eyes_closed",
              owner.activity.getResources().getString(R.string.udentifyface_message_eyes_closed));
          break;
        case maskDetected:
          localizedString = TalvirenSettingsProvider.localizedString(
              "udentifyface_message_mask_detected",
              owner.activity.getResources().getString(R.string.udentifyface_message_mask_detected));
          break;
        case ok:
          if (owner.autoNextEnabled) {
            localizedString = TalvirenSettingsProvider.localizedString(
                "udentifyface_active_liveness_footer_button_text_default",
                owner.activity.getResources().getString(R.string.udentifyface_active_liveness_footer_button_text_default));
          } else {
            localizedString = TalvirenSettingsProvider.localizedString(
                "udentifyface_active_liveness_footer_button_text_result",
                owner.activity.getResources().getString(R.string.udentifyface_active_liveness_footer_button_text_result));
          }
          break;
      }

      // The distance animations swap when inverted animation is set, so too big shows the too-far
      // animation instead of too-near; a result without its own case shows the blink animation.
      switch (owner.pendingCallback) {
        case ok:
          // Only ok makes the gestures text visible.
          owner.gesturesText.setVisibility(View.VISIBLE);
          owner.showGestureAnimation(R.raw.active_blink);
          break;
        case faceTooBig:
          if (owner.listener.getCredentials().isInvertedAnimation()) {
            owner.showGestureAnimation(R.raw.animation_too_far);
          } else {
            owner.showGestureAnimation(R.raw.animation_too_near);
          }
          break;
        case faceTooSmall:
          if (owner.listener.getCredentials().isInvertedAnimation()) {
            owner.showGestureAnimation(R.raw.animation_too_near);
          } else {
            owner.showGestureAnimation(R.raw.animation_too_far);
          }
          break;
        case maskDetected:
          owner.showGestureAnimation(R.raw.animation_remove_mask);
          break;
        case faceAngled:
        case headAngled:
          owner.showGestureAnimation(R.raw.animation_move_horizontally);
          break;
        default:
          owner.showGestureAnimation(R.raw.active_blink);
      }
    }

    if (localizedString != null) {
      owner.takeSelfieButton.setText(localizedString);
    }
  }
}
