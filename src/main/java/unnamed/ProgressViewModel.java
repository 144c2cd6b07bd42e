/*
 * Passes progress callbacks for one subscription id from the hub's progress tracker to a
 * ProgressView. The constructor registers a listener that wraps each callback in a start, progress
 * or finish event and posts it through postEvent. onEvent then unwraps the event and calls the
 * matching view method. detach removes the listener, which otherwise stays registered with the
 * tracker.
 */
package unnamed;

import im.diyalog.runtime.mvvm.AsyncVM;

public class ProgressViewModel extends AsyncVM {

    public long subscriptionId;
    public ActorContext hub;
    public ProgressView view;

    public class StartEvent {

    }

    public class FinishEvent {

    }

    public class ProgressEvent {
        public float progress;

        public ProgressEvent(float progress) {
            this.progress = progress;
        }

        public float getProgress() {
            return progress;
        }
    }

    public ProgressListener listener;

    /**
     * The three emit helpers are identical; which view method runs depends only on the payload's
     * class in onEvent.
     */
    public static void emitStart(ProgressViewModel vm, Object payload) {
        vm.postEvent(payload);
    }

    public static void emitProgress(ProgressViewModel vm, Object payload) {
        vm.postEvent(payload);
    }

    public static void emitFinish(ProgressViewModel vm, Object payload) {
        vm.postEvent(payload);
    }

    public ProgressViewModel(long subscriptionId, ProgressView view, ActorContext hub) {
        this.subscriptionId = subscriptionId;
        this.hub = hub;
        this.view = view;
        this.listener = new ProgressListener() {
            @Override
            public void onProgress(float value) {
                emitProgress(ProgressViewModel.this, new ProgressEvent(value));
            }

            @Override
            public void onFinished() {
                emitFinish(ProgressViewModel.this, new FinishEvent());
            }

            @Override
            public void onStarted() {
                emitStart(ProgressViewModel.this, new StartEvent());
            }
        };
        // Registration happens in the constructor, so the listener is live as soon as the view
        // model exists.
        hub.getProgressTracker().addListener(subscriptionId, listener);
    }

    /**
     * Payloads of any other class are ignored.
     */
    @Override
    public void onEvent(Object payload) {
        if(payload instanceof StartEvent) {
            view.onStarted();
        } else if(payload instanceof ProgressEvent) {
            view.onProgress(((ProgressEvent) payload).getProgress());
        } else if(payload instanceof FinishEvent) {
            view.onFinished();
        }
    }

    @Override
    public void detach() {
        super.detach();
        hub.getProgressTracker().removeListener(subscriptionId, listener);
    }
}
