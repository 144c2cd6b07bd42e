/*
 * Holds a tooltip's title and image URL, and either one may be null.
 */
package com.dorvano.promotion.merchantList

data class TooltipInfoUIModel(
    val title: String?,
    val imageUrl: String?
)
