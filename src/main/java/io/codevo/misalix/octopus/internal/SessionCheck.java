/*
 * Every five seconds (per its schedule annotation, which also carries the background marker),
 * calls NativeBridge.scan(0). It reports each returned string as a NamedValue under one key in a
 * failing result. A null or empty answer yields success.
 */
package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@CheckScheduler.BackgroundMarker
@CheckScheduler.PeriodicSchedule(interval = 5, timeUnit = TimeUnit.SECONDS)
public class SessionCheck extends AbstractCheck<String> {
    @Override
    public void run(SecurityCheck2.ResultCallback2<SignalResult<String>> callback) {
        String[] infoList = NativeBridge.scan(0);
        // A null array from the native scan is treated as nothing found.
        if (infoList == null) {
            callback.onResult(successResult());
            return;
        }

        final List<NamedValue> infoList2 = new ArrayList<>();
        for (String ip : infoList) {
            infoList2.add(new NamedValue(ObfuscatedKeyC.keyA.decrypt(), ip));
        }
        // An empty array leaves the list empty, which also counts as success.
        if (!infoList2.isEmpty()) {
            callback.onResult(new SignalResult<>(false, infoList2));
        } else {
            callback.onResult(successResult());
        }
    }

    @Override
    public String getId() {
        return ObfuscatedKeysD.keyM.decrypt();
    }
}
