/*
 * Immutable record of three nullable strings, compared field by field as a data class.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

data class CancelReasonUIData(
    val id: String?,
    val optionType: String?,
    val reasonText: String?
)
