/*
 * Periodic check, run every minute, that does no work and always posts defaultResult;
 * CollectorRegistry lists it among its cases.
 */
package io.codevo.misalix.octopus.internal;

import java.util.concurrent.TimeUnit;

@ScheduleAnnotations.PeriodicSchedule(interval = 1L, timeUnit = TimeUnit.MINUTES)
public class EmptyCollector extends AbstractCheck2 {

    @Override
    public void run(SecurityCheck2.ResultCallback2<StringListResponse> asyncTaskListener) {
        asyncTaskListener.onResult(defaultResult());
    }

    @Override
    public String getId() {
        return (String) ObfuscatedKeys2.secondKey.decrypt();
    }
}
