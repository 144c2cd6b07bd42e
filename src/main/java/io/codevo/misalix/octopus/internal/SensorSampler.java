/*
 * Samples the accelerometer into a bounded queue and, on a repeating task, reduces the latest
 * window of readings to trimmed per-axis variances that it records as MotionSample history in
 * AppRegistry. The window length in seconds comes from the PolicyStore; a positive value starts
 * the check, and zero or a negative value stops it. Starting subscribes two event handlers and
 * registers both the sensor listener and the repeating task. Afterwards, the handlers suspend and
 * resume that registration while the check stays started. The inherited paused flag records
 * whether the check is started, and sensing records whether the listener and the task are
 * registered.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class SensorSampler extends BaseIntegrityCheck implements SensorEventListener {

    public final PolicyStore bus;
    public final StartEventHandler startHandler;
    public final StopEventHandler stopHandler;
    public final SensorManager sensorManager;
    /**
     * Handle of the repeating analyze task; register sets it and unregister cancels it.
     */
    public ScheduledFuture scheduledTask;
    public final Sensor accelerometer;
    /**
     * Length of the analysis window in seconds, and also the spacing between runs of the repeating
     * task; onDispose replaces it with the value from the PolicyStore.
     */
    public Long windowSeconds = 0L;
    /**
     * Recent accelerometer readings, capped at 2000 by onSensorChanged; because the queue is
     * concurrent, the sensor callback can add readings while analyze copies it.
     */
    public final ConcurrentLinkedQueue<SensorSample> samples = new ConcurrentLinkedQueue<>();

    /**
     * True while the sensor listener and the repeating task are registered; this is separate from
     * the inherited paused flag, which tracks whether the check is started and subscribed.
     */
    public boolean sensing = false;

    /**
     * Reads windowSeconds each time it runs, so every run uses the field's current value.
     */
    public final Runnable sampleTask = new Runnable() {
        @Override
        public void run() {
            analyze(windowSeconds);
        }
    };

    public static SensorSampler create(RuntimeContext runtime, PolicyStore bus, Context context) {
        return new SensorSampler(runtime, bus, context);
    }

    public SensorSampler(RuntimeContext runtime, PolicyStore bus, Context context) {
        super(runtime);
        this.bus = bus;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on devices without an accelerometer; onStart then logs a
        // warning and leaves the check stopped.
        this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.startHandler = new StartEventHandler();
        this.stopHandler = new StopEventHandler();

        // Loads the window from the PolicyStore as soon as the object exists, which then starts or
        // stops the check.
        this.onDispose();
    }

    @Override
    public void onStart() {
        // Here paused means the check is already started, so a second start does nothing.
        if (paused) {
            return;
        }

        if (accelerometer != null) {

            Log2.logWarning("#ADS01#");
            // From now on, a NoOpCheck event re-registers sensing and a DefaultProbe event
            // suspends it, without changing the started state.
            runtime.subscribe(NoOpCheck.class, startHandler);
            runtime.subscribe(DefaultProbe.class, stopHandler);

            register();

            paused = true;
        } else {
            Log2.logWarning("#ADS02#");
        }
    }

    @Override
    public void onStop() {
        // Stopping a check that was never started does nothing, so onStop only unregisters after
        // onStart has registered.
        if (!paused) return;

        Log2.logWarning("#ADS03#");
        runtime.unsubscribe(NoOpCheck.class, startHandler);
        runtime.unsubscribe(DefaultProbe.class, stopHandler);

        unregister();
        paused = false;
    }

    public final void register() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

        // The first run is immediate, and later runs are spaced windowSeconds seconds apart; with
        // a window of 5, runs come about every 5 seconds and each looks back 5000 ms.
        scheduledTask = ThreadDispatcher.scheduleWithFixedDelay2(sampleTask, 0, windowSeconds, TimeUnit.SECONDS);

        sensing = true;
    }

    private void unregister() {
        sensorManager.unregisterListener(this);
        // cancel(true) may interrupt a run of analyze that is already in progress.
        scheduledTask.cancel(true);
        sensing = false;
    }

    /**
     * Arithmetic mean; an empty list gives 0, so analyze can handle a window with no readings.
     */
    public final float mean(ArrayList<Float> list) {
        if (list.isEmpty()) {
            return 0f;
        }
        float sum = 0f;
        for (float val : list) sum += val;
        return sum / list.size();
    }

    /**
     * Population variance, dividing by n rather than n - 1; for 1, 2 and 3 with mean 2 it gives (1
     * + 0 + 1) / 3 ≈ 0.667, and an empty list gives 0.
     */
    public final float variance(ArrayList<Float> list, float mean) {
        if (list.isEmpty()) {
            return 0f;
        }
        float variance = 0f;
        for (float val : list) {
            float diff = val - mean;
            variance += diff * diff;
        }
        return variance / list.size();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The three values are copied out because the platform may reuse the event object and
            // its array after the callback returns.
            Float[] data = {event.values[0], event.values[1], event.values[2]};
            long now = System.currentTimeMillis();

            // Once 2000 readings are held, the oldest is dropped before each add, which keeps the
            // queue at 2000.
            if (samples.size() == 2000) {
                samples.poll();
            }

            samples.add(new SensorSample(data, now));
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void analyze(Long windowSeconds) {
        long now = System.currentTimeMillis();
        // Readings older than windowSeconds before now are ignored; with a window of 5 and now at
        // 100000 ms, the cutoff is 95000 ms.
        long cutoff = now - windowSeconds * 1000;

        // Works on a copy, so readings added during the run do not change its result.
        ArrayList<SensorSample> snapshot = new ArrayList<>(samples);

        ArrayList<Float> xList = new ArrayList<>();
        ArrayList<Float> yList = new ArrayList<>();
        ArrayList<Float> zList = new ArrayList<>();

        for (SensorSample s : snapshot) {
            if (s.timestamp >= cutoff) {
                xList.add(s.values[0]);
                yList.add(s.values[1]);
                zList.add(s.values[2]);
            }
        }

        int size = xList.size();

        // Each axis is sorted on its own; this breaks the pairing of x, y and z from a single
        // reading, but each variance uses only one axis.
        Collections.sort(xList);
        Collections.sort(yList);
        Collections.sort(zList);

        // Trimming happens only above 10 readings. With 200 readings, trim is 6, indices 6 to 193
        // are kept and 188 values remain. With 11 readings, trim is 1 and 9 remain. Ten or fewer
        // readings are kept whole.
        int trim = (size / 40) + 1; // drop about 2.5% from each end
        if (size > 10) {
            xList = new ArrayList<>(xList.subList(trim, size - trim));
            yList = new ArrayList<>(yList.subList(trim, size - trim));
            zList = new ArrayList<>(zList.subList(trim, size - trim));
        }

        float xMean = mean(xList);
        float yMean = mean(yList);
        float zMean = mean(zList);


        float xVariance = variance(xList, xMean);
        float yVariance = variance(yList, yMean);
        float zVariance = variance(zList, zMean);

        Log2.logWarning("#ADS04#");
        MotionSample motion = new MotionSample();
        motion.setTimestamp(now);
        // count is the number of readings in the window before trimming.
        motion.setCount(size);
        motion.setAxis('x', xVariance);
        motion.setAxis('y', yVariance);
        motion.setAxis('z', zVariance);

        // Each run appends one MotionSample to the shared AppRegistry history.
        AppRegistry.getInstance().addHistory(motion);
    }

    @Override
    public void onDispose() {
        ExecutorHolder.getSerialExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The result is cast to Long and unboxed in the comparison, so a null or non-Long
                // value throws here; a positive window starts the check and any other value stops
                // it.
                windowSeconds = (Long) bus.execute3(PolicyKey.providerT);
                if (windowSeconds > 0) {
                    start();
                } else {
                    stop();
                }
            }
        });
    }

    @Override
    public String[] getTopics() {
        return new String[]{StringLookup.stringKey20.decrypt()};
    }

    /**
     * Resumes sensing on a NoOpCheck event unless sensing is already running.
     */
    public class StartEventHandler implements EventSubscriber<NoOpCheck> {
        @Override
        public void onEvent(NoOpCheck event) {
            if (sensing) return;
            register();
        }
    }

    /**
     * Suspends sensing on a DefaultProbe event and leaves the subscriptions in place, so a later
     * NoOpCheck event can resume it.
     */
    public class StopEventHandler implements EventSubscriber<DefaultProbe> {
        @Override
        public void onEvent(DefaultProbe event) {
            if (!sensing) return;
            unregister();
        }
    }

    /**
     * One reading: the x, y and z values plus the wall-clock time in milliseconds when it arrived.
     */
    public static class SensorSample {
        public final Float[] values;
        public final long timestamp;

        public SensorSample(Float[] values, long timestamp) {
            this.values = values;
            this.timestamp = timestamp;
        }
    }
}
