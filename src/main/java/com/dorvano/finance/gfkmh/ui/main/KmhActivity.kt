/*
 * Hosts the KMH screens: on creation it inflates the view binding, shows it as content, then
 * passes its root container and navigation graph to the base class's navigation setup.
 */
package com.dorvano.finance.gfkmh.ui.main

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfkmh.R
import com.dorvano.finance.gfkmh.databinding.GfActivityKmhBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KmhActivity : Hilt_KmhActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityKmhBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The second argument is true only on a fresh start, not when the activity is recreated
        // with saved state.
        setupNavController(
            binding.rootContainer,
            savedInstanceState == null,
            R.navigation.navigation_kmh
        )
    }
}
