/*
 * Hosts the limit preferences flow by inflating a view binding, setting it as the content and
 * attaching its fragment container to the limit preferences navigation graph.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.databinding.GfActivityLimitPreferencesBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LimitPreferencesActivity : Hilt_LimitPreferencesActivity() {

    /**
     * NONE skips lock overhead; the binding is read here only from onCreate.
     */
    private val binding: GfActivityLimitPreferencesBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityLimitPreferencesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The flag is true only on a fresh start and false when the activity is recreated from
        // saved state.
        binding.fragmentContainer.setupNavController(
            savedInstanceState == null,
            R.navigation.limit_preferences_nav_graph
        )
    }

}
