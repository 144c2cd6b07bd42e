/*
 * Draws a round, clickable card for cleaning progress. An outer ring fills to `state.progress`,
 * and the inside switches every `durationMs` between a star-and-title panel and a looping Lottie
 * animation over `state.text`. Only `CleaningProgressTimer` holds state: the `showTimer` toggle
 * flag and the animated progress value. The three private composables just render whatever they
 * are given. A new `MoovTimerState` changes the ring and the timer label on the next
 * recomposition, while the panel switching runs on its own clock and ignores it.
 */
package com.dorvano.moov.clean.shared.ui.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowShape
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.MoovStar
import com.dorvano.moov.clean.shared.R
import com.dorvano.moov.clean.shared.domain.usecase.MoovTimerState
import com.dorvano.moov.core.ext.debouncedClickable
import kotlinx.coroutines.delay

/**
 * Entry point for the card. `onClick` is passed through `debouncedClickable` with a 600 ms
 * debounce time, and `durationMs` sets how long each panel stays before the fade to the other.
 */
@Composable
fun CleaningProgressTimer(
    state: MoovTimerState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    durationMs: Long = 2000L
) {
    // Starts as false, so the info panel is shown first. `remember` keeps the flag across
    // recompositions but resets it if the card leaves and re-enters composition.
    var showTimer by remember { mutableStateOf(false) }
    // Toggle state between info and timer display
    LaunchedEffect(key1 = durationMs) {
        // The loop ends only when the effect is cancelled, which happens when the card leaves
        // composition or `durationMs` changes. A new `durationMs` restarts the timing but does not
        // reset `showTimer`. With the default 2000 ms, the info panel shows for 0–2 s, the timer
        // for 2–4 s, the info again for 4–6 s, and so on.
        while (true) {
            delay(durationMs)
            showTimer = !showTimer
        }
    }

    // Eases the ring toward each new target instead of jumping to it. For example, a change from
    // 0.4 to 0.6 sweeps the arc over 600 ms, and a new value that arrives mid-sweep retargets the
    // animation from wherever the arc currently is.
    val animatedProgress by animateFloatAsState(
        targetValue = state.progress,
        animationSpec = tween(durationMillis = 600), // Animate over 0.6s
        label = "ProgressAnimation"
    )

    // Modifier order matters here. The click is applied before the padding, so the padded margin
    // is also tappable. The padding comes before `size`, so the circle itself stays at
    // `CleaningCardDefaults.size` and the insets are added around it. The shadow is applied before
    // `clip` so the clip does not cut it off.
    Box(
        modifier = modifier
            .debouncedClickable(onClick = onClick, debounceTime = 600L)
            .padding(
                start = AtlasTheme.spacing.leadingInset,
                top = AtlasTheme.spacing.leadingInset,
                end = AtlasTheme.spacing.trailingInset,
                bottom = AtlasTheme.spacing.trailingInset
            )
            .size(CleaningCardDefaults.size)
            .shadow(
                ShadowStyle.card,
                ShadowShape.Circle
            )// Apply shadow to Box
            .clip(CircleShape)
            .background(AtlasTheme.colors.cardBackground, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Circular border behind the progress indicator
        Box(modifier = Modifier
            .matchParentSize()
            .border(CleaningCardDefaults.borderWidth, AtlasTheme.colors.border, CircleShape))
        // Progress indicator
        CircularProgressIndicator(
            progress = { animatedProgress },
            modifier = Modifier.matchParentSize(),
            color = AtlasTheme.colors.accent,
            strokeWidth = CleaningCardDefaults.borderWidth, // Control thickness
            trackColor = Color.Transparent // Color of the inactive part
        )

        // Use AnimatedContent to switch between info and timer
        AnimatedContent(
            targetState = showTimer, // Animate between the two states
            modifier = Modifier
                .matchParentSize()
                .padding(AtlasTheme.spacing.contentPadding), // Apply overall padding to the content area
            transitionSpec = {
                fadeIn(animationSpec = tween(500)) togetherWith
                        fadeOut(animationSpec = tween(500))
            },
            contentAlignment = Alignment.Center,
            label = "CleaningCardContent"
        ) { targetShowTimer ->
            Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
                // Branches on the `AnimatedContent` lambda value, not on `showTimer`. That keeps
                // the outgoing panel rendering its own content during the 500 ms cross-fade.
                // `state.text` is read here, so the label updates live while the timer panel is
                // visible.
                when (targetShowTimer) {
                    true -> CleaningTimerView(state.text)
                    false -> CleaningInfoDisplay()
                }
            }
        }
    }
}

