/*
 * Periodic check, run every 10 seconds per its annotation, that reports whether the audio system
 * is in communication mode. It reads the current mode from the AudioManager and passes either one
 * flagged entry or an empty result to the callback.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@CheckScheduler.Periodic(interval = 10, timeUnit = TimeUnit.SECONDS)
public class AudioModeCheck extends AbstractResultTask<DeviceInfoPayload2> {
    public final Context context;

    public AudioModeCheck(Context context) {
        this.context = context;
    }

    @Override
    public String getId() {
        return (String) LookupKeys3.keyF.decrypt();
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<ListResult<DeviceInfoPayload2>> callback) {
        // AudioManager.MODE_IN_COMMUNICATION
        boolean isInCall = ((AudioManager) this.context.getSystemService("audio")).getMode() == 3;
        // Mode 3 yields a single entry with a null payload and a false first argument. Any other
        // mode gives the empty result.
        if (isInCall) {
            List<NamedValue<DeviceInfoPayload2>> values = new ArrayList<>();
            String name = (String) LogKeys.keyA.decrypt();
            values.add(new NamedValue<>(name, null, (String) LogKeys.keyB.decrypt()));
            callback.onResult(new ListResult<>(false, values));
            return;
        }
        callback.onResult(emptyResult());
    }
}
