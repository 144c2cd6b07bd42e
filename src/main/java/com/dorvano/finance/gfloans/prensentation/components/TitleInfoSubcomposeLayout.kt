/*
 * Measures a title and an info text side by side with SubcomposeLayout, choosing the width split
 * from the info text's natural width. The content is composed three times: once to probe, then
 * once each for title and info at their final widths. The title is placed at the start with the
 * chosen alignment, and the info follows at the top. TitleInfoSubcomposeRow feeds list items
 * through this layout and draws dividers. The two top-level lambdas each emit the two Text
 * children the layout requires.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlin.math.max
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem

/**
 * Emits a semibold label Text and an end-aligned account Text, matching the two children
 * TitleInfoSubcomposeLayout requires.
 */
val defaultTitleContent =  @Composable {
  Text(
      text = "Kredinin Aktarılacağı Hesap",
      style = typography.bodyStyle.withSemiBold()
          .copy(color = GFComposeColor.labelTextColor)
  )
  Text(
      text = "Demo Hesap TL - 124070802 ₺22.346,00",
      style = typography.captionStyle,
      textAlign = TextAlign.End
  )
}

/**
 * Same two-child shape, with a shorter account text.
 */
val defaultInfoSubcomposeContent: @Composable () -> Unit = {
  Text(
      text = "Kredinin Aktarılacağı Hesap",
      style = typography.bodyStyle.withSemiBold()
          .copy(color = GFComposeColor.labelTextColor)
  )

  Text(
      text = "Demo - 124070 ₺22.346,00",
      style = typography.captionStyle,
      textAlign = TextAlign.End
  )
}

@Composable
fun TitleInfoSubcomposeLayout(
    modifier: Modifier = Modifier,
    spacing: Dp = Spacing.spacing8,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    maxFirstFraction: Float = 0.3f,
    infoFraction: Float = 2.0f / 3,
    content: @Composable () -> Unit,
) {
    val spacingValue = with(LocalDensity.current) { spacing.roundToPx() }
    SubcomposeLayout(
        modifier = modifier
    ) { constraints ->
        val reservedWidth = constraints.maxWidth - spacingValue
        // Slot 0 measures both children at any width up to reservedWidth, only to learn the info
        // text's natural width.
        val contentMeasurable = subcompose(0, content)
        val firstMeasurables = contentMeasurable.map {
            it.measure(
                constraints.copy(
                    minWidth = 0,
                    maxWidth = reservedWidth
                )
            )
        }
        // Exactly two children are required, and the last one measured is taken as the info part.
        require(firstMeasurables.size == 2)
        // The info part gets the larger share when it does not fit into maxFirstFraction of the width.
        val firstFraction =
            if (firstMeasurables.last().width > reservedWidth * maxFirstFraction) infoFraction else maxFirstFraction
        // With maxWidth 1000 and spacing 20 px, reservedWidth is 980 and the threshold is 294. An
        // info width of 200 keeps 0.3, giving title 686 and info 294. An info width of 400
        // switches to 2/3, giving title 326 and info 653.
        val titlePlaceableWidth = ((1 - firstFraction) * reservedWidth).toInt()
        // Slots 1 and 2 compose the content again under new keys so each can be measured at its
        // own fixed width. From slot 1 only the first measurable is used, and from slot 2 only the
        // last.
        val titleMeasurables = subcompose(1, content).map{
            it.measure(
                constraints.copy(
                    minWidth = titlePlaceableWidth,
                    maxWidth = titlePlaceableWidth
                )
            )
        }
        val infoPlaceableWidth = (reservedWidth * firstFraction).toInt()
        val infoMeasurables = subcompose(2, content).map {
            it.measure(
                constraints.copy(
                    minWidth = infoPlaceableWidth,
                    maxWidth = infoPlaceableWidth,
                )
            )
        }
        val titleMeasurable = titleMeasurables.first()
        val infoMeasurable = infoMeasurables.last()
        // The width is summed from the parts, so truncation can leave it a pixel under maxWidth,
        // as in 326 + 653 + 20 = 999.
        val layoutWidth = titleMeasurable.width + infoMeasurable.width + spacingValue
        val layoutPlaceableHeight = max(titleMeasurable.height, infoMeasurable.height)
        // This value is the title's y offset, not a height: 0 for Top, half the height difference
        // for CenterVertically, and the full difference otherwise. The info part is always placed
        // at y 0.
        val layoutHeight =
            when (verticalAlignment) {
                Alignment.Top -> 0
                Alignment.CenterVertically -> (layoutPlaceableHeight - titleMeasurable.height) / 2
                else -> layoutPlaceableHeight - titleMeasurable.height
            }
        layout(
            width = layoutWidth,
            height = layoutPlaceableHeight
        ) {
            titleMeasurable.placeRelative(0, layoutHeight)
            infoMeasurable.placeRelative(titleMeasurable.width + spacingValue, 0)
        }
    }
}

/**
 * Each pair becomes one TitleInfoSubcomposeLayout row that uses only the item texts and the info
 * style. The row-wide style applies to every title.
 */
@Composable
fun TitleInfoSubcomposeRow(
    modifier: Modifier = Modifier,
    spacing: Dp = Spacing.spacing8,
    values: PaddingValues = PaddingValues(vertical = Spacing.spacing16),
    style: TextStyle = typography.rowTitle.withSemiBold()
        .copy(color = GFComposeColor.titleTextColor),
    showDividers: Boolean = true,
    showLastDivider: Boolean = false,
    dividerColor: Color = GFComposeColor.dividerColor,
    items: List<Pair<TitleLineItem, InfoLineItem>>? = null
) {
    Column(modifier = modifier) {
        items?.forEachIndexed { index, item ->
            val title = item.first.text
            val info = item.second.text
            val infoStyle = item.second.style
            val annotatedInfo = item.second.annotatedText
            TitleInfoSubcomposeLayout(
                modifier = Modifier
                    .padding(paddingValues = values)
                    .fillMaxWidth(),
                spacing = spacing
            ) {
                Text(
                    text = title,
                    style = style
                )
                // Text returns Unit, so the elvis branch runs only when annotatedInfo is null.
                // Either way, exactly one info Text follows the title, meeting the two-child
                // requirement.
                annotatedInfo?.let {
                    Text(
                        text = annotatedInfo,
                        textAlign = TextAlign.Start,
                        style = infoStyle
                    )
                } ?: Text(
                    text = info,
                    textAlign = TextAlign.Start,
                    style = infoStyle
                )
            }
            // A divider follows each row except the last, and the last too when showLastDivider is
            // set.
            if (showDividers) {
                if (showLastDivider || index != items.lastIndex) {
                    Divider(color = dividerColor)
                }
            }
        }
    }
}
