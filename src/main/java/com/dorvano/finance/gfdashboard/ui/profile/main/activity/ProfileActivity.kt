/*
 * Hosts the profile screens: it inflates the layout binding, sets it as the content view and
 * attaches the profile navigation graph to its container.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.activity

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.databinding.GfActivityProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    /**
     * NONE skips synchronisation, so the binding is first read on one thread, here in onCreate.
     */
    private val binding: GfActivityProfileBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityProfileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Deeplinks are handled only on first creation. A recreated activity has saved state and
        // skips them.
        setupNavController(
            container = binding.container,
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.gf_navigation_profile
        )
    }
}
