/*
 * Bundles a nullable list of CancelReasonUIData with four nullable strings; data-class equality
 * compares the list element by element.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

data class CancelOrderReasonsUIData(
    val cancelReasons: List<CancelReasonUIData>?,
    val cancelTextfieldPlaceholder: String?,
    val negativeButtonTitle: String?,
    val positiveButtonTitle: String?,
    val title: String?
)
