/*
 * Shows a checkout promo-selection screen whose Compose page is driven by
 * FoodSelectPromoViewModel, and reports the user's choice back through local broadcasts. onCreate
 * reads the delivery type and current promo id from the launching intent, configures the toolbar,
 * starts the view model's flow collectors, registers a receiver for order changes, and then loads
 * promos. A chosen promo is broadcast as "promoSelected" before the screen finishes, and an added
 * code is announced as "promoCodeAdded". The notification-settings screen is launched for a
 * result, and the settings are re-read when it returns.
 */
package com.dorvano.food.feature.selectpromo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.atlas.AtlasTheme
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.main.FoodMainRouter
import com.dorvano.food.feature.selectpromo.presentation.FoodCheckoutPromoPage
import com.dorvano.getirfood.databinding.ActivitySelectPromoNewBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FoodSelectPromoActivityNew : Hilt_FoodSelectPromoActivityNew() {
    @Inject
    lateinit var mainRouter: FoodMainRouter
    private lateinit var binding: ActivitySelectPromoNewBinding

    /**
     * Read lazily on first use, so the intent is only consulted then; it falls back to 0 when the
     * extra is absent.
     */
    private val deliveryType by lazy { intent.getIntExtra("currentSelectedDeliveryType", 0) }
    /**
     * Null when the launching intent carries no current promo id.
     */
    private val selectedPromoId by lazy { intent.getStringExtra("currentSelectedPromoId") }

    private val promoViewModel: FoodSelectPromoViewModel by viewModels()
    override val router: FoodBaseRouter get() = mainRouter
    override val viewModel: FoodBaseViewModel get() = promoViewModel
    override val pageName: String get() = GAScreenNames.FOOD_CHECKOUT_PROMO.screenName
    /**
     * Because binding is lateinit, reading toolbar before initViews assigns it throws.
     */
    override val toolbar: GetirToolBar get() = binding.toolbar

    // Reloads the promos whenever the current order changes
    private val promosReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reuses the delivery type from the launching intent, so a reload queries the same
            // delivery type the screen opened with.
            promoViewModel.getPromos(deliveryType)
        }
    }

    override fun initViews() {
        binding = ActivitySelectPromoNewBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private fun routeNotificationSettings() {
        // 3008 is the request code that onActivityResult matches in order to refresh the settings.
        startActivityForResult(mainRouter.createNotificationSettingsIntent(), 3008)
    }

    /**
     * The selected id is passed to the view model before the collectors start, and the
     * order-change receiver is registered last.
     */
    private fun setupScreen() {
        setupToolbar(toolbar, ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(com.dorvano.R.drawable.ic_close)
        )

        toolbar.setTitle(getString(com.dorvano.getirfood.R.string.food_checkout_promo_page_title))
        promoViewModel.refreshNotificationSettings()
        promoViewModel.setSelectedPromoId(selectedPromoId)
        subscribeObservers()
        registerPromoReceiver()
    }

    private fun registerPromoReceiver() {
        LocalBroadcastManager.getInstance(this@FoodSelectPromoActivityNew).registerReceiver(
            promosReceiver,
            IntentFilter("currentOrderChanged")
        )
    }

    private fun subscribeObservers() {
        lifecycleScope.launch {
            // The inner collectors run while the activity is at least CREATED and are cancelled
            // once it drops below that state, so each collects in parallel for the screen's
            // lifetime.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    promoViewModel.routeNotificationSettings.collect { routeNotificationSettings() }
                }
                launch {
                    promoViewModel.getPromoInputState().collect {
                        // Null emissions are ignored; only a non-null campaign id closes the
                        // screen with a result.
                        it?.let {
                            returnSelectedPromo(it)
                        }
                    }
                }
                launch {
                    promoViewModel.deeplinkActions.collect { action ->
                        action?.let {
                            // Null actions are skipped; each non-null action is handed back to the
                            // view model.
                            promoViewModel.onServiceRequired(action)
                        }
                    }
                }
                launch {
                    promoViewModel.promoAdded.collect {
                        notifyPromoCodeAdded()
                    }
                }
            }
        }
    }

    /**
     * The result travels as a local broadcast rather than an activity result, so the listener must
     * be registered for "promoSelected" in the same process.
     */
    private fun returnSelectedPromo(campaignId: String) {
        val returnIntent = Intent("promoSelected")
        returnIntent.putExtra("selectedPromo", campaignId)
        LocalBroadcastManager.getInstance(this@FoodSelectPromoActivityNew).sendBroadcast(returnIntent)
        mainRouter.finishActivity()
    }

    private fun notifyPromoCodeAdded() {
        val returnIntent = Intent("promoCodeAdded")
        LocalBroadcastManager.getInstance(this@FoodSelectPromoActivityNew).sendBroadcast(returnIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes fall through with no action beyond the super call.
        when (requestCode) {
            3008 -> {
                promoViewModel.refreshNotificationSettings()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopUp(true)

        setupScreen()

        // The page is set from the delivery type before the first promo load.
        promoViewModel.page = deliveryType
        promoViewModel.getPromos(deliveryType)
        promoViewModel.trackPromoScreen()

        // The page re-renders whenever state emits, forwards UI events to onEvent, and receives
        // promoAddResult as-is for the add-code flow.
        binding.composeView.setContent {
            AtlasTheme {
                val state = promoViewModel.state.collectAsState()
                FoodCheckoutPromoPage(
                    uiState = state.value,
                    addPromoCodeState = promoViewModel.promoAddResult,
                    fireEvent = promoViewModel::onEvent,
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in registerPromoReceiver, so the receiver stops getting
        // "currentOrderChanged" after the activity is destroyed.
        LocalBroadcastManager.getInstance(this@FoodSelectPromoActivityNew).unregisterReceiver(promosReceiver)
    }

    companion object
}
