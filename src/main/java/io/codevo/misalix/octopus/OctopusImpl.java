package io.codevo.misalix.octopus;

import android.content.Context;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.checkup.CheckupParams;
import io.codevo.misalix.octopus.checkup.CheckupResponse;
import io.codevo.misalix.octopus.event.OctopusEventRegistry;
import io.codevo.misalix.octopus.internal.DataSyncManager;
import io.codevo.misalix.octopus.internal.EventBus;
import io.codevo.misalix.octopus.internal.IntegrityEventDispatcher;
import io.codevo.misalix.octopus.internal.NoOpExecutor;
import io.codevo.misalix.octopus.internal.PushMessageHandler;
import io.codevo.misalix.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.misalix.octopus.internal.FailedIdTokenTask;
import io.codevo.misalix.octopus.provider.OctopusInitProvider;
import io.codevo.misalix.octopus.push.OctopusPushHandler;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;

import java.util.Map;
import java.util.UUID;

/**
 * Inactive implementation. Every task fails with IllegalStateException, and most setters do
 * nothing.
 */
public class OctopusImpl extends Octopus {

    public final Builder builder;
    public final OctopusPushHandler pushHandler;
    public final IntegrityEventDispatcher eventRegistry;

    public OctopusImpl(Builder builder) {
        this.eventRegistry = new IntegrityEventDispatcher(new NoOpExecutor());
        this.pushHandler = new PushMessageHandler(
                OctopusInitProvider.getSettings()
        );
        // copy shares config with the builder passed in, so enableStrict here also changes that
        // builder's settings.
        this.builder = builder.copy().enableStrict();
    }

    @Override
    public Task<CheckupResponse> checkup(CheckupParams params) {
        return new FailedTask<CheckupResponse>().getTask();
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public DataSyncManager getStorage() {
        // Returns null, so callers must handle a missing storage.
        return null;
    }

    @Override
    public EventBus getProvider() {
        return OctopusInitProvider.getSettings();
    }

    @NonNull
    @Override
    public OctopusEventRegistry getEventRegistry() {
        return eventRegistry;
    }

    @Override
    public Task<Boolean> checkAvailability() {
        return new FailedTask<Boolean>().getTask();
    }

    @Override
    public OctopusIdTokenTask getOctopusIdToken() {
        return new FailedIdTokenTask(new IllegalStateException((String) OctopusMessages.tokenKey.decrypt()));
    }

    @Override
    public OctopusIdTokenTask getOctopusIdToken(String s) {
        return new FailedIdTokenTask(new IllegalStateException((String) OctopusMessages.tokenKey.decrypt()));
    }

    @Override
    public Task<String> fetchTokenAsync() {
        return new FailedTask<String>().getTask();
    }

    @NonNull
    @Override
    public OctopusPushHandler getPushHandler() {
        return pushHandler;
    }

    @Override
    public UUID getSessionId() {
        // Created lazily and then kept until resetSessionId replaces it.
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
    public void onPause() {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void setUserId(String id) {
    }

    @Override
    public void setDebug(boolean debug) {
    }

    @Override
    public void setProperties(Map<String, String> properties) {
    }

    @Override
    public Octopus build() {
        // The builder may return a SampledOutOctopus. build is then called on whatever instance
        // was returned.
        final Octopus instance = builder.build();
        instance.build();
        return instance;
    }

    @Override
    public void reset() {
        // Only handlers are cleared. The session id and builder are kept.
        eventRegistry.clearHandlers();
    }

    /**
     * Already failed when constructed, so getTask returns a completed, failed task.
     */
    public static class FailedTask<T> extends TaskCompletionSource<T> {

        public FailedTask() {
            setException(new IllegalStateException((String) OctopusMessages.tokenKey.decrypt()));
        }
    }
}
