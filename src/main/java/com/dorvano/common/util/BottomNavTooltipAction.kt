/*
 * Lists the two outcomes of the bottom-navigation tooltip decision: landing tooltip or nothing.
 */
package com.dorvano.common.util

enum class BottomNavTooltipAction { SHOW_LANDING_TOOLTIP, NONE }
