/*
 * Hosts the card account check flow by inflating its binding as the content view and attaching the
 * nav host to the card account check navigation graph.
 */
package com.dorvano.finance.gfcards.ui.cardAccountCheck

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityCardAccountCheckBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
public class CardAccountCheckActivity : Hilt_CardAccountCheckActivity() {
    /**
     * Inflated on first access in onCreate, which runs on the main thread, so no locking is
     * needed.
     */
    private val binding: GfActivityCardAccountCheckBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityCardAccountCheckBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupNavController(
            container = binding.navHost,
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.navigation_card_account_check,
        )
    }
}
