/*
 * Hosts the cards navigation graph and adjusts two launch behaviours. On create it sets the
 * inflated binding as content and attaches the navigation controller. When the launching intent
 * carries a dashboard product with animation properties set, back presses finish the activity with
 * no close transition. A new intent without an NFC tag relaunches the activity with that intent's
 * extras and finishes the current instance.
 */
package com.dorvano.finance.gfcards.ui.mycards

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.navArgs
import com.dorvano.finance.gfbase.extensions.hasNfcTag
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityMyCardsBinding
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcore.extensions.getIntentSerializable
import com.dorvano.finance.gfcore.extensions.orFalse
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class MyCardsActivity : Hilt_MyCardsActivity() {

    val args by navArgs<MyCardsFragmentArgs>()

    /**
     * Lazy without synchronization, so it must only be touched from the main thread, as onCreate
     * does.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { GfActivityMyCardsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Deep links are handled only on a first creation; after recreation the restored back
        // stack is kept instead.
        setupNavController(
            container = binding.navHost,
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.navigation_cards,
        )
        // A missing extra or null animationProperties both count as a normal launch, which keeps
        // the default back handling.
        val didComeFromDashboard = intent.getIntentSerializable(
            "dashboardDetailItem",
            DashboardProductViewData::class.java
        )?.animationProperties != null
        if (didComeFromDashboard) {
            // This callback replaces the default back handling, so it must call finish itself.
            onBackPressedDispatcher.addCallback {
                // Close without a transition animation
                finish()
                // API 34 and later use the per-activity close override; older versions use the
                // deprecated pending transition, both with zero animations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(
                        Activity.OVERRIDE_TRANSITION_CLOSE,
                        0,
                        0
                    )
                } else {
                    @Suppress("deprecation")
                    overridePendingTransition(0, 0)
                }
            }
        }
    }

    /**
     * Restarts this activity with the new intent's extras
     * unless the new intent carries an NFC tag.
     */
    override fun onNewIntent(intent: Intent) {
        // Both branches hand the same intent to super; only the non-NFC branch also relaunches the
        // activity.
        super.onNewIntent(
            if (!intent?.hasNfcTag().orFalse()) {
                val extras = intent?.extras
                // The explicit component makes the restart target this activity, carrying only the
                // extras and not the action or flags.
                val intentClone = Intent(this, MyCardsActivity::class.java)
                extras?.let(intentClone::putExtras)
                startActivity(intentClone)
                finish()
                intent
            } else {
                intent
            }
        )
    }
}
