/*
 * Logs the exception from a failed face-status task at the post-process stage and puts
 * guidance.processState back to idle, the same state FaceStatusRunnable sets after each handled
 * result.
 */
package zalmera;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;

public class FaceStatusFailureListener implements OnFailureListener {

    public final FaceCameraBaseFragment guidance;

    public FaceStatusFailureListener(FaceCameraBaseFragment guidance) {
        this.guidance = guidance;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        LogHeader.shared.error(e, LogItem.LogPeriod.postProcess);
        // Put the state machine back to idle
        guidance.processState = ScanState.idle;
    }
}
