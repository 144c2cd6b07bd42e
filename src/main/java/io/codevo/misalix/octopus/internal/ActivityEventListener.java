/*
 * Listens for two kinds of activity events and asks the Reporter to secure or unsecure the
 * activity each event carries. The constructor queues a task on the serial executor that checks
 * PolicyKey.providerB in the ProfileStore and calls start() or stop() depending on the answer. The
 * `paused` field records whether the two listeners are currently subscribed: onStart sets it after
 * subscribing and onStop clears it after unsubscribing. Each handler drops its event unless the
 * inherited `active` flag is set.
 */
package io.codevo.misalix.octopus.internal;

public final class ActivityEventListener extends BaseIntegrityCheck {

    public static ActivityEventListener create(RuntimeContext context, ProfileStore profileSet, Reporter reporter) {
        return new ActivityEventListener(context, profileSet, reporter);
    }

    public static ProfileStore getContext(ActivityEventListener listener) {
        return listener.context;
    }

    public static Reporter getStore(ActivityEventListener listener) {
        return listener.store;
    }

    public final ProfileStore context;

    public final Reporter store;

    public ForegroundListener startListener;

    public BackgroundListener stopListener;

    /**
     * The fields are assigned before onDispose runs, so the queued policy task reads an
     * initialized ProfileStore through getContext.
     */
    public ActivityEventListener(RuntimeContext context, ProfileStore profileSet, Reporter reporter) {
        super(context);
        this.context = profileSet;
        this.store = reporter;
        onDispose();
    }

    @Override
    public String[] getTopics() {
        return new String[]{LookupKeys.stringKey2.decrypt()};
    }

    @Override
    public void onDispose() {
        ExecutorHolder.getSerialExecutor().execute(() -> {
            if (getContext(this).execute3(PolicyKey.providerB)) {
                start();
            } else {
                stop();
            }
        });
    }

    @Override
    public void onStop() {
        if (!paused) return; // not started, nothing to stop
        // Unsubscribes the exact listener instances created in onStart, then nulls them so a later
        // onStart builds fresh ones.
        runtimeContext.unsubscribe(ActivityHandler.class, startListener);
        runtimeContext.unsubscribe(ActivityBinder.class, stopListener);
        startListener = null;
        stopListener = null;
        // Uses this class as the key, matching the key passed to secureActivity and
        // unsecureActivity in the handlers.
        store.unregisterClass(ActivityEventListener.class);
        paused = false;
    }

    @Override
    public void onStart() {
        // Without this guard, a second onStart before onStop would subscribe a duplicate pair of
        // listeners.
        if (paused) return;
        startListener = new ForegroundListener();
        stopListener = new BackgroundListener();

        // Both listeners are delivered on the executor from getSerialExecutor, the same call
        // onDispose uses for the policy task.
        runtimeContext.subscribeOn(ExecutorHolder.getSerialExecutor(), ActivityHandler.class, startListener);
        runtimeContext.subscribeOn(ExecutorHolder.getSerialExecutor(), ActivityBinder.class, stopListener);
        paused = true;
    }

    public class ForegroundListener implements EventSubscriber<ActivityHandler> {

        @Override
        public void onEvent(ActivityHandler event) {
            // Events that arrive while the inherited active flag is false are ignored.
            if (!active) {
                return;
            }
            Log2.logWarning("#BSSS01#");
            getStore(ActivityEventListener.this).secureActivity(event.getActivity(), ActivityEventListener.class);
        }
    }

    public class BackgroundListener implements EventSubscriber<ActivityBinder> {

        @Override
        public void onEvent(ActivityBinder event) {
            if (!active) {
                return;
            }
            Log2.logWarning("#BSSS02#");
            getStore(ActivityEventListener.this).unsecureActivity(event.getActivity(), ActivityEventListener.class);
        }
    }
}
