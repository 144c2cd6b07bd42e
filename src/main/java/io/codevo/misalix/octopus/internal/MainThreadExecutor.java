package io.codevo.misalix.octopus.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainThreadExecutor implements TaskExecutor {

    public final ActivityTracker appState;
    public final List pendingRunnables = Collections.synchronizedList(new ArrayList<>());

    public final EventBus bus;

    public MainThreadExecutor(ActivityTracker appState, EventBus bus){
        this.appState = appState;
        this.bus = bus;
        // A NoOpCheck event is what releases queued runnables.
        bus.subscribe(NoOpCheck.class, new ResumeListener());
    }

    @Override
    public void execute(Runnable r) {
        // In the foreground the runnable is posted to the main looper. Otherwise it waits in
        // pendingRunnables until the next NoOpCheck event.
        if (appState.isForeground()){
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(r);
        } else {
            pendingRunnables.add(r);
        }
    }

    private class ResumeListener implements EventListener<NoOpCheck> {
        @Override
        public void onEvent(NoOpCheck event) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Queued runnables are posted in the order they were added, then the queue is cleared.
            for(Object r : pendingRunnables){
                handler.post((Runnable)r);
            }
            pendingRunnables.clear();
        }
    }
}
