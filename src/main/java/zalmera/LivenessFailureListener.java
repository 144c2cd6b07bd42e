/*
 * Logs the exception from a failed task at the post-process stage and sets dialog.currentState to
 * idle. Unlike CameraEventListener's error path, it neither reports a failure nor dismisses the
 * dialog.
 */
package zalmera;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;

public class LivenessFailureListener implements OnFailureListener {

    public final ActiveLivenessBaseFragment dialog;

    public LivenessFailureListener(ActiveLivenessBaseFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        LogHeader.shared.error(e, LogItem.LogPeriod.postProcess);
        // Put the state machine back to idle
        dialog.currentState = ScanState.idle;
    }
}
