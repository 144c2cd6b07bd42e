/*
 * Holds live update progress, status and icon data; every field is nullable and defaults to null.
 */
package com.dorvano.notification.model

data class LiveUpdates(
    val progressStage: Int? = null,
    val orderStatusCode: Int? = null,
    val iconUrl: String? = null,
    val totalProgressStage: Int? = null,
    val shouldShowProgress: Boolean? = null,
) {
}
