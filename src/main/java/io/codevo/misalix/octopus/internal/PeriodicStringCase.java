/*
 * Periodic check, run every 5 seconds according to its annotation, that reports each string
 * returned by NativeBridge.getValues(false) as a finding.
 */
package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ScheduleAnnotations.PeriodicSchedule(
    interval = 5 * 1000L,
    timeUnit = TimeUnit.MILLISECONDS
)
@ScheduleAnnotations.BackgroundMarker
public class PeriodicStringCase extends AbstractCheck<String> {
    @Override
    public void run(SecurityCheck2.ResultCallback2<SignalResult<String>> listener) {
        String[] values = NativeBridge.getValues(false);
        if (values == null) {
            listener.onResult(successResult());
            return;
        }

        List<NamedValue> list = new ArrayList<>();

        // Each value becomes a NamedValue under the same decoded channel key, so two values give
        // two entries with identical names.
        for (String value : values) {
            list.add(new NamedValue((String) ChannelKeys.channelKey.decrypt(), value));
        }

        // A non-empty list is reported with false as the first argument; an empty array, like
        // null, reports successResult.
        if (!list.isEmpty()) {
            listener.onResult(new SignalResult<>(false, list));
        } else {
            listener.onResult(successResult());
        }
    }

    @Override
    public String getId() {
        return (String) ObfuscatedKeysD.idKey.decrypt();
    }
}
