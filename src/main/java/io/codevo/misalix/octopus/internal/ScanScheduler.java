/*
 * Runs one package scan at a time. scan builds a ScanTask, attaches success and failure listeners
 * on the serial executor, records the task as currentTask and runs it through ThreadDispatcher.
 * The task optionally filters AppRecords through PreferenceStore, scans them with
 * InstalledAppScanner and settles its completion source. Success marks the registry as waiting for
 * network, sets scanning and sends the groups via DataSyncManager; failure stores the error in
 * AppRegistry. If the finishing task is still current, it clears currentTask and publishes a
 * ResultMarker.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import io.codevo.misalix.octopus.Octopus;
import io.codevo.misalix.octopus.task.OnFailureListener;
import io.codevo.misalix.octopus.task.OnSuccessListener;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;

import java.util.LinkedList;
import java.util.List;

/**
 * Schedules package scans and handles their lifecycle.
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class ScanScheduler {
    public Task currentTask;
    public final DataSyncManager config;
    public final StateCache scanCoordinator;
    public final PreferenceStore storage;
    public final Context context;
    /**
     * Becomes true after the first successful scan and is never reset in this class; it switches
     * on store-based filtering in filterItems.
     */
    public boolean scanning = false;

    public ScanScheduler(Context context, DataSyncManager config, StateCache scanCoordinator, PreferenceStore storage) {
        this.config = config;
        this.scanCoordinator = scanCoordinator;
        this.storage = storage;
        this.context = context;
    }

    public static ScanScheduler create(Context context, DataSyncManager config, StateCache scanCoordinator, PreferenceStore storage) {
        return new ScanScheduler(context, config, scanCoordinator, storage);
    }

    /** Clears the failed state of the state cache. */
    public void cancel() {
        // Only clears the failed state in StateCache; a running currentTask is left untouched.
        scanCoordinator.clearFailed();
    }

    /**
     * Starts a scan unless one is still running.
     *
     * @param items      apps that need to be scanned.
     * @param filter     whether scan by filter.
     * @param sendResult passed to the sync manager together with the results.
     */
    public void scan(final List<AppRecord> items, final boolean filter, final boolean sendResult) {
        // A task that is neither canceled nor complete blocks a new scan, which only logs a
        // warning; the requested items are dropped, not queued.
        if (currentTask != null && !currentTask.isCanceled() && !currentTask.isComplete()) {
            Log2.logWarning("#ASS01#");
            return;
        }

        ScanTask RunnableTask = new ScanTask(items, filter);
        Task task = RunnableTask.getTask();

        task.addOnSuccessListener(ExecutorHolder.getSerialExecutor(), new OnSuccessListener<List<ItemGroup>>() {
            @Override
            public void onSuccess(List<ItemGroup> items) {
                AppRegistry.getInstance().setPendingState(ResultStatus.WAITING_FOR_NETWORK);
                scanning = true;
                config.sendRecords(items, sendResult);
            }
        });

        task.addOnFailureListener(ExecutorHolder.getSerialExecutor(), new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                AppRegistry.getInstance().setPendingState(ResultStatus.FAIL);
                AppRegistry.getInstance().setError(e);
            }
        });

        // Set before the runnable starts, so a second scan call sees it as busy and the finally
        // block in run can compare against it.
        currentTask = task;

        ThreadDispatcher.executeNow(RunnableTask);
    }

    public class ScanTask implements Runnable {
        public final List items;
        public final Boolean filterEnabled;
        public TaskCompletionSource completionSource = new TaskCompletionSource<List<ItemGroup>>();

        public ScanTask(final List items, final boolean filter) {
            this.items = items;
            this.filterEnabled = filter;
        }

        public Task getTask() {
            return completionSource.a();
        }

        @SuppressWarnings("unchecked")
        public final List filterItems(List items) {
            // Empty input is returned as the same list object, without copying.
            if (CollectionUtils2.isEmpty(items)) {
                return items;
            }

            List filteredItems = new LinkedList();
            // Before any successful scan every record passes; afterwards a record stays only if
            // storage.shouldScan accepts its name and version.
            for (Object item : items) {
                AppRecord appRecord = (AppRecord) item;
                // Once a scan has succeeded, skip records the store does not accept
                if (scanning && !storage.shouldScan(
                                appRecord.getName(),
                                appRecord.getVersion()
                        )
                ) {
                    continue;
                }

                filteredItems.add(item);
            }

            return filteredItems;
        }

        @Override
        public void run() {
            try {
                // Without filtering, the caller's list is passed on unchanged.
                List filteredItems = this.items;

                // Filter apps, if enabled
                if (this.filterEnabled) {
                    filteredItems = filterItems(this.items);
                }

                InstalledAppScanner RunnableTask = InstalledAppScanner.create(
                        scanCoordinator,
                        filteredItems
                );

                List<ItemGroup> items = RunnableTask.scan(context);
                completionSource.e(items);

            } catch (Exception ex) {
                // Exceptions are passed on as they are, while other Throwables are wrapped in an
                // Exception, so the failure listener always receives an Exception.
                completionSource.d(ex);
            } catch (Throwable ex) {
                completionSource.d(new Exception(ex));
            } finally {
                // The identity check keeps an older task from clearing a newer currentTask, and
                // the marker is published only when this task was still current.
                if (currentTask == getTask()) {
                    currentTask = null;
                    Octopus.getInstance().getProvider().publish(new ResultMarker());
                }
            }
        }
    }
}
