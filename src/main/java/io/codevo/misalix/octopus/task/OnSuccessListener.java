package io.codevo.misalix.octopus.task;

/**
 * Receives the result of a successful task.
 */
public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
