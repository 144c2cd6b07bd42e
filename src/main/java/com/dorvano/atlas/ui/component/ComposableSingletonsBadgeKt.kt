/*
 * Wraps the badge sample column in a fixed composable lambda value.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBadgeKt {
  val badgeLambda: @Composable () -> Unit =
    @Composable {
      ComposableSingletonsBadgeKt1.badgeSamples()
    }
}
