/*
 * Shows the shopping basket as a popup screen and keeps it in step with WaterBasketViewModel.
 * onCreate builds the toolbar, click listeners and the amount animation, then observeViewModel
 * collects four view-model flows and renders basket items, amount, vendor, recommendations and
 * scheduled info. Taps on rows, recommendations, the toolbar and the continue button become
 * view-model calls, and their results come back through those same flows. Confirmations from
 * dialogs return through onClickPositiveDialogButton. The screen closes itself when the basket
 * turns empty or a local "shouldRefreshWaterDashboard" broadcast arrives.
 */
package com.dorvano.water.temp.features.basket.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.TransitionManager

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.feature.activation.ActivationActivity
import com.dorvano.core.feature.signin.SignInActivity
import com.dorvano.water.core.common.waterperformance.stopCurrentTtiTrace
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.extensions.launchForResult
import com.dorvano.water.core.ui.extensions.overrideEnterFromBottomTransition
import com.dorvano.water.core.ui.extensions.overrideExitToBottomTransition
import com.dorvano.water.core.ui.extensions.startGaActivity
import com.dorvano.water.temp.R
import com.dorvano.water.temp.common.listeners.WaterProductListener
import com.dorvano.water.temp.databinding.ActivityWaterBasketpopupBinding
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.domain.model.responseevents.BasketRecommendedEvent
import com.dorvano.water.temp.features.basket.WaterBasketProductAdapter
import com.dorvano.water.temp.features.basket.events.BasketScheduledInfoEvent
import com.dorvano.water.temp.features.basket.events.LocalBasketEvent
import com.dorvano.water.temp.features.basket.events.RemoteBasketEvent
import com.dorvano.water.temp.features.basket.recommendedlist.BasketRecommendedProductsAdapter
import com.dorvano.water.temp.features.basket.viewitem.BasketProductViewItem
import com.dorvano.water.temp.features.basket.viewmodels.WaterBasketViewModel
import com.dorvano.water.temp.features.checkout.WaterCheckoutActivity
import com.dorvano.water.temp.features.productdetail.WaterProductDetailPopUpActivity
import com.dorvano.water.temp.features.waterlist.activities.WaterProductListActivity
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaterBasketPopupActivity : Hilt_WaterBasketPopupActivity(), View.OnClickListener {

    companion object {

        /**
         * Builds the GAIntent that starts this popup, with a fixed request code and isSilent set.
         */
        fun createIntent(context: Context) = GAIntent().apply {
            requestCode = 4
            setClass(context, WaterBasketPopupActivity::class.java)
            isSilent = true
        }
    }

    /**
     * All basket state lives in this view model; waterViewModel hands the same instance to the
     * base class.
     */
    private val viewModel by viewModels<WaterBasketViewModel>()

    private lateinit var binding: ActivityWaterBasketpopupBinding

    /**
     * Built once in createAmountAnimation and reused for every amount change. It is lateinit, so
     * it must exist before any basket data event asks for the animation.
     */
    private lateinit var basketAmountScaleAnimation: ScaleAnimation

    /**
     * Created on the first updateOrderItems call, so the product RecyclerView is configured only
     * once.
     */
    private var basketProductAdapter: WaterBasketProductAdapter? = null

    /**
     * Callbacks from the recommendation list, each forwarded to the view model with the
     * basket-recommendation name type.
     */
    private var recommendedAdapter = BasketRecommendedProductsAdapter(object : WaterProductListener {
        override fun onProductAdded(position: Int, waterProductBO: WaterProductBO) {
            viewModel.sendRecommendedProductEvent(waterProductBO)
            openProductDetail(productId = waterProductBO.id)
        }

        override fun onProductRemoved(position: Int, waterProductBO: WaterProductBO) {
            viewModel.removeFromBasket(
                productId = waterProductBO.id,
                nameType = HumanizedNames.NAME_WATER_BASKET_RECOMMENDATION.value
            )
        }

        override fun onProductClicked(position: Int, waterProductBO: WaterProductBO) {
            viewModel.addToBasket(
                productId = waterProductBO.id,
                nameType = HumanizedNames.NAME_WATER_BASKET_RECOMMENDATION.value
            )
        }
    })

    /**
     * Callbacks from basket rows; add and remove calls are tagged with the shopping-cart name
     * type.
     */
    private val itemClickListener = object : WaterBasketProductAdapter.OnItemClickListener {

        override fun onProductClicked(product: BasketProductViewItem) {
            viewModel.sendRemoveProductEvent(product)
            openProductDetail(productId = product.productId)
        }

        override fun onAddClicked(product: BasketProductViewItem, position: Int) {
            viewModel.removeFromBasket(
                productId = product.productId,
                nameType = HumanizedNames.NAME_WATER_SHOPPING_CART.value
            )
        }

        override fun onRemoveClicked(product: BasketProductViewItem, position: Int) {
            viewModel.addToBasket(
                productId = product.productId, nameType = HumanizedNames.NAME_WATER_SHOPPING_CART.value
            )
        }
    }

    /**
     * Closes the popup on any broadcast it receives; finish() then plays the exit-to-bottom
     * transition.
     */
    private val refreshFinishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    /**
     * Shared by the sign-in and activation flows. On RESULT_OK it resets the deeplink stored by
     * navigateToBasketDeeplink; other result codes leave it in place.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            viewModel.resetDeeplink()
        }
    }

    /**
     * Assigns the lateinit binding. The setup steps in onCreate read it, so this must run before
     * they do.
     */
    override fun initLayout() {
        binding = ActivityWaterBasketpopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Listens through LocalBroadcastManager; the receiver is removed again in onDestroy.
        LocalBroadcastManager
            .getInstance(this)
            .registerReceiver(refreshFinishReceiver, IntentFilter("shouldRefreshWaterDashboard"))
    }

    override fun onClick(view: View) {
        with(binding) {
            when (view.id) {
                // A non-null dialog model is shown instead of validating. Its positive button
                // comes back through onClickPositiveDialogButton. Otherwise validateBasket reports
                // through remoteEventState, and ValidateSuccess opens checkout.
                continueButtonFrameLayout.id -> {
                    val dialogModel = viewModel.createLoginOrActivationDialog()
                    if (dialogModel != null) {
                        showCustomDialog(dialogModel)
                    } else {
                        viewModel.validateBasket()
                    }
                }

                vendorInformationLayout.id -> {
                    // Opens the product list for the basket's shop id and shop name, passing true
                    // as the last argument.
                    startGaActivity(
                        WaterProductListActivity.newIntent(
                            viewModel.getVendorInfo().shopId,
                            viewModel.getVendorInfo().shopName,
                            this@WaterBasketPopupActivity,
                            true
                        )
                    )
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the close icon: it runs the normal back handling and then plays
        // the exit-to-bottom transition.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            overrideExitToBottomTransition()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClickPositiveDialogButton(
        color: Int?, dialog: DialogFragment, positiveKey: Int?, any: Any?
    ) {
        super.onClickPositiveDialogButton(color, dialog, positiveKey, any)
        // super runs first, then the key chooses the action. -5 empties the basket. -4 and -3
        // store the basket deeplink before starting activation or sign-in, so a RESULT_OK from
        // either can reset it. A null or unmatched key does nothing more.
        when (positiveKey) {
            -5 -> {
                viewModel.emptyBasket()
            }

            -4 -> {
                viewModel.navigateToBasketDeeplink()
                startActivationFlow()
            }

            -3 -> {
                viewModel.navigateToBasketDeeplink()
                startSignInFlow()
            }
        }
    }

    /**
     * Order matters: the toolbar and listeners read the binding, and the amount animation must
     * exist before observeViewModel can deliver a basket update that animates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackBasketScreen()
        setupToolbar()
        bindListeners()
        createAmountAnimation()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshFinishReceiver)
    }

    override val waterViewModel: BaseWaterViewModel get() {
        return viewModel
    }

    /**
     * Every close path, including an empty basket and the refresh broadcast, ends with the
     * exit-to-bottom transition.
     */
    override fun finish() {
        super.finish()
        overrideExitToBottomTransition()
    }

    private fun bindListeners() {
        with(binding) {
            continueButtonFrameLayout.setOnClickListener(this@WaterBasketPopupActivity)
            vendorInformationLayout.setOnClickListener(this@WaterBasketPopupActivity)
            // The recommendation adapter is attached here, before any recommendation event
            // arrives, so the first submitted list is shown.
            recyclerRecommendedProducts.adapter = recommendedAdapter
        }
    }

    private fun startActivationFlow() {
        val intent = GAIntent().apply {
            setClass(this@WaterBasketPopupActivity, ActivationActivity::class.java)
        }
        launchForResult(activityResultLauncher, intent)
    }

    private fun startSignInFlow() {
        val intent = GAIntent().apply {
            setClass(this@WaterBasketPopupActivity, SignInActivity::class.java)
        }
        launchForResult(activityResultLauncher, intent)
    }

    private fun observeViewModel() {
        // Only the two STARTED collectors get this handler; it prints the stack trace of an
        // uncaught exception instead of passing it on.
        val handler = CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }
        lifecycleScope.launch {
            // Remote and local basket events are collected from CREATED until destroy, so they
            // keep arriving while the screen is stopped. The recommendation and scheduled-info
            // collectors below run only while STARTED and restart each time the screen returns to
            // the foreground.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.remoteEventState.collect {
                    handleRemoteEvent(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.localEventState.collect {
                    handleLocalEvent(it)
                }
            }
        }
        lifecycleScope.launch(handler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.recommendedEventState.collect { event ->
                    when (event) {
                        // Default carries no data and leaves the recommendation section as it is.
                        BasketRecommendedEvent.Default -> {

                        }

                        is BasketRecommendedEvent.Success -> {
                            binding.linearRecommendedProducts.setVisible()
                            binding.textRecommendedTitle.text = event.title
                            recommendedAdapter.submitList(event.productList)
                        }

                        // An empty list and a failure both hide the whole recommendation block,
                        // title included.
                        BasketRecommendedEvent.EmptyList, BasketRecommendedEvent.Failure -> {
                            binding.linearRecommendedProducts.setGone()
                        }
                    }
                }
            }
        }
        lifecycleScope.launch(handler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scheduledInfoEventState.collect { event ->
                    when (event) {
                        // EmptyBadge hides the scheduled-info view; Success shows it and fills it
                        // with the event's data.
                        BasketScheduledInfoEvent.EmptyBadge -> {
                            binding.viewScheduledInfo.visibility = View.GONE
                        }

                        is BasketScheduledInfoEvent.Success -> {
                            binding.viewScheduledInfo.visibility = View.VISIBLE
                            binding.viewScheduledInfo.setData(event.scheduledInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading shows the progress dialog, and both Success and Failure dismiss it before acting.
     * The dialog therefore stays up only between Loading and the next outcome.
     */
    private suspend fun handleRemoteEvent(event: RemoteBasketEvent) {
        when (event) {
            RemoteBasketEvent.Default -> {}
            is RemoteBasketEvent.Loading -> showProgressDialog()
            is RemoteBasketEvent.ValidateSuccess -> {
                dismissProgressDialog()
                openCheckout()
            }

            is RemoteBasketEvent.Failure -> {
                dismissProgressDialog()
                handleException(event.error)
            }
        }
    }

    private suspend fun handleLocalEvent(event: LocalBasketEvent) {
        when (event) {
            LocalBasketEvent.Default -> {}
            is LocalBasketEvent.LocalBasketData -> {
                // One data event refreshes amount, rows and vendor header together. The
                // recommended list is then pushed with updateProducts, separately from the
                // submitList calls made by the recommendation flow.
                updateBasketState(
                    orderAmount = event.productListHeader.basketAmount,
                    shouldOrderAmountAnimate = event.productListHeader.shouldAnimateBasketAmount,
                    orderItems = event.productItems,
                    vendorLogoUrl = event.vendorLogoPicUrl,
                    vendorName = event.vendorName
                )
                recommendedAdapter.updateProducts(event.recommendedProductList)
            }

            is LocalBasketEvent.BasketIsEmpty -> showEmptyBasket()
        }
        // Runs after every local event, Default included, so the first event received stops the
        // current TTI trace.
        stopCurrentTtiTrace()
    }

    fun updateBasketState(
        orderAmount: String, shouldOrderAmountAnimate: Boolean, orderItems: List<BasketProductViewItem>,
        vendorLogoUrl: String, vendorName: String
    ) {
        updateOrderAmount(orderAmount, shouldOrderAmountAnimate)
        updateOrderItems(orderItems)
        updateVendorInfo(vendorName, vendorLogoUrl)
    }

    /**
     * Clears the rows first and then closes the screen, so the list does not show stale items
     * during the exit transition.
     */
    fun showEmptyBasket() {
        updateOrderItems(emptyList())
        finish()
    }

    /**
     * Scales from 1 to 1.08 around the view's centre over 200 ms. With repeatCount 1 and REVERSE
     * it then shrinks back over another 200 ms: one 400 ms pulse.
     */
    fun createAmountAnimation() {
        basketAmountScaleAnimation = ScaleAnimation(
            1f, 1.08f, 1f, 1.08f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }
    }

    fun setupToolbar() {
        with(binding) {
            setupToolbar(
                toolbar, ConfigBuilder().setTitle(getString(R.string.water_mp_basket_toolbar_title)).setDisplayNavIcon(true)
                    .setNavIcon(R.drawable.ic_close).setActionIcon(R.drawable.ic_toolbar_delete).setActionButtonListener {
                        // The delete action shows the clear-basket dialog; a confirmation returns
                        // through onClickPositiveDialogButton.
                        showCustomDialog(viewModel.createClearBasketDialog())
                    })
        }
    }

    fun updateVendorInfo(vendorName: String, vendorLogoUrl: String) {
        with(binding) {
            // Loads the vendor logo without animation, using the application context.
            waterBasketVendorIconImageView.setImageUrl(url = vendorLogoUrl, isAnimate = false, context = applicationContext)
            vendorNameTextView.text = vendorName
        }
    }

    fun openCheckout() {
        val intent = GAIntent().apply {
            setClass(this@WaterBasketPopupActivity, WaterCheckoutActivity::class.java)
        }
        startGaActivity(gaIntent = intent)
    }

    /**
     * Opens product detail for the given id in the basket's shop with addingFromDashBoard set to
     * true, then plays the enter-from-bottom transition.
     */
    fun openProductDetail(productId: String) {
        startGaActivity(
            WaterProductDetailPopUpActivity.newIntent(
                productId = productId, shopId = viewModel.getVendorInfo().shopId, addingFromDashBoard = true, this
            )
        )
        overrideEnterFromBottomTransition()
    }

    fun updateOrderAmount(currentOrderAmount: String, shouldBasketAmountAnimate: Boolean) {
        with(binding) {
            // Starts a delayed transition on the continue-button container, so a size change
            // caused by the new amount text is animated.
            TransitionManager.beginDelayedTransition(continueButtonLayout)
            amountTextView.text = currentOrderAmount
            // The pulse runs only when the event asks for it; when it does, the lateinit animation
            // is read here.
            if (shouldBasketAmountAnimate) amountTextView.startAnimation(basketAmountScaleAnimation)
        }
    }

    /**
     * The first call creates the adapter, wires the click listener, turns off item animations and
     * adds the divider decoration. The null check stops later calls from stacking another divider
     * decoration.
     */
    fun updateOrderItems(currentOrderItems: List<BasketProductViewItem>) {
        if (basketProductAdapter == null) {
            basketProductAdapter = WaterBasketProductAdapter().apply {
                setOnItemClickListener(itemClickListener)
            }
            with(binding.productRecyclerView) {
                itemAnimator = null
                addItemDecoration(ListDividerItemDecoration(this@WaterBasketPopupActivity))
                adapter = basketProductAdapter
            }
        }
        // Later calls only submit the new list to the existing adapter; an empty list clears the
        // rows.
        basketProductAdapter?.submitList(currentOrderItems)
    }

    object BasketAnimationConstants {
        const val BASKET_AMOUNT_ANIMATE_SIZE = 1.08f
        const val BASKET_AMOUNT_ANIMATE_MILLIS_INT: Int = 200
    }
}
