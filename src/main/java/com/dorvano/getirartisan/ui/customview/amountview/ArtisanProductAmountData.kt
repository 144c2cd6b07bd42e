/*
 * Pairs a section name, empty by default, with the mutable list of entries shown under it.
 */
package com.dorvano.getirartisan.ui.customview.amountview

data class ArtisanProductAmountData(
    val name: String = "",
    val items: MutableList<ArtisanProductAmount>,
)
