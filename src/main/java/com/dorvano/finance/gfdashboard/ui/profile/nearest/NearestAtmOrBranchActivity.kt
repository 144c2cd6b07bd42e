/*
 * Hosts the nearest ATM or branch screens: it inflates its view binding, sets its root as the
 * content view, and hands the binding's nav host and the gf_navigation_nearest_atm_or_branch graph
 * to setupNavController.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.databinding.GfActivityNearestAtmOrBranchBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class NearestAtmOrBranchActivity : Hilt_NearestAtmOrBranchActivity() {

    /**
     * NONE skips locking, which holds because the binding is first read in onCreate, on the main
     * thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        GfActivityNearestAtmOrBranchBinding.inflate(layoutInflater)
    }

    private val binding by bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The second argument is true only on a fresh start.
        setupNavController(
            binding.nearestAtmNavHost,
            savedInstanceState == null,
            R.navigation.gf_navigation_nearest_atm_or_branch
        )
    }
}
