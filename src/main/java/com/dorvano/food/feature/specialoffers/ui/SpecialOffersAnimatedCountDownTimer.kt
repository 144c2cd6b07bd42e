/*
 * Shows a countdown banner of minutes and seconds over a background image, with each digit
 * animating as it changes. SpecialOffersAnimatedCountDownTimer picks the starting seconds, and
 * rememberCountdownTimer lowers a long state by one per second. Each change recomposes two TimeBox
 * cells, which pass their value through AnimatedValueBox to AnimatedDigitText. Unit labels and the
 * optional side text come from the TimerDTO when present, otherwise from string resources, and the
 * caller's finish callback runs when the count reaches zero.
 */
package com.dorvano.food.feature.specialoffers.ui

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.dto.TimerDTO
import kotlinx.coroutines.delay

@SuppressLint("DefaultLocale")
@Composable
fun AnimatedDigitText(value: Long) {

    // Pads to at least two characters, so 5 becomes "05", while values of 100 or more keep every
    // digit, so 125 gives "125"; the text is only reformatted when value changes.
    val formatted = remember(value) { String.format("%02d", value) }

    // Her karakteri ayrı tut
    Row {
        // Keying by position gives each digit slot its own AnimatedContent, so going from 09 to 08
        // animates only the second slot, while 10 to 09 animates both.
        formatted.forEachIndexed { index, char ->
            key(index) {
                // The incoming digit slides in from one full height above while the outgoing one
                // slides down and fades out.
                AnimatedContent(
                    targetState = char,
                    transitionSpec = {
                        (slideInVertically { -it } + fadeIn()) togetherWith
                                (slideOutVertically { it } + fadeOut())
                    },
                    label = "DigitAnimation-$index"
                ) { digit ->
                    Text(
                        text = digit.toString()
                    )
                }
            }
        }
    }
}

@Composable
private fun AnimatedValueBox(value: Long) {
    // The shape is remembered without keys, so it keeps the spacing value read on first
    // composition.
    val boxShape = remember { RoundedCornerShape(AtlasTheme.spacing.small) }
    // A fixed 30 dp cell filled with the primary color, outlined by the gradient border, with the
    // digits centered inside.
    Box(
        modifier = Modifier
            .size(30.dp)
            .border(
                BorderStroke(
                    AtlasTheme.spacing.borderWidth,
                    brush = timerGradient()
                ),
                shape = boxShape
            )
            .background(color = AtlasTheme.colors.primary, shape = boxShape),
        contentAlignment = Alignment.Center
    ) {
        AnimatedDigitText(value)
    }
}

/**
 * Countdown timer
 */
@Composable
fun SpecialOffersAnimatedCountDownTimer(
    modifier: Modifier = Modifier,
    dto: TimerDTO? = null,
    remainingSeconds: Long? = null,
    onTimerFinish: () -> Unit
) {
    // A nonzero remainingSeconds wins, and a zero or null one falls back to dto.maxTime, then to
    // 0; for remainingSeconds = 0 and maxTime = 125, totalSeconds is 125, shown as 2 minutes and 5
    // seconds.
    val totalSeconds = remainingSeconds?.takeIf { it != 0L } ?: dto?.maxTime ?: 0L
    val countdownSeconds = rememberCountdownTimer(totalSeconds)
    val minutes = countdownSeconds.value / 60
    val seconds = countdownSeconds.value % 60

    // Holding the latest callback lets the effect below call the current lambda without restarting
    // when the caller passes a new one.
    val currentOnTimerFinish by rememberUpdatedState(onTimerFinish)
    // Runs again on every change of the count and calls the finish callback once it is 0, which
    // happens right away on first composition when totalSeconds is 0.
    LaunchedEffect(countdownSeconds.value) {
        if (countdownSeconds.value == 0L) currentOnTimerFinish()
    }

    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // matchParentSize makes the image cover the area the Row gives the Box, cropped to fit,
        // instead of setting the Box size itself.
        Image(
            painter = painterResource(id = R.drawable.special_offers_background),
            contentDescription = "specialTimerOffersBack",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        // Padding comes before the white background, so the image stays visible in the margin
        // around the white strip.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = AtlasTheme.spacing.large,
                    vertical = AtlasTheme.spacing.medium
                )
                .background(color = Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            TimeBox(minutes, dto?.minuteUnitText ?: stringResource(R.string.minute))

            Spacer(modifier = Modifier.width(AtlasTheme.spacing.small))

            Text(
                text = ":",
                color = AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.headline,
            )

            Spacer(modifier = Modifier.width(AtlasTheme.spacing.small))

            TimeBox(seconds, dto?.secondUnitText ?: stringResource(R.string.second))

            Spacer(modifier = Modifier.width(AtlasTheme.spacing.large))

            // Without subText only the fixed spacers remain; with it, the text takes all remaining
            // width through weight and wraps to at most two lines.
            dto?.subText?.let {
                Text(
                    text = it,
                    modifier = Modifier.weight(1f),
                    color = AtlasTheme.colors.primary,
                    maxLines = 2,
                    style = AtlasTheme.typography.body,
                )
            }

            Spacer(modifier = Modifier.width(AtlasTheme.spacing.extraLarge))
        }
    }
}

@Composable
fun TimeBox(value: Long, unit: String) {
    // The background is applied before the padding, so the rounded secondary background encloses
    // both the value cell and its unit label.
    val boxShape = remember { RoundedCornerShape(AtlasTheme.spacing.medium) }
    Box(
        modifier = Modifier
            .background(AtlasTheme.colors.backgroundSecondary, boxShape)
            .padding(AtlasTheme.spacing.small),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedValueBox(value)
            UnitText(unit)
        }
    }
}

@Composable
private fun UnitText(unit: String) {
    // The caption style is copied with an 8 sp bold override.
    Text(
        text = unit,
        modifier = Modifier.padding(bottom = AtlasTheme.spacing.small),
        color = AtlasTheme.colors.textSecondary,
        style = AtlasTheme.typography.caption.copy(fontSize = 8.sp, fontWeight = FontWeight.Bold),
    )
}

/**
 * Builds a new brush on each call, with a horizontal gradient running from x = 500 to x = 0.
 */
fun timerGradient(): Brush =
    Brush.linearGradient(
        colors = listOf(Color(0xFFDED9F1), Color(0xFFD3CBF5)),
        start = Offset(500.0f, 0.0f),
        end = Offset(0.0f, 0.0f)
    )

@Composable
fun rememberCountdownTimer(value: Long): State<Long> = remember { mutableLongStateOf(value) }.apply {
    LaunchedEffect(value) {
        // Each pass subtracts one before waiting, so the count drops at once: starting at 3 it
        // reads 2 immediately, 1 after one second and 0 after two, where the loop stops. Leaving
        // composition or a key change cancels it sooner.
        while (this@apply.longValue > 0) {
            this@apply.longValue = this@apply.longValue.minus(1)
            delay(1000)
        }
    }
}
