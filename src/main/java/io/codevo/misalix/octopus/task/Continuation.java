package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

/**
 * Receives the finished task and may throw any exception.
 */
public interface Continuation<TResult, TContinuationResult> {
    
    TContinuationResult then(@NonNull Task<TResult> task) throws Exception;
}
