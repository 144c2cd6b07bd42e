/*
 * Hosts the interim payment flow in an activity that Hilt can inject. onCreate shows an inflated
 * view binding, then passes its fragment container and the interim payment navigation graph to
 * setupNavController.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.databinding.GfActivityLoanApplicationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class LoanInterimPaymentActivity : Hilt_LoanInterimPaymentActivity() {
    /**
     * Lazy without locking, since it is first touched in onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityLoanApplicationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view tree must be set before the fragment container is handed to navigation.
        setContentView(binding.root)
        // handleDeeplink is false when the activity is recreated from saved state.
        setupNavController(
            binding.fragmentContainer,
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.interim_payment_nav_graph
        )
    }
}
