/*
 * Holds a composable lambda that calls summarySection with fixed sample strings, hasAgreement set
 * to true and a click handler that does nothing.
 */
package com.dorvano.moov.history.impl.composable.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDriveSummarySectionKt {
  val lambda: @Composable () -> Unit = @Composable {
    summarySection(
      rentalHours = "9.11.2021 17:30 - 9.11.2021 19:00",
      location = "1sa 30dk, 75km",
      vehicleName = "Kia Stonic",
      hasAgreement = true,
      onClick = {}
    )
  }
}