/**
 * Shows the star row above the card title. Setting both `minLines` and `maxLines` to 2 keeps the
 * text block the same height whether the localized title is short or long.
 */
@Composable
private fun CleaningInfoDisplay(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .height(65.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StarSection()
        Spacer(modifier = Modifier.height(AtlasTheme.spacing.itemGap))
        Box(
            modifier = Modifier.height(40.dp), // Fixed height
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.gmCleaningWidgetTitle),
                modifier = Modifier.padding(
                    horizontal = AtlasTheme.spacing.contentPadding,
                    vertical = 0.dp
                ), // Add internal padding only
                style = AtlasTheme.typography.cardTitle,
                color = AtlasTheme.colors.accent,
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Plays the cleaning animation above the timer label and loops it for as long as this panel is in
 * composition.
 */
@Composable
private fun CleaningTimerView(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Lottie composition and progress state
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.car_cleaning))
    // `IterateForever` makes the progress cycle from 0 to 1 repeatedly. It stays at its start
    // value until the composition has loaded.
    val lottieProgress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    Column(
        modifier = modifier
            .fillMaxSize()
            .height(65.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(CleaningCardDefaults.animationSize),
            contentAlignment = Alignment.Center
        ) {
            // `composition` is null while the raw resource is still loading. During that time the
            // surrounding `Box` still takes up `animationSize`, so the timer text below does not
            // shift once the animation appears.
            if (composition != null) {
                LottieAnimation(
                    composition = composition,
                    progress = { lottieProgress },
                    modifier = Modifier.matchParentSize()
                )
            }
        }

        Spacer(modifier = Modifier.height(AtlasTheme.spacing.itemGap))
        // The fixed 24 dp slot, one line and ellipsis mean that a long `state.text` is cut off
        // rather than growing the panel inside the circle.
        Box(
            modifier = Modifier.height(24.dp),
            contentAlignment = Alignment.Center
        ) {

            // Timer Text
            Text(
                text = text,
                style = AtlasTheme.typography.timerLabel,
                color = AtlasTheme.colors.accent,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}



/**
 * Lays out three stars in a row: two side stars at `sideStarSize` and a centre star at
 * `centerStarSize`. The default `starColor` is read from `AtlasTheme` at each call.
 */
@Composable
private fun StarSection(
    starColor: Color = AtlasTheme.colors.star,
    modifier: Modifier = Modifier
) {
    // `offset` moves only where a side star is drawn, not its layout slot. The Row therefore still
    // bottom-aligns and spaces all three by their measured sizes before the side stars are shifted
    // by `sideStarOffset`.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemGap),
        verticalAlignment = Alignment.Bottom // Align star bases
    ) {
        // Left star, slightly lower
        MoovStar(
            starColor,
            modifier = Modifier
                .size(CleaningCardDefaults.sideStarSize)
                .offset(y = CleaningCardDefaults.sideStarOffset)
        )
        // Center star
        MoovStar(
            starColor,
            modifier = Modifier.size(CleaningCardDefaults.centerStarSize)
        )
        // Right star, slightly lower
        MoovStar(
            starColor,
            modifier = Modifier
                .size(CleaningCardDefaults.sideStarSize)
                .offset(y = CleaningCardDefaults.sideStarOffset)
        )
    }
}
