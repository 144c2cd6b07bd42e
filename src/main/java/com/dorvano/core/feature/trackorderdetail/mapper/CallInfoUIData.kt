/*
 * Immutable pair of a nullable image URL and a nullable title.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

data class CallInfoUIData(
    val imageUrl: String?,
    val title: String?
)
