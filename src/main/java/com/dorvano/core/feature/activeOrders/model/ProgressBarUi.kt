/*
 * UI progress bar; the counts default to 0 but still accept null.
 */
package com.dorvano.core.feature.activeOrders.model

data class ProgressBarUi(
    val totalBarCount: Int? = 0,
    val currentBar: Int? = 0,
    val startColor: String? = null,
    val endColor: String? = null,
)
