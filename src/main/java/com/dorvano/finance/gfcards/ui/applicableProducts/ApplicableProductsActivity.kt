/*
 * Hosts the applicable-products flow as a Hilt entry point that shows a single navigation host.
 * The layout binding is inflated once, set as the content view and then passed to
 * setupNavController with this flow's navigation graph.
 */
package com.dorvano.finance.gfcards.ui.applicableProducts

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityApplicableProductsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ApplicableProductsActivity : Hilt_ApplicableProductsActivity() {
    /**
     * NONE skips locking, which assumes the binding is only read on the main thread, as onCreate
     * does here.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityApplicableProductsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The flag is true only on a fresh start and false when the activity is recreated with
        // saved state.
        setupNavController(binding.navHost, savedInstanceState == null, R.navigation.navigation_applicable_products)
    }

}
