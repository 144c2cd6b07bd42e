/*
 * Runs a coupon border animation whose flags survive recreation: the border shows, a hold passes,
 * then a looping snake fraction advances until the display time ends, leaving only the static
 * border.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import com.dorvano.market.feature.promoverse.model.CouponAnimConfig
import kotlinx.coroutines.delay

@Composable
fun rememberCouponAnimState(
    animate: Boolean,
    config: CouponAnimConfig
): CouponAnimState {
    var isAnimatedBorder by rememberSaveable { mutableStateOf(false) }
    var isSnakeActive by rememberSaveable { mutableStateOf(false) }
    var snakeFraction by rememberSaveable { mutableStateOf(0f) }

    // Restarts on any change to animate or config, resetting all values first; with animate false
    // everything stays off.
    LaunchedEffect(animate, config) {
        isAnimatedBorder = false
        isSnakeActive = false
        snakeFraction = 0f
        if (!animate) return@LaunchedEffect
        isAnimatedBorder = true
        delay(config.initialHoldMs)
        isSnakeActive = true
        val startTime = System.currentTimeMillis()
        while (System.currentTimeMillis() - startTime < config.displayDurationMs) {
            // Wraps time into one cycle: 2500 ms elapsed with a 1000 ms cycle gives 500/1000 =
            // 0.5.
            val elapsed = (System.currentTimeMillis() - startTime) % config.animationDurationMs
            snakeFraction = elapsed.toFloat() / config.animationDurationMs
            delay(16) // 60fps
        }
        isSnakeActive = false
        isAnimatedBorder = true
    }

    // Only the running snake gets the thicker stroke.
    val usedStrokeWidth = when {
        isSnakeActive -> 3.dp
        isAnimatedBorder -> 1.dp
        else -> 1.dp
    }

    // A new state object is built only when one of the four keys changes.
    return remember(
        isAnimatedBorder,
        isSnakeActive,
        snakeFraction,
        usedStrokeWidth
    ) {
        CouponAnimState(
            isAnimatedBorder = isAnimatedBorder,
            isSnakeActive = isSnakeActive,
            snakeFraction = snakeFraction,
            usedStrokeWidth = usedStrokeWidth
        )
    }
}
