package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

/**
 * One listener registration on a task; receives the task once it completes.
 */
interface TaskHandler<TResult> {
    void handleResult(@NonNull Task<TResult> task);

    void cancel();
}
