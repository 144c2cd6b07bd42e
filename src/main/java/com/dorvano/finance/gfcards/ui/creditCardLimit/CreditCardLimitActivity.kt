package com.dorvano.finance.gfcards.ui.creditCardLimit

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityCreditCardLimitBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
internal class CreditCardLimitActivity : Hilt_CreditCardLimitActivity() {

  private val binding: GfActivityCreditCardLimitBinding by lazy(LazyThreadSafetyMode.NONE) {
    GfActivityCreditCardLimitBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setupNavController(
      container = binding.navHost,
      savedInstanceState == null,
      R.navigation.navigation_credit_card_limit
    )
  }
}
