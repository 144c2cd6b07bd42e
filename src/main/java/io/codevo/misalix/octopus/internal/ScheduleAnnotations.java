package io.codevo.misalix.octopus.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * Holds type annotations kept at runtime, so they can be read by reflection on the annotated
 * class.
 */
public @interface ScheduleAnnotations {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface EnabledMarker {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ServiceMarker {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface LoaderMarker {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ProviderMarker {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface BackgroundMarker {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ProcessorsFor {
        Class<? extends Marker2>[] value();
    }

    /**
     * Configures a run timeout for the annotated implementation.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface Timeout2 {

        long duration();

        TimeUnit timeUnit();
    }

    /**
     * Specifies the minimum and maximum API level for the annotated implementation.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ApiLevelRange {

        /**
         * The defaults span 18 to 10000, so only the bound that must differ needs setting.
         */
        int minApiLevel() default 18;

        int maxApiLevel() default 10000;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface PeriodicSchedule {
        long interval();

        TimeUnit timeUnit();
    }
}
