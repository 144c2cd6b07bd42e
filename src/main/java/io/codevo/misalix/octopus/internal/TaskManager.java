package io.codevo.misalix.octopus.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.codevo.misalix.octopus.task.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a fixed list of checks and runs them through one CheckRunner. Results reach listeners
 * through the shared ObservableValue.
 */
public final class TaskManager {

    public final Context context;
    public final RuntimeContext settings;
    public final String apiKey;
    public final String endpoint;
    public final DataSource2 collectorsProvider;
    public final DataSource2 tasksProvider;
    public final DataSource2 cacheProvider;
    public final ObservableValue observers;
    public final CheckRunner executor;
    public final List checks;
    public final PackageMonitor dispatcher;

    public boolean running;

    private TaskManager(Builder builder) {
        // Observers must exist before the CheckRunner is created, because the runner receives
        // them.
        this.observers = new ObservableValue();
        this.running = false;
        this.context = Builder.getContext(builder);
        this.settings = Builder.getSettings(builder);
        TaskRunner2 config = Builder.getConfigReader(builder);
        this.executor = new CheckRunner(observers, config);
        // collectorsProvider and tasksProvider are passed on as given, and are null if never set
        // on the builder. Only cacheProvider has a default.
        this.collectorsProvider = Builder.getCollectorsProvider(builder);
        this.tasksProvider = Builder.getTasksProvider(builder);
        this.cacheProvider = Builder.getCacheProvider(builder);
        this.apiKey = Builder.getApiKey(builder);
        this.endpoint = Builder.getEndpoint(builder);
        // The dispatcher and start() share the same CheckRunner instance.
        this.dispatcher = new PackageMonitor(executor, Builder.getContext(builder), settings);
        // This is a mutable copy. The order here is the order passed to both register and
        // runAllControls.
        this.checks = new ArrayList(Arrays.asList(new ItemRegistrar(context),
                new CoordinatorContainer(context),
                new ListenerGroup(context),
                new MarkContainer2(context),
                new OptionsProvider(context, collectorsProvider),
                new OptionsProvider3(context),
                new FilterCompletionHandler(context),
                new CoordinatorSet(context, apiKey, endpoint),
                new ItemRegistry4(context),
                new OptionsProvider2(context, tasksProvider),
                new FilterRegistryContainer(context),
                new ItemRegistry3(context),
                new VisibilityGuard(context)));
    }

    public final void reset() {
        running = false;
        // stop() delegates here. drainPending is a static call, not tied to this instance's
        // fields.
        TaskRunners.drainPending();
    }

    public Task<TaskBatch> start() {
        // Registration happens before the run on every call, so repeated starts register the same
        // list again.
        dispatcher.register(checks);
        return executor.runAllControls(checks);
    }

    public void stop() {
        reset();
    }

    public void addObserver(@NonNull ResultCallback2<OperationResult> handler) {
        observers.addListener(handler);
    }

    public void removeObserver(@NonNull ResultCallback2<OperationResult> handler) {
        observers.removeListener(handler);
    }

    /**
     * Alias for start().
     */
    public Task<TaskBatch> execute() {
        return start();
    }

    public static class Builder {

        public final Context context;
        public final RuntimeContext settings;
        public final TaskRunner2 configReader;

        public DataSource2 collectorsProvider;
        public DataSource2 tasksProvider;
        /**
         * The default returns a new empty map on each call. Passing null to setCacheProvider
         * replaces this default with null.
         */
        public DataSource2 cacheProvider = new DataSource2<Map<String, ScanResult2>>() {
            @Override
            public Map<String, ScanResult2> getData() {
                return new HashMap<>();
            }
        };
        public String apiKey;
        public String endpoint;

        public Builder(@NonNull Context context,
                @NonNull RuntimeContext settings,
                @NonNull TaskRunner2 configReader) {
            // Only the application context is kept, so the manager does not keep an Activity
            // alive.
            this.context = context.getApplicationContext();
            this.settings = settings;
            this.configReader = configReader;
        }

        /**
         * Static accessors the TaskManager constructor uses to read builder state.
         */
        public static DataSource2 getCollectorsProvider(Builder builder) {
            return builder.collectorsProvider;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static DataSource2 getTasksProvider(Builder builder) {
            return builder.tasksProvider;
        }

        public static DataSource2 getCacheProvider(Builder builder) {
            return builder.cacheProvider;
        }

        public static String getEndpoint(Builder builder) {
            return builder.endpoint;
        }

        public static TaskRunner2 getConfigReader(Builder builder) {
            return builder.configReader;
        }

        public static RuntimeContext getSettings(Builder builder) {
            return builder.settings;
        }

        public static String getApiKey(Builder builder) {
            return builder.apiKey;
        }

        @NonNull
        public Builder setCollectorsProvider(@Nullable DataSource2<List<NamedRangeRule>> collectorsProvider) {
            this.collectorsProvider = collectorsProvider;
            return this;
        }

        @NonNull
        public Builder setTasksProvider(@Nullable DataSource2<List<DeviceInfoPayload2>> tasksProvider) {
            this.tasksProvider = tasksProvider;
            return this;
        }

        @NonNull
        public Builder setCacheProvider(@Nullable DataSource2<Map<String, ScanResult2>> cacheProvider) {
            this.cacheProvider = cacheProvider;
            return this;
        }

        @NonNull
        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        @NonNull
        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        /**
         * Each build creates a new manager with its own observers and check list. Builder changes
         * made after build do not reach it.
         */
        public TaskManager build() {
            return new TaskManager(this);
        }
    }

}
