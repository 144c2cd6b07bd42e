/*
 * Describes a button: label, click handler, padding, text color, type (PRIMARY by default) and
 * optional like count.
 */
package com.dorvano.neyesem.ui.data.models

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class ButtonData(
    val text: String,
    val onClick: () -> Unit,
    val horizontalPadding: Dp,
    val textColor: Color,
    val type: ButtonType = ButtonType.PRIMARY,
    val likeCount: Int? = null
)
