/*
 * Hosts this feature's screens. On creation it shows its view binding, logs the flow type from its
 * activity-scoped view model, and hands the fragment container and the gfbnpl_nav graph to
 * setupNavController. The view model is exposed as bnplViewModel to satisfy BNPLActivityContract.
 * When the launching intent carries a dashboard item with animation properties, back presses
 * finish the activity with no close animation.
 */
package com.dorvano.finance.gfbnpl.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfbnpl.R
import com.dorvano.finance.gfbnpl.core.BNPLActivityContract
import com.dorvano.finance.gfbnpl.databinding.GfActivityBnplBinding
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcore.extensions.getIntentSerializable
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GFBNPLActivity: Hilt_GFBNPLActivity(), BNPLActivityContract {

    /**
     * NONE skips locking, so the binding must only be touched from the main thread; it is first
     * inflated when onCreate calls setContentView.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        GfActivityBnplBinding.inflate(layoutInflater)
    }
    private val binding: GfActivityBnplBinding
        get() = bindingLazy.value

    private val viewModelLazy = viewModels<GFBNPLViewModel>()
    override val bnplViewModel: GFBNPLViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        GFLogger.baseLog(
            GFLogLevel.D,
            message = "GFBnplActivity created with flowType: ${bnplViewModel.flowType}"
        )
        // The second argument is true only on a fresh start, and false when the activity is
        // recreated from saved state.
        setupNavController(
            binding.fragmentContainer,
            savedInstanceState == null,
            R.navigation.gfbnpl_nav
        )
        intent.getIntentSerializable("dashboardDetailItem", DashboardProductViewData::class.java)?.let { item ->
            // Opened from an animated dashboard item: close without a transition on back.
            item.animationProperties?.let {
                // An enabled callback takes over back handling, so the default back behaviour no
                // longer runs once it is registered.
                onBackPressedDispatcher.addCallback {
                    finishWithoutTransition()
                }
            }
        }
    }

    companion object {
        private fun GFBNPLActivity.finishWithoutTransition() {
            finish()
            // API 34 and later use overrideActivityTransition; older versions use
            // overridePendingTransition. Both pass 0, 0, so no close animation plays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0)
            else
                @Suppress("DEPRECATION") overridePendingTransition(0, 0)
        }
    }
}
