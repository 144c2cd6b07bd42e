/*
 * Handles a push payload by switching the Octopus instance and returning a Task that completes
 * later on the serial executor. switchInstance runs on the caller's thread before the work is
 * queued. The queued step delegates to the current instance's push handler when that instance is
 * an OctopusImpl2 or an OctopusImpl. It forwards the handler's result or failure into the
 * completion source on the same serial executor; any other instance gets an empty
 * PushHandlingResult.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.Octopus;
import io.codevo.misalix.octopus.OctopusImpl;
import io.codevo.misalix.octopus.push.PushHandlingResult;
import io.codevo.misalix.octopus.task.OnFailureListener;
import io.codevo.misalix.octopus.task.OnSuccessListener;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;

import java.util.Map;

public class PushHandlingTask extends OctopusPushHandlerBase {

    public PushHandlingTask() {
    }

    @Override
    public Task<PushHandlingResult> handle(final Map<String, String> pushData) {

        Octopus.getInstance().switchInstance();

        TaskCompletionSource<PushHandlingResult> completionSource = new TaskCompletionSource<>();

        ExecutorHolder.getSerialExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // getInstance() is read again here, after switchInstance and the queueing, so the
                // check sees whichever instance is current when the job runs.
                if (Octopus.getInstance() instanceof OctopusImpl2 || Octopus.getInstance() instanceof OctopusImpl) {
                    Octopus
                            .getInstance()
                            .getPushHandler()
                            .handle(pushData)
                            .addOnSuccessListener(ExecutorHolder.getSerialExecutor(), new OnSuccessListener<PushHandlingResult>() {
                                @Override
                                public void onSuccess(PushHandlingResult result) {
                                    completionSource.setResult(result);
                                }
                            })
                            .addOnFailureListener(ExecutorHolder.getSerialExecutor(), new OnFailureListener() {
                                @Override
                                public void onFailure(@androidx.annotation.NonNull Exception e) {
                                    completionSource.setException(e);
                                }
                            });
                } else {
                    // Push handling is not available on this instance; report an empty result
                    PushHandlingResult result = new PushHandlingResult();
                    completionSource.setResult(result);
                }
            }
        });
        return completionSource.getTask();
    }
}
