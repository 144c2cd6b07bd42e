/*
 * Renders star ratings in Compose: a row of clickable stars that reports the tapped star's
 * position as a whole-number rating, a bordered clickable chip pairing one star with text, and a
 * standalone star made of a background-tinted icon overlaid by a colored copy clipped to a
 * fraction of its width. RatingBar and RatingBarContainer delegate each star to starShape, passing
 * a rating and a 1-based index, and read sizes, spacing and colors from their style objects and
 * RatingBarDefaults.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ratingbar.RatingBarDefaults
import com.dorvano.atlas.ui.component.ratingbar.starShape
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.Star

/**
 * The enabled flag defaults to whether a callback was given, so a read-only bar is not clickable;
 * with enabled forced true and no callback, clicks do nothing, and a null indication shows no
 * press feedback.
 */
@Composable
fun RatingBar(
    rating: Float,
    onRatingChange: ((Float) -> Unit)? = null,
    modifier: Modifier = Modifier,
    style: RatingBarStyle = RatingBarStyle(),
    enabled: Boolean = onRatingChange != null,
    indication: Indication? = null
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(style.spacing),
        modifier = modifier
    ) {
        // Indices are 1-based so each star's index equals the rating its click reports; a count of
        // 0 gives the empty range 1..0 and draws no stars.
        for (i in 1..style.count) {
            starShape(
                rating = rating,
                index = i,
                starColor = style.starFill(),
                bgColor = style.background(),
                modifier = Modifier
                    .size(style.size.value)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = indication,
                        enabled = enabled
                    ) {
                        // Clicking the third star reports 3.0f, so this path only produces whole
                        // ratings; fractional values can come only from the caller.
                        onRatingChange?.invoke(i.toFloat())
                    }
            )
        }
    }
}

@Composable
fun RatingBarContainer(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: RatingBarContainerStyle = RatingBarContainerStyle(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = ripple(color = AtlasTheme.colors.rippleColor)
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClick = onClick
            )
            .border(
                width = style.borderWidth,
                color = RatingBarDefaults.borderColor(enabled = enabled),
                shape = style.shape
            )
            .background(
                color = RatingBarDefaults.backgroundColor(enabled = enabled),
                shape = style.shape
            )
            .padding(style.innerPadding)
    ) {
        // The chip shows a single star whose partial fill comes from style.ratingRatio, with its
        // color resolved against the enabled state.
        starShape(
            rating = style.ratingRatio,
            index = 1,
            starColor = RatingBarDefaults.resolveColor(
                enabled,
                style.starColor()
            ),
            bgColor = AtlasTheme.colors.starBackground,
            modifier = Modifier.size(style.starSize.value)
        )
        Text(
            text = text,
            color = RatingBarDefaults.textColor(enabled = enabled),
            style = style.textStyle()
        )
    }
}

@Composable
fun Star(
    color: Color,
    modifier: Modifier = Modifier,
    fill: Float = 1f,
    bgColor: Color = AtlasTheme.colors.starBackground
) {
    Box(
        modifier = modifier.size(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Solid.Star,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            tint = bgColor
        )
        // When fill is 0 or negative the overlay is skipped, leaving only the background star as
        // an empty star.
        if (fill > 0f) {
            Icon(
                imageVector = Icons.Solid.Star,
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .clipToBounds()
                    .drawWithContent {
                        clipFill(fill)
                    },
                tint = color
            )
        }
    }
}

// Draws the content only within the leading `fill` fraction of the width.
private inline fun ContentDrawScope.clipFill(fill: Float) {
    // For a star 24 wide with fill 0.25, width is 6, so only the left quarter shows the colored
    // star and the rest shows the background icon beneath it.
    val width = size.width * fill
    val height = size.height
    clipRect(
        left = 0f,
        top = 0f,
        right = width,
        bottom = height
    ) {
        // The qualified receiver is needed because inside clipRect the receiver is a plain
        // DrawScope, which has no drawContent.
        this@clipFill.drawContent()
    }
}
