/*
 * Hosts the hub navigation graph by setting the inflated binding as content and giving its
 * container to the base activity's navigation setup.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.databinding.GfActivityHubBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HubActivity : Hilt_HubActivity() {

    /**
     * NONE skips locking. The first access is in onCreate on the main thread.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        GfActivityHubBinding.inflate(layoutInflater)
    }
    val binding: GfActivityHubBinding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // True only on first creation. After recreation savedInstanceState is non-null, so false
        // is passed.
        setupNavController(
            container = binding.container,
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.gf_navigation_hub
        )
    }
}
