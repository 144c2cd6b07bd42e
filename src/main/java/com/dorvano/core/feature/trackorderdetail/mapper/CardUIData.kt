/*
 * Immutable record of three nullable strings, compared by value as a data class.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

data class CardUIData(
    val icaNumber: String?,
    val imageUrl: String?,
    val name: String?
)
