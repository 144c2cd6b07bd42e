/*
 * Shows the see-all-cards screen by inflating its view binding and passing the navHost container
 * and the see-all-cards navigation graph to setupNavController.
 */
package com.dorvano.finance.gfcards.ui.seeAllCards

import android.os.Bundle
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivitySeeAllCardsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SeeAllCardsActivity : Hilt_SeeAllCardsActivity() {

    /**
     * NONE skips locking, so the first read must come from the main thread.
     */
    val binding: GfActivitySeeAllCardsBinding by lazy(
        LazyThreadSafetyMode.NONE,
    ) {
        GfActivitySeeAllCardsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Deeplink handling is requested only on a fresh launch; a recreated activity passes
        // false.
        setupNavController(
            container = binding.navHost,
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.navigation_see_all_cards,
        )
    }
}
