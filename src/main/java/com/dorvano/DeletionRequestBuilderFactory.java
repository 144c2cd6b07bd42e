/*
 * Creates and returns a new DeletionRequest.Builder on each call, taking no arguments.
 */
package com.dorvano;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestBuilderFactory {
    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }
}
