/*
 * Periodic check, scheduled once per minute, that looks for a file name in a list of directories
 * and reports a failing result naming that file when it is found, or an empty result otherwise.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@ScheduleAnnotations.PeriodicSchedule(interval = 1L, timeUnit = TimeUnit.MINUTES)
public class ContextTimeChecker extends AbstractCheck3<String> {

    public final Context context;

    public ContextTimeChecker(Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<CheckResult2<String>> asyncTaskListener) {
        // Both the file name and the directory array are decoded on every run, and the same
        // decoded name is reused as the key of the reported NamedValue.
        if(FileFinder.fileExistsInDirs((String) EncodedStrings.encodedValue1.decrypt(), (String[]) EncodedStrings.encodedValue10.decrypt()))
        {
            asyncTaskListener.onResult(new CheckResult2<>(
                    false,
                    Collections.singletonList(new NamedValue<String>((String) EncodedStrings.encodedValue1.decrypt(), "true", (String) ChannelKeys2.channelKey.decrypt()))
            ));
            // Returning here stops emptyResult from also being posted, so the listener gets
            // exactly one callback.
            return;
        }
        asyncTaskListener.onResult(emptyResult());
    }

    @Override
    public String getId() {
        return (String) KeyHolderTwo.key3.decrypt();
    }
}
