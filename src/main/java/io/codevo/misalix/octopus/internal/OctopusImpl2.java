/*
 * Placeholder Octopus that answers most calls with failed tasks, nulls or no-ops, while still
 * handing out a real event registry, a push handler and a lazily created session id. Its one
 * active path is switchInstance, which calls startInitialization. If neither a pending nor a live
 * instance exists, that method queues work on the serial executor. The queued work loads a session
 * for the app context and, when the result is non-null, builds a ConfiguredOctopus and stores it
 * as the pending instance. Static helpers give the anonymous runnable access to the shared static
 * fields of Octopus.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import io.codevo.misalix.octopus.ConfiguredOctopus;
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

public class OctopusImpl2 extends Octopus {

    /**
     * Created together with this instance and returned by getEventRegistry, so callers always get
     * a non-null registry.
     */
    public final OctopusEventRegistry eventRegistry = new IntegrityEventDispatcher(new NoOpExecutor());

    public final OctopusPushHandler pushHandler = new PushHandlingTask();

    @Override
    public Octopus build() {
        return this;
    }

    @Override
    public Task<Boolean> checkAvailability() {
        // Each call builds a new FailedTask, so the returned task already carries an
        // IllegalStateException.
        return new FailedTask<Boolean>().getTask();
    }

    @Override
    public void setProperties(Map<String, String> properties) {
        // no-op
    }

    @Override
    public Task<CheckupResponse> checkup(CheckupParams checkRequest) {
        return new FailedTask<CheckupResponse>().getTask();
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
        // Returns null, as getStorage does, so callers must handle a missing provider.
        return null;
    }

    @Override
    public OctopusIdTokenTask getOctopusIdToken() {
        // Both token overloads ignore their arguments and return a token task failed with the same
        // decoded message that FailedTask uses.
        return new FailedIdTokenTask(new IllegalStateException((String) SigningKeys.payloadKey.decrypt()));
    }

    @Override
    public OctopusIdTokenTask getOctopusIdToken(String applicationId) {
        return new FailedIdTokenTask(new IllegalStateException((String) SigningKeys.payloadKey.decrypt()));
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
        // Always false for this class.
        return false;
    }

    @Override
    public synchronized void switchInstance() {
        // The lock covers only the checks and the hand-off in startInitialization, because the
        // session fetch itself runs later on the executor.
        startInitialization();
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
    public UUID getSessionId() {
        // The first call creates a random UUID in the inherited sessionId field, and later calls
        // return that same value.
        if (sessionId == null) {
            sessionId = UUID.randomUUID();
        }
        return sessionId;
    }

    @Override
    public Task<String> fetchTokenAsync() {
        return new FailedTask<String>().getTask();
    }

    @Override
    public OctopusPushHandler getPushHandler() {
        return pushHandler;
    }

    /**
     * Completion source that fails itself in its constructor, so getTask returns a task already
     * holding an IllegalStateException with a decoded message; a new one is made for every call.
     */
    public static class FailedTask<T> extends TaskCompletionSource<T> {
        public FailedTask() {
            final Exception e = new IllegalStateException((String) SigningKeys.payloadKey.decrypt());
            setException(e);
        }
    }

    public static Octopus getPendingInstance() {
        return Octopus.pendingInstance;
    }

    /**
     * Writes the shared static field and returns the same instance, so the caller can keep using
     * it.
     */
    public static Octopus setPendingInstance(Octopus instance) {
        Octopus.pendingInstance = instance;
        return instance;
    }

    /**
     * Delegates to Octopus.createSession and may block, since it declares InterruptedException.
     */
    public static OisLoader fetchConfig(Context context, String applicationId) throws InterruptedException {
        return Octopus.createSession(context, applicationId);
    }

    public static Context getAppContext() {
        return Octopus.appContext;
    }

    /**
     * Returns the same app context as getAppContext.
     */
    public static Context getBuilderContext() {
        return Octopus.appContext;
    }

    public final void startInitialization() {
        // Returns at once on the caller's thread when a pending or a live instance already exists,
        // so repeated switchInstance calls queue no extra work.
        if (Octopus.pendingInstance != null || Octopus.instance != null) {
            return;
        }
        ExecutorHolder.getSerialExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {

                    // Rechecks the pending instance at run time, so a run queued before an earlier
                    // run stored its instance does nothing.
                    Octopus instance = getPendingInstance();
                    if (instance != null) {
                        return;
                    }
                    Context context = getAppContext();
                    // Passes an empty application id. When the session result is null nothing is
                    // stored, so a later switchInstance can try again.
                    OisLoader session = fetchConfig(context, "");
                    if (session.getResult() != null) {
                        Octopus.Builder builder = new Octopus.Builder(getBuilderContext(), session.getResult());
                        instance = new ConfiguredOctopus(builder);
                        setPendingInstance(instance);
                    }

                } catch (Exception e) {
                    // ignore errors during initialization
                }
            }
        });
    }
}
