/*
 * Hosts the credit card application screen by showing its inflated layout and wiring its nav host
 * to the application navigation graph.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication

import android.os.Bundle
import android.os.PersistableBundle

import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityCreditCardApplicationBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class CardsCreditCardApplicationActivity : Hilt_CardsCreditCardApplicationActivity() {

    /**
     * Inflated once on first access, without locking, so it must be read from a single thread.
     */
    val binding: GfActivityCreditCardApplicationBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityCreditCardApplicationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        setContentView(binding.root)

        val navHost = binding.navHost
        // The second argument is true only on first creation and false when restoring saved state.
        setupNavController(
            navHost,
            savedInstanceState == null,
            R.navigation.navigation_credit_card_application
        )
    }
}
