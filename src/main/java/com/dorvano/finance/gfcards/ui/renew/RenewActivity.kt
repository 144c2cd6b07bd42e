/*
 * Shows the renew navigation graph in a nav host inside a layout inflated from a view binding.
 */
package com.dorvano.finance.gfcards.ui.renew

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityRenewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenewActivity : Hilt_RenewActivity() {

    /**
     * Lazy with no locking, since it is read only from lifecycle callbacks on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityRenewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The flag is true only on a fresh start, not on recreation from saved state.
        setupNavController(
            binding.navHost, savedInstanceState == null,
            R.navigation.navigation_renew
        )
    }
}
