/*
 * Hosts a Compose screen driven by NeYesemViewModel and turns its events into loading-dialog
 * changes and navigation through the injected router. onCreate shows the loading dialog, starts
 * three collectors, and registers a local broadcast receiver that finishes the activity. onDestroy
 * unregisters that receiver. The overridden pageName, router and viewModel hand this screen's
 * values to the base activity.
 */
package com.dorvano.neyesem.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.neyesem.ui.databinding.ActivityNeYesemMainBinding
import com.dorvano.neyesem.ui.pages.NeYesemMainContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NeYesemMainActivity : Hilt_NeYesemMainActivity() {

    lateinit var binding: ActivityNeYesemMainBinding
    val neYesemViewModel: NeYesemViewModel by viewModels()
    @Inject lateinit var neYesemRouter: NeYesemRouter

    override val pageName: String get() = "FOOD_NE_YESEM"
    override val router: FoodBaseRouter get() = neYesemRouter
    override val viewModel: FoodBaseViewModel get() = neYesemViewModel

    override fun initViews() {
        ActivityNeYesemMainBinding.inflate(layoutInflater).also { binding = it }
        // The Compose content gets finish as a callback, so the UI can close the activity itself.
        setContent{
            NeYesemMainContent(
                finishActivity = this::finish,
                viewModel = neYesemViewModel
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is shown before any loading event arrives, and later loadingEvents values
        // turn it on or off.
        manageLoadingDialog(true)
        observeFlows()
        registerFinishReceiver()
    }

    /**
     * The receiver ignores the intent's contents, so any matching broadcast closes the screen.
     */
    private val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the registration made in onCreate, so the manager no longer holds a
        // receiver that refers to this finished activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so
            // events are not handled while in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                neYesemViewModel.loadingEvents.collect {
                    manageLoadingDialog(loading = it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                neYesemViewModel.productDetailEvents.collect { product ->
                    product ?: return@collect
                    // Null products are skipped. The badge is the first delivery badge's type, or
                    // 1 when deliveryBadges is null or empty. For example, an empty list makes
                    // firstOrNull return null, so the badge is 1.
                    neYesemRouter.openBasket(
                        restaurantId = product.restaurantId,
                        productId = product.productId,
                        selectedMenu = "Ne Yesem Product",
                        badge = (product.deliveryBadges?.firstOrNull()?.type
                            ?: 1),
                        badgePromotion = null
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                neYesemViewModel.restaurantDetailEvents.collect { restaurant ->
                    restaurant ?: return@collect
                    // Null restaurants are skipped, and only the restaurant id varies between
                    // calls.
                    neYesemRouter.openRestaurant(
                        restaurantId = restaurant.id,
                        selectedMenu = "Ne Yesem",
                        selectedSubMenu = "Ne Yesem",
                        activityTitle = null
                    )
                }
            }
        }
    }

    // Closes this screen when the current order changes
    private fun registerFinishReceiver() {
        // Only broadcasts sent through LocalBroadcastManager with the exact action
        // "currentOrderChanged" reach finishReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            finishReceiver,
            IntentFilter("currentOrderChanged")
        )
    }
}
