/*
 * Tracks whether a session is running, driven by the event bus: NoOpProvider events start it and
 * EmptyResult events stop it. Starting marks the session running, registers the class with the
 * Reporter, stores a start time and queues a session flush on the serial executor. Stopping
 * unregisters the class and stores a stop time. Both subscriptions are made in the constructor.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.RequiresApi;

import io.codevo.misalix.octopus.Octopus;

import java.util.Calendar;

@RequiresApi(api = 18)
public class SessionTracker {
    /**
     * This flag makes start and stop ignore repeats: a second start while running, or a stop while
     * idle, returns at once.
     */
    public boolean running = false;
    public final PreferenceStore tracker;
    public final Reporter repository;
    public StartListener startListener;
    public StopListener stopListener;
    public final RuntimeContext eventBus;

    public class StartListener implements EventSubscriber<NoOpProvider> {
        public StartListener() {
        }

        @Override
        public void onEvent(NoOpProvider event) {
            SessionTracker.start(SessionTracker.this);
        }
    }

    public class StopListener implements EventSubscriber<EmptyResult> {
        public StopListener() {
        }

        @Override
        public void onEvent(EmptyResult event) {
            SessionTracker.stop(SessionTracker.this);
        }
    }

    /**
     * Constructing subscribes right away, so each instance adds two more listeners to the bus.
     */
    public static SessionTracker create(RuntimeContext eventBus, PreferenceStore tracker, Reporter repository) {
        return new SessionTracker(eventBus, tracker, repository);
    }

    public SessionTracker(RuntimeContext eventBus, PreferenceStore tracker, Reporter repository) {
        this.eventBus = eventBus;
        this.tracker = tracker;
        this.repository = repository;
        this.startListener = new StartListener();
        this.stopListener = new StopListener();
        this.eventBus.subscribe(NoOpProvider.class, this.startListener);
        this.eventBus.subscribe(EmptyResult.class, this.stopListener);
    }

    public static void start(SessionTracker sessionTracker) {
        sessionTracker.startSession();
    }

    public static void stop(SessionTracker sessionTracker) {
        sessionTracker.stopSession();
    }

    public boolean isRunning() {
        return this.running;
    }

    public final void stopSession() {
        if (!this.running) {
            return;
        }
        Log2.logWarning("#PSSSS05#");
        this.running = false;
        this.repository.unregisterClass(SessionTracker.class);
        // The stored time is milliseconds since the epoch.
        long now = Calendar.getInstance().getTimeInMillis();
        this.tracker.setStopTime(now);
    }

    public final void startSession() {
        if (this.running) {
            return;
        }
        Log2.logWarning("#PSSSS04#");
        this.running = true;
        this.repository.registerClass(SessionTracker.class);
        long now = Calendar.getInstance().getTimeInMillis();
        this.tracker.setStartTime(now);
        // The flush runs after the start time is stored, on the serial executor rather than the
        // event thread; the cast throws ClassCastException if the Octopus instance is not an
        // OctopusImpl2.
        ExecutorHolder.getSerialExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ((OctopusImpl2) Octopus.getInstance()).getStorage().flushSession(null);
            }
        });
    }
}
