/*
 * Hosts the card activation flow. It inflates the view binding, shows it as content, and attaches
 * the navigation host to the card activation graph.
 */
package com.dorvano.finance.gfcards.ui.cardactivation

import android.os.Bundle
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityCardActivationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CardActivationActivity : Hilt_CardActivationActivity() {
    private val binding: GfActivityCardActivationBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityCardActivationBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Deep links are handled only when savedInstanceState is null, on first creation, and not
        // when the activity is recreated with saved state.
        setupNavController(
            container = binding.navHost,
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.navigation_card_activation
        )
    }
}
