package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

/**
 * Called for any outcome: success, failure or cancel.
 */
public interface OnCompleteListener<TResult> {

    void onComplete(@NonNull Task<TResult> task);
}
