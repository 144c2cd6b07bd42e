/*
 * Describes a sheet's title, message, icon, button list and single button, each defaulting to
 * null.
 */
package com.dorvano.commonfeatures.model.promotion

data class InfoSheet(
    val title: String? = null,
    val message: String? = null,
    val icon: String? = null,
    val buttons: List<SheetButton>? = null,
    val button: PromoButton? = null
)
