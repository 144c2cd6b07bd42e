/*
 * Holds the two labels for CircleCountView; the old count is optional.
 */
package com.dorvano.local.ui.customview.circlecount

data class CircleCountViewData(
    val count: String?,
    val oldCount: String? = null
)
