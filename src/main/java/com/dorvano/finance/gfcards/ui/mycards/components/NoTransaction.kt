/*
 * Shows a caller-supplied message as centered text, pushed down from the top of a full-size column
 * by a fixed spacer.
 */
package com.dorvano.finance.gfcards.ui.mycards.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography

@Composable
internal fun NoTransactions(message: String) {
  // The copy changes only this text's color and leaves the shared body2 style as it is.
  val titleTextStyle = typography.body2.copy(color = GFComposeColor.messageTextColor)
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The spacer sets the top offset, because Arrangement.Top alone would put the text at the top
    // edge.
    Spacer(modifier = Modifier.size(Spacing.spacing88))
    // The text is centered by TextAlign.Center across the full width, not by the column's Start
    // alignment.
    Text(
      text = message,
      modifier = Modifier
        .padding(Spacing.spacing16)
        .fillMaxWidth(),
      style = titleTextStyle,
      textAlign = TextAlign.Center
    )
  }
}
