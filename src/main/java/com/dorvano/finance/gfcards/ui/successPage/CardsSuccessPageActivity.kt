/*
 * Shows the cards success page: the activity inflates its view binding, passes the binding's nav
 * host and the success-page navigation graph to the base class, and consumes every back press with
 * an empty callback tied to its own lifecycle.
 */
package com.dorvano.finance.gfcards.ui.successPage

import android.os.Bundle
import androidx.activity.addCallback
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityCardsSuccessPageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CardsSuccessPageActivity : Hilt_CardsSuccessPageActivity() {
    // region [Variables]
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access in onCreate, without locking, as it is only read on the main
        // thread.
        GfActivityCardsSuccessPageBinding.inflate(layoutInflater)
    }
    // endregion

    // region [Lifecycle]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The middle argument is true only on a fresh start, not when state is being restored.
        setupNavController(
            binding.navHost,
            savedInstanceState == null,
            R.navigation.navigation_card_success_page
        )
        // Swallow back presses on the success page
        onBackPressedDispatcher.addCallback(this) {}
    }
    // endregion

    companion object
}
