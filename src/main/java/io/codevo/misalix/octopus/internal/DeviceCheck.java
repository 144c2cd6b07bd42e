/*
 * Check marked with a 10-second PeriodicSchedule. It passes or fails depending on a string
 * comparison and never attaches a payload.
 */
package io.codevo.misalix.octopus.internal;

import java.util.concurrent.TimeUnit;

@CheckAnnotations.ApiLevelRange()
@CheckAnnotations.PeriodicSchedule(interval = 10, timeUnit = TimeUnit.SECONDS)
@CheckAnnotations.ProviderMarker
public class DeviceCheck extends AbstractCheck<Boolean> {

    @Override
    public void run(SecurityCheck2.ResultCallback2<SignalResult<Boolean>> promise) {
        // decrypt() is called twice on the same key. The check passes when the first result
        // contains the second, and otherwise reports a failure with a null payload.
        if (((String) PushKeys.pushKeyA.decrypt()).contains((CharSequence) PushKeys.pushKeyA.decrypt())) {
            promise.onResult(successResult());
        } else {
            promise.onResult(new SignalResult<>(false, null));
        }
    }

    @Override
    public String getId() {
        // The ID is the String from deviceCheckId's decrypt() value.
        return (String) ObfuscatedKeysD.deviceCheckId.decrypt();
    }

}
