/*
 * Hosts the loan application flow by inflating its view binding lazily, setting it as content and
 * passing the fragment container to setupNavController with the application navigation graph.
 */
package com.dorvano.finance.gfloans.prensentation.application

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.databinding.GfActivityLoanApplicationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LoanApplicationActivity : Hilt_LoanApplicationActivity() {
    /**
     * Lazy without locking, so the first access must happen on a single thread.
     */
    val binding: GfActivityLoanApplicationBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityLoanApplicationBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The second argument is true only on a fresh start, not when the activity is recreated
        // with saved state.
        setupNavController(
            binding.fragmentContainer,
            savedInstanceState == null,
            R.navigation.application_nav_graph
        )
    }
}
