/*
 * Holds a text button's settings as an immutable value; by default it is enabled, has no side
 * icons, and its fallback icon draws nothing.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable

data class TextButtonStyle(
    val enabled: Boolean = true,
    val leadingIcon: @Composable (() -> Unit)? = null,
    val trailingIcon: @Composable (() -> Unit)? = null,
    val defaultIcon: @Composable () -> Unit = { /* no-op */ },
    val textButtonType: TextButtonType = TextButtonType.Default
)
