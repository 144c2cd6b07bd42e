/*
 * Shows a near-full-height bottom sheet of star-deal products and reacts to the view model's UI
 * state stream. The view model renders the deal banner and title, the product grid, tooltips and
 * product navigation through that stream. `onCreateView` inflates the binding, asks the view model
 * to fetch products and starts three collectors: UI state, activity events and prompt events.
 * Activity and prompt events are forwarded to the hosting activity. Grid taps go back to the view
 * model as count changes, gated by the promo's eligibility state. Navigation picks
 * `basketDetailRouter` or `basketRouter` depending on `newBasketFlowScenario`.
 */
package com.dorvano.market.feature.starproducts

import android.content.DialogInterface
import android.graphics.Outline
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.commonlibrary.extensions.makeTextBoldAndAddNewLineBasedOnTag
import com.dorvano.commonlibrary.extensions.makeTextBoldBasedOnTag
import com.dorvano.core.domain.model.basket.response.DealPageTexts
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PromoDetailCategoryBO
import com.dorvano.core.ui.customview.FullWidthTooltip
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.market.common.event.MarketBaseActivityEvent
import com.dorvano.market.common.event.PromptEvent
import com.dorvano.market.databinding.StarProductBottomSheetFragmentBinding
import com.dorvano.market.domain.usecase.basket.StarDealsUseCaseManager
import com.dorvano.market.feature.basket.BasketActivity
import com.dorvano.market.feature.basket.BasketRouter
import com.dorvano.market.feature.newbasket.BasketDetailActivity
import com.dorvano.market.feature.newbasket.BasketDetailRouter
import com.dorvano.market.feature.newbasket.abtest.NewBasketFlowScenario
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.promodetail.adapter.CampaignItemDecorationWithWide
import com.dorvano.market.feature.starproducts.StarProductsBottomSheetViewModel.DealPageUiStateModel
import com.dorvano.market.feature.starproducts.adapter.StarProductsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.view.tooltipfeature.TooltipBuilder
import com.zaltario.view.tooltipfeature.TooltipContentPosition
import com.zaltario.view.tooltipfeature.TooltipDialog
import com.zaltario.view.tooltipfeature.TooltipObject
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StarProductsBottomSheetFragment : Hilt_StarProductsBottomSheetFragment() {


    /**
     * Assigned in onCreateView; every handler and listener reads it, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: StarProductBottomSheetFragmentBinding
    private val viewModel: StarProductsBottomSheetViewModel by viewModels()
    /**
     * Stays null until the first DealProductsFetch state builds the grid; later fetches reuse it
     * through setProducts, and states arriving before that are ignored via the safe calls.
     */
    private var adapter: StarProductsAdapter? = null
    /**
     * Copy of the last bound dealPage, compared in bindDealPage so an unchanged page does not
     * reload the banner animation.
     */
    private var dealPageTexts: DealPageTexts? = null

    /**
     * Built by createPromptTooltip on a ShowTooltip state; while null, showBadgeDiscountTooltip
     * does nothing.
     */
    private var tooltipDialog: TooltipDialog? = null

    @Inject
    lateinit var basketRouter: BasketRouter

    @Inject
    lateinit var basketDetailRouter: BasketDetailRouter

    @Inject
    lateinit var newBasketFlowScenario: NewBasketFlowScenario


    /**
     * Returns basketRouter whatever the new-basket scenario says.
     */
    val marketBaseRouter: MarketBaseRouter
        get() = basketRouter

    /**
     * Resolves to the host as BasketActivity or BasketDetailActivity; for any other host both safe
     * casts fail and the result is null, so prompts are not shown.
     */
    val marketActivity: MarketBaseActivity?
        get() = when (activity) {
            is BasketActivity -> activity as? BasketActivity
            is BasketDetailActivity -> activity as? BasketDetailActivity
            else -> activity as? BasketDetailActivity
        }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding =
            StarProductBottomSheetFragmentBinding.inflate(inflater, container, false)

        viewModel.fetchStarProducts()
        setupClickListeners()
        collectState()
        return binding.root
    }

    /**
     * Lets the host react to the sheet closing: a BasketActivity host receives the sheet tag with
     * true, and a BasketDetailActivity host resets its basket.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? BasketActivity)?.onBottomSheetDismissed("STAR_PRODUCTS_BOTTOM_SHEET_TAG", true)
        (activity as? BasketDetailActivity)?.resetBasket()
    }

    /**
     * The UI state collector runs only while the fragment is at least STARTED, so states emitted
     * while stopped are handled once it starts again; collectLatest cancels a handler still
     * running when a newer state arrives.
     */
    private fun collectState() {
        lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collectLatest { state ->
                when (state) {
                    DealPageUiStateModel.Default -> {}
                    is DealPageUiStateModel.InitialData -> {
                        // Initial data only fills the banner and title; products arrive later as
                        // DealProductsFetch.
                        bindDealPage(state.starPromoResponse)
                    }
                    is DealPageUiStateModel.DealPageStateUpdated -> {
                        // The adapter gets the new widget state first so item eligibility matches,
                        // then the banner is rebound, which is skipped if the dealPage is
                        // unchanged.
                        adapter?.updateStarState(state.widgetState)
                        bindDealPage(state.widgetState)

                    }

                    is DealPageUiStateModel.DealProductsFetch -> {
                        // The grid is rendered before the view model decides on a tooltip, because
                        // the tooltip anchors on grid children that must exist by then.
                        showDealProducts(state.products, state.state)
                        viewModel.showTooltipIfNeeded(state.products, state.state)
                    }

                    is DealPageUiStateModel.CurrentOrder -> {
                        // Requires the list to be an ArrayList at runtime, otherwise this cast
                        // throws.
                        adapter?.setProducts(state.productList as ArrayList<MarketProductBO>)
                    }

                    DealPageUiStateModel.CurrentOrderIsEmpty -> {
                        // An empty order closes the sheet, which in turn runs onDismiss and
                        // notifies the host.
                        dismiss()
                    }

                    DealPageUiStateModel.UpdateUI -> {
                        adapter?.notifyDataSetChanged()
                    }

                    is DealPageUiStateModel.CurrentOrderChanged -> {
                        // Re-requests the widget state for the current promo so eligibility and
                        // banner follow the new order; only an increase shows the eligibility
                        // toast.
                        viewModel.starPromoResponse?.promoId?.let { viewModel.getStarWidgetState(it) }
                        if (state.isIncrease) {
                            showEligibilityTooltip()
                        }
                    }

                    is DealPageUiStateModel.ShowTooltip -> {
                        // The tooltip dialog is built now and shown 1.5 s later; the delay runs in
                        // lifecycleScope, so it is cancelled if the fragment is destroyed first.
                        createPromptTooltip()
                        lifecycleScope.launch {
                            delay(1500L)
                            showBadgeDiscountTooltip(state.index)
                        }
                    }

                    is DealPageUiStateModel.RouteToProduct -> {
                        // Resetting the state after routing keeps the same RouteToProduct from
                        // navigating again when collection restarts at STARTED.
                        routeToProduct(state.product, state.source, state.isFromRecommendedProducts)
                        viewModel.resetUiState()
                    }

                    DealPageUiStateModel.StartContinueButtonDiscountAppliedAnimation -> {}
                }
            }
        }

        // Activity events are collected while the fragment itself is at least CREATED, so they
        // keep flowing while the sheet is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.activityEventFlow.collect { event ->
                    handleActivityEvent(event)
                }
            }
        }

        // Prompt events are tied to the view lifecycle, and an exception thrown while handling one
        // is only printed instead of cancelling the app.
        viewLifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, exception ->
                exception.printStackTrace()
            }
        ) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.promptEventFlow.collect { event ->
                    handlePromptEvent(event)
                }
            }
        }
    }

    /**
     * Widget state is refreshed at once, while the product refetch is posted 100 ms later on the
     * main thread.
     */
    override fun onResume() {
        super.onResume()
        val promoId = viewModel.starPromoResponse?.promoId
        promoId?.let { viewModel.getStarWidgetState(it) }
        Handler(Looper.getMainLooper()).postDelayed({ refreshDealData() }, 100)
    }

    override fun onStart() {
        super.onStart()
        // Makes a tap outside the sheet cancel the dialog.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up the sheet container inside the dialog; if it is not found, no height or
        // behaviour change is applied.
        val building =
            dialog?.findViewById<View>(com.dorvano.market.R.id.design_bottom_sheet)
        building?.let {
            val behavior = BottomSheetBehavior.from(it)
            // Set height to 95% of the screen height
            val params = it.layoutParams
            // For example, a 2000 px display gives a 1900 px sheet.
            params?.height = (getDisplayHeight() * 0.95).toInt()
            it.layoutParams = params
            behavior.O0(true)
            behavior.e(3)
        }
        // Runs after the sheet is sized: seeds the view model's initial data and records the page
        // view.
        viewModel.addInitialData()
        viewModel.trackDealPageViewed()
    }

    private fun refreshDealData() {
        viewModel.fetchStarProducts()
    }

    /**
     * Reads the full height in pixels of the default display through the activity's window
     * manager.
     */
    private fun getDisplayHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Hands the prompt and its callbacks to the host's promptFactory; skipped when marketActivity
     * or its factory is null.
     */
    private fun handlePromptEvent(promptEvent: PromptEvent) {
        marketActivity?.promptFactory?.showPrompt(
            promptEvent.promptModel, promptEvent.promptClickCallback, promptEvent.promptImageLoadCallback
        )
    }

    /**
     * Each event is forwarded twice, to MarketBaseActivity as a broadcast and to GABaseActivity as
     * a callback; a host that is neither skips that half, and requireActivity throws if the
     * fragment is detached.
     */
    private fun handleActivityEvent(marketBaseActivityEvent: MarketBaseActivityEvent) {
        val marketActivity = requireActivity() as? MarketBaseActivity
        when (marketBaseActivityEvent) {
            MarketBaseActivityEvent.StartLoading -> {
                marketActivity?.showLoading()
                val requireActivity = (requireActivity() as? GABaseActivity)
                requireActivity?.onLoadingStarted()
            }

            MarketBaseActivityEvent.EndLoading -> {
                marketActivity?.hideLoading()
                val requireActivity = (requireActivity() as? GABaseActivity)
                requireActivity?.onLoadingEnded()
            }

            is MarketBaseActivityEvent.ProductFavoriteStatusChanged -> {
                marketActivity?.broadcastProductFavoriteStatusChanged(
                    marketBaseActivityEvent.productId, marketBaseActivityEvent.newFavoriteStatus
                )
                val requireActivity = (requireActivity() as? GABaseActivity)
                requireActivity?.showCount(
                    marketBaseActivityEvent.productId,
                    marketBaseActivityEvent.newFavoriteStatus
                )
            }

            MarketBaseActivityEvent.CurrentOrderChanged -> {
                marketActivity?.broadcastCurrentOrderChanged()
                val requireActivity = (requireActivity() as? GABaseActivity)
                requireActivity?.onCurrentOrderChanged()
            }

            MarketBaseActivityEvent.ProductButtonStatusChanged -> {
                marketActivity?.broadcastProductButtonStatusChanged()
                val requireActivity = (requireActivity() as? GABaseActivity)
                requireActivity?.clearState()
            }

            is MarketBaseActivityEvent.CurrentPromoProductsChanged -> {
                val requireActivity = (requireActivity() as? GABaseActivity)
                requireActivity?.updateProducts(marketBaseActivityEvent.productList)
                (requireActivity() as? MarketBaseActivity)?.broadcastPromoProductsChanged(
                    marketBaseActivityEvent.productList
                )
            }

            // Restart is received but has no effect here, while any other event only logs a
            // warning.
            MarketBaseActivityEvent.Restart -> {}

            else -> {
                Log.d("Warning", "subscribeObservers: MarketBaseActivityEvents are not handled")
            }
        }
    }

    /**
     * Close and the outer container both track the close and dismiss the dialog, while continue
     * routes to the basket without dismissing.
     */
    private fun setupClickListeners() {
        binding.backToBasketButton.setOnClickListener {
            onCloseButtonClick()
        }
        binding.goToCategoriesButton.setOnClickListener {
            onContinueButtonClick()
        }
        binding.containerLayout.setOnClickListener {
            onDismissButtonClick()
        }

    }

    /**
     * Each ShowTooltip builds a fresh dialog and replaces the previous reference; only the styling
     * is set here, and the items are supplied when it is shown.
     */
    private fun createPromptTooltip() {
        val builder = TooltipBuilder.Builder().setPackageName(activity?.packageName)
            .setPrimaryColor(com.dorvano.market.R.attr.colorPrimary)
            .setSecondaryContainerColor(com.dorvano.market.R.attr.colorOnSecondaryContainer)
            .setTitleSize(com.dorvano.market.R.dimen.tooltip_title_large)
            .setTextSize(com.dorvano.market.R.dimen.tooltip_text_large)
            .setSpacing(com.dorvano.market.R.dimen.tooltip_spacing_normal)
            .setBackgroundColor(com.dorvano.market.R.attr.colorSurface).setArrowVisible(true)
            .setCloseVisible(false).setAutoDismiss(true)
            .setShadow(false).setElevated(false).setClipped(false)
            .setLayout(com.dorvano.market.R.layout.layout_tooltip)
            .setRadius(com.dorvano.market.R.dimen.tooltip_radius)
            .setDividerVisible(true)
        tooltipDialog = builder.build()
    }

    /**
     * With the new basket flow enabled the detail router opens its default page, otherwise the
     * classic basket screen opens.
     */
    private fun routeToBasket() {
        if (newBasketFlowScenario.isEnabled()) {
            basketDetailRouter.routeToDefaultPage()
        } else {
            basketRouter.openDefaultScreen()
        }
    }

    /**
     * Same router choice as routeToBasket; both routers get the product, source, recommendation
     * flag and a trailing true.
     */
    private fun routeToProduct(product: MarketProductBO, source: String, isFromRecommendedProducts: Boolean) {
        if (newBasketFlowScenario.isEnabled()) {
            basketDetailRouter.routeToProduct(product, source, isFromRecommendedProducts, true)
        } else {
            basketRouter.openProductDetail(product, source, isFromRecommendedProducts, true)
        }
    }

    /**
     * Banner and title are redrawn only when the page has a non-empty animation URL and differs
     * from the last bound copy; for example, binding the same dealPage twice loads the animation
     * once. The stored copy is replaced on every call, and becomes null when the response has no
     * dealPage.
     */
    private fun bindDealPage(starPromoResponse: StarPromoResponse) {
        starPromoResponse.dealPage?.let {
            if (!it.animationUrl.isNullOrEmpty() && dealPageTexts != starPromoResponse.dealPage) {
                binding.bannerView.setAnimationFromUrl(
                    starPromoResponse.dealPage?.animationUrl ?: ""
                )
                // Clips the animation view to a rounded rectangle of radius_medium that covers its
                // current width and height.
                binding.bannerView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(
                            0,
                            0,
                            view.width,
                            view.height,
                            resources.getDimension(com.dorvano.market.R.dimen.radius_medium)
                        )
                    }
                }
                binding.bannerView.clipToOutline = true
                context?.let { context ->
                    binding.descriptionTitleTextView.text =
                        (starPromoResponse.dealPage?.title ?: "").makeTextBoldAndAddNewLineBasedOnTag(context)
                }
            }
        }
        dealPageTexts = starPromoResponse.dealPage?.copy()
    }

    /**
     * The first call builds the grid; later calls only replace the product list. A null
     * eligibility state falls back to ELIGIBLE for the adapter.
     */
    private fun showDealProducts(productList: ArrayList<MarketProductBO>, state: Int?) {
        val spanCount =
            resources.getInteger(com.dorvano.market.R.integer.product_list_span_count)
        val spacing =
            resources.getDimension(com.dorvano.market.R.dimen.product_list_spacing).toInt()
        binding.productsRecyclerView.apply {
            // Inside apply this is the RecyclerView's own adapter, which is set only at the end of
            // the first pass, so it tells first build from refresh.
            if (adapter != null) {
                this@StarProductsBottomSheetFragment.adapter?.setProducts(productList)
            } else {
                itemAnimator = DefaultItemAnimator()
                // The decoration receives a copy of the first product list, so later product
                // updates do not reach it.
                addItemDecoration(
                    CampaignItemDecorationWithWide(
                        spanCount,
                        spacing,
                        ArrayList(productList),
                        ArrayList<PromoDetailCategoryBO>(),
                        ArrayList<Int>(),
                        true
                    )
                )
                val productAdapter = StarProductsAdapter(
                    onItemClickListener, state ?: StarDealEligibility.ELIGIBLE.value
                )
                productAdapter.setProducts(productList)
                this@StarProductsBottomSheetFragment.adapter = productAdapter
                layoutManager = GridLayoutManager(getContext(), spanCount)
                this.adapter = this@StarProductsBottomSheetFragment.adapter
                (binding.productsRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                    false
            }
        }
    }

    /**
     * Grid callbacks check eligibility against two sources: product clicks read
     * StarDealsUseCaseManager's shared response, while product actions read the view model's
     * response.
     */
    private val onItemClickListener = object : ProductRecyclerViewAdapter.OnItemClickListener {
        override fun onProductClick(parameterObject: ItemListenerParameterObject?) {
            // Decreasing is allowed while the deal is ELIGIBLE or APPLIED; in any other state, or
            // with a null parameter, the click is ignored.
            if (StarDealsUseCaseManager.starPromoResponse?.state == StarDealEligibility.ELIGIBLE.value || StarDealsUseCaseManager.starPromoResponse?.state == StarDealEligibility.APPLIED.value) {
                if (parameterObject != null) {
                    viewModel.decreaseProductCountInOrder(
                        parameterObject.product, parameterObject.rawProductPositionInAdapter
                    )
                }
            }
        }

        // Status actions are forwarded whatever the eligibility state, always with false as the
        // second argument.
        override fun onProductStatusAction(parameterObject: ItemListenerParameterObject?) {
            if (parameterObject != null) {
                viewModel.onProductItemClicked(
                    parameterObject.product, false, parameterObject.rawProductPositionInAdapter
                )
            }
        }

        override fun onProductAction(parameterObject: ItemListenerParameterObject?) {
            // Only an ELIGIBLE deal lets the count grow; APPLIED or NON_ELIGIBLE shows the toast
            // explaining why, and any other or null state does nothing.
            when (viewModel.starPromoResponse?.state) {
                StarDealEligibility.ELIGIBLE.value -> {
                    if (parameterObject != null) {
                        viewModel.increaseProductCountInOrder(
                            parameterObject.product, parameterObject.rawProductPositionInAdapter
                        )
                    }
                }

                StarDealEligibility.APPLIED.value, StarDealEligibility.NON_ELIGIBLE.value -> {
                    showEligibilityTooltip()
                }

                else -> {}
            }
        }
    }

    /**
     * Shows the promo's toast message, with tagged text made bold, above buttonLayout with a 32 px
     * bottom margin for 2000 ms. It then tracks the toast with the current state if there is one.
     */
    private fun showEligibilityTooltip() {
        FullWidthTooltip(
            anchorView = WeakReference(binding.buttonLayout),
            text = viewModel.starPromoResponse?.let {
                it.toastMessage?.let { text ->
                    text.makeTextBoldBasedOnTag(requireContext())
                }
            }.toString(),
            dismissOnTimeout = true,
            gravity = FullWidthTooltip.Gravity.TOP,
            null,
            true
        ).also {
            it.setMargins(0, 0, 0, 32)
            it.build()
            it.setDuration(2000)
            it.show()
        }
        viewModel.starPromoResponse?.state?.let {
            viewModel.trackStarDealsToast(it)
        }
    }

    private fun showBadgeDiscountTooltip(index: Int) {
        // Needs a built dialog and an index other than -1; both skipping and dismissing mark the
        // page as seen, so the tooltip is recorded whichever way it closes.
        tooltipDialog?.let { tooltip ->
            if (index != -1) {
                lifecycleScope.launch {
                    tooltip.setOnSkipListener {
                        viewModel.markStarDealsPageSeen()
                    }
                    tooltip.setOnDismissListener(object : TooltipDialog.OnTooltipDismissListener {
                        override fun onDismiss() {
                            viewModel.markStarDealsPageSeen()
                        }
                    })
                    tooltip.showTooltip(
                        requireActivity(), childFragmentManager, null, buildTooltipItems(
                            index
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns an empty list for index -1, otherwise two steps; index itself is only compared with
     * -1. The first step anchors on the RecyclerView's second child view, so at least two children
     * must be laid out or the get throws.
     */
    private fun buildTooltipItems(index: Int): ArrayList<TooltipObject> {
        val tooltipItems = ArrayList<TooltipObject>()
        if (index != -1) {
            val tooltipItem3 = TooltipObject(
                anchorView = binding.productsRecyclerView[1],
                title = getString(com.dorvano.market.R.string.market_promo_basket_star_deals_revisit_tooltip_title3),
                text = getString(com.dorvano.market.R.string.market_promo_basket_star_deals_revisit_tooltip_desc3),
                position = TooltipContentPosition.TOP_OR_BOTTOM,
                cornerRadius = 12
            )
            tooltipItems.add(tooltipItem3)
            // The second step points at the description title and carries empty title and text
            // strings.
            val tooltip4Anchor = binding.descriptionTitleTextView
            val tooltipItem4 = TooltipObject(
                anchorView = tooltip4Anchor,
                title = "",
                text = "",
                position = TooltipContentPosition.TOP_OR_BOTTOM,
                cornerRadius = 12,
            )
            tooltipItems.add(tooltipItem4)
        }
        return tooltipItems
    }

    private fun onCloseButtonClick() {
        // Tracks the close before dismissing; the dismissal then runs onDismiss, which notifies
        // the host.
        viewModel.trackDealPageClosed()
        dialog?.dismiss()
    }

    private fun onDismissButtonClick() {
        viewModel.trackDealPageClosed()
        dialog?.dismiss()
    }

    /**
     * Routes first and tracks afterwards; the sheet itself stays open.
     */
    private fun onContinueButtonClick() {
        routeToBasket()
        viewModel.trackDealPageClosed()
    }
}
