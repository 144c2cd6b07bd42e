/*
 * Per-side integer spacing carried with each tooltip step, all defaulting to zero.
 */
package com.zaltario.view.tooltipfeature

public data class TooTipExtraSpace(
    val top: Int = 0,
    val bottom: Int = 0,
    val right: Int = 0,
    val left: Int = 0
)
