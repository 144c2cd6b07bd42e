package io.codevo.misalix.octopus.task;

final class OnCanceledRunnable implements Runnable {

    public final OnCancelledTaskHandler handler;

    public OnCanceledRunnable(OnCancelledTaskHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Checked under the lock, so a cancel() before run stops the callback. The listener runs
        // with the lock held, so cancel() waits for it.
        synchronized(OnCancelledTaskHandler.getLock(this.handler)) {
            if(OnCancelledTaskHandler.getListener(this.handler) != null) {
                OnCancelledTaskHandler.getListener(this.handler).onCanceled();
            }
        }
    }
}
