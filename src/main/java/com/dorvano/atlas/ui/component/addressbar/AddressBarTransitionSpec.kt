package com.dorvano.atlas.ui.component.addressbar

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset
import com.dorvano.atlas.ui.component.EstimatedTimeDisplay

/**
 * Provides reusable transition animation definitions used in AddressBar components.
 *
 * These transitions:
 * - Support sliding animations (vertical, horizontal)
 * - Combine slide, fade, and size transitions
 */
object AddressBarTransitionSpec {

    /** Horizontal slide: old content exits to the left, new content enters from the right. */
    fun slideLeftExitRightEnter(durationMs: Int = 300, fadeDurationMs: Int = 150): ContentTransform =
        slideFade(
            durationMs,
            fadeDurationMs,
            enterSlide = { it },
            exitSlide = { -it }
        )

    /** Vertical slide: new content enters from the top, old content exits to the bottom. */
    fun slideUpExitDownEnter(durationMs: Int = 300, fadeDurationMs: Int = 150): ContentTransform =
        slideFadeOffset(
            durationMs,
            fadeDurationMs,
            enterSlide = { -it },
            exitSlide = { it }
        )

    /** Vertical slide transition between time display states; [isTransitionReverse] flips the direction. */
    fun AnimatedContentTransitionScope<EstimatedTimeDisplay.Standard>.verticalSlideTransition(
        transitionDurationMs: Int = 300,
        isTransitionReverse: Boolean = false,
    ): ContentTransform = verticalSlideSpec(transitionDurationMs, isTransitionReverse).invoke(this)

    /** Vertical slide for numeric value changes, direction depending on whether the value decreases or increases. */
    fun AnimatedContentTransitionScope<Int>.numberComparisonSlide(
        durationMs: Int = 300,
        fadeDurationMs: Int = 150,
    ): ContentTransform = (if (this.initialState > this.targetState) slideFadeOffset(
        durationMs,
        fadeDurationMs,
        enterSlide = { it },
        exitSlide = { -it },
    )
    else slideFadeOffset(
        durationMs,
        fadeDurationMs,
        enterSlide = { -it },
        exitSlide = { it },
    )) using SizeTransform(clip = false)

    // ---- Low-level helper builders ----

    /** Builds a horizontal slide + fade transition. */
    private fun slideFade(
        durationMs: Int,
        fadeDurationMs: Int,
        enterSlide: (Int) -> Int,
        exitSlide: (Int) -> Int,
    ): ContentTransform = slideInHorizontally(
        animationSpec = tween(durationMs),
        enterSlide,
    ).plus(
        fadeIn(animationSpec = tween(fadeDurationMs))
    ) togetherWith (slideOutHorizontally(
        animationSpec = tween(durationMs),
        exitSlide,
    ).plus(
        fadeOut(animationSpec = tween(fadeDurationMs))
    ))

    /** Builds a vertical slide + fade transition. */
    private fun slideFadeOffset(
        durationMs: Int,
        fadeDurationMs: Int,
        enterSlide: (Int) -> Int,
        exitSlide: (Int) -> Int,
    ): ContentTransform = slideInVertically(
        animationSpec = tween(durationMs),
        enterSlide,
    ).plus(
        fadeIn(animationSpec = tween(fadeDurationMs))
    ) togetherWith (slideOutVertically(
        animationSpec = tween(durationMs),
        exitSlide,
    ).plus(
        fadeOut(animationSpec = tween(fadeDurationMs))
    ))

    // ---- Specialized vertical slide builders ----

    private fun verticalSlideSpec(
        durationMs: Int,
        isReverse: Boolean,
    ): AnimatedContentTransitionScope<EstimatedTimeDisplay.Standard>.() -> ContentTransform = {
        verticalSlideContent(durationMs, isReverse)
    }

    /**
     * Without reverse, new content enters from above and old content exits below. Reverse flips
     * both: for a 40 px tall item the enter offset is -40 and the exit offset is 40, or the other
     * way round.
     */
    private fun AnimatedContentTransitionScope<EstimatedTimeDisplay.Standard>.verticalSlideContent(
        durationMs: Int,
        isReverse: Boolean,
    ): ContentTransform {
        // One tween with EaseInOut drives both halves, so they move in lockstep. There is no fade
        // here, so the content only slides, unlike slideFadeOffset.
        val spec = tween<IntOffset>(durationMs, easing = EaseInOut)
        // No size transform is set here, unlike numberComparisonSlide, which passes
        // SizeTransform(clip = false).
        return (slideInVertically(
            animationSpec = spec,
            initialOffsetY = { enterSlideOffset(isReverse, it) }
        ) togetherWith (slideOutVertically(
            animationSpec = spec,
            targetOffsetY = { exitSlideOffset(isReverse, it) }
        )))
    }

    // ---- Offset helpers ----

    private fun enterSlideOffset(isReverse: Boolean, offset: Int): Int =
        if (isReverse) offset else -offset

    /**
     * For the same isReverse, this always returns the opposite sign of enterSlideOffset, so both
     * items travel in one direction. Changing only one helper would make the old and new content
     * slide toward each other.
     */
    private fun exitSlideOffset(isReverse: Boolean, offset: Int): Int =
        if (isReverse) -offset else offset
}
