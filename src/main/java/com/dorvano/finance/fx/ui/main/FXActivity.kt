/*
 * Hosts the FX screens by inflating its layout, installing it, then passing the fragment container
 * and FX navigation graph to setupNavController.
 */
package com.dorvano.finance.fx.ui.main

import android.os.Bundle
import com.dorvano.finance.fx.R
import com.dorvano.finance.fx.databinding.GfActivityFxBinding
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class FXActivity : Hilt_FXActivity() {
    /**
     * First used in onCreate on the main thread, so the lazy needs no synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { GfActivityFxBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupNavController(
            binding.fragmentContainer,
            savedInstanceState == null,
            R.navigation.navigation_fx
        )
    }
}
