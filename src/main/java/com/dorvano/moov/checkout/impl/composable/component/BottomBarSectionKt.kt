/*
 * Provides a preview lambda that renders BottomBarSection with the discount and total text from
 * VehicleSummarySectionProvider's sample state.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$BottomBarSectionKt` {
    // Preview content built from sample state.
    @JvmField
    var bottomBarSectionPreview = composableLambdaInstance(
        -1061886995, false,
        @Composable {
            val state = VehicleSummarySectionProvider.sampleState
            // The empty lambda passed last does nothing when called, so the preview only draws the
            // bar.
            BottomBarSection(state.discountAmountText, state.totalText, {})
        }
    )
}
