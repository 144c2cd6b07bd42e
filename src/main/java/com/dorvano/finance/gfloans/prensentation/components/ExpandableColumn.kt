/*
 * Builds an expandable section whose caller content sits above a clickable title row with a
 * chevron, plus two sample content lambdas. GFExpandableColumn keeps no state of its own. The
 * caller passes expanded and receives the requested next value through onExpandButtonClick, so the
 * caller must store that flag and pass it back for the toggle to do anything.
 * loansDescriptionSample pairs three title items with amount texts that mix font sizes inside one
 * annotated string.
 */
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * No-op composable lambda for slots that must be filled but should render nothing.
 */
val emptyComposeContent: @Composable () -> Unit = {}

/**
 * Sample content. Each Pair joins a TitleLineItem label with a single InfoLineItem, and each
 * value's annotated text splits its parts into spans of different sizes.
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
                    // The whole-number part is appended at heading size so it reads larger than
                    // the decimal span appended after it.
                    withStyle(
                        SpanStyle(
                            fontSize = typography.headingStyle.fontSize
                        )
                    ) {
                      append("₺1.400")
                    }
                    // The decimal part uses caption size, so the two spans render as one amount,
                    // for example "₺1.400" large followed by ",00" small.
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
                    // The rate has no separate decimal span, so the whole value uses heading size.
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
                    // Same two-span pattern as the first amount: whole part at heading size here,
                    // then decimals at caption size.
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

/**
 * Stateless: expanded comes only from the caller, and a tap only reports the opposite value
 * through onExpandButtonClick. If the caller ignores that value, the section never opens or
 * closes. content is composed only while expanded is true, and AnimatedVisibility animates it in
 * and out. collapsedTitle is optional.
 */
@Composable
fun GFExpandableColumn(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    expandedTitle: String,
    collapsedTitle: String? = null,
    onExpandButtonClick: (Boolean) -> Unit,
    content: @Composable () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The content sits above the toggle row, so expanding pushes the row downward instead of
        // revealing content below it.
        AnimatedVisibility(visible = expanded) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content.invoke()
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .onSafeClick {
                        // Sends the requested new state, not the current one. A tap while expanded
                        // is true sends false.
                        onExpandButtonClick.invoke(!expanded)
                    }
                    .padding(
                        vertical = Spacing.spacing2
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When collapsedTitle is null, expandedTitle shows in both states. Example:
                // expanded false and collapsedTitle "More" shows "More"; expanded true shows
                // expandedTitle.
                Text(
                    text = if (expanded || collapsedTitle == null) expandedTitle else collapsedTitle,
                    color = GFComposeColor.textPrimary,
                    style = typography.asBold().withSemiBold()
                )
                Spacer(modifier = Modifier.width(Spacing.spacing11))
                GFImage(
                    modifier = Modifier.graphicsLayer {
                        // Both states use the same down-pointing drawable. Rotating it 180 degrees
                        // in the graphics layer makes it point up while expanded, without changing
                        // its measured size.
                        rotationZ = if (expanded) 180f else 0f
                    },
                    wrapper = R.drawable.gf_ic_cheveron_down.toImageRes(),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = GFComposeColor.textPrimary)
                )
            }
        }
    }
}
