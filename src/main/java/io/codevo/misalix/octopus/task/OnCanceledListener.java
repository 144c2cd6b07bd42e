package io.codevo.misalix.octopus.task;

/**
 * Called when the task was cancelled.
 */
public interface OnCanceledListener {

    void onCanceled();
}
