package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A class to use as Caret Properties for the tooltip
 * caretHeight - the height of the caret
 * caretWidth - the width of the caret
 * caretColor - the color of the caret
 * */
@Immutable
data class CaretProperties(
        val caretHeight: Dp,
        val caretWidth: Dp,
        val caretColor: Color
)
