package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Combinators over several tasks.
 */
public final class Tasks {

    private Tasks() {
    }

    /**
     * Completes once every task has completed. Succeeds with null when all succeeded, fails when
     * any failed (cause: the first failure), and is canceled when one was canceled and none failed.
     */
    @NonNull
    public static Task<Void> whenAll(@NonNull Collection<? extends Task> tasks) {
        final SimpleTask<Void> all = new SimpleTask<>();
        if (tasks.isEmpty()) {
            all.setResult(null);
            return all;
        }
        final int total = tasks.size();
        final Object lock = new Object();
        final int[] counts = new int[3]; // done, failed, canceled
        final Exception[] firstFailure = new Exception[1];
        for (Task task : tasks) {
            Preconditions.checkNotNull(task, "null tasks are not accepted");
            task.addOnCompleteListener(TaskExecutors.b, new OnCompleteListener() {
                @Override
                public void onComplete(@NonNull Task t) {
                    synchronized (lock) {
                        if (t.isCanceled()) {
                            counts[2]++;
                        } else if (!t.isSuccessful()) {
                            counts[1]++;
                            if (firstFailure[0] == null) {
                                firstFailure[0] = t.getException();
                            }
                        }
                        counts[0]++;
                        if (counts[0] != total) {
                            return;
                        }
                    }
                    if (counts[1] > 0) {
                        all.setException(new ExecutionException(
                                counts[1] + " out of " + total + " underlying tasks failed", firstFailure[0]));
                    } else if (counts[2] > 0) {
                        all.trySetCanceled();
                    } else {
                        all.setResult(null);
                    }
                }
            });
        }
        return all;
    }

    /**
     * Always succeeds once every task has completed, with the list of the given tasks in order.
     */
    @NonNull
    public static Task<List<Object>> whenAllComplete(@NonNull final Collection<? extends Task> tasks) {
        final SimpleTask<List<Object>> all = new SimpleTask<>();
        whenAll(tasks).addOnCompleteListener(TaskExecutors.b, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                all.setResult(new ArrayList<Object>(tasks));
            }
        });
        return all;
    }
}
