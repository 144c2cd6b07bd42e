/*
 * Holds an integer progress value together with its accompanying text.
 */
package com.dorvano.getirartisan.ui.customview.loyalty

data class ProgressValue(
    val value: Int,
    val valueText: String,
)
