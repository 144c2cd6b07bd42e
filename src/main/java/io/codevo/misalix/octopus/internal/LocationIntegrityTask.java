/*
 * Check that matches DeviceProfiles entries and reports the matches through a StringResult. It
 * scans profiles and then noProfiles, adding a NamedValue for each entry whose value and category
 * StringChecks.matchesRegex accepts, and records which list produced a match. If neither list
 * produces a match, it reports BaseControlTask.defaultPolicy() instead.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class LocationIntegrityTask extends BaseControlTask {

    public final Context context;

    public LocationIntegrityTask(@Nullable Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<StringResult> listener) {

        boolean found = false;
        boolean foundClone = false;

        List<NamedValue> result = new ArrayList<>();

        for (DeviceProfiles.DeviceAttribute entity : DeviceProfiles.profiles) {
            if (StringChecks.matchesRegex(entity.value, entity.category)) {
                result.add(new NamedValue(entity.label, entity.value, entity.description));
                found = true;
            }
        }

        for (DeviceProfiles.DeviceAttribute entity : DeviceProfiles.noProfiles) {
            if (StringChecks.matchesRegex(entity.value, entity.category)) {
                result.add(new NamedValue(entity.label, entity.value, entity.description));
                foundClone = true;
            }
        }

        // there is no device matched
        if (!found && !foundClone) {
            // The return ensures the listener receives only the default result on this path.
            listener.onResult(BaseControlTask.defaultPolicy());
            return;
        }

        // The second argument is true only when a profiles entry matched. A match in noProfiles
        // alone gives false, but the list still holds the matches from both loops.
        listener.onResult(new StringResult(false, found, result));
    }

    @Override
    public String getId() {
        return (String) DeviceKeys2.taskId.get();
    }
}
