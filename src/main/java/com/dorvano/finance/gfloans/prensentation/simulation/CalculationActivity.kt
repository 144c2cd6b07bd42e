package com.dorvano.finance.gfloans.prensentation.simulation

import android.os.Bundle
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.databinding.GfActivityLoanApplicationBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the loan calculation flow (calculation_nav_graph), opened for Route.Calculation. Built like
 * the other loan activities beside it (LoanListActivity, LoanClosureActivity).
 */
@AndroidEntryPoint
class CalculationActivity : Hilt_CalculationActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { GfActivityLoanApplicationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupNavController(binding.fragmentContainer, savedInstanceState == null, R.navigation.calculation_nav_graph)
    }
}
