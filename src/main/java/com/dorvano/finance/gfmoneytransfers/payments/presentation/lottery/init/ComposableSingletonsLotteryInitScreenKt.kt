/*
 * Holds two composable lambdas. Each is created once through composableLambdaInstance and kept in
 * a mutable static field, so callers reuse the same instance instead of building a new lambda on
 * every composition. Each body either renders LotteryInitPreview or skips its group, and wraps the
 * render in trace start and end calls when tracing is active.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas used by LotteryInitScreen; both render the preview content.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsLotteryInitScreenKt {
    /**
     * The body runs unless the low two bits of it_changed equal 2 and the composer is skipping.
     * With it_changed at 6, 6 and 3 gives 2, so a skipping composer goes to the group end instead.
     */
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1600154881, false, { it: Composer, it_changed: Int ->
        if ((it_changed and 0x3) != 0x2 || !it.skipping) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(-1600154881, it_changed, -1, "com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init.ComposableSingletons\$LotteryInitScreenKt.lambda-1.<anonymous> (LotteryInitScreen.kt:67)")
            }

            LotteryInitPreview(
                it,
                0x0,
            )

            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            // Moves past the group's content without running it, so the output from the previous
            // composition stays in place.
            it.skipToGroupEnd()
        }
    }, ) as Function2<Composer, Int, Unit>
    /**
     * Built the same way as lambda1, but with its own key number, which is also the one passed to
     * traceEventStart.
     */
    @JvmField
    var lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(692700673, false, { it: Composer, it_changed: Int ->
        if ((it_changed and 0x3) != 0x2 || !it.skipping) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(692700673, it_changed, -1, "com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init.ComposableSingletons\$LotteryInitScreenKt.lambda-2.<anonymous> (LotteryInitScreen.kt:68)")
            }

            LotteryInitPreview(
                it,
                0x0,
            )

            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            it.skipToGroupEnd()
        }
    }, ) as Function2<Composer, Int, Unit>
}
