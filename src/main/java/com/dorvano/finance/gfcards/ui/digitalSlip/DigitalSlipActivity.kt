/*
 * Hosts the digital slip navigation flow: onCreate inflates the view binding, sets its root as
 * content, then passes the nav host and navigation graph to the base class's setupNavController.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityDigitalSlipBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class DigitalSlipActivity : Hilt_DigitalSlipActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { GfActivityDigitalSlipBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The flag is true only on first creation and false when the activity is rebuilt from
        // saved state.
        setupNavController(binding.DigitalSlipNavHost, savedInstanceState == null, R.navigation.navigation_digital_slip)
    }
}
