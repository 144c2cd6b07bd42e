/*
 * Shows the payment detail screen: Hilt injects the fragment, which lazily gets a fragment-scoped
 * PaymentDetailViewModel and hands it to PaymentDetailScreen as its Compose content.
 */
package com.dorvano.finance.gfloans.prensentation.application.update

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentDetailFragment : Hilt_PaymentDetailFragment() {

    private val viewModel by viewModels<PaymentDetailViewModel>()

    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) =
        {
            PaymentDetailScreen(viewModel)
        }

}
