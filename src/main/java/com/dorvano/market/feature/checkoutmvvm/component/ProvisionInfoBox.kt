/*
 * Shows an info panel with a bold-aware message above a divider, and collapses or expands it with
 * a 400 ms height animation driven by shouldBeDisplayed. ProvisionInfoBox first lets the box wrap
 * its content and records the first non-zero height it measures. From then on it sizes the box to
 * an animated value between zero and that stored height. InfoTextDisplay turns each closed
 * <b>...</b> section of the message into a bold span.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.R

@Composable
fun ProvisionInfoBox(
    infoText: String,
    secondaryText: String?,
    shouldBeDisplayed: Boolean
) {
    val density = LocalDensity.current
    // Null means the natural height has not been measured yet. The value is remembered across
    // recompositions and is only written while it is null, so later changes to the text never
    // update it.
    val boxHeight = remember { mutableStateOf<Dp?>(null) }

    // Animated visibility logic
    val animatedHeight =
        animateDpAsState(
            targetValue = if (shouldBeDisplayed) (boxHeight.value ?: 0.dp) else 0.dp,
            animationSpec = tween(durationMillis = 400)
        )

    // Until the first measurement, the box wraps its content so its full height can be read,
    // whatever shouldBeDisplayed is. After that the height is pinned to the animated value, which
    // moves between 0.dp and the stored height.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .then(if (boxHeight.value == null) Modifier.wrapContentHeight() else Modifier.height(animatedHeight.value))
                .onGloballyPositioned { coordinates ->
                    // Remember the first non-zero natural height so it can be animated afterwards
                    if (boxHeight.value == null) {
                        // Converts the measured pixel height with the current density. For
                        // example, 300 px at a density of 2.0 gives 150.dp.
                        val measuredHeight = with(density) { coordinates.size.height.toDp() }
                        // A zero height is not stored, so the box keeps wrapping its content and
                        // tries again on the next layout pass.
                        if (measuredHeight > 0.dp) {
                            boxHeight.value = measuredHeight
                        }
                    }
                },
        contentAlignment = Alignment.TopStart
        ) {
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 8.dp,
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                )
                .background(
                    Color.White, RoundedCornerShape(
                        topStart = 8.dp, topEnd = 8.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The outer padding insets the tinted rounded background from the panel's edges. The
            // inner padding then spaces the icon and text away from the edge of the tint.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                    .padding(
                        horizontal = AtlasTheme.spacing.contentPadding,
                        vertical = AtlasTheme.spacing.verticalPadding
                    )
                    .background(
                        AtlasTheme.colors.infoBackground,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(
                        horizontal = AtlasTheme.spacing.contentPadding,
                        vertical = AtlasTheme.spacing.contentPadding
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
                ) {
                    // The 8.dp end padding comes out of the 24.dp size, leaving 16.dp of width for
                    // the drawing itself.
                    Image(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = "InfoIcon",
                        modifier = Modifier
                            .size(24.dp)
                            .padding(end = 8.dp)
                    )

                InfoTextDisplay(infoText)
            }
            // Sits under the info row and uses the same horizontal inset as the row's outer
            // padding.
            Divider(
                modifier = Modifier.padding(
                    start = AtlasTheme.spacing.contentPadding,
                    end = AtlasTheme.spacing.contentPadding,
                    bottom = 2.dp
                ),
                color = AtlasTheme.colors.divider
            )
        }
    }
}

// Shows the text with every <b>...</b> section rendered in bold
@Composable
fun InfoTextDisplay(infoText: String) {
    val annotatedString = buildAnnotatedString {
        var index = 0
        while (index < infoText.length) {
            val startTagIndex = infoText.indexOf("<b>", startIndex = index)
            // When no opening tag exists, this search result is ignored by the check below.
            val endTagIndex = infoText.indexOf("</b>", startIndex = startTagIndex)

            // An unmatched opening tag ends parsing. The rest of the text is then appended as
            // plain text, including the literal tag, so "a<b>b" is shown unchanged.
            if (startTagIndex == -1 || endTagIndex == -1) {
                append(infoText.substring(index))
                break
            }

            append(infoText.substring(index, startTagIndex))

            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            // Adding 3 skips the "<b>" tag. For "Pay <b>10</b> now", start is 4 and end is 9, so
            // "10" (indices 7 to 8) is appended in bold.
            append(infoText.substring(startTagIndex + 3, endTagIndex))
            pop()

            // Adding 4 skips "</b>". In the example, index becomes 13, and the next pass appends "
            // now" through the no-tag branch.
            index = endTagIndex + 4
        }
    }

    Text(
        text = annotatedString,
        style = AtlasTheme.typography.body,
        color = Color.Black,
    )
}
