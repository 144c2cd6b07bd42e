package io.codevo.misalix.octopus.internal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class IntervalScheduler {

    private final ScanScheduler scanCoordinator;
    private final List<AppRecord> items;
    private final RuntimeContext eventBus;
    /**
     * Indexed in step with items: runTimes[i] is the last run of items.get(i), in epoch
     * milliseconds.
     */
    private long[] runTimes;
    private ScheduledFuture scheduledTask;
    private RefreshListener refreshListener;
    private ThrottledEventListener throttle;

    public IntervalScheduler(RuntimeContext eventBus, ScanScheduler scanCoordinator, List<AppRecord> items) {
        this.scanCoordinator = scanCoordinator;
        this.items = items;
        this.eventBus = eventBus;
        // Scheduling runs in the constructor, so subscriptions and the periodic task start as soon
        // as the object is built.
        schedule(items);
    }

    public static IntervalScheduler create(RuntimeContext eventBus, ScanScheduler scanCoordinator, List<AppRecord> items) {
        return new IntervalScheduler(eventBus, scanCoordinator, items);
    }

    public void reconfigure(List<AppRecord> items) {
        Log2.logInfo("#OPSS05#");
        // The listeners exist only after a non-empty list was scheduled, so a non-null throttle
        // means both subscriptions are active.
        if (null != throttle) {
            eventBus.unsubscribe(ActivityBinder.class, throttle);
            eventBus.unsubscribe(KeyBlob.class, refreshListener);
        }
        // Passing false lets a check that is already running finish instead of interrupting it.
        if (null != scheduledTask) scheduledTask.cancel(false);
        schedule(items);
    }

    private long calcInterval(List<AppRecord> items) {
        // The poll interval is the GCD of all per-item intervals in seconds, raised to at least 30
        // and padded by 5. For example, 60 and 90 give 35 seconds, and 10 and 20 give 35 too.
        // Needs a non-empty list.
        long interval = items.get(0).getVersion();
        for (AppRecord item : items) {
            interval = MathUtils2.gcd(interval, item.getVersion());
        }
        return Math.max(30, interval) + 5;
    }

    public List collectDue() {
        long currentTime = new Date().getTime();
        List results = new LinkedList();
        int counter = 0;
        for (AppRecord item : items) {
            long diff = currentTime - runTimes[counter];
            // The test is strict and uses whole seconds, so an item with interval 60 is due only
            // after 61 full seconds. A due item has its run time reset to now.
            if (TimeUnit.MILLISECONDS.toSeconds(diff) > item.getVersion()) {
                results.add(item);
                runTimes[counter] = currentTime;
            }
            counter++;
        }
        return results;
    }

    private void initLastRunTimes(List<AppRecord> items) {
        if (CollectionUtils2.isEmpty(items)) {
            this.runTimes = new long[0];
        } else {
            // Every item starts at the current time, so none is due until a full interval has
            // passed.
            this.runTimes = new long[items.size()];
            long currentTime = new Date().getTime();
            for (int i = 0; i < items.size(); i++) {
                runTimes[i] = currentTime;
            }
        }
    }

    private void runPeriodicCheck() {
        Log2.logWarning("#OPSS02#");
        List<AppRecord> items = collectDue();
        if (CollectionUtils2.isEmpty(items)) {
            return;
        }
        // Any scan in progress is cancelled, then only the due items are scanned.
        this.scanCoordinator.cancel();
        this.scanCoordinator.scan(items, true, false);
    }

    private void schedule(List<AppRecord> items) {
        if (CollectionUtils2.isEmpty(items)) {
            this.runTimes = new long[0];
        } else {
            initLastRunTimes(items);
            long secondsInterval = calcInterval(items);
            this.throttle = new ThrottledEventListener(TimeUnit.SECONDS.toMillis(secondsInterval));
            this.refreshListener = new RefreshListener();
            this.eventBus.subscribe(ActivityBinder.class, throttle);
            this.eventBus.subscribe(KeyBlob.class, refreshListener);
            this.scheduledTask = ThreadDispatcher.scheduleWithFixedDelay2(new PeriodicTask(), secondsInterval, secondsInterval, TimeUnit.SECONDS);
            Log2.logWarning("#OPSS01#" + secondsInterval + " seconds");
        }
    }

    private class PeriodicTask implements Runnable {
        @Override
        public void run() {
            Log2.logWarning("#OPSS03#");
            runPeriodicCheck();
        }
    }

    private class RefreshListener implements EventSubscriber<KeyBlob> {

        @Override
        public void onEvent(KeyBlob event) {
            Log2.logWarning("#OPSS06#" + event.name);
            // A key event scans every item without cancelling a running scan and leaves runTimes
            // unchanged.
            scanCoordinator.scan(items, false, false);
        }
    }

    private class ThrottledEventListener implements EventSubscriber<ActivityBinder> {

        private final long intervalMillis;
        private long lastRunTime = 0;

        public ThrottledEventListener(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        @Override
        public void onEvent(ActivityBinder event) {
            final String shortClassName = event.getActivity().getComponentName().getShortClassName();
            Log2.logInfo("#OPSS04#" + shortClassName);
            long currentTime = new Date().getTime();
            // Activity events run the check at most once per poll interval. lastRunTime starts at
            // 0, so the first event always runs it.
            if (currentTime - lastRunTime > this.intervalMillis) {
                lastRunTime = currentTime;
                runPeriodicCheck();
            }
        }
    }
}
