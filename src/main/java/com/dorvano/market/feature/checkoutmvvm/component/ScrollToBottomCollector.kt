/*
 * Turns a stream of scroll offsets into two flags: whether the user is scrolling up, and a bottom
 * flag that is set to true 300 ms after a non-upward scroll. One offset is stored in a shared
 * IntRef between emissions and is updated after each one.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

internal class ScrollToBottomCollector
constructor(
    private val previousOffset: Ref.IntRef,
    private val scrollState: ScrollState,
    private val isScrollingUp: MutableState<Boolean>,
    private val isAtBottom: MutableState<Boolean>
) : FlowCollector<Int> {
    // Minimum scroll distance before the scroll direction is updated
    private val threshold = 10
    override suspend fun emit(value: Int) {
        onScrollChanged(value)
    }

    private suspend fun onScrollChanged(offset: Int) {
        val delta = offset - previousOffset.element
        val reachedBottom = offset >= scrollState.maxValue

        when {
            // Moves of 10 px or less, or any move that ends at the bottom, keep the old direction.
            // For example, 100 → 95 changes nothing, while 100 → 80 sets scrolling up.
            abs(delta) > threshold && !reachedBottom -> isScrollingUp.value = delta < 0
            else -> {}
        }

        when (isScrollingUp.value) {
            true -> isAtBottom.value = false
            else -> {
                delay(300)
                isAtBottom.value = true
            }
        }
        previousOffset.element = offset
    }

}
