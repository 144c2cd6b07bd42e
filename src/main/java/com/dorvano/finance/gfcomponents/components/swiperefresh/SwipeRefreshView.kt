/*
 * Implements a pull-to-refresh container in Compose. GFPullToRefresh turns the material
 * pull-refresh gesture state into a vertical pixel offset, animates it with a spring, and passes
 * it to its content while drawing a scaled Lottie loader in the gap above. Refresh requests go
 * through a time-based throttle. A request that comes within throttleMillis of the last accepted
 * one, or of first composition, does not call onRefresh and instead shows the looping loader for
 * 1.5 seconds. GFPullToRefreshBox is the public entry point and applies the offset to a
 * LazyColumn.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.dorvano.finance.gfcomponents.components.swiperefresh

import android.os.SystemClock
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.loader.GFSwipeRefreshLoader
import com.dorvano.finance.gfcomponents.components.loader.SwipeRefreshColor
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The Indicator is composed before the content, so the content is drawn over it. The loader is
 * only seen through the gap that opens when the content is shifted down by the offset passed to
 * content.
 */
@Composable
internal fun GFPullToRefresh(
    modifier: Modifier = Modifier,
    contentModifier: Modifier? = null,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    color: SwipeRefreshColor = SwipeRefreshColor.Purple,
    lottie: ImageWrapper.Lottie =
        when (color) {
            SwipeRefreshColor.Purple ->
                "gf_lottie_loading_purple.json".normalizeLottieAsset()
            SwipeRefreshColor.White ->
                "gf_lottie_loading_white.json".normalizeLottieAsset()
        },
    enabled: Boolean = true,
    throttleMillis: Long = 30000L,
    content: @Composable (scrollOffset: Int) -> Unit,
) {
    // Shadows the refreshing parameter with local state seeded from it. Every later read in this
    // function, including the gesture state and the offset math, uses this local value, and only
    // the throttled branch below writes it.
    val refreshing = remember { mutableStateOf(refreshing) }
    // This scope is tied to the composition, so the 1.5 second reset coroutine is cancelled if
    // GFPullToRefresh leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Keep track of the last refresh time for throttling
    val lastRefreshTimeState = remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }

    val localDensity = LocalDensity.current
    val refreshingOffset = Spacing.spacing48
    // Converted once with the density present at first composition, since remember has no key. The
    // derived offset and the loader progress both scale by or divide by this value.
    val refreshingOffsetPx = remember { with(localDensity) { refreshingOffset.roundToPx() } }

    val isRefreshing = refreshing.value

    // Modified onRefresh lambda to include throttling logic
    val throttledOnRefresh: () -> Unit = remember(throttleMillis, onRefresh, coroutineScope) {
        {
            // Check if enough time has passed since the last refresh
            val currentTime = SystemClock.elapsedRealtime()
            // elapsedRealtime is monotonic and keeps counting through sleep, so changes to the
            // wall clock do not affect the difference.
            val timeSinceLastRefresh = currentTime - lastRefreshTimeState.longValue

            // The comparison is strictly greater. With the default 30000 ms and the last accepted
            // refresh at 10000 ms, a pull at 40000 ms gives exactly 30000 and is throttled, while
            // a pull at 40001 ms is accepted.
            if (timeSinceLastRefresh > throttleMillis) {
                // Enough time has passed, allow the refresh
                lastRefreshTimeState.longValue = SystemClock.elapsedRealtime()
                // The accepted branch only records the time and calls onRefresh. It does not set
                // the local refreshing state.
                onRefresh()
            } else {
                // Show immediate feedback that the refresh is being processed
                refreshing.value = true

                // When throttled, show the loading animation briefly
                coroutineScope.launch {

                    // Give the UI time to process the state change for visual feedback
                    delay(1500)

                    // End the refreshing state
                    refreshing.value = false
                }
            }
        }
    }

    // The progress reported by this state is the pull distance divided by refreshThreshold, so a
    // value of 1 means the finger has reached refreshingOffset. Releasing past that point invokes
    // throttledOnRefresh.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = throttledOnRefresh, // Use the throttled version
            refreshThreshold = refreshingOffset,
        )

    // Memoize this calculation to prevent recreation on each recomposition
    val target by remember {
        derivedStateOf {
            val progress = pullRefreshState.progress
            when {
                // Worked example with refreshingOffsetPx of 100. Progress 1.5 gives 100 + 15 =
                // 115, a tenth of the full pull distance added on top. Progress 0.5 while not
                // refreshing gives 50. Any progress up to 1 while refreshing holds at 100.
                progress > 0 -> refreshingOffsetPx.let { offset ->
                    when {
                        // If pulling beyond threshold, apply subtle elastic effect
                        progress > 1f -> offset + (progress * offset * 0.1f).roundToInt()
                        // Otherwise follow finger with perfect tracking
                        !refreshing.value -> (refreshingOffsetPx * progress).toInt()
                        else -> refreshingOffsetPx
                    }
                }
                // At rest the offset collapses to 0 unless refreshing is set. In that case the
                // else branch keeps the content parked at the full offset, so the loader stays
                // visible.
                progress == 0f && !refreshing.value -> 0
                else -> refreshingOffsetPx
            }
        }
    }

    // Spring animation for the spring back effect (without bounce)
    val springSpec = spring<Int>(
        stiffness = Spring.StiffnessMediumLow,
    )

    // This animated value, not target, drives both the content offset and the loader scale, so
    // releases and refresh-state changes glide instead of jumping.
    val animatedOffset by animateIntAsState(
        targetValue = target,
        animationSpec = springSpec,
        label = "swipeRefreshAnimation",
    )

    // enabled is forwarded to pullRefresh, so when it is false pull gestures are not consumed. A
    // local refreshing state that is already set still shows the loader.
    Box(
        modifier = modifier.pullRefresh(pullRefreshState, enabled),
    ) {
        val isCurrentlyRefreshing = refreshing.value

        // Calculate progress for the Compose loader
        val loaderProgress = minOf(
            animatedOffset.toFloat() / refreshingOffsetPx.toFloat(),
            1.0f,
        )

        // loaderProgress is clamped to 1 so the elastic overshoot does not enlarge the loader: an
        // animated offset of 115 over 100 px still gives a scale of 1. The strip's height equals
        // refreshingOffset, which is where the content rests while refreshing, so the loader sits
        // centered in the uncovered area.
        Indicator(
            modifier = Modifier
                .fillMaxWidth()
                .height(refreshingOffset)
                .then(contentModifier ?: Modifier),
            color = color,
            lottie = lottie,
            refreshing = isCurrentlyRefreshing,
            progress = loaderProgress,
        )

        // Pass the scroll offset to the content composable
        content(animatedOffset)
    }
}

