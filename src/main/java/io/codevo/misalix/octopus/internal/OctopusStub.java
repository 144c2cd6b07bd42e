/*
 * Inert Octopus variant. Availability, checkup and token calls return tasks already failed with a
 * plain Exception whose message is decoded from a key. getProvider and getStorage return null,
 * setters and lifecycle calls do nothing, and isActive is false. It still provides a live event
 * registry, a push handler and a lazily created session id. Unlike OctopusImpl2 it declares no
 * switchInstance or initialization logic, so it never builds a configured instance itself.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import io.codevo.misalix.octopus.Octopus;
import io.codevo.misalix.octopus.checkup.CheckupParams;
import io.codevo.misalix.octopus.checkup.CheckupResponse;
import io.codevo.misalix.octopus.event.OctopusEventRegistry;
import io.codevo.misalix.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.misalix.octopus.push.OctopusPushHandler;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;

import java.util.Map;
import java.util.UUID;

public class OctopusStub extends Octopus {

    /**
     * Built once with a NoOpExecutor, so getEventRegistry returns the same non-null object every
     * time.
     */
    public final OctopusEventRegistry eventRegistry = new IntegrityEventDispatcher(new NoOpExecutor());

    public final OctopusPushHandler pushHandler = new PushHandlingTask();

    @Override
    public Octopus build() {
        return this;
    }

    @Override
    public Task<Boolean> checkAvailability() {
        return new FailedStub<Boolean>().getTask();
    }

    @Override
    public void setProperties(Map<String, String> properties) {
        // no-op
    }

    @Override
    public Task<CheckupResponse> checkup(CheckupParams checkRequest) {
        return new FailedStub<CheckupResponse>().getTask();
    }

    @Override
    public void setUserId(String userId) {
        // no-op
    }

    @Override
    public void onPause() {
        // no-op
    }

    @Override
    public void setDebug(boolean debug) {
        // no-op
    }

    @Override
    public RuntimeContext getProvider() {
        return null;
    }

    @Override
    public OctopusIdTokenTask getOctopusIdToken() {
        // Both overloads fail with a plain Exception rather than the IllegalStateException that
        // OctopusImpl2 uses, so a handler catching only IllegalStateException does not match it.
        return new FailedIdTokenTask(new Exception((String) TokenKeys.keyA.decrypt()));
    }

    @Override
    public OctopusIdTokenTask getOctopusIdToken(String applicationId) {
        return new FailedIdTokenTask(new Exception((String) TokenKeys.keyA.decrypt()));
    }

    @Override
    public DataSyncManager getStorage() {
        return null;
    }

    @Override
    public Context getContext() {
        return Octopus.appContext;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void shutdown() {
        // no-op
    }

    @Override
    public OctopusEventRegistry getEventRegistry() {
        return eventRegistry;
    }

    @Override
    public Task<String> fetchTokenAsync() {
        return new FailedStub<String>().getTask();
    }

    @Override
    public OctopusPushHandler getPushHandler() {
        return pushHandler;
    }

    @Override
    public UUID getSessionId() {
        // The first call assigns a random UUID to the inherited field; later calls return it
        // unchanged.
        if (sessionId == null) {
            sessionId = UUID.randomUUID();
        }
        return sessionId;
    }

    /**
     * Each construction creates a new completion source that has already failed, so every failing
     * call returns a distinct task.
     */
    public static class FailedStub<T> extends TaskCompletionSource<T> {
        public FailedStub() {
            final Exception e = new Exception((String) TokenKeys.keyA.decrypt());
            setException(e);
        }
    }
}
