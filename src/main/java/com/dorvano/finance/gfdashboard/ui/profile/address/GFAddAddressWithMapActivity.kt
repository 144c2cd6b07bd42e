/*
 * Hosts the add-address navigation flow in one activity whose layout comes from view binding. When
 * the activity is recreated and its saved state holds an "addressInfo" entry, the graph's start
 * destination is switched to the address info screen before the nav controller is set up.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address

import android.os.Bundle
import com.dorvano.finance.gfbase.extensions.navController
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcommon.common.domain.model.GFAddressInfoViewData
import com.dorvano.finance.gfcore.extensions.getBundleSerializable
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.databinding.GfActivityAddAddressMapBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class GFAddAddressWithMapActivity : Hilt_GFAddAddressWithMapActivity() {

    /**
     * NONE means the binding is created on first use without locking, so it must only be read from
     * the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityAddAddressMapBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Saved state is non-null only when the activity is being recreated, not on a first
        // launch.
        if (savedInstanceState != null) {
            val address = savedInstanceState.getBundleSerializable("addressInfo", GFAddressInfoViewData::class.java)
            address?.let {
                binding.addAddressNavHost
                    .navController
                    .graph
                    .setStartDestination(R.id.addressInfoFragment)
            }
        }
        // Deep links are handled only on a first launch, so a recreated activity does not handle
        // the launching link a second time.
        setupNavController(
            container = binding.addAddressNavHost,
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.gf_navigation_address_add
        )

    }


}
