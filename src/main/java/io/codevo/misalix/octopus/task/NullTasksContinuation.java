/*
 * Continuation that ignores its input task and always returns null instead of a task.
 */
package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

import java.util.List;

final class NullTasksContinuation implements Continuation<Void, Task<List<Task<?>>>> {
    @Override
    public Task<List<Task<?>>> then(@NonNull Task<Void> t) throws Exception {
        return null;
    }
}
