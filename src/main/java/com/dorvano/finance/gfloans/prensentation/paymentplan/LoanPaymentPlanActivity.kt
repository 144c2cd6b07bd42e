/*
 * Activity that inflates a layout binding and hosts the payment plan navigation graph in that
 * layout's fragment container.
 */
package com.dorvano.finance.gfloans.prensentation.paymentplan

import android.os.Bundle
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.databinding.GfActivityLoanApplicationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LoanPaymentPlanActivity : Hilt_LoanPaymentPlanActivity() {

    /**
     * NONE skips lazy synchronization, and the first access, at setContentView, inflates the view.
     */
    private val binding: GfActivityLoanApplicationBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityLoanApplicationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            // handleDeeplink is true only on a fresh start. On recreation, savedInstanceState is
            // non-null, so a deep link is not handled again.
            setupNavController(
                container = fragmentContainer,
                handleDeeplink = savedInstanceState == null,
                graphResId = R.navigation.payment_plan_nav_graph
            )
        }
    }
}
