/*
 * Hosts the details navigation graph inside a fragment container. It reads a serialized
 * DashboardProductViewData from the launch intent. When that data carries animationProperties, the
 * activity takes over back presses so it finishes with the close transition turned off.
 */
package com.dorvano.finance.gfloans.prensentation.loan

import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcore.extensions.getIntentSerializable
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.databinding.GfActivityLoanApplicationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LoanDetailsActivity : Hilt_LoanDetailsActivity() {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the binding must only be touched from
     * the main thread; it is inflated on first access in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityLoanApplicationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The flag tells setupNavController whether this is a fresh start or a recreation with
        // saved state.
        setupNavController(
            binding.fragmentContainer,
            savedInstanceState == null,
            R.navigation.details_nav_graph
        )

        // If the extra is missing, data is null and no back callback is added, so back keeps its
        // default behavior.
        val data = intent.getIntentSerializable("dashboardDetailItem", DashboardProductViewData::class.java)
        if (data?.animationProperties != null) {
            onBackPressedDispatcher.addCallback {
                finishWithoutAnimation()
            }
        }
    }

    private fun finishWithoutAnimation() {
        /**
         * Workaround for the scenario where AnimationProperty is not null, we don't need to show backward animation on clicking back button.
         */
        finish()
        // finish must come first, because the transition override applies to the close that finish
        // has just started.
        skipTransaction()
    }

    private fun skipTransaction() {
        // On API 34 and above, overrideActivityTransition with 0 and 0 removes the enter and exit
        // animations for closing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            // Older versions use overridePendingTransition(0, 0), which applies to the transition
            // queued right after finish.
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

}
