package com.dorvano.atlas.ui.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * There is no Row here, so the caller's layout arranges the items in order: leading icon, text,
 * then trailing content.
 */
@Composable
internal fun TextButtonLabel(
    leadingIcon: (@Composable () -> Unit)?,
    text: String,
    trailingIcon: (@Composable () -> Unit)?,
    fallbackTrailingIcon: @Composable () -> Unit
) {
    leadingIcon?.invoke()
    Text(text = text)
    // Falls back to the default trailing content when none is given
    (trailingIcon ?: fallbackTrailingIcon)()
}
