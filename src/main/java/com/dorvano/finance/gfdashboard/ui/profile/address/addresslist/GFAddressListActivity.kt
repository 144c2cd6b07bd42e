/*
 * Hosts the address-list screen. It inflates the view binding, makes its root the content view,
 * and hands the binding's nav host and the address-list navigation graph to setupNavController.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addresslist

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.databinding.GfActivityAddressListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class GFAddressListActivity : Hilt_GFAddressListActivity() {

    /**
     * NONE skips locking, so the first read must come from a single thread; onCreate makes that
     * first read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityAddressListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The flag is true only on a fresh start; after recreation from saved state it is false.
        setupNavController(
            binding.addressListNavHost,
            savedInstanceState == null,
            R.navigation.gf_navigation_address_list
        )
    }
}
