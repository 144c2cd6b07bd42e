/*
 * Hosts the basket detail screen. It renders a Compose screen from the view model's state flow,
 * sends user actions back as events, and turns one-shot effects from the view model into
 * navigation, bottom sheets or closing the screen. Navigation goes through an injected router,
 * while sheets are shown directly on the support fragment manager under fixed tags. The view model
 * owns the basket data; the activity reads its state, calls its tracking and cart methods, and
 * hands itself over once in onCreate.
 */
package com.dorvano.market.feature.newbasket

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.domain.model.FreshProductPickerModel
import com.dorvano.core.domain.model.basket.response.GetMinAmountNotMetCheckResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel
import com.dorvano.core.domain.model.dto.RecoAdInfo
import com.dorvano.core.providers.persistenceapi.getKeyValueDataStore
import com.dorvano.market.api.model.WeightOption
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.feature.checkoutwalk.CheckoutWalkBottomSheetFragmentMVVM
import com.dorvano.market.feature.freshproductpicker.FreshProductPickerBottomSheet
import com.dorvano.market.feature.freshproductpicker.listener.FreshProductPickerListener
import com.dorvano.market.feature.mixandmatch.MixAndMatchBottomSheetFragment
import com.dorvano.market.feature.newbasket.component.BasketDetailScreen
import com.dorvano.market.feature.newbasket.event.BasketDetailUIEffect
import com.dorvano.market.feature.newbasket.event.BasketDetailUIEvent
import com.dorvano.market.feature.starproducts.StarProductsBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class BasketDetailActivity : Hilt_BasketDetailActivity() {
    @Inject
    lateinit var basketDetailRouter: BasketDetailRouter

    /**
     * The viewModels() delegate scopes this view model to the activity, so it survives
     * configuration changes and is the same instance getViewModel returns.
     */
    private val viewModel: BasketDetailViewModel by viewModels()

    override fun getViewModel(): MarketBaseViewModel = viewModel

    override fun getRouter(): MarketBaseRouter = basketDetailRouter

    private fun observeUIEffects() {
        // A handler that throws has its exception printed instead of crashing the app, but the
        // launched coroutine then ends, so no further effects are collected for the rest of the
        // activity's life.
        val exceptionHandler = CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }
        lifecycleScope.launch(exceptionHandler) {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and begins a new collect on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEffect.collect { effect ->
                    when (effect) {
                        is BasketDetailUIEffect.RouteToCheckout -> routeToCheckout(effect.isNewCheckoutEnabled)
                        BasketDetailUIEffect.RouteToLogin -> routeToLogin()
                        BasketDetailUIEffect.RouteToActivation -> routeToActivation()
                        is BasketDetailUIEffect.RouteToProduct -> effect.marketProduct?.let { openProduct(it, effect.sourceName, effect.isFromRecommended, effect.isAdTech, effect.adInfo) }
                        is BasketDetailUIEffect.ShowFreshPicker -> showFreshProductPicker(effect.pickerModel)
                        is BasketDetailUIEffect.RouteToMixAndMatch -> showMixAndMatch(effect.promoId)
                        BasketDetailUIEffect.RouteToStarDeals -> showStarDealsSheet()
                        // Every back effect runs the view model's checkout walkthrough step first
                        // and only then finishes the activity.
                        BasketDetailUIEffect.GoBack -> {
                            viewModel.showCheckoutWalkthrough()
                            finish()
                        }
                        is BasketDetailUIEffect.RouteToCheckoutWalk -> showCheckoutWalk(
                            source = effect.source,
                            latitude = effect.latitude,
                            longitude = effect.longitude,
                            header = effect.header,
                            minAmountCheckResponseModel = effect.minAmountCheckResponse,
                        )
                        BasketDetailUIEffect.ShowStarDealsWalkthrough -> showStarDealsWalkthrough()
                        // An empty basket closes the screen through the router rather than calling
                        // finish() directly as GoBack does.
                        BasketDetailUIEffect.BasketEmpty -> {
                            basketDetailRouter.finishActivity()
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the single entry point for actions from the Compose screen; it is passed as
     * onAction, so the UI never calls the view model directly.
     */
    private fun handleUIEvent(basketDetailUIEvent: BasketDetailUIEvent) {
        viewModel.setUIEvent(basketDetailUIEvent)
    }

    fun resetBasket() {
        viewModel.resetBasket()
    }

    private fun showStarDealsSheet() {
        StarProductsBottomSheetFragment().show(supportFragmentManager, "STAR_DEAL_BOTTOM_SHEET_TAG")
    }

    private fun showMixAndMatch(promoId: String) {
        MixAndMatchBottomSheetFragment.newInstance(promoId, "basket")
            .show(supportFragmentManager, "MIX_AND_MATCH_BOTTOM_SHEET")
    }

    /**
     * The checkout effect's isNewCheckoutEnabled value arrives here and ends up as the intent's
     * analyticsEnabled flag in the router.
     */
    private fun routeToCheckout(isAlternativeFlowEnabled: Boolean) {
        basketDetailRouter.routeToAlternativeFlow(isAlternativeFlowEnabled)
    }

    /**
     * The login and activation routes both record the basket back event before leaving, in that
     * order.
     */
    private fun routeToLogin() {
        viewModel.trackBasketBackEvent()
        basketDetailRouter.routeToPopUp()
    }

    private fun routeToActivation() {
        viewModel.trackBasketBackEvent()
        basketDetailRouter.routeToBasketNotice()
    }

    /**
     * The star deals flag is always passed as false from here.
     */
    private fun openProduct(product: MarketProductBO, source: String?, isFromRecommendedProducts: Boolean, isAdTechProducts: Boolean, adTechEventInfo: RecoAdInfo?) {
        basketDetailRouter.routeToProduct(product, source, isFromRecommendedProducts, false, isAdTechProducts, adTechEventInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state is read with collectAsState, so each new value from the flow recomposes
        // BasketDetailScreen with the latest state.
        setContent {
            AtlasTheme(false) {
                val basketDetailUIState = viewModel.basketDetailPageUIState.collectAsState()
                BasketDetailScreen(basketDetailUIState = basketDetailUIState.value, onAction = ::handleUIEvent)
            }
        }
        // Effect observation is set up before the view model receives the activity in
        // onCreateBasketDetail.
        observeUIEffects()
        viewModel.onCreateBasketDetail(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first start and each return from a routed page
        // or activity.
        viewModel.onBasketFragmentTrackedEvent()
    }

    private fun showFreshProductPicker(freshProductPickerModel: FreshProductPickerModel?) {
        // The picker opens only when the model and its product are present. If the product id is
        // null, the method returns without showing anything.
        if (freshProductPickerModel != null && freshProductPickerModel.productBO != null) {
            FreshProductPickerBottomSheet.create(
                productId = freshProductPickerModel.productBO?.id ?: return,
                freshProductPickerListener = object : FreshProductPickerListener {
                    override fun onWeightOptionSelected(
                        product: MarketProductBO?,
                        productId: String,
                        weightOption: WeightOption?,
                        productAmountDifference: Int,
                    ) {
                        // A non-negative difference means the product amount was increased
                        freshProductPickerModel.isProductCountIncreased = productAmountDifference >= 0
                        // Both fields are written on the shared model before the branch reads
                        // them. For example, a difference of -2 stores false and a count of 2, so
                        // removeProduct gets 2. A difference of 0 counts as an increase and calls
                        // addProduct with a count of 0.
                        freshProductPickerModel.freshProductOrderCount = abs(productAmountDifference)
                        when {
                            freshProductPickerModel.isProductCountIncreased == true -> {
                                viewModel.addProduct(
                                    product = product,
                                    position = freshProductPickerModel.position,
                                    count = freshProductPickerModel.freshProductOrderCount,
                                )
                            }
                            freshProductPickerModel.isProductCountIncreased == false -> {
                                viewModel.removeProduct(
                                    product = product,
                                    count = freshProductPickerModel.freshProductOrderCount,
                                )
                            }
                        }
                    }

                    // Errors and dismissal are ignored, so the basket changes only through a
                    // weight selection.
                    override fun onError(errorMessage: String) = Unit
                    override fun onDismiss() = Unit
                },
            ).show(supportFragmentManager, "FRESH_PRODUCT_PICKER_TAG")
        }
    }

    private fun showCheckoutWalk(
        source: String?,
        latitude: Double,
        longitude: Double,
        header: String?,
        minAmountCheckResponseModel: GetMinAmountNotMetCheckResponse?,
    ) {
        // When a sheet with this tag already exists, showCheckoutWalkthrough is skipped as well,
        // so the view model is told only when a new sheet is created.
        val checkoutWalkBottomSheetTag = "checkout_walk_bottom_sheet_tag"
        // Do not show the sheet twice
        if (supportFragmentManager.findFragmentByTag(checkoutWalkBottomSheetTag) != null) {
            return
        }

        viewModel.showCheckoutWalkthrough()
        CheckoutWalkBottomSheetFragmentMVVM.newInstance(source, latitude, longitude, header, minAmountCheckResponseModel)
            .show(
                supportFragmentManager,
                checkoutWalkBottomSheetTag,
            )
    }

    private fun showStarDealsWalkthrough() {
        // Three stored flags are read on every call, so the walkthrough check reflects whatever
        // was saved most recently.
        val keyValueDataStore = getKeyValueDataStore(application)
        val isStarDealsWalkthroughSeen = keyValueDataStore.getBoolean("market_star_deal_promo_walkthrough_seen")
        val isProductDiscountWalkthroughSeen = keyValueDataStore.getBoolean("market_product_discount_walkthrough_seen")
        val isMarketProductWalkthroughSeen = keyValueDataStore.getBoolean("MARKET_WALKTHROUGH_SEEN_ONCE")
        // Shown only once, after the product discount walkthrough and before the market walkthrough
        if (!isStarDealsWalkthroughSeen && isProductDiscountWalkthroughSeen && !isMarketProductWalkthroughSeen) {
            // A null walkthrough list ends the method here, and an empty one ends it on the next
            // line.
            val starDealsWalkthrough: java.util.ArrayList<StarDealsWalkthroughItemResponseModel> = viewModel.getStarDealsWalkthrough() ?: return
            if (starDealsWalkthrough.isEmpty()) return

            // Only the first item is checked. Both of its alternate video URLs must be non-empty,
            // otherwise nothing opens, even if later items have them.
            if (starDealsWalkthrough[0].videoUrlAlternateOne.isNullOrEmpty() || starDealsWalkthrough[0].videoUrlAlternateTwo.isNullOrEmpty()) {
                return
            }

            basketDetailRouter.routeToStarDealsWalkthrough(
                starDealsWalkthrough,
            )
        }
    }
}
