/*
 * Counts down before an active liveness recording; ticks do nothing, and when time runs out it
 * logs the event, starts recording into the given file on the owner fragment's camera view and
 * hides the owner's background image.
 */
package zalmera;

import android.os.CountDownTimer;
import android.view.View;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;

import java.io.File;

public class ActiveLivenessTimer extends CountDownTimer {
  public final ActiveLivenessBaseFragment owner;
  public final File videoFile;

  public ActiveLivenessTimer(
      ActiveLivenessBaseFragment owner, long millisInFuture, long countDownInterval, File videoFile
  ) {
    super(millisInFuture, countDownInterval);
    this.owner = owner;
    this.videoFile = videoFile;
  }

  @Override
  public void onTick(long millisUntilFinished) {}

  @Override
  public void onFinish() {
    LogHeader.shared.info("Countdown for active liveness video finished.",
              LogItem.LogPeriod.postProcess
      );
      // The recording length comes from the owner's countdownMillis field, not from this timer's
      // own duration.
      owner.cameraView.takeVideo(videoFile, owner.countdownMillis);
      owner.backgroundImage.setVisibility(View.INVISIBLE);
  }
}
