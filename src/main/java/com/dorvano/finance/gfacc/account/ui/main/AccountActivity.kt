/*
 * Hosts the account navigation graph and chooses its start screen from the launching intent. If
 * the intent carries an AccountSuccessModel under "accountSuccess", the graph is inflated by hand
 * with the success fragment as start destination and that model as its "successPage" argument.
 * Otherwise the graph is set up with its own start destination. Separately, a
 * DashboardProductViewData with animation properties makes back press close the activity without a
 * transition.
 */
package com.dorvano.finance.gfacc.account.ui.main

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.dorvano.finance.gfacc.R
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.databinding.GfActivityAccountDashboardBinding
import com.dorvano.finance.gfbase.extensions.getNavController
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcore.extensions.getIntentSerializable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class AccountActivity : Hilt_AccountActivity() {
    /**
     * Not synchronized; it is first read by setContentView in onCreate, so the layout is inflated
     * once per activity instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityAccountDashboardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Presence of the success model selects the manual-graph branch; a null result falls
        // through to run.
        intent.getIntentSerializable("accountSuccess", AccountSuccessModel::class.java)
            ?.let {
                with(binding.fragmentContainer.getNavController()) {
                    val accountGraph = navInflater.inflate(R.navigation.navigation_account)
                    // Replacing the start destination before setGraph makes the success page the
                    // first screen. The bundle key matches the successPage argument used by
                    // actionToAccountSuccessFragment.
                    accountGraph.setStartDestination(R.id.accountSuccessFragment)
                    setGraph(accountGraph, bundleOf("successPage" to it))
                }
            } ?: run {
            // handleDeeplink is true only on first creation, so a recreated activity (saved state
            // present) does not get the deep-link flag again.
            binding.fragmentContainer.setupNavController(
                handleDeeplink = savedInstanceState == null,
                graphResId = R.navigation.navigation_account
            )
        }

        // Without animationProperties, or without the item, no callback is added and back press
        // keeps its default handling.
        intent.getIntentSerializable("dashboardDetailItem", DashboardProductViewData::class.java)
            ?.let { dashboardProductViewData ->
                dashboardProductViewData.animationProperties?.let {
                    onBackPressedDispatcher.addCallback {
                        finish()
                        // Close without a transition animation
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            // On API 34 and later the close transition is zeroed with the newer
                            // call. Older versions use overridePendingTransition, which must
                            // follow finish() to apply to that exit.
                            overrideActivityTransition(
                                Activity.OVERRIDE_TRANSITION_CLOSE,
                                0,
                                0
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            overridePendingTransition(0, 0)
                        }
                    }
                }
            }
    }
}
