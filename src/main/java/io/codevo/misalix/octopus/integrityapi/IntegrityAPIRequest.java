/*
 * Base for one integrity-token request with retry. A subclass implements start and shouldRetry and
 * reports its outcome through succeed or fail. fail either schedules retry after an exponential
 * delay, or, once retries are spent or the error is not retryable, marks the request finished and
 * calls onError. succeed marks the request finished and calls onSuccess. Because of the finished
 * flag, the first terminal outcome wins and any later succeed or fail call does nothing.
 */
package io.codevo.misalix.octopus.integrityapi;

import android.content.Context;
import android.os.Handler;

import io.codevo.misalix.octopus.internal.CheckMarker;

@CheckMarker
public abstract class IntegrityAPIRequest {

    public final String nonce;
    public final Context context;
    public final String projectId;
    public IntegrityAPICallback<String> onSuccess;
    public IntegrityAPICallback<Exception> onError;

    /**
     * With the default of 0 there are no retries: the first failure goes straight to onError.
     */
    public int maxRetries = 0;
    public int attempts = 0;
    public boolean finished = false;

    public IntegrityAPIRequest(String nonce, Context context, String projectId) {
        this.nonce = nonce;
        this.context = context;
        this.projectId = projectId;
    }

    public IntegrityAPIRequest setOnError(IntegrityAPICallback<Exception> onError) {
        this.onError = onError;
        return this;
    }

    public IntegrityAPIRequest setOnSuccess(IntegrityAPICallback<String> onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }

    public abstract void start();

    public Context getContext() {
        return context;
    }

    public String getNonce() {
        return nonce;
    }

    public String getProjectId() {
        return projectId;
    }

    public void fail(Exception ex) {
        if (finished) {
            return;
        }

        // attempts counts the retries already made. With maxRetries 2, the first two failures
        // retry and the third failure reaches onError.
        if (shouldRetry(ex) && attempts < maxRetries) {
            // The delay doubles on each attempt: 5000 ms at attempts 0, 10000 ms at 1 and 20000 ms
            // at 2.
            long delay = (long) (5000 * Math.pow(2, attempts)); // exponential backoff
            // A Handler created with no arguments posts to the Looper of the thread that called
            // fail, so the retried start runs on that thread.
            new Handler().postDelayed(() -> {
                retry();
            }, delay);

        } else {
            finished = true;
            onError.onResult(ex);
        }
    }

    public void succeed(String token) {
        if (finished) {
            return;
        }

        finished = true;
        onSuccess.onResult(token);
    }

    public abstract boolean shouldRetry(Exception ex);

    public IntegrityAPIRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    /**
     * Increments attempts before start, so the next fail uses the updated count for both the retry
     * limit and the backoff delay.
     */
    public final void retry() {
        attempts++;
        start();
    }

}
