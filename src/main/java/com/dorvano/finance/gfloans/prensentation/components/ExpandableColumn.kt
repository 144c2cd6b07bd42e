package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem

/**
 * No-op slot for callers that must pass a composable but have nothing to show.
 */
val emptyComposeContent: @Composable () -> Unit = {}

/**
 * Sample data: each TitleLineItem is paired with the InfoLineItems listed under it.
 */
val loansDescriptionSample: @Composable () -> Unit = {
  loanTitleDescriptionColumn(
      modifier = Modifier
          .fillMaxWidth()
          .wrapContentHeight(),
      titleStyle = PaddingValues(vertical = Spacing.spacing8),
      titleTextStyle = typography.bodyStyle.copy(color = GFComposeColor.titleTextColor),
      listData = listOf(
          TitleLineItem(
              text = "Aylık Taksit Tutarı",
              titleAlign = Alignment.CenterVertically
          ) to listOf(
              InfoLineItem(
                  annotatedText = buildAnnotatedString {
                    // The amount is split into two spans so the whole part uses the heading size
                    // and the decimals the smaller caption size. Together they read "₺1.400,00":
                    // the dot groups thousands and the comma marks the decimals.
                    withStyle(
                        SpanStyle(
                            fontSize = typography.headingStyle.fontSize
                        )
                    ) {
                      append("₺1.400")
                    }
                    withStyle(
                        SpanStyle(
                            fontSize = typography.captionStyle.fontSize
                        )
                    ) {
                      append(",00")
                    }
                  }
              )
          ),
          TitleLineItem(
              text = "Aylık Faiz Oranı",
              titleAlign = Alignment.CenterVertically
          ) to listOf(
              InfoLineItem(
                  annotatedText = buildAnnotatedString {
                    // The rate has no decimal tail to shrink, so a single heading-size span is
                    // enough.
                    withStyle(
                        SpanStyle(
                            fontSize = typography.headingStyle.fontSize
                        )
                    ) {
                      append("%2.22")
                    }
                  }
              )
          ),
          TitleLineItem(
              text = "Geri Ödenecek Tutar",
              titleAlign = Alignment.CenterVertically
          ) to listOf(
              InfoLineItem(
                  annotatedText = buildAnnotatedString {
                    // Same two-span split as the monthly installment, so both amounts render
                    // alike.
                    withStyle(
                        SpanStyle(
                            fontSize = typography.headingStyle.fontSize
                        )
                    ) {
                      append("₺1.400")
                    }
                    withStyle(
                        SpanStyle(
                            fontSize = typography.captionStyle.fontSize
                        )
                    ) {
                      append(",00")
                    }
                  }
              )
          )
      )
  )
}
