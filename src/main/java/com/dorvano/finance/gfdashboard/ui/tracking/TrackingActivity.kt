/*
 * Hosts the tracking flow: it inflates the binding layout, makes it the content view and passes
 * its container and the tracking navigation graph to setupNavController.
 */
package com.dorvano.finance.gfdashboard.ui.tracking

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.databinding.GfActivityTrackingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackingActivity : Hilt_TrackingActivity() {
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityTrackingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The second argument is true on a fresh creation and false when the activity is rebuilt
        // from saved state.
        setupNavController(
            binding.container,
            savedInstanceState == null,
            R.navigation.gf_navigation_tracking
        )
    }
}
