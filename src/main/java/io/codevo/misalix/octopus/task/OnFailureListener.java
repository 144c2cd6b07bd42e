package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

/**
 * Receives the exception of a task that failed.
 */
public interface OnFailureListener {

    void onFailure(@NonNull Exception e);
}
