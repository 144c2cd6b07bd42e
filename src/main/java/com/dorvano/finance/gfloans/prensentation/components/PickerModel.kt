/*
 * Pairs a picker value of any type with styled description text.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.ui.text.TextStyle

data class PickerModel<T>(
    val data: T,
    val description: Pair<String, TextStyle>
)
