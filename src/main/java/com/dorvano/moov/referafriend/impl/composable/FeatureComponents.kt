/*
 * Draws a referral progress bar with an animated fill, a "current/total" label and a heart cursor
 * that marks the bonus point along the track, plus a description row that pairs the same heart
 * icon with text. ProgressBar records the track's pixel width whenever its size changes and uses
 * that width to place the cursor, so the cursor's position follows the measured track. Both
 * composables take their colors and typography from AtlasTheme.
 */
package com.dorvano.moov.referafriend.impl.composable

import android.view.animation.DecelerateInterpolator
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ext.asEasing
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.core.ui.vector.LetterYellowHeart
import kotlin.math.max

@Composable
internal fun ProgressBar(
    current: Int,
    total: Int,
    bonus: Int,
    modifier: Modifier = Modifier,
) = with(AtlasTheme) {
    // Track width in pixels; it stays 0 until onSizeChanged reports a size, and the cursor offset
    // is computed from it.
    val widthState = remember { mutableIntStateOf(0) }
    val animatedProgress = remember { androidx.compose.animation.core.Animatable(0f) }
    // Dividing by max(current, total) caps the ratio at 1 when current exceeds total, e.g. 7 of 5
    // gives 7/7 = 1, while 3 of 5 gives 0.6.
    val progress = current.toFloat() / max(current, total)
    // Same cap for the cursor position, e.g. bonus 3 with total 10 gives 0.3 of the track.
    val bonusProgress = bonus.toFloat() / max(bonus, total)
    // Keyed on progress, so each new value starts a 1500 ms decelerating animation from the
    // currently shown fill rather than from zero.
    LaunchedEffect(progress) {
        animatedProgress.animateTo(
            targetValue = progress,
            animationSpec = tween(
                durationMillis = 1500,
                easing = DecelerateInterpolator().asEasing(),
            ),
        )
    }
    // The outer Box stacks the cursor over the bar row, both starting at the Box's top-start
    // corner.
    Box {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LinearProgressIndicator(
                progress = { animatedProgress.value },
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .onSizeChanged {
                        // Stored in state so the offset lambda reads the new width during
                        // placement, without recomposing the cursor.
                        widthState.intValue = it.width
                    }
                    .weight(1f),
                color = colors.primary,
                trackColor = colors.secondary,
                drawStopIndicator = {},
            )
            Text(
                text = "$current/$total",
                color = colors.onSurface,
                style = typography.bodyMedium,
            )
        }
        // Example: a 300 px track and bonusProgress 0.3 give 90 px; at density 2 the 16 dp half
        // width is 32 px, so x = 58 and the cursor is centred on 90 px. The width comes from the
        // weighted indicator only, so the label's width is excluded.
        Box(
            modifier = Modifier.offset {
                // Calculate the x offset of the cursor on the track
                val cursorOffsetX = widthState.intValue * bonusProgress
                // Half of the 32dp cursor width, converted to Px
                val halfCursorWidth = 16.dp.toPx()
                IntOffset(
                    // When setting the offset, subtract half of cursor's width,
                    // because by default (0,0) point is at the top-start of the viewport
                    cursorOffsetX.toInt() - halfCursorWidth.toInt(),
                    0,
                )
            },
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Circular badge showing the bonus number; zIndex 1 keeps it drawn above the icon,
                // which the -3 dp offset pulls up under it.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .zIndex(1f)
                        .background(
                            shape = CircleShape,
                            color = colors.secondary,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = bonus.toString(),
                        color = colors.primary,
                        modifier = Modifier.offset(y = (-2).dp),
                        style = typography.labelSmall,
                    )
                }
                // At 32 dp this is the widest child, so it sets the cursor width that the offset
                // halves; Color.Unspecified keeps the vector's own colors.
                Icon(
                    modifier = Modifier
                        .size(32.dp)
                        .offset(y = (-3).dp),
                    imageVector = MoovIcons.ReferAFriend.LetterYellowHeart,
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
        }
    }
}

@Composable
internal fun ProgressBarDescription(
    text: String,
    modifier: Modifier = Modifier,
) = with(AtlasTheme) {
    // Top alignment keeps the icon beside the first line when the text wraps onto several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = MoovIcons.ReferAFriend.LetterYellowHeart,
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Text(
            text = text,
            color = colors.primary,
            style = typography.bodyMedium,
        )
    }
}
