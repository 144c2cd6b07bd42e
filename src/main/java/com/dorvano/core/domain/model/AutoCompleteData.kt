/*
 * One place suggestion. Its text fields default to empty and its distance to null.
 */
package com.dorvano.core.domain.model

data class AutoCompleteData(
    val placeId: String? = "",
    val displayText: String? = "",
    val distance: Double? = null
)
