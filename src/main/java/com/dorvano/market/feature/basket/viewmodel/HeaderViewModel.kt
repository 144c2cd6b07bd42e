/*
 * Carries a header text with an optional integer resource that defaults to null.
 */
package com.dorvano.market.feature.basket.viewmodel

data class HeaderViewModel(
    val headerText: String,
    val res: Int? = null
)
