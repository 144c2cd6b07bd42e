/*
 * Draws a driver-score card made of two rounded, shadowed panels. The first panel holds a
 * segmented colour bar that raises the segment containing the score. The second panel lists
 * penalty causes. DriverScoreSection reads one detail model and hands its fields to
 * DriverScoreBarSection and DriverScorePenaltyCausesSection by position. It also threads one
 * onShowPopup callback down to the header info button and to every penalty item. Bar colours
 * arrive as strings and pass through parseColorOrFallback, so an unreadable colour paints the
 * theme's neutral colour instead of failing.
 */
package com.dorvano.moov.rate.shared.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.ui.component.HtmlText
import com.dorvano.moov.core.ui.component.InfoButton
import com.dorvano.moov.rate.shared.composable.vector.RateIcons
import com.dorvano.moov.rate.shared.composable.vector.ScoreIndicator
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScoreDetailUIModel
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScorePenaltyItemUIModel

/**
 * Stacks a centred header above the score bar, 12dp apart. When model is null the header shows
 * only the title, with no info button.
 */
@Composable
fun DriverScoreBarSection(
    title: String,
    model: MoovAlertUIModel?,
    onShowPopup: (MoovAlertUIModel) -> Unit,
    scoreWithPenalty: Int?,
    scoreSegment: Int?,
    colorList: List<String>,
    modifier: Modifier = Modifier
) {
    RoundedShadowContainer(
        modifier = modifier,
        vertical = Arrangement.spacedBy(12.dp)
    ) {
        DriverScoreSectionHeader(
            title,
            model,
            onShowPopup,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        DriverScoreBarView(
            scoreWithPenalty = scoreWithPenalty,
            scoreSegment = scoreSegment,
            colorList = colorList
        )
    }
}

/**
 * Builds one equal-weight box per colour string. The box at index scoreSegment is drawn tallHeight
 * high with the score above it, and every other box is shortHeight high. Because the Row aligns to
 * the bottom, all segments share a bottom edge and only the highlighted one sticks up. An empty
 * colorList gives an empty row.
 */
@Composable
fun DriverScoreBarView(
    scoreWithPenalty: Int?,
    scoreSegment: Int?,
    colorList: List<String>,
    modifier: Modifier = Modifier,
    radius: Dp = 6.dp,
    tallHeight: Dp = 19.dp,
    shortHeight: Dp = 14.dp
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom
    ) {
        colorList.forEachIndexed { index, colorString ->
            val isFirst = index == 0
            // With a one-element list, isFirst and isLast are both true for the same segment.
            val isLast = index == colorList.lastIndex
            // Nothing is highlighted when either value is null or when scoreSegment falls outside
            // the list. For example, five colours, scoreSegment 2 and scoreWithPenalty 73 raise
            // the third segment and print "73" over it.
            val highlight = (scoreWithPenalty != null && scoreSegment != null && index == scoreSegment)
            // Used below as the colour for any segment whose string fails to parse.
            val white = AtlasTheme.colors.neutral
            Box(
                modifier = Modifier.weight(1f)
            ) {
                if (highlight) {
                    // The top corners are always rounded because the segment rises above its
                    // neighbours. A bottom corner is rounded only on the bar's outer end, so it
                    // lines up with the flat edges of the short segments beside it.
                    val shape = when {
                        isFirst && isLast -> RoundedCornerShape(radius)
                        isFirst -> RoundedCornerShape(topStart = radius, topEnd = radius, bottomStart = radius, bottomEnd = 0.dp)
                        isLast -> RoundedCornerShape(topStart = radius, topEnd = radius, bottomStart = 0.dp, bottomEnd = radius)
                        else -> RoundedCornerShape(topStart = radius, topEnd = radius, bottomStart = 0.dp, bottomEnd = 0.dp)
                    }
                    Column {
                        // The highlight check guarantees scoreWithPenalty is non-null here, so
                        // this prints the number and never "null".
                        Text(
                            text = scoreWithPenalty.toString(),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = AtlasTheme.colors.textSecondary,
                            style = AtlasTheme.typography.caption
                        )
                        // Taller segment with the score indicator at its bottom edge
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(tallHeight)
                                .background(
                                    color = parseColorOrFallback(colorString, white),
                                    shape = shape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The 6dp downward offset pushes the 16dp indicator partly past the
                            // segment's bottom edge. The surface tint makes it read as a notch cut
                            // into the bar.
                            Icon(
                                imageVector = RateIcons.ScoreIndicator,
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .size(16.dp)
                                    .offset(y = 6.dp),
                                tint = AtlasTheme.colors.surface
                            )
                        }
                    }
                } else {
                    // Only the outer ends of the bar are rounded. Middle segments are plain
                    // rectangles, so adjacent short segments join into one continuous strip.
                    val shape: Shape = when {
                        isFirst -> RoundedCornerShape(topStart = radius, topEnd = 0.dp, bottomStart = radius, bottomEnd = 0.dp)
                        isLast -> RoundedCornerShape(topStart = 0.dp, topEnd = radius, bottomStart = 0.dp, bottomEnd = radius)
                        else -> RectangleShape
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(shortHeight)
                            .background(
                                color = parseColorOrFallback(colorString, white),
                                shape = shape
                            )
                    )
                }
            }
        }
    }
}

