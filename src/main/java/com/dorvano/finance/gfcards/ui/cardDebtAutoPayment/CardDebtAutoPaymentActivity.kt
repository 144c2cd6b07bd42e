/*
 * Hosts the card debt auto-payment flow: the view binding is inflated once, on first access, and
 * becomes the content view. Its navHost is then handed to setupNavController with the auto-payment
 * navigation graph and a flag that is true only on a fresh start, not when restoring saved state.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityCardDebtAutoPaymentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class CardDebtAutoPaymentActivity : Hilt_CardDebtAutoPaymentActivity() {

    private val binding: GfActivityCardDebtAutoPaymentBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityCardDebtAutoPaymentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupNavController(
            binding.navHost,
            savedInstanceState == null,
            R.navigation.navigation_card_debt_auto_payment
        )
    }
}
