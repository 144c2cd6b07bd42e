/*
 * Holds one fixed composable lambda that renders SummaryInfoLine with hard-coded content; being a
 * val in an object, it is created once and reused wherever it is referenced. Each section is a
 * Pair of a TitleLineItem heading and the InfoLineItem rows under it. The first title aligns to
 * the top and the second to the bottom. The first section's second row passes body2 in the text
 * colour, which differs from the InfoLineItem default only by skipping asBold().
 */
package com.dorvano.finance.gfcomponents.components.summary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography

internal object ComposableSingletons {

  object GFSummaryInfoLineKt {

    // Sample content: two titled sections of info lines.
    val summaryInfoLineLambda: @Composable () -> Unit = {
      SummaryInfoLine(
        modifier = Modifier
          .fillMaxWidth()
          .wrapContentHeight(),
        lineSectionItems = listOf(
          Pair(
            TitleLineItem(
              text = "Section 1 ",
              titleAlign = Alignment.Top
            ),
            listOf(
              InfoLineItem(
                text = "Item"
              ), InfoLineItem(
                text = "Row 2",
                style = typography.body2.copy(
                  color = GFComposeColor.textColor
                )
              )
            )
          ),
          Pair(
            TitleLineItem(
              text = "Section 2",
              titleAlign = Alignment.Bottom
            ),
            listOf(
              InfoLineItem(
                annotatedText = buildAnnotatedString {
                  // The three spans are appended in order and read as ₺1.400,00. Each span takes
                  // its font size from a different typography entry, so the symbol, the whole part
                  // and the fraction can differ in size within one row.
                  withStyle(
                    style = SpanStyle(
                      fontSize = typography.body2.k()
                    )
                  ) {
                    append("₺")
                  }
                  withStyle(
                    style = SpanStyle(
                      fontSize = typography.h5.k()
                    )
                  ) {
                    append("1.400")
                  }
                  withStyle(
                    style = SpanStyle(
                      fontSize = typography.body1.k()
                    )
                  ) {
                    append(",00")
                  }
                }
              )
            )
          )
        )
      )
    }
  }
}
