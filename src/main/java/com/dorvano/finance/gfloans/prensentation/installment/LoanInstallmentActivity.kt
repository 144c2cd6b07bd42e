/*
 * Hosts the installment flow. It inflates the layout binding once and sets it as the content. It
 * then hands the fragment container and the installment navigation graph to setupNavController,
 * passing true only on first creation and false after recreation from saved state.
 */
package com.dorvano.finance.gfloans.prensentation.installment

import android.os.Bundle
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.databinding.GfActivityLoanApplicationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanInstallmentActivity : Hilt_LoanInstallmentActivity() {

    private val binding: GfActivityLoanApplicationBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityLoanApplicationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupNavController(
            binding.fragmentContainer,
            savedInstanceState == null,
            R.navigation.installment_nav_graph
        )
    }
}
