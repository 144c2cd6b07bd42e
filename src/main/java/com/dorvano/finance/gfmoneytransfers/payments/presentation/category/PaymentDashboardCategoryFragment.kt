/*
 * Hosts a Compose payment category screen backed by a view-model, and logs a screen-view analytics
 * event once the view exists. The screen reports item clicks back here; each click is tracked by
 * category id and then followed through the item's menu deep link.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.category

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentDashboardCategoryFragment :
    Hilt_PaymentDashboardCategoryFragment() {
    val viewModel by viewModels<PaymentDashboardCategoryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a view rebuilt from the back stack logs the screen
        // view again.
        PaymentAnalyticScreenEvents.viewedCategoryScreen(viewModel.fragmentArgs.source).send()
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        PaymentDashboardCategoryScreen(viewModel, ::onItemClicked)
    }

    fun onItemClicked(item: DashboardPaymentItemModel) {
        PaymentAnalyticTrackEvents.categoryItemClicked(item.categoryId).send()
        // An item without a deep link is still tracked, but the early return means no navigation
        // happens.
        performDeepLink(item.menuDeepLink ?: return)
    }
}
