/*
 * Presents an already failed outcome as an OctopusIdTokenTask. The constructor sets the given
 * exception on a TaskCompletionSource, and each listener method forwards to the matching method of
 * that source's task and returns this for chaining. start() does no work, because the outcome is
 * fixed before the object exists.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.misalix.octopus.task.OnCompleteListener;
import io.codevo.misalix.octopus.task.OnFailureListener;
import io.codevo.misalix.octopus.task.OnSuccessListener;
import io.codevo.misalix.octopus.task.TaskCompletionSource;

import java.util.concurrent.Executor;

public class FailedIdTokenTask implements OctopusIdTokenTask{

    /**
     * Created in the constructor with its exception already set, so every listener added later is
     * attached to a task that has already failed.
     */
    public final FailedTask<String> task;

    public FailedIdTokenTask(Exception e) {
        task = new FailedTask<>(e);
    }

    @Override
    public OctopusIdTokenTask addOnFailureListener3(@NonNull OnFailureListener listener) {
        task.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public OctopusIdTokenTask addOnFailureListener2(@NonNull Executor executor, OnFailureListener listener) {
        task.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public OctopusIdTokenTask addOnCompleteListener3(@NonNull OnCompleteListener<String> listener) {
        task.getTask().addOnCompleteListener(listener);
        return this;
    }

    @Override
    public OctopusIdTokenTask addOnCompleteListener2(@NonNull Executor executor, OnCompleteListener<String> listener) {
        task.getTask().addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public OctopusIdTokenTask start() {
        return this;
    }

    @Override
    public OctopusIdTokenTask addOnSuccessListener3(@NonNull OnSuccessListener<String> listener) {
        task.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public OctopusIdTokenTask addOnSuccessListener2(@NonNull Executor executor, OnSuccessListener<String> listener) {
        task.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    /**
     * setException runs inside the constructor, so no caller can see this source before it has
     * failed.
     */
    public static class FailedTask<T> extends TaskCompletionSource<T> {
        public FailedTask(Exception e) {
            super();
            setException(e);
        }
    }
}
