/*
 * Hosts a Compose onboarding screen in a Hilt-injected fragment. Continuing navigates to the
 * transfer fragment with both reference arguments left null, and cancelling navigates up the back
 * stack.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.onboarding

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GetirFinanceTransferOnboardingFragment : Hilt_GetirFinanceTransferOnboardingFragment() {
    /**
     * savedInstanceState is ignored here. Both callbacks are handed over as lambdas, so navigation
     * runs only when the screen invokes them, not while the content is composed.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        GetirFinanceTransferOnboardingScreen(
            onContinueClicked = {
                safeNavigate(
                    GetirFinanceTransferOnboardingFragmentDirections
                        .actionGetirFinanceTransferOnboardingFragmentToGetirFinanceTransferFragment()
                )
            },
            onCancelClicked = this::safeNavigateUp,
        )
    }
}
