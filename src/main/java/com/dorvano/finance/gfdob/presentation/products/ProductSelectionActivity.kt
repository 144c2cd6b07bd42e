/*
 * Shows the product-selection flow in a fragment container. onCreate inflates the view binding and
 * sets it as content. It then installs a back handler that restarts the activity and attaches the
 * product-selection navigation graph to the container. Content must be set first, so the container
 * view exists before it is given to the nav controller.
 */
package com.dorvano.finance.gfdob.presentation.products

import android.os.Bundle
import androidx.activity.addCallback
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfdob.R
import com.dorvano.finance.gfdob.databinding.GfActivityProductSelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ProductSelectionActivity : Hilt_ProductSelectionActivity() {

    /**
     * Skips locking; the binding is only read from the onCreate steps, on the main thread.
     */
    private val binding: GfActivityProductSelectionBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityProductSelectionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        setupOnBackPressed()
        setupNavigation(savedInstanceState)
    }

    private fun initLayout() {
        setContentView(binding.root)
    }

    private fun setupOnBackPressed() {
        // Tied to this activity's lifecycle, so every back press restarts the activity instead of
        // the default finish or pop.
        onBackPressedDispatcher.addCallback(this) {
            restartActivity()
        }
    }

    private fun setupNavigation(savedInstanceState: Bundle?) {
        setupNavController(
            container = binding.fragmentContainer,
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.product_selection_nav_graph
        )
    }
}
