package com.dorvano.market.feature.basket

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.databinding.ActivityBasketpopupBinding
import com.dorvano.market.domain.usecase.basket.UpdateBasketUseCase
import com.dorvano.market.feature.basket.adapter.ProductBasketRecyclerViewAdapter
import com.dorvano.market.feature.category.abtest.MixAndMatchPromoClickableScenario
import com.dorvano.market.feature.checkoutwalk.CheckoutWalkBottomSheetFragmentMVVM
import com.dorvano.market.feature.freshproductpicker.FreshProductPickerBottomSheet
import com.dorvano.market.feature.mixandmatch.MixAndMatchBottomSheetFragment
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.feature.productlisting.viewholder.MixAndMatchTextLinkClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Market basket screen. The view model's UI states, star deals, fresh product picker and
 * recommended button flows are collected while the activity is at least STARTED.
 */
@AndroidEntryPoint
class BasketActivity : Hilt_BasketActivity() {
    @Inject
    lateinit var basketRouter: BasketRouter

    @Inject
    lateinit var promoBadgeClickableScenario: MixAndMatchPromoClickableScenario

    @Inject
    lateinit var mixAndMatchFlowScenario: MixAndMatchFlowScenario

    @Inject
    lateinit var freshProductPickerScenario: FreshProductPickerScenario

    internal val basketViewModel: BasketViewModel by viewModels()

    internal lateinit var binding: ActivityBasketpopupBinding

    internal var productBasketAdapter: ProductBasketRecyclerViewAdapter? = null

    private var suggestionProductsAdapter: ProductBasketRecyclerViewAdapter? = null

    private var recommendationSetAdapter: ProductBasketRecyclerViewAdapter? = null

    private var hasRecommendedProducts: Boolean = false

    override fun getViewModel(): MarketBaseViewModel = basketViewModel

