/*
 * Holds the text and the on and animation flags for GAArtisanSwitch.
 */
package com.dorvano.local.ui.customview.rowswitch

data class GAArtisanSwitchData(
    val isToggleActive: Boolean = false,
    val toggleText: String? = null,
    val isAnimationActive: Boolean = false
)
