/*
 * Hosts the payment flow by showing its view binding and passing the binding's fragment container
 * and the payment navigation graph to setupNavController.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfmoneytransfer.payments.R
import com.dorvano.finance.gfmoneytransfer.payments.databinding.GfActivityPaymentDashboardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentDashboardActivity : Hilt_PaymentDashboardActivity() {

    /**
     * Created on first access from layoutInflater; NONE adds no locking, so only the main thread
     * should touch it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { GfActivityPaymentDashboardBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The second argument is true only on a fresh start and false when the activity is
        // recreated from saved state.
        setupNavController(binding.fragmentContainer, savedInstanceState == null, R.navigation.payment_nav_graph)
    }
}
