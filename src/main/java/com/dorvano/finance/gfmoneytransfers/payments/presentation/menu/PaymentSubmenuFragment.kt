/*
 * Hosts the payment submenu Compose screen, logs a company-list view event from the view model's
 * initial arguments, and turns item taps into deep links.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.menu

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PaymentSubmenuFragment : Hilt_PaymentSubmenuFragment() {

    /**
     * The view model is created lazily on first access and is scoped to this fragment.
     */
    private val viewModelDelegate = viewModels<PaymentSubmenuViewModel>()
    private val viewModel get() = viewModelDelegate.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every onViewCreated, so recreating the view logs the event again.
        PaymentAnalyticScreenEvents
            .viewedCompanyList(viewModel.initialArgs.submenuId, viewModel.initialArgs.submenuTitle)
            .send()
        initViews()
    }

    private fun initViews() {
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        PaymentSubmenuScreen(
            viewModel = viewModel,
            showMessage = ::showMessageBoxes,
            onItemClick = { item ->
                item.menuDeepLink?.let {
                    // Taps on items without a deep link do nothing.
                    performDeepLink(deepLinks = it)
                }
            }
        )
    }
}