    override fun getRouter(): MarketBaseRouter = basketRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        popUpMode = true
        binding = ActivityBasketpopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        collectStates()
        basketViewModel.initManager(this)
        basketViewModel.onCreate(intent.getStringExtra("basketSource"))
        basketViewModel.getCurrentBasketDetail()
        basketViewModel.getBasketProgressBar()
        basketViewModel.getRecommendedProducts()
    }

    override fun onResume() {
        super.onResume()
        basketViewModel.onResume()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        basketViewModel.onActivityResult(requestCode)
    }

    private fun initViews() {
        binding.toolbar.setNavButtonListener { finish() }

        productBasketAdapter = ProductBasketRecyclerViewAdapter(true).apply {
            setBadgeClickable(promoBadgeClickableScenario.isEnabled)
            setMixAndMatchEnabled(mixAndMatchFlowScenario.isEnabled)
            setItemClickListener(ProductItemClickListener(false))
            setMixAndMatchClickListener(MixAndMatchClickListener())
        }
        binding.basketProductRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.basketProductRecyclerView.adapter = productBasketAdapter

        suggestionProductsAdapter = ProductBasketRecyclerViewAdapter(false).apply {
            setSuggestedMixAndMatchEnabled(mixAndMatchFlowScenario.isEnabled)
            setItemClickListener(ProductItemClickListener(true))
            setMixAndMatchClickListener(MixAndMatchClickListener())
        }
        binding.suggestionProductsRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.suggestionProductsRecyclerView.adapter = suggestionProductsAdapter

        recommendationSetAdapter = ProductBasketRecyclerViewAdapter(false).apply {
            setSuggestedMixAndMatchEnabled(mixAndMatchFlowScenario.isEnabled)
            setItemClickListener(ProductItemClickListener(true))
            setMixAndMatchClickListener(MixAndMatchClickListener())
        }
        binding.recommendationSetRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recommendationSetRecyclerView.adapter = recommendationSetAdapter

        binding.showRecommendationSetButton.setOnClickListener {
            binding.nestedScrollView.smoothScrollTo(0, binding.recommendationSetRecyclerView.top)
        }
        binding.recommendedProductsButton.setOnClickListener {
            binding.nestedScrollView.smoothScrollTo(0, binding.marketSuggestionTitleLayout.top)
        }
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            basketViewModel.onBasketScrollChangeListener(false, hasRecommendedProducts)
        })
        binding.continueButton.setOnButtonClickListener {
            basketViewModel.confirmBasket(intent.getStringExtra("basketSource").orEmpty())
        }
    }

    private fun collectStates() {
        lifecycleScope.launch(CollectStateExceptionHandler1()) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                basketViewModel.getUiState().collect { CollectUiState(it) }
            }
        }
        lifecycleScope.launch(CollectStateExceptionHandler3()) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                basketViewModel.getStarDealsFlow().collect { CollectStarDealsState(it) }
            }
        }
        lifecycleScope.launch {
            CollectFreshProductPicker(
                this@BasketActivity,
                Lifecycle.State.STARTED,
                basketViewModel.getFreshProductPickerFlow(),
                this@BasketActivity
            )
        }
        lifecycleScope.launch {
            CollectRecommendedButtons(
                this@BasketActivity,
                Lifecycle.State.STARTED,
                basketViewModel.getRecommendedButtonStateFlow(),
                this@BasketActivity
            )
        }
    }

    internal fun handleUiState(uiModel: BasketViewModel.UiStateModel) {
        when (uiModel) {
            is BasketViewModel.UiStateModel.BasketProgressBarData -> {
                basketViewModel.setBasketProgressBarActive(true)
                binding.basketProgressBar.applyStatus(uiModel.basketProgressBarStatus)
            }
            is BasketViewModel.UiStateModel.CurrentOrder -> {
                productBasketAdapter?.replaceItems(ArrayList(uiModel.productList))
                binding.continueButton.setCurrentOrderAmount(
                    uiModel.totalPrice,
                    uiModel.struckTotalPrice,
                    basketViewModel.shouldAnimateBasketAmount()
                )
                basketViewModel.checkTooltips(uiModel.productList)
            }
            is BasketViewModel.UiStateModel.CurrentUsualRecommendedProducts -> {
                hasRecommendedProducts = true
                binding.marketSuggestionTitleLayout.visibility = View.VISIBLE
                binding.suggestionProductsRecyclerView.visibility = View.VISIBLE
                binding.suggestedTitleTextView.text = uiModel.headerTitle
                suggestionProductsAdapter?.replaceItems(ArrayList(uiModel.productList))
                basketViewModel.sendRecommendedListViewedEvent(uiModel.productList)
            }
            is BasketViewModel.UiStateModel.CurrentSetsRecommendedProducts -> {
                binding.recommendationSetRecyclerView.visibility = View.VISIBLE
                recommendationSetAdapter?.replaceItems(ArrayList(uiModel.productList))
                binding.recommendTitleTextView.text = uiModel.headerTitle
                binding.showRecommendationSetButton.text = uiModel.viewAllText
                binding.showRecommendationSetButton.visibility = View.VISIBLE
            }
            is BasketViewModel.UiStateModel.RouteToProduct -> basketRouter.openProductDetail(
                uiModel.product,
                uiModel.source,
                uiModel.isFromRecommendedProducts,
                false
            )
            is BasketViewModel.UiStateModel.ShowProductDiscountTooltip -> {
                binding.basketProductRecyclerView.getChildAt(uiModel.scrollIndex)?.let {
                    binding.nestedScrollView.smoothScrollTo(0, it.y.toInt(), BASKET_TOOLTIP_TWO_SCROLL_ANIMATION_DURATION)
                }
            }
            is BasketViewModel.UiStateModel.RouteToCheckout -> {
                basketViewModel.sendBasketRedirectionEvent()
                basketRouter.openAlternativeFlow(uiModel.isNewCheckoutEnabled)
            }
            is BasketViewModel.UiStateModel.RouteToCheckoutWalk -> {
                basketViewModel.sendBasketRedirectionEvent(isCheckoutWalk = true)
                CheckoutWalkBottomSheetFragmentMVVM.newInstance(
                    uiModel.source,
                    uiModel.latitude,
                    uiModel.longitude,
                    uiModel.headerText,
                    uiModel.minAmountCheckResponse
                ).show(supportFragmentManager, "checkout_walk_bottom_sheet_tag")
            }
            BasketViewModel.UiStateModel.EmptyRecommendedProductsList -> {
                hasRecommendedProducts = false
                binding.marketSuggestionTitleLayout.visibility = View.GONE
                binding.suggestionProductsRecyclerView.visibility = View.GONE
                binding.recommendedProductsButton.visibility = View.GONE
            }
            BasketViewModel.UiStateModel.EmptyRecommendedProductsSetsList -> {
                binding.recommendationSetRecyclerView.visibility = View.GONE
                binding.showRecommendationSetButton.visibility = View.GONE
            }
            BasketViewModel.UiStateModel.CurrentOrderIsEmpty -> basketRouter.finishActivity()
            BasketViewModel.UiStateModel.AnimateBasketAmount -> binding.continueButton.animateBasketAmount()
            BasketViewModel.UiStateModel.AnimateRecommendedProducts -> suggestionProductsAdapter?.notifyDataSetChanged()
            BasketViewModel.UiStateModel.StartContinueButtonDiscountAppliedAnimation -> binding.continueButton.playEntranceAnimation()
            BasketViewModel.UiStateModel.EnableScroll -> binding.nestedScrollView.scrollable = basketViewModel.isScrollEnabled()
            BasketViewModel.UiStateModel.SmoothScroll -> binding.nestedScrollView.smoothScrollTo(0, binding.marketSuggestionTitleLayout.top)
            BasketViewModel.UiStateModel.RouteToActivation -> basketRouter.openInfoScreen()
            BasketViewModel.UiStateModel.RouteToLogin -> basketRouter.openPopUpScreen()
            BasketViewModel.UiStateModel.ShowStarDealWalkthrough ->
                basketViewModel.getStarDealWalkthroughItems()?.let { basketRouter.openStarDealsWalkthrough(it) }
            BasketViewModel.UiStateModel.Default -> Unit
        }
    }

    internal fun handleStarDealsState(starDealsModel: BasketViewModel.StarDealsSharedModel) {
        when (starDealsModel) {
            is BasketViewModel.StarDealsSharedModel.StarWidgetProducts -> {
                binding.widgetStateFrameLayout.visibility = View.VISIBLE
                basketViewModel.sendStarDealsWidgetEvent(true)
            }
            BasketViewModel.StarDealsSharedModel.StarWidgetIsEmpty -> {
                binding.widgetStateFrameLayout.visibility = View.GONE
            }
        }
    }

    internal fun updateRecommendedButtons(buttonState: BasketViewModel.RecommendedButtonStateModel) {
        when (buttonState) {
            BasketViewModel.RecommendedButtonStateModel.RecommendedCheck,
            BasketViewModel.RecommendedButtonStateModel.RecommendedSetsCheck ->
                binding.recommendedProductsButton.visibility = View.VISIBLE
            BasketViewModel.RecommendedButtonStateModel.RecommendedHide,
            BasketViewModel.RecommendedButtonStateModel.RecommendedSetsHide ->
                binding.recommendedProductsButton.visibility = View.GONE
        }
    }

    internal fun showFreshProductPicker(param: UpdateBasketUseCase.Param) {
        FreshProductPickerBottomSheet.create(
            productId = param.marketProductBO.id,
            freshProductPickerListener = BasketFreshProductPickerListener(param, this)
        ).show(supportFragmentManager, "FRESH_PRODUCT_PICKER_TAG")
    }

    fun onBottomSheetDismissed(tag: String, shouldRefresh: Boolean) {
        if (shouldRefresh) {
            basketViewModel.refreshBasket()
        }
    }

    fun onMixAndMatchDismissed(tag: String) {
        basketViewModel.refreshBasket()
    }

    private inner class ProductItemClickListener(
        private val isSuggestion: Boolean
    ) : ProductBasketRecyclerViewAdapter.OnItemClickListener {
        override fun onSeeAllClicked() = Unit

        override fun onProductAdded(product: MarketProductBO?, isSuggested: Boolean, position: Int) {
            basketViewModel.increaseProductCountInOrder(isSuggestion, false, product, position)
        }

        override fun onProductRemoved(product: MarketProductBO?, isSuggested: Boolean, position: Int) {
            basketViewModel.decreaseProductCountInOrder(isSuggestion, false, product, position)
        }

        override fun onProductClicked(product: MarketProductBO?, isSuggested: Boolean, position: Int) {
            product ?: return
            basketViewModel.onProductItemClicked(product, isSuggestion, position)
            basketRouter.openProductDetail(
                product,
                if (isSuggestion) "basketRecommendation" else "basket",
                isSuggestion,
                false
            )
        }
    }

    private inner class MixAndMatchClickListener : MixAndMatchTextLinkClickListener {
        override fun onTextLinkClick(promoId: String?, adapterPosition: Int) {
            promoId ?: return
            MixAndMatchBottomSheetFragment.newInstance(promoId, "basket")
                .show(supportFragmentManager, "MIX_AND_MATCH_BOTTOM_SHEET")
        }
    }
}
