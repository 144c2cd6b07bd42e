/*
 * Hosts the closure navigation graph inside the inflated layout's fragment container, with Hilt
 * injection enabled.
 */
package com.dorvano.finance.gfloans.prensentation.closure

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.databinding.GfActivityLoanApplicationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class LoanClosureActivity : Hilt_LoanClosureActivity() {

  /**
   * Created on first access; NONE skips locking, as only onCreate reads it.
   */
  private val binding: GfActivityLoanApplicationBinding by lazy(LazyThreadSafetyMode.NONE) {
    GfActivityLoanApplicationBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // The second argument is true only on a fresh start, not when recreated from saved state.
    setupNavController(binding.fragmentContainer, savedInstanceState == null, R.navigation.closure_nav_graph)
  }
}
