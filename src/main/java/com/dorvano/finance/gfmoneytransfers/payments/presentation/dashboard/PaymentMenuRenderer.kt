/*
 * Shows the payment search screen as AnimatedVisibility content, passing the view model and both
 * callbacks through unchanged.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class PaymentMenuRenderer(
    private val viewModel: PaymentDashboardViewModel,
    private val onItemSelected: (BaseDashboardItem?) -> Unit,
    private val onSearchChanged: (BaseDashboardItem, String?) -> Unit,
    private val keyboardState: State<Boolean>,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // keyboardState is read here rather than in the constructor. Each recomposition therefore
        // passes the current keyboard flag, and this content is subscribed to its changes.
        PaymentSearchDataScreen(
            isKeyboardOpen = keyboardState.value,
            viewModel = viewModel,
            onItemSelected = onItemSelected,
            onSearchChanged = onSearchChanged,
        )
    }
}
