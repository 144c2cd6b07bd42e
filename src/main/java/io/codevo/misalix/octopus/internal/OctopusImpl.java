/*
 * Implements Octopus so that each request for a token, an id token, availability or a checkup
 * fails with DeviceNotSelectedForPilotException. The lifecycle and setter methods do nothing, and
 * getStorage and getProvider return null. The event registry and push handler are created once per
 * instance and returned on each call. getContext returns the shared Octopus.appContext, and the
 * session id is created on first request and kept.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import io.codevo.misalix.octopus.Octopus;
import io.codevo.misalix.octopus.checkup.CheckupParams;
import io.codevo.misalix.octopus.checkup.CheckupResponse;
import io.codevo.misalix.octopus.event.OctopusEventRegistry;
import io.codevo.misalix.octopus.exception.DeviceNotSelectedForPilotException;
import io.codevo.misalix.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.misalix.octopus.push.OctopusPushHandler;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;

import java.util.Map;
import java.util.UUID;

public class OctopusImpl extends Octopus {
    public final OctopusEventRegistry eventRegistry = new EmptyEventRegistry(new EventRegistryDelegate());
    public final OctopusPushHandler pushHandler = new PushHandlingTask();

    @Override
    public Context getContext() {
        return Octopus.appContext;
    }

    @Override
    public DataSyncManager getStorage() {
        return null;
    }

    @Override
    public RuntimeContext getProvider() {
        return null;
    }

    @Override
    public OctopusEventRegistry getEventRegistry() {
        return eventRegistry;
    }

    @Override
    public Octopus build() {
        return this;
    }

    @Override
    public UUID getSessionId() {
        // Creates a random UUID on the first call and stores it in the inherited sessionId field,
        // so later calls return the same value.
        if (sessionId == null) {
            sessionId = UUID.randomUUID();
        }

        return sessionId;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Task<String> fetchTokenAsync() {
        // A new task is built on each call and has already failed, because FailedTask sets its
        // exception in its constructor.
        return new FailedTask<String>().getTask();
    }

    @Override
    public OctopusIdTokenTask getOctopusIdToken() {
        // Each call builds a new FailedIdTokenTask with a new exception; the overload taking a
        // string behaves the same and does not use its argument.
        return new FailedIdTokenTask(new DeviceNotSelectedForPilotException((String) StringKeys.errMessageKey.decrypt()));
    }

    @Override
    public OctopusIdTokenTask getOctopusIdToken(String string) {
        return new FailedIdTokenTask(new DeviceNotSelectedForPilotException((String) StringKeys.errMessageKey.decrypt()));
    }

    @Override
    public void onPause() {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void setUserId(String uid) {
    }

    @Override
    public void setProperties(Map<String, String> map) {
    }

    @Override
    public OctopusPushHandler getPushHandler() {
        return pushHandler;
    }

    @Override
    public Task<Boolean> checkAvailability() {
        return new FailedTask<Boolean>().getTask();
    }

    @Override
    public Task<CheckupResponse> checkup(CheckupParams o) {
        return new FailedTask<CheckupResponse>().getTask();
    }

    @Override
    public void setDebug(boolean debug) {
    }

    /**
     * TaskCompletionSource whose task is failed at construction, with the message from
     * StringKeys.errMessageKey.decrypt().
     */
    public static class FailedTask<T> extends TaskCompletionSource<T> {
        public FailedTask() {
            setException(new DeviceNotSelectedForPilotException((String) StringKeys.errMessageKey.decrypt()));
        }
    }
}
