/*
 * On click, starts the dialog's countdown with the video file that matches the static videoCount:
 * 1, 2 and 3 select the first, second and third file. Any other value, 0 included, starts nothing
 * and only logs an info message.
 */
package zalmera;

import android.view.View;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;

public class RecordButtonListener implements View.OnClickListener {

    public final ActiveLivenessBaseFragment dialog;

    public RecordButtonListener(ActiveLivenessBaseFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (ActiveLivenessBaseFragment.videoCount) {
            case 1:
                dialog.startCountdown(dialog.firstVideoFile);
                break;
            case 2:
                dialog.startCountdown(dialog.secondVideoFile);
                break;
            case 3:
                dialog.startCountdown(dialog.thirdVideoFile);
                break;
            case 0:
            default:
                LogHeader.shared.info("Error in video capturing process", LogItem.LogPeriod.onProcess);
                break;
        }
    }
}
