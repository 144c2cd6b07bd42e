/*
 * Holds a composable lambda that renders AgreementSection with a click handler that does nothing.
 */
package com.dorvano.moov.history.impl.composable.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAgreementSectionKt {
  val lambda: @Composable () -> Unit = @Composable {
    AgreementSection(
        onClick = {}
    )
  }
}
