/*
 * Sends the confirmation-drawer screen analytics event for the params' currency pair when invoked,
 * but only while the bottom sheet is visible.
 */
package com.dorvano.finance.fx.ui.exchange

import androidx.compose.material.ModalBottomSheetState
import com.dorvano.finance.fx.domain.analytics.FxAnalyticScreenEvents
import com.dorvano.finance.gfbase.extensions.send

internal class ExchangeScreenConfirmAnalytics(
    private val bottomSheetState: ModalBottomSheetState,
    private val viewModel: ExchangeViewModel,
) {
    suspend operator fun invoke() {
        // Visibility is checked at each call, so invoking it while the sheet is hidden sends
        // nothing.
        if (bottomSheetState.isVisible) {
            val event = FxAnalyticScreenEvents.confirmDrawerScreen(
                viewModel.params.fromCurrency,
                viewModel.params.toCurrency
            )
            send(event)
        }
    }
}
