/*
 * Holds the mapped category items together with the preselected category id and the city id.
 */
package com.dorvano.promotion.model

import androidx.compose.runtime.Stable

@Stable
data class PromoCategoryDataUIModel(
    val items: List<PromoCategoryItemUIModel>,
    val preSelectedItemId: String?,
    val cityId: String?
)
