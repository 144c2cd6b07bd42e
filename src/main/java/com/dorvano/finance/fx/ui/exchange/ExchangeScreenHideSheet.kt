/*
 * Suspending wrapper that hides the given bottom sheet when invoked.
 */
package com.dorvano.finance.fx.ui.exchange

import androidx.compose.material.ModalBottomSheetState

internal class ExchangeScreenHideSheet(
    private val bottomSheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() =
        bottomSheetState.hide()
}
