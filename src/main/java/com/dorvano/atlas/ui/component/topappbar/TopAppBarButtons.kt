package com.dorvano.atlas.ui.component.topappbar

import android.animation.TimeInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

// Slides the content in from and out towards the right by its full width.
@Composable
fun SlideHorizontalAnimation(
    visible: Boolean,
    modifier: Modifier = Modifier,
    label: String = "SlideHorizontalAnimation",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Entry decelerates and exit accelerates, 200 ms each, so the content settles gently and
    // leaves briskly. The offsets read the measured size when the animation runs, so the width
    // never has to be known in advance.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideIn(
            initialOffset = { IntOffset(it.width, 0) },
            animationSpec = tween(easing = DecelerateInterpolator().toEasing(), durationMillis = 200),
        ),
        exit = slideOut(
            targetOffset = { IntOffset(it.width, 0) },
            animationSpec = tween(easing = AccelerateInterpolator().toEasing(), durationMillis = 200),
        ),
        label = label,
        content = content,
    )
}

// Adapts an Android interpolator to a Compose easing curve.
fun TimeInterpolator.toEasing() = Easing { f -> getInterpolation(f) }
