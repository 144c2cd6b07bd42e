/*
 * Carries a cancellation's comment, type and trip id, and any of them may be null.
 */
package com.dorvano.getirtaxi.data.model.request

data class DriverCancellationBody(
    val comment: String?,
    val cancellationType: String?,
    val tripId: String?,
)
