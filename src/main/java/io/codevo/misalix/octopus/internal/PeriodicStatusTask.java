package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The scheduler runs this task every 30 seconds because of the periodic annotation.
 */
@ScheduleAnnotations.PeriodicSchedule(interval = 30, timeUnit = TimeUnit.SECONDS)
public class PeriodicStatusTask extends AbstractResultTask<ServerSettings> {

    public final Context context;

    public PeriodicStatusTask(Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<ListResult<ServerSettings>> taskCompletionListener) {

        List<NamedValue> list = new ArrayList<NamedValue>();
        // Null is checked first because comparing with 1 unboxes the state and would throw on
        // null.
        if(ScreenRecordingMonitor.getRecordingState() == null) {
            taskCompletionListener.onResult(emptyResult());
        } else if(ScreenRecordingMonitor.getRecordingState() == 1) {

            // Only state 1 yields an entry. Its name and description come from encoded keys, and
            // it has no value.
            list.add(
                    new NamedValue(
                            (String) LookupKeys.keyPrimary.decrypt(),
                            null,
                            (String) LookupKeys.keySecondary.decrypt()
                    )
            );
            taskCompletionListener.onResult(new ListResult(false, list));
        } else {
            // Any state other than 1 gives the same empty result as an unknown state.
            taskCompletionListener.onResult(emptyResult());
        }
    }

    @Override
    public String getId() {
        return (String) LookupKeys3.keyE.decrypt();
    }
}
