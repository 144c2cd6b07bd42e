/*
 * Describes one row of a summary info line: plain text by default, optional annotated or
 * lokalise-keyed text, and a background colour, shape and padding.
 */
package com.dorvano.finance.gfcomponents.components.summary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * By default a row has empty text in body2 passed through asBold() and the theme text colour, an
 * unspecified background colour, a rectangle shape and Spacing.spacing0 padding. annotatedText,
 * lokaliseText and lokaliseTextParam stay null unless they are set.
 */
data class InfoLineItem(
  val text: String = String.emptyString,
  val style: TextStyle = typography.body2.asBold().copy(
    color = GFComposeColor.textColor
  ),
  val annotatedText: AnnotatedString? = null,
  val lokaliseText: String? = null,
  val lokaliseTextParam: String? = null,
  val isLokaliseTextParamsBold: Boolean = false,
  val backgroundColor: Color = Color.Unspecified,
  val backgroundShape: Shape = RectangleShape,
  val backgroundPadding: PaddingValues = PaddingValues(Spacing.spacing0)
)
