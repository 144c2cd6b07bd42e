/*
 * Tracks whether a rate rose, fell or held, stamping each change with a monotonic time mark.
 * determineTrend compares the previous rate's value with the new one. When the value is unchanged,
 * an Up or Down trend lasts only until its mark is older than the timeout, then becomes Stable.
 */
package com.dorvano.finance.fx.ui.model.exchange

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource

sealed class Trend(open val mark: TimeMark) {

    data class Stable(override val mark: TimeMark = TimeSource.Monotonic.markNow()) : Trend(mark)
    data class Up(override val mark: TimeMark) : Trend(mark)
    data class Down(override val mark: TimeMark) : Trend(mark)

    companion object {
        fun determineTrend(
            oldRate: ExchangeRate?,
            newRate: ExchangeRate,
            timeout: Duration = 3.seconds
        ): Trend {
            // Without a previous rate there is nothing to compare, so the trend starts as Stable.
            if (oldRate == null || oldRate.trend == null) return Stable()

            val currentValue = oldRate.value
            val newValue = newRate.value
            val previousTrend = oldRate.trend

            return when (previousTrend) {
                is Up -> when {
                    newValue > currentValue -> Up(TimeSource.Monotonic.markNow())
                    newValue < currentValue -> Down(TimeSource.Monotonic.markNow())
                    // An equal value keeps the arrow until it expires: with the 3-second default,
                    // Up marked 2 s ago stays Up, but at 4 s it turns Stable.
                    newValue == currentValue -> checkTrendExpiry(previousTrend, timeout)
                    else -> Stable()
                }

                is Down -> when {
                    newValue < currentValue -> Down(TimeSource.Monotonic.markNow())
                    newValue > currentValue -> Up(TimeSource.Monotonic.markNow())
                    newValue == currentValue -> checkTrendExpiry(previousTrend, timeout)
                    else -> Stable()
                }

                is Stable -> when {
                    newValue > currentValue -> Up(TimeSource.Monotonic.markNow())
                    newValue < currentValue -> Down(TimeSource.Monotonic.markNow())
                    else -> Stable()
                }
            }
        }

        private fun checkTrendExpiry(currentTrend: Trend, timeout: Duration): Trend {
            // Expiry runs from when the trend last changed, because an unchanged value returns the
            // same instance and keeps its old mark.
            return if (currentTrend.mark.plus(timeout).hasPassedNow()) {
                Stable()
            } else {
                currentTrend
            }
        }
    }
}
