/*
 * Hosts the list navigation graph: onCreate inflates the layout binding, sets it as content, then
 * hands its fragment container to the base class's navigation setup.
 */
package com.dorvano.finance.gfloans.prensentation.list

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.databinding.GfActivityLoanApplicationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanListActivity : Hilt_LoanListActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { GfActivityLoanApplicationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The second argument is true only on a first creation, and false when the activity is
        // recreated with saved state.
        setupNavController(
            binding.fragmentContainer, savedInstanceState == null,
            R.navigation.list_nav_graph
        )
    }
}
