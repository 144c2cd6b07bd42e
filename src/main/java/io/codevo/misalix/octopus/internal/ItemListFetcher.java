package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Periodic check, every 10 seconds. It fails only when the native call returns at least one
 * string.
 */
@ScheduleAnnotations.BackgroundMarker
@ScheduleAnnotations.PeriodicSchedule(interval = 10, timeUnit = TimeUnit.SECONDS)
@ScheduleAnnotations.EnabledMarker
public class ItemListFetcher extends AbstractCheck<String> {

    @Override
    public void run(SecurityCheck2.ResultCallback2<SignalResult<String>> asyncTaskListener) {

        List<NamedValue> collectedItems = new ArrayList<>();
        String[] secureValues =
                NativeBridge.readNativeStrings(
                        UnsafeOffsets.classFieldOffsetC,
                        UnsafeOffsets.classFieldOffsetD,
                        UnsafeOffsets.methodHandleStride,
                        UnsafeOffsets.methodBase);

        if (secureValues != null) {
            for (String val : secureValues) {
                // Every entry gets the same decoded name; only the value differs.
                collectedItems.add(new NamedValue((String) KeyConstantsE.KEY_A.decrypt(), val));
            }
        }

        // A null or empty native result counts as success.
        if (collectedItems.size() == 0) {
            asyncTaskListener.onResult(successResult());
            return;
        }

        // Any returned string gives a result built with false and the collected pairs.
        asyncTaskListener.onResult(new SignalResult<>(false, collectedItems));
    }

    @Override
    public String getId() {
        return (String) CheckIdKeys.idKey.decrypt();
    }
}
