/*
 * Shows the virtual credit card limit screen flow: onCreate inflates the view binding, sets it as
 * content, and passes its nav host and navigation graph to setupNavController.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityVirtualCreditCardLimitBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
internal class VirtualCreditCardLimitActivity : Hilt_VirtualCreditCardLimitActivity() {

  /**
   * Inflation runs on first access, which is the setContentView call in onCreate; NONE skips
   * locking, so the binding is only read from the main thread.
   */
  private val binding: GfActivityVirtualCreditCardLimitBinding by lazy(LazyThreadSafetyMode.NONE) {
    GfActivityVirtualCreditCardLimitBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // The flag is true only on a fresh launch and false when the activity is recreated from saved
    // state.
    setupNavController(
      container = binding.navHost,
      savedInstanceState == null,
      R.navigation.navigation_virtual_credit_card_limit
    )
  }
}
