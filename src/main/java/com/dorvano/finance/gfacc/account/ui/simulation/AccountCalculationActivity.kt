/*
 * Shows the dashboard layout, hands its fragment container and a navigation graph to
 * setupNavController, and sends back presses to restartActivity instead of the default back
 * handling.
 */
package com.dorvano.finance.gfacc.account.ui.simulation

import android.os.Bundle
import androidx.activity.addCallback
import com.dorvano.finance.gfacc.R
import com.dorvano.finance.gfacc.databinding.GfActivityAccountDashboardBinding
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class AccountCalculationActivity : Hilt_AccountCalculationActivity() {
    /**
     * Built on first access in onCreate on the main thread, so the lazy delegate does no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityAccountDashboardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val container = binding.fragmentContainer
        // Null saved state means a fresh start, not a recreation after saved state was restored.
        val isFirstLaunch = savedInstanceState == null
        val destination = R.navigation.navigation_acc_calculation
        setupNavController(
            container, isFirstLaunch, destination
        )
        // While this callback is active for the activity's lifecycle, it consumes back presses, so
        // the default finish does not run.
        onBackPressedDispatcher.addCallback(this) {
            restartActivity()
        }
    }
}