/**
 * causeOne is loaded as the image model for a 30dp icon, causeTwo is the title and causeThree the
 * subtitle, all rendered as HTML text. Every entry in causes is passed with onShowPopup to
 * penaltyItem, 8dp apart.
 */
@Composable
fun DriverScorePenaltyCausesSection(
    causeOne: String,
    causeTwo: String,
    causeThree: String,
    causeFour: String,
    onShowPopup: (MoovAlertUIModel) -> Unit,
    causes: List<MoovDriverScorePenaltyItemUIModel>,
    modifier: Modifier = Modifier
) {
    RoundedShadowContainer (
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = causeOne,
                    contentDescription = null,
                    modifier = Modifier.size(30.dp)
                )
                Column {
                    HtmlText(
                        text = causeTwo,
                        style = AtlasTheme.typography.subtitle
                    )
                    HtmlText(
                        text = causeThree,
                        style = AtlasTheme.typography.body.copy(fontWeight = FontWeight.Normal),
                        color = AtlasTheme.colors.textPrimary
                    )
                }
            }
            // The description appears only when there is at least one cause and the text is
            // non-empty. An empty list hides it even when text is present.
            if (causes.isNotEmpty() && causeFour.isNotEmpty()) {
                HtmlText(
                    text = causeFour,
                    style = AtlasTheme.typography.body
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // key(index) ties each item's composition to its position, not to its contents. If
                // the list is reordered, the existing composition at each index is reused for a
                // different item.
                causes.forEachIndexed { index, item ->
                    key(index) {
                        penaltyItem(item, onShowPopup)
                    }
                }
            }
        }
    }
}

/**
 * The bar panel gets 16dp padding on every side. The penalty panel gets only horizontal and bottom
 * padding, so the bar panel's bottom padding alone sets the 16dp gap between the panels.
 */
@Composable
fun DriverScoreSection(
    uiModel: MoovDriverScoreDetailUIModel,
    onShowPopup: (MoovAlertUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().background(AtlasTheme.colors.surface)
    ) {
        // Arguments are passed by position. Reordering DriverScoreBarSection's two Int? parameters
        // would still compile but would swap score and segment.
        DriverScoreBarSection(
            uiModel.title,
            uiModel.scorePopup,
            onShowPopup,
            uiModel.scoreWithPenalty,
            uiModel.scoreSegment,
            uiModel.scoreColors,
            Modifier.padding(16.dp)
        )
        // The four String arguments are matched by position to causeOne through causeFour. Any
        // change in that parameter order would silently show the icon URL, title, subtitle and
        // description in the wrong slots.
        DriverScorePenaltyCausesSection(
            uiModel.penaltyIconUrl,
            uiModel.penaltyTitle,
            uiModel.penaltySubtitle,
            uiModel.penaltyDescription,
            onShowPopup,
            uiModel.penaltyItems,
            Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp)
        )
    }
}

@Composable
fun DriverScoreSectionHeader(
    title: String,
    model: MoovAlertUIModel?,
    onShowPopup: (MoovAlertUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = AtlasTheme.typography.title,
            color = AtlasTheme.colors.textPrimary
        )
        run {
            // let binds the non-null model, so the click lambda always calls onShowPopup with a
            // non-null alert.
            model?.let {
                InfoButton(
                    modifier = Modifier.size(18.dp),
                    onClick = { onShowPopup(it) }
                )
            }
        }
    }
}

/**
 * Modifier order sets the layout. The caller's modifier comes first, so any padding it adds sits
 * outside the shadow. The shadow is drawn before the 10dp rounded background, and the 12dp padding
 * is applied last, so the content sits inside the background.
 */
@Composable
fun RoundedShadowContainer(
    modifier: Modifier = Modifier,
    vertical: Arrangement.Vertical = Arrangement.Top,
    innerContent: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(style = ShadowStyle.Default)
            .background(AtlasTheme.colors.surface, shape = RoundedCornerShape(10.dp))
            .padding(12.dp),
        verticalArrangement = vertical,
        content = innerContent
    )
}

/**
 * A null string returns fallbackColor without parsing. Any exception from parseColor is caught and
 * also returns fallbackColor. For example, "#FF8800" gives opaque orange, while "#12" fails to
 * parse and yields the fallback.
 */
fun parseColorOrFallback(colorString: String?, fallbackColor: Color): Color {
    return try {
        colorString?.let { Color(android.graphics.Color.parseColor(it)) } ?: fallbackColor
    } catch (e: Throwable) {
        fallbackColor
    }
}
