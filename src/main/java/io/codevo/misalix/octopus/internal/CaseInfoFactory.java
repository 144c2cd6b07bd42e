/*
 * Builds a ScanResult2 for a check by reading scheduling annotations from the check's runtime
 * class, and uses defaults where an annotation is absent.
 */
package io.codevo.misalix.octopus.internal;

import java.util.concurrent.TimeUnit;

public class CaseInfoFactory {
    public static <CaseT extends SecurityCheck2<?>> ScanResult2 buildCaseInfo(CaseT taskRef) {
        final Class<?> taskCls = taskRef.getClass();

        final String id = taskRef.getId();

        // Timeout settings.
        final TimeoutSpec timeout;
        final ScheduleAnnotations.Timeout2 timeoutAnnotation =
                taskCls.getAnnotation(ScheduleAnnotations.Timeout2.class);
        if (timeoutAnnotation != null) {
            timeout = new TimeoutSpec(timeoutAnnotation.duration(), timeoutAnnotation.timeUnit());
        } else {
            // Without a Timeout2 annotation, the timeout falls back to 10 seconds.
            timeout = new TimeoutSpec(10, TimeUnit.SECONDS);
        }

        // Period settings.
        final ScheduleAnnotations.PeriodicSchedule periodicCheckAnnotation =
            taskCls.getAnnotation(ScheduleAnnotations.PeriodicSchedule.class);
        final boolean periodicTask = periodicCheckAnnotation != null;
        final TimeoutSpec period;
        // PeriodicStringCase, annotated with a 5000 ms PeriodicSchedule, gives periodicTask true
        // and a period of 5000 milliseconds; classes without the annotation get a null period.
        if (periodicTask) {
            period = new TimeoutSpec(
                    periodicCheckAnnotation.interval(),
                    periodicCheckAnnotation.timeUnit()
            );
        } else {
            period = null;
        }

        // Tagging.
        final ScheduleAnnotations.EnabledMarker enabledMarker =
            taskCls.getAnnotation(ScheduleAnnotations.EnabledMarker.class);
        // Enabled is true only when EnabledMarker is present on the class.
        final boolean enabled = (enabledMarker != null);

        return new ScanResult2(id, timeout, periodicTask, period, enabled);
    }
}
