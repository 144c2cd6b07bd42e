/*
 * Shows the card debt payment flow. It inflates the view binding, sets its root as the screen
 * content, then passes the nav host and the card debt payment navigation graph to
 * setupNavController.
 */
package com.dorvano.finance.gfcards.ui.carddebt

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityCardDebtPaymentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class CardDebtPaymentActivity : Hilt_CardDebtPaymentActivity() {

    /**
     * Built on first access with no locking, so it must be read from one thread only; onCreate is
     * the first reader here.
     */
    val binding: GfActivityCardDebtPaymentBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityCardDebtPaymentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The flag is true only on a fresh start, and false when the activity is recreated with
        // saved state.
        setupNavController(
            binding.navHost,
            savedInstanceState == null,
            R.navigation.navigation_card_debt_payment
        )
    }
}
