/*
 * Keeps one reusable composable lambda that shows RateContainer at rate 4 with a no-op click.
 */
package com.dorvano.moov.history.impl.composable.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRateContainerKt {
  val lambda: @Composable () -> Unit = @Composable {
    RateContainer(
        rate = 4f,
        onRateButtonClick = {}
    )
  }
}
