/*
 * Describes the heading of one summary section, with empty text and top alignment by default; the
 * info text, TextWrapper text and style stay null unless set.
 */
package com.dorvano.finance.gfcomponents.components.summary

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class TitleLineItem(
  val text: String = String.emptyString,
  val titleAlign: Alignment.Vertical = Alignment.Top,
  val infoText: String? = null,
  val localizedText: TextWrapper? = null,
  val style: TextStyle? = null,
)