/**
 * Draws nothing until progress is positive. After that it scales the whole strip by progress, so
 * the loader grows from nothing as the content is pulled down, and it loops only while refreshing
 * is true.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    color: SwipeRefreshColor,
    lottie: ImageWrapper.Lottie =
        when (color) {
            SwipeRefreshColor.Purple ->
                "gf_lottie_loading_purple.json".normalizeLottieAsset()
            SwipeRefreshColor.White ->
                "gf_lottie_loading_white.json".normalizeLottieAsset()
        },
    refreshing: Boolean,
    progress: Float,
) {
    if (progress > 0f) {
        Box(
            modifier = modifier.scale(progress),
        ) {
            // The loader is centered in the strip at a fixed Spacing.spacing20 size, and the
            // strip's scale is applied on top of that size.
            GFSwipeRefreshLoader(
                modifier =
                    Modifier
                        .size(Spacing.spacing20)
                        .align(Alignment.Center),
                color = color,
                lottie = lottie,
                looping = refreshing,
            )
        }
    }
}

/**
 * Public wrapper that connects GFPullToRefresh to a LazyColumn. The state parameter defaults to a
 * newly remembered LazyListState, so pass one in to keep or control the scroll position from
 * outside.
 */
@Composable
fun GFPullToRefreshBox(
    modifier: Modifier = Modifier,
    contentModifier: Modifier? = null,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    color: SwipeRefreshColor = SwipeRefreshColor.Purple,
    lottie: ImageWrapper.Lottie =
        when (color) {
            SwipeRefreshColor.Purple ->
                "gf_lottie_loading_purple.json".normalizeLottieAsset()
            SwipeRefreshColor.White ->
                "gf_lottie_loading_white.json".normalizeLottieAsset()
        },
    enabled: Boolean = true,
    throttleMillis: Long = 30000L,
    state: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit,
) {
    // The list is shifted down by the animated offset through the offset lambda, which uncovers
    // the indicator drawn beneath it.
    GFPullToRefresh(
        modifier = modifier,
        contentModifier = contentModifier,
        refreshing = refreshing,
        onRefresh = onRefresh,
        color = color,
        lottie = lottie,
        enabled = enabled,
        throttleMillis = throttleMillis,
    ) { scrollOffset ->
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .offset { IntOffset(0, scrollOffset) },
            state = state,
            content = content,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DefaultPreview() {
    var refreshing by remember { mutableStateOf(false) }

    // Simulates a refresh that finishes after 2000 ms. The effect is keyed on refreshing, so it
    // restarts on every change and does nothing when the flag is false.
    LaunchedEffect(refreshing) {
        if (refreshing) {
            delay(2000)
            refreshing = false
        }
    }

    GFPullToRefreshBox(
        refreshing = refreshing,
        onRefresh = { refreshing = true },
    ) {}
}
