/*
 * Progress bar display data; successMessage is the only field callers must supply.
 */
package com.dorvano.market.feature.newbasket.uidata

import androidx.compose.runtime.Stable

@Stable
data class BasketProgressBarUIData(
    val percentage: Float = 0f,
    val message: String = "",
    val successMessage: String,
    val visible: Boolean = false
)
