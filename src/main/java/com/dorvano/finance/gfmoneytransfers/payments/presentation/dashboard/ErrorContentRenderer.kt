/*
 * Shows the dashboard loading screen and hands the exception to the optional handler; with a null
 * handler only the loading screen is drawn.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import androidx.compose.runtime.Composable

import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.state.UIStateHandler

class ErrorContentRenderer(
    private val handler: UIStateHandler?
) {
    @Composable
    fun ErrorContent(exception: GFException) {
        PaymentDashboardLoadingScreen()
        handler?.handleError(exception)
    }
}
