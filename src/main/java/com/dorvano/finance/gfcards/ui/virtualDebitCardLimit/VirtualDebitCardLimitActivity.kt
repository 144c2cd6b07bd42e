/*
 * Hosts the card-limit update flow by inflating its layout binding, setting it as content and
 * attaching the update-card-limit navigation graph to the nav host.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit

import android.os.Bundle
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityUpdateCardLimitBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VirtualDebitCardLimitActivity : Hilt_VirtualDebitCardLimitActivity() {
    /**
     * Unsynchronized lazy is enough because the binding is only read from onCreate on the main
     * thread.
     */
    private val binding: GfActivityUpdateCardLimitBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityUpdateCardLimitBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Deep-link handling is requested only on first creation; a recreated activity with saved
        // state passes false.
        binding.navHost.setupNavController(
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.navigation_update_card_limit,
        )
    }
}
