/*
 * Groups the optional label, action and value strings of a Google event.
 */
package com.dorvano.analytics.logger

data class GoogleModel(
    val label: String?,
    val action: String?,
    val value: String?,
)
