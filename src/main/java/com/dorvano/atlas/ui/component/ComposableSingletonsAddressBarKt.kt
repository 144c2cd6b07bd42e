/*
 * Holds two composable lambdas as fixed values: one draws the slotted delivery icon, the other
 * draws the estimated time section for an animated target state.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAddressBarKt {
  val addressBarLambda1: @Composable () -> Unit =
    @Composable {
      ComposableSingletonsAddressBarKt1.addressBarPreview()
    }

  val addressBarLambda2: @Composable AnimatedContentScope.(EstimatedTimeDisplay) -> Unit =
    @Composable { targetState ->
      ComposableSingletonsAddressBarKt2.animatedTimeDisplay(this, targetState)
    }
}
