package com.dorvano.finance.gfcards.ui.setdefaultaccount

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivitySetDefaultAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
internal class SetDefaultAccountActivity : Hilt_SetDefaultAccountActivity() {

  private val binding: GfActivitySetDefaultAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
    GfActivitySetDefaultAccountBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setupNavController(
      container = binding.navHost,
      savedInstanceState == null,
      R.navigation.navigation_set_default_account
    )
  }
}
