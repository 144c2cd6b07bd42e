/*
 * Read side of an asynchronous result: state queries plus listener registration, where every add
 * method returns a Task so calls can chain. Each listener kind has one overload without an
 * executor and one with an executor.
 */
package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * Result of an asynchronous operation. Listeners added after completion are called at once
 * (through their executor).
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();

    /**
     * In SimpleTask this throws before completion or on cancel, and wraps a stored failure in
     * RuntimeExecutionException.
     */
    public abstract TResult getResult();

    /**
     * SimpleTask returns null here unless the task failed with an exception.
     */
    @Nullable
    public abstract Exception getException();

    /**
     * A success listener may accept a supertype of TResult, unlike a complete listener, which
     * needs exactly TResult.
     */
    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener listener);

    @NonNull
    public abstract Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener listener);
}
