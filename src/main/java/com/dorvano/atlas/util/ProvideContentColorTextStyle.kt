/*
 * Supplies a content color and a text style together to the composable content it wraps.
 */
package com.dorvano.atlas.util

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * A helper to provide [LocalContentColor] and [LocalTextStyle] at the same time.
 */
@Composable
fun ProvideContentColorTextStyle(
  contentColor: Color,
  textStyle: TextStyle,
  content: @Composable () -> Unit
) {
  // Merging keeps the ambient style's attributes wherever the given style leaves them unspecified,
  // so only explicit values override.
  val mergedStyle = LocalTextStyle.current.merge(textStyle)
  CompositionLocalProvider(
    LocalContentColor provides contentColor,
    LocalTextStyle provides mergedStyle,
    content = content
  )
}
