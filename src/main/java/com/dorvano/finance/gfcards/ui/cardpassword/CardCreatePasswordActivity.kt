/*
 * Hosts the card password creation flow by inflating its view binding and handing the binding's
 * navigation host the card create password navigation graph.
 */
package com.dorvano.finance.gfcards.ui.cardpassword

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityCardCreatePasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class CardCreatePasswordActivity : Hilt_CardCreatePasswordActivity() {

    /**
     * Lazy without synchronisation, so the binding is inflated on first access, which is the
     * setContentView call in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityCardCreatePasswordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The flag is true only on a fresh start and false when the activity is recreated with
        // saved state.
        binding.navHost.setupNavController(
            savedInstanceState == null,
            R.navigation.navigation_card_create_password
        )
    }
}
