/*
 * Draws a labelled progress bar. ProgressBarImpl turns one of three ProgressType variants into a
 * fraction clamped to 0..1 and passes that same fraction to an animated track and to a label strip
 * below it. AnimatedProgressBar eases toward each new fraction over 500 ms. It draws the fill by
 * scaling a full-size layer at draw time instead of resizing it. ProgressText switches to the
 * completed colours only when the fraction is exactly 1. Colours, sizes and text style come from
 * AtlasTheme and ProgressBarDefaults.
 */
package com.dorvano.atlas.ui.component.progressbar

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ProgressType

@Composable
internal fun AnimatedProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // When progress changes mid-animation, the animation continues from the current animated
    // value, so rapid updates glide instead of jumping back.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearOutSlowInEasing,
        ),
        label = "Progress Animation",
    )

    Box(
        modifier = modifier
            .height(ProgressBarDefaults.getTrackHeight())
            .background(AtlasTheme.colors.progressTrackBackground),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The fill is as big as the track, and scaleX shows only part of it: at 0.3, the left 30%
        // of the track is coloured.
        Box(
            modifier = Modifier
                .matchParentSize()
                // Scales the fill horizontally from its left edge
                .graphicsLayer {
                    scaleX = animatedProgress
                    transformOrigin = TransformOrigin(pivotFractionX = 0f, pivotFractionY = 0.5f)
                }
                .background(AtlasTheme.colors.progressIndicator),
        )
    }
}

/**
 * Worked examples: value 15 in range 10..20 gives 0.5, and index 2 of a list with total 5 gives
 * 2/4 = 0.5. With total 1, the divisor is raised to 1, so index 0 gives 0. Equal range bounds give
 * NaN, which passes through coerceIn unchanged and becomes 0. A non-zero value over that zero
 * width gives an infinity that is clamped to 0 or 1.
 */
@Composable
internal fun ProgressBarImpl(
    labelText: AnnotatedString,
    progressType: ProgressType,
    modifier: Modifier = Modifier,
) {
    // Normalized to 0..1; an undefined ratio (e.g. an empty range) falls back to 0
    val progressValue = when (progressType) {
        is ProgressType.FloatProgress -> progressType.rawValue
        is ProgressType.RangeProgress -> (progressType.valueCopy - progressType.range.start) /
                (progressType.range.endInclusive - progressType.range.start)
        is ProgressType.ListProgress -> progressType.indexValue.toFloat() /
                (progressType.total - 1).coerceAtLeast(1).toFloat()
    }.coerceIn(0f, 1f).let { if (it.isNaN()) 0f else it }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnimatedProgressBar(
            modifier = Modifier.fillMaxWidth(),
            progress = progressValue,
        )

        ProgressText(
            labelText = labelText,
            progress = progressValue,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun ProgressText(
    labelText: AnnotatedString,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // This is an exact comparison after clamping. List index 4 of total 5 counts as completed, but
    // 0.999 keeps the in-progress colours.
    val isCompleted = progress == 1.0f
    val backgroundColor = if (isCompleted) {
        AtlasTheme.colors.progressIndicator
    } else {
        AtlasTheme.colors.progressLabelBackground
    }
    val textColor = if (isCompleted) {
        AtlasTheme.colors.progressCompletedText
    } else {
        AtlasTheme.colors.progressLabelText
    }

    Box(
        modifier = modifier
            .heightIn(min = ProgressBarDefaults.getIndicatorSize())
            .background(backgroundColor)
            .padding(ProgressBarDefaults.getPadding()),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // Long labels are cut to one line with an ellipsis instead of wrapping. The CenterEnd
        // alignment puts short labels at the right edge.
        Text(
            text = labelText,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AtlasTheme.typography.x14,
        )
    }
}
