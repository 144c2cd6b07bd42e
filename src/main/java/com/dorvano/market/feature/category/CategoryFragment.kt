/*
 * Shows one market category's products in a grid, together with subcategory chips, filter
 * controls, mini banners and a one-time mix-and-match tooltip. newInstance stores the arguments,
 * and initialize reads them when the view is created and hands them to
 * CategoryViewModel.updateCategoryState. The fragment then collects the view model's prompt,
 * activity, view-state and deeplink flows, and setViewState renders each CategoryViewState. Most
 * states rebuild the list through updateProductList, which calls createAdapter and then
 * setupRecycler, and then give the chip view the section start indices. Product clicks, chip taps,
 * filter choices and scrolling go back to the view model, and local broadcasts registered between
 * onAttach and onDetach refresh rows or favorites.
 */
package com.dorvano.market.feature.category

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.feature.base.tab.listener.CategoryDetailReplacementListener
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.feature.minibanner.MiniBannerActionListener
import com.dorvano.common.feature.minibanner.MiniBannerAnalyticsEvent
import com.dorvano.common.feature.minibanner.MiniBannerEventsListener
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.common.util.Enums
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.ui.customview.GATooltip
import com.dorvano.market.R
import com.dorvano.market.common.event.MarketBaseActivityEvent
import com.dorvano.market.common.event.PromptEvent
import com.dorvano.market.databinding.FragmentSinglemergecategoryBinding
import com.dorvano.market.feature.basket.BasketSourceScreen
import com.dorvano.market.feature.category.abtest.MixAndMatchPromoClickableScenario
import com.dorvano.market.feature.filter.FilterResult
import com.dorvano.market.feature.filter.FilterToolbarItem
import com.dorvano.market.feature.filter.MarketFilterAndSortFragment
import com.dorvano.market.feature.freshproductpicker.FreshProductPickerBottomSheet
import com.dorvano.market.feature.home.DeeplinkEventState
import com.dorvano.market.feature.main.MarketMainActivity
import com.dorvano.market.feature.mixandmatch.MixAndMatchBottomSheetFragment
import com.dorvano.market.feature.productlisting.CategoryTopSnappingGridLayoutManager
import com.dorvano.market.feature.productlisting.adapter.CategoryProductRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.decoration.ProductItemDecorationWithWide
import com.dorvano.market.feature.productlisting.viewholder.MixAndMatchTextLinkClickListener
import com.dorvano.market.ui.customview.GAChipView
import com.dorvano.market.ui.customview.MarketCategoryRecyclerViewScrollListener
import com.dorvano.market.ui.customview.MarketFilterChipListener
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.view.tooltipfeature.TooltipBuilder
import com.zaltario.view.tooltipfeature.TooltipContentPosition
import com.zaltario.view.tooltipfeature.TooltipDialog
import com.zaltario.view.tooltipfeature.TooltipObject
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements OnCategorySelectedCallBack so a parent can tell it when its page becomes current. It
 * also implements the mini-banner listener interfaces; createAdapter registers this fragment as
 * the banner listener, so banner actions and analytics events reach the view model from here.
 */
@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment(), OnCategorySelectedCallBack, MiniBannerEventsListener,
    MiniBannerActionListener {

    /**
     * Handles CategoryViewState.Route. Deeplink pages, URLs and external intents go through
     * baseRouter instead.
     */
    @Inject
    lateinit var router: CategoryRouter

    @Inject
    lateinit var baseRouter: BaseRouter

    /**
     * isEnabled controls setShowStock on every new adapter. Together with
     * viewModel.getAbTestFlag() it also decides whether mix-and-match text links get a click
     * listener.
     */
    @Inject
    lateinit var promoBadgeClickableScenario: MixAndMatchPromoClickableScenario

    /**
     * Shows each PromptEvent collected from the view model, against the host activity.
     */
    @Inject
    lateinit var promptFactory: PromptFactory

    /**
     * Set from outside through setCategoryDetailReplacementListener. While it is null, bindLoaded
     * skips reporting the category name as the title.
     */
    private var categoryDetailReplacementListener: CategoryDetailReplacementListener? = null

    /**
     * Replaced with a new instance on every Loading, Loaded, filtered or clear-filter state. It
     * stays null until the first of these, which is why the receivers and refresh calls use safe
     * calls.
     */
    private var productAdapter: CategoryProductRecyclerViewAdapter? = null
    /**
     * Held here so the chip view's setComponents receives the same manager instance the
     * RecyclerView uses. setupRecycler replaces it on every rebuild.
     */
    private var layoutManager: CategoryTopSnappingGridLayoutManager? = null
    /**
     * Kept so the previous decoration can be removed before a new one is added. Without that
     * removal the spacing would stack on each rebuild. bindMiniBanner updates its item lists in
     * place.
     */
    private var productItemDecoration: ProductItemDecorationWithWide? = null
    /**
     * Passed in by newInstance rather than stored in the arguments, so an instance the system
     * recreates starts with null here. It is attached to the RecyclerView only when filtering is
     * enabled and products are filtered.
     */
    private var scrollListener: MarketCategoryRecyclerViewScrollListener? = null

    private var binding: FragmentSinglemergecategoryBinding? = null

    internal val viewModel: CategoryViewModel by viewModels()

    /**
     * Also set only through newInstance. Its only effect is that bindLoaded attaches
     * globalLayoutListener.
     */
    private var shouldMeasureRenderTime = false
    private var tooltipDialog: TooltipDialog? = null
    /**
     * Starts true and becomes false once showTooltipForBadgeDiscounts starts scrolling to its
     * target. After that, Loaded states stop asking for the tooltip and ShowMixAndMatchTooltip
     * states are ignored.
     */
    private var canShowTooltip: Boolean = true
    /**
     * Both are read from the arguments in initialize and become an empty string when absent. They
     * travel with the product click events sent to the view model.
     */
    private var source = ""
    private var bannerId = ""


    /**
     * These keys are used both when writing the arguments in newInstance and when reading them in
     * initialize and getCategory, so a key's exact spelling matters only through these shared
     * constants.
     */
    companion object {
        private const val CATEGORY_DETAIl_ARG_CATEGORY = "CATEGORY_DETAIl_ARG_CATEGORY"
        private const val CATEGORY_DETAIL_SOURCE = "CATEGORY_DETAIL_SOURCE"
        private const val CATEGORY_DETAIL_BANNER_ID = "CATEGORY_DETAIL_BANNER_ID"
        private const val CATEGORY_DETAIl_ARG_SUBCATEGORY_ID = "CATEGORY_DETAIl_ARG_SUBCATEGORY_ID"
        private const val CATEGORY_DETAIl_ARG_IS_SELECTED_CATEGORY =
            "CATEGORY_DETAIl_ARG_IS_SELECTED_CATEGORY"
        private const val CATEGORY_DETAIL_ARG_SHOULD_SEND_EVENT_KEY =
            "CATEGORY_DETAIL_ARG_SHOULD_SEND_EVENT_KEY"
        private const val CATEGORY_DETAIL_IS_DEEPLINK_CATEGORY = "CATEGORY_DETAIL_IS_DEEPLINK_CATEGORY"
        private const val CATEGORY_DETAIL_PAGE_INDEX = "CATEGORY_DETAIL_PAGE_INDEX"

        /**
         * The category and the primitive flags go into the arguments bundle, so they survive
         * recreation. The scroll listener and the render-time flag are set directly on fields.
         */
        fun newInstance(
            category: MarketCategoryBO,
            source: String?,
            bannerId: String?,
            subCategoryId: String?,
            scrollListener: MarketCategoryRecyclerViewScrollListener?,
            shouldMeasureRenderTime: Boolean,
            isSelectedCategory: Boolean,
            shouldSendCategoryViewedEvent: Boolean,
            pageIndex: Int,
            isDeeplinkCategory: Boolean
        ): CategoryFragment {
            val fragment = CategoryFragment()
            val args = Bundle()
            // Read back by getCategory, which uses the typed getParcelable overload on API 33 and
            // later.
            args.putParcelable(CATEGORY_DETAIl_ARG_CATEGORY, category)
            args.putString(CATEGORY_DETAIL_SOURCE, source)
            args.putString(CATEGORY_DETAIL_BANNER_ID, bannerId)
            args.putString(CATEGORY_DETAIl_ARG_SUBCATEGORY_ID, subCategoryId)
            args.putBoolean(CATEGORY_DETAIl_ARG_IS_SELECTED_CATEGORY, isSelectedCategory)
            args.putBoolean(CATEGORY_DETAIL_ARG_SHOULD_SEND_EVENT_KEY, shouldSendCategoryViewedEvent)
            args.putInt(CATEGORY_DETAIL_PAGE_INDEX, pageIndex)
            args.putBoolean(CATEGORY_DETAIL_IS_DEEPLINK_CATEGORY, isDeeplinkCategory)

            fragment.arguments = args
            fragment.scrollListener = scrollListener
            fragment.setShouldMeasureRenderTime(shouldMeasureRenderTime)
            return fragment
        }
    }

    /**
     * Added in bindLoaded only when shouldMeasureRenderTime is true. It removes itself on the
     * first layout pass in which the parent fragment is a CategoryDetailFragment; otherwise it
     * stays attached until onDestroyView removes it.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (parentFragment != null && parentFragment is CategoryDetailFragment) {
                getBinding().singlecategoryProductRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Attached to the adapter only when both the A/B flag and the promo scenario are on. The
     * bottom sheet is added to childFragmentManager under "MIX_AND_MATCH_BOTTOM_SHEET", the same
     * tag onMixAndMatchSheetDismissed checks, so both places must use the same string.
     */
    private val mixAndMatchClickListener = object : MixAndMatchTextLinkClickListener {
        override fun onTextLinkClick(promoId: String?, adapterPosition: Int) {
            MixAndMatchBottomSheetFragment.newInstance(promoId, "productList")
                .show(childFragmentManager, "MIX_AND_MATCH_BOTTOM_SHEET")
        }
    }

    /**
     * Forwards adapter callbacks to the view model. A click calls onProductRemoved, add-to-basket
     * calls onProductMarketClicked with an empty first argument, and a long click calls
     * onProductAdded. Each call carries this fragment's source, and the click and long-click calls
     * also carry bannerId.
     */
    private val onItemClickListener = object : CategoryProductRecyclerViewAdapter.OnItemClickListener {
        override fun onProductClick(parameterObject: ItemListenerParameterObject) {
            viewModel.onProductRemoved(
                parameterObject.subCategoryId,
                parameterObject.product,
                parameterObject.hasWideImage,
                parameterObject.rawProductPositionInAdapter,
                source,
                bannerId
            )
        }
        override fun onAddToBasket(parameterObject: ItemListenerParameterObject) {
            viewModel.onProductMarketClicked(
                "",
                parameterObject.subCategoryId,
                parameterObject.product,
                parameterObject.hasWideImage,
                source,
                parameterObject.rawProductPositionInAdapter
            )
        }

        override fun onProductLongClick(parameterObject: ItemListenerParameterObject) {
            viewModel.onProductAdded(
                parameterObject.subCategoryId,
                parameterObject.product,
                parameterObject.hasWideImage,
                parameterObject.rawProductPositionInAdapter,
                source,
                bannerId
            )
        }
    }

    /**
     * Registered for both "currentOrderChanged" and "productButtonStatusChanged". It ignores the
     * intent's extras and redraws every row.
     */
    private val dataChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            productAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The body runs only after an adapter exists. A missing "productId" extra arrives as null, and
     * a missing status arrives as false.
     */
    private val favoriteStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            productAdapter?.run {
                val nProductId = intent.getStringExtra("productId")
                val nProductNewFavoriteStatus = intent.getBooleanExtra("productNewFavoriteStatus", false)
                viewModel.onFavoriteProductListUpdated(nProductId, nProductNewFavoriteStatus)
            }
        }
    }

    /**
     * This same object is passed to MarketFilterAndSortFragment.newInstance and to
     * onFiltersReceived, so the filter sheet's callbacks return here.
     */
    private val filterChipListener: MarketFilterChipListener = object : MarketFilterChipListener {

        override fun onFilterItemSelected(filterToolbarItem: FilterToolbarItem?) {
            // The view model hears about every selection, including taps made while a sheet is
            // already showing.
            viewModel.onFilterButtonClicked(filterToolbarItem)

            // The sheet is looked up by tag in the activity's fragment manager. A new sheet is
            // created only when none is found, so repeated taps do not stack sheets.
            val existingDialog = requireActivity().supportFragmentManager.findFragmentByTag(
                "market_filter_and_sort_dialog_tag"
            )
            if (existingDialog == null) {
                val dialog = MarketFilterAndSortFragment.newInstance(this, filterToolbarItem)
                // Posting delays the show until the current message finishes. By then the view may
                // be gone, so showFilterAndSortSheet checks binding and activity again before it
                // shows anything.
                getBinding().root.post {
                    showFilterAndSortSheet(dialog)
                }
            }
        }

        private fun showFilterAndSortSheet(dialog: MarketFilterAndSortFragment) {
            if (binding?.root == null || activity == null) {
                return
            }
            // Peek height is the root height plus twice the subcategory bar height. For example, a
            // 1200px root with a 48px bar gives 1296px. With no context, orZero makes the extra 0,
            // so the peek height equals the root height.
            val peekHeight: Int = getBinding().root.height
            val resources = context?.resources
            val subCategoryChipsBarTotalHeight = resources?.getDimensionPixelSize(R.dimen.categorydetail_subCategoryBarHeight)
            dialog.setPeekHeight(peekHeight + subCategoryChipsBarTotalHeight.orZero() * 2)
            dialog.show(requireActivity().supportFragmentManager, "market_filter_and_sort_dialog_tag")
        }

        override fun onFiltersApplied(filterResult: FilterResult) {
            viewModel.onFiltersReceived(filterResult, this)
        }

        // A removed filter item is forwarded to onFilterBottomSheetAttached.
        override fun onFilterItemRemoved(filterToolbarItem: FilterToolbarItem?) {
            viewModel.onFilterBottomSheetAttached(filterToolbarItem)
        }
    }

    /**
     * Bound to the chip view in bindLoaded. Chip text callbacks reach the view model as
     * onSubCategoryTapped through chipTextChanged.
     */
    private val chipTextCallback =
        GAChipView.ChipTextCallback { chipId, chipText -> chipTextChanged(chipId, chipText) }

    /**
     * The receivers are registered against the attach context and removed in onDetach, so they
     * stay active across view recreations while the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerReceivers(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentSinglemergecategoryBinding.inflate(inflater, container, false)
        // Runs on every view creation and uses getBinding through the observers it starts, so it
        // must come after binding is assigned.
        initialize()

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs before binding is cleared, while getBinding still returns the view. A listener left
        // here would outlive the view.
        getBinding().singlecategoryProductRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
            globalLayoutListener
        )
        // After this, getBinding throws until the next onCreateView.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        unregisterReceivers()
    }

    override fun onResume() {
        super.onResume()
        // A full refresh on resume, so rows redraw after the fragment was paused.
        productAdapter?.notifyDataSetChanged()
    }

    /**
     * Called from setupRecycler on every rebuild. An idle scroll state resets the view model's
     * subcategory-changed flag, and each scroll reports visible subcategories and sponsored
     * products.
     */
    fun setupScrollListener() {
        getBinding().singlecategoryProductRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.resetSubCategoryChanged()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Assumes the installed manager is a LinearLayoutManager, which a
                // GridLayoutManager is. Any other manager would make this cast throw.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisible: Int = layoutManager.findFirstVisibleItemPosition()
                val lastVisible: Int = layoutManager.findLastVisibleItemPosition()

                // Report the subcategory of every visible product item
                for (i in firstVisible..lastVisible) {
                    // Positions at or past the adapter's items list size are skipped, as are items
                    // that are not MarketProductBO or have no subcategoryId. For example, with
                    // visible positions 4..9 and 8 items, only 4 through 7 are checked.
                    if (i < (productAdapter?.items?.size ?: 0)) {
                        (productAdapter?.items?.get(i) as? MarketProductBO)?.subCategoryId?.let {
                            viewModel.onSubCategoryVisible(it)
                        }
                    }
                }

                // Passes false because this is a scroll report rather than the initial screen
                // view.
                reportVisibleItems(recyclerView, false)
            }
        })
    }

    fun setShouldMeasureRenderTime(shouldMeasureRenderTime: Boolean) {
        this.shouldMeasureRenderTime = shouldMeasureRenderTime
    }

    /**
     * The chip view needs the RecyclerView, the layout manager, the item count and the section
     * start indices to map scroll positions to chips. Call it after updateProductList so the count
     * and manager come from the rebuilt list.
     */
    fun updateSubCategoryChips(sectionList: List<Int>) {
        getBinding().singlecategoryGASubCategoryView.setComponents(
            getBinding().singlecategoryProductRecyclerView,
            layoutManager,
            productAdapter?.itemCount ?: 0,
            ArrayList(sectionList)
        )
    }

    private fun initialize() {
        requireArguments().run {
            // A missing source or banner id becomes an empty string. A missing boolean reads as
            // false and a missing page index as 0.
            source = getString(CATEGORY_DETAIL_SOURCE) ?: ""
            bannerId = getString(CATEGORY_DETAIL_BANNER_ID) ?: ""
            val subcategoryId = getString(CATEGORY_DETAIl_ARG_SUBCATEGORY_ID)
            val isSelectedCategory = getBoolean(CATEGORY_DETAIl_ARG_IS_SELECTED_CATEGORY)
            val shouldSendCategoryViewedEvent = getBoolean(CATEGORY_DETAIL_ARG_SHOULD_SEND_EVENT_KEY)
            val pageIndex = getInt(CATEGORY_DETAIL_PAGE_INDEX)
            val isDeeplinkCategory = getBoolean(CATEGORY_DETAIL_IS_DEEPLINK_CATEGORY)

            // The view model receives this category's arguments before any of its flows are
            // collected below.
            viewModel.updateCategoryState(
                category = getCategory(),
                subcategoryId = subcategoryId,
                isSelectedCategory = isSelectedCategory,
                shouldSendCategoryViewedEvent = shouldSendCategoryViewedEvent,
                pageIndex = pageIndex,
                isDeeplinkCategory = isDeeplinkCategory
            )
            // Subscribes on each view creation, because initialize runs from onCreateView.
            subscribeObservers()
            viewModel.setSponsoredViewVisible(true)
        }

        (activity as? MarketMainActivity)?.setBasketSource(BasketSourceScreen.PRODUCT_LIST.value)
    }

    /**
     * Prompts and activity events are collected on the fragment lifecycle while it is at least
     * CREATED. View states are collected while STARTED. Deeplinks are collected on the view
     * lifecycle.
     */
    private fun subscribeObservers() {
        lifecycleScope.launch {
            viewModel.promptEventFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect(::handlePromptEvent)
        }
        lifecycleScope.launch {
            viewModel.activityEventFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect(::handleActivityEvent)
        }
        // The outer launch only builds the pipeline. launchIn starts the actual collection in the
        // view's lifecycle scope, so it is cancelled when the view is destroyed.
        lifecycleScope.launch {
            viewModel.viewState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach(::setViewState)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // The empty exception handler swallows an uncaught failure in deeplink handling. Such a
        // failure ends this collection instead of crashing the app.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewModel.deeplinkEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect {
                    handleDeeplinkState(it)
                }
        }
    }

    private fun handlePromptEvent(promptEvent: PromptEvent) {
        promptFactory.show(requireActivity(), promptEvent)
    }

    /**
     * Events are dropped when the host is not MarketMainActivity.
     */
    private fun handleActivityEvent(activityEvent: MarketBaseActivityEvent) {
        (activity as? MarketMainActivity)?.onBaseActivityEvent(activityEvent)
    }

    /**
     * Each state maps to exactly one render path. NotifyDataSetChanged,
     * SendSponsoredProductViewedEvent and EnableScroll are matched as single objects, and the
     * others by type.
     */
    fun setViewState(viewState: CategoryViewState) {
        when (viewState) {
            is CategoryViewState.ShowFilterBottomSheet -> bindFilterBottomSheet(viewState)
            is CategoryViewState.BasketProgressBarData -> sendBasketBarDataBroadcast(viewState.basketProgressBarStatus)
            is CategoryViewState.ClearFilterSelection -> bindClearFilter(viewState)
            is CategoryViewState.Loaded -> {
                bindLoaded(viewState)
                // The tooltip is requested only until canShowTooltip turns false, so later Loaded
                // states skip the request.
                if(canShowTooltip) {
                    viewModel.showMixAndMatchTooltip(viewState.productList as List<MarketProductBO>)
                }
            }
            is CategoryViewState.Loading -> bindLoading(viewState)
            CategoryViewState.NotifyDataSetChanged -> setNotifyDataSetChanged()
            is CategoryViewState.Route -> router.navigateToRoute(viewState.routeData)
            CategoryViewState.SendSponsoredProductViewedEvent -> sendSponsoredProductViewedEvent()
            is CategoryViewState.ShowFilteredProducts -> bindFilteredProducts(viewState)
            is CategoryViewState.OnShowFreshProductPickerBottomSheet -> showFreshProductPicker(viewState)
            is CategoryViewState.MiniBannerGot -> bindMiniBanner(viewState)
            is CategoryViewState.ShowMixAndMatchTooltip -> {
                // Only a first-run state is rendered, and only while the tooltip is still allowed.
                // Scrolling and overscroll are turned off, the dialog is built, and showing waits
                // 200 ms after that.
                if (viewState.isFirstRunState && canShowTooltip) {
                    binding?.let {
                        getBinding().singlecategoryProductRecyclerView.setScrollable(false)
                        it.singlecategoryProductRecyclerView.overScrollMode = ViewGroup.OVER_SCROLL_NEVER
                    }
                    createTooltip()
                    lifecycleScope.launch {
                        delay(200)
                        showTooltipForBadgeDiscounts(viewState.productList, viewState.index, viewState.isTooltipState, viewState.scrollIndex)
                    }
                }
            }
            // Clearing the dialog makes showTooltipForBadgeDiscounts return early until
            // createTooltip runs again. Scrolling, clicks and overscroll are then restored.
            CategoryViewState.EnableScroll -> {
                tooltipDialog = null
                getBinding().singlecategoryProductRecyclerView.setScrollable(true)
                getBinding().singlecategoryProductRecyclerView.isClickable = true
                getBinding().singlecategoryProductRecyclerView.overScrollMode =
                    ViewGroup.OVER_SCROLL_ALWAYS
            }
        }
    }

    /**
     * Idle and any unlisted state do nothing. OnNewDeeplinkAction goes back into the view model,
     * which may emit another state here.
     */
    internal fun handleDeeplinkState(state: DeeplinkEventState) {
        when (state) {
            is DeeplinkEventState.PromptWithOpenBrowserAction -> openInBrowser(state.url)
            is DeeplinkEventState.OnDeeplinkActionUrl -> openGaUrl(state.url)
            is DeeplinkEventState.OnServiceRequired -> broadcastDeeplinkAction(state.deeplinkAction)
            is DeeplinkEventState.OnDeeplinkPageId -> openPage(state.pageId)
            is DeeplinkEventState.OnDeeplinkActionOpenApp -> handleOpenApp(state)
            is DeeplinkEventState.OnNewDeeplinkAction -> viewModel.handleDeeplinkAction(state.deeplinkAction)
            is DeeplinkEventState.OnBNPLCommunication -> {
                baseRouter.sendBnplCommunication(state.clientId, state.deeplinkAction, state.mobilePhoneNumber)
            }
            is DeeplinkEventState.Idle -> Unit
            else -> Unit
        }
    }

    /**
     * Sent as a local broadcast named "deeplinkAction" with the action under "deeplink".
     * requireActivity throws if the fragment is detached.
     */
    internal fun broadcastDeeplinkAction(deeplinkActionBO: DeeplinkActionBO) {
        val intent = Intent("deeplinkAction")
        intent.putExtra("deeplink", deeplinkActionBO)
        val context: Context = requireActivity()
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun openInBrowser(url: String) {
        // If no installed app can view the URL, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun openPage(pageId: Int) {
        baseRouter.goToPage(pageId)
    }

    /**
     * The URL is wrapped in a GAIntent under "url" and routed with destination code 28.
     */
    private fun openGaUrl(url: String) {
        val extra = GAIntent().apply {
            putExtra("url", url)
        }
        baseRouter.navigate(28, extra)
    }

    /**
     * The two branches are mutually exclusive on checkIfApplicationExists. The first needs a
     * package name and the second a store URL. When the required value is absent, nothing happens.
     */
    private fun handleOpenApp(viewState: DeeplinkEventState.OnDeeplinkActionOpenApp) {
        if (viewState.checkIfApplicationExists && viewState.packageName.isPresent()) {
            val packageName = viewState.packageName
            val appIntent = activity?.let { context ->
                val pm = context.packageManager
                // The launch intent is null when the package has no launcher entry or the fragment
                // has no activity. navigateToIntent then receives null.
                pm?.getLaunchIntentForPackage(packageName ?: "")
            }
            appIntent?.putExtra("package", "examplemart")
            baseRouter.navigateToIntent(appIntent, false, null)
        }
        if (viewState.checkIfApplicationExists.not() && viewState.playStoreUrl.isPresent()) {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(viewState.playStoreUrl)
            baseRouter.navigateToIntent(browserIntent, false, null)
        }
    }

    fun clearFilters() {
        viewModel.onClearFilterSelection()
    }

    /**
     * The chips are updated first. The list is then rebuilt as filtering-enabled but unfiltered,
     * so setupRecycler stops and detaches the external scroll listener. Finally the chips are
     * given the new sections.
     */
    fun bindClearFilter(viewState: CategoryViewState.ClearFilterSelection) {
        updateClearFilterChip(viewState)
        updateProductList(
            sectionList = viewState.sectionList,
            isWideEnabled = viewState.isWideEnabledState,
            productList = viewState.productList,
            isFilteringEnabled = true,
            isFreshProductPickerEnabledState = viewState.isFreshProductPickerEnabledState,
            isProductsFiltered = false
        )
        updateSubCategoryChips(viewState.sectionList)
    }

    /**
     * Ignored when the fragment is not added. Otherwise the page is marked visible, the initial
     * sponsored event is sent, and the page change and swipe are reported in that order.
     */
    override fun onCategorySelected(pageIndex: Int, isSwiped: Boolean) {
        if (!isAdded) {
            return
        }

        viewModel.setPageVisible(true)
        viewModel.sendInitialSponsoredProductViewedEvent()
        viewModel.onCategoryPageChanged(pageIndex, isSwiped)
        viewModel.onCategorySwiped(isSwiped)
    }

    /**
     * Only refreshes a sheet that is already shown under the filter tag. When no sheet exists,
     * this state changes nothing.
     */
    @Suppress("DuplicatedCode")
    fun bindFilterBottomSheet(viewState: CategoryViewState.ShowFilterBottomSheet) {
        val existingDialog = requireActivity().supportFragmentManager.findFragmentByTag(
            "market_filter_and_sort_dialog_tag"
        ) as MarketFilterAndSortFragment?
        if (existingDialog != null) {
            existingDialog.updateFilters(
                viewState.filterList,
                viewState.selectedOptionList,
                viewState.productList
            )
            val filterUiTextsValue = viewState.filterUiTexts
            existingDialog.setTitle(filterUiTextsValue.filterFullBottomSheetTitleText)
            existingDialog.setClearFilterText(filterUiTextsValue.clearFilterFullBottomSheetText)
            existingDialog.setApplyButtonText(filterUiTextsValue.filterFullBottomSheetShowProduct)
            existingDialog.setShowMoreLessTexts(
                filterUiTextsValue.filterBottomSheetSeeMoreText,
                filterUiTextsValue.filterBottomSheetSeeLessText
            )
            existingDialog.setMiniBottomSheet(viewState.isMiniBottomSheetState)
        }
    }

    /**
     * Throws NullPointerException outside onCreateView..onDestroyView. Code running later, such as
     * posted runnables, must check binding first, as showFilterAndSortSheet does.
     */
    fun getBinding() = binding!!

    /**
     * The listener keeps both the view state and this fragment. A null product id is passed as an
     * empty string.
     */
    fun showFreshProductPicker(viewState: CategoryViewState.OnShowFreshProductPickerBottomSheet) {
        val freshProductPickerListener = CategoryFragmentFreshProductPickerListener(viewState, this)
        FreshProductPickerBottomSheet.create(
            viewState.countChangeModel.productId.orEmpty(),
            viewState.product.showUnitCountText,
            freshProductPickerListener
        ).show(requireActivity().supportFragmentManager, "FRESH_PRODUCT_PICKER_TAG")
    }

    fun setupClearChipClick() {
        getBinding().singlecategoryFilterClearChipView.setOnClickListener(::onClearChipClick)
    }

    private fun onClearChipClick(view: View?) {
        clearFilters()
    }

    fun setClearChipVisible(isVisible: Boolean) {
        getBinding().singlecategoryFilterClearChipView.isVisible = isVisible
    }

    /**
     * When filtering is enabled, the button is shown, the chip margin is zero and the tooltip is
     * anchored to its holder. Otherwise the button is gone and the chips get the standard margin.
     */
    fun setupFilterButton(isFilteringEnabled: Boolean, tooltipText: String) {
        if (isFilteringEnabled) {
            getBinding().singlecategoryFilterButton.setVisible()
            getBinding().singlecategoryFilterButton.setOnClickListener(::onFilterButtonClick)
            setChipMargin(R.dimen.zeroDp)
            showTooltip(getBinding().singlecategoryTooltipHolder, tooltipText)
        } else {
            getBinding().singlecategoryFilterButton.setGone()
            setChipMargin(R.dimen.gaSubCategoryChipMargin)
        }
    }

    /**
     * Empty text shows nothing. The anchor is held weakly, and the tooltip gets xx-large
     * horizontal margins and a duration value of 2000.
     */
    fun showTooltip(anchor: View, text: String) {
        if (text.isNotEmpty()) {
            GATooltip(
                WeakReference(anchor),
                text,
                true,
                GATooltip.Gravity.BOTTOM,
                Enums.TooltipPointerHorizontalGravity.START
            ).apply {
                val marginHorizontal =
                    resources.getDimension(R.dimen.spacing_xx_large).toInt()
                setMargins(
                    marginHorizontal,
                    0,
                    marginHorizontal,
                    0
                )
                setStyle(
                    requireContext().resolveColorAttribute(R.attr.colorOnPrimaryVariantContainer),
                    R.drawable.category_filter_tooltip_bg,
                    requireContext().resolveColorAttribute(R.attr.colorOutline)
                )
                setDuration(2000)
                show()
            }
        }
    }

    /**
     * The button sends a null item, which newInstance receives as the selected toolbar item.
     */
    private fun onFilterButtonClick(view: View?) {
        filterChipListener.onFilterItemSelected(null)
    }

    /**
     * The adapter is built from the loading state's lists, and filtering is passed as disabled. As
     * a result, setupRecycler detaches the external scroll listener during loading.
     */
    fun bindLoading(viewState: CategoryViewState.Loading) {
        val spanCount = resources.getInteger(R.integer.product_list_span_count)
        val spacingInPixels = resources.getDimension(R.dimen.product_list_spacing).toInt()
        val isByWeightPrices = viewState.isWideEnabledState
        val sectionList = viewState.sectionList
        val productList = viewState.productList
        productAdapter =
            createAdapter(
                productList,
                isByWeightPrices,
                sectionList,
                viewState.isFreshProductPickerEnabledState
            )
        setupRecycler(
            productList,
            spanCount,
            spacingInPixels,
            sectionList,
            isByWeightPrices,
            isFilteringEnabled = false,
            isProductsFiltered = false
        )
    }

    /**
     * index counts the RecyclerView's attached children, not adapter positions. An index past the
     * child count returns an empty list; for example, 5 children and index 7 show no tooltip step.
     */
    fun buildTooltips(index: Int): ArrayList<TooltipObject> {
        val list = arrayListOf<TooltipObject>()
        val recyclerView = getBinding().singlecategoryProductRecyclerView
        if (index < recyclerView.childCount) {
            val view = recyclerView[index]
            val title = getString(R.string.market_promo_category_mix_and_match_tooltip_title)
            val description = getString(R.string.market_promo_category_mix_and_match_description)

            list.add(
                TooltipObject(
                    anchor = view,
                    title = title,
                    description = description,
                    contentPosition = TooltipContentPosition.TOP_OR_BOTTOM,
                    padding = 12
                )
            )
        }
        return list
    }

    /**
     * The dialog offers only a skip button. It is cancelable and dims the background, and has no
     * step counter, arrow or next and previous buttons.
     */
    private fun createTooltip() {
        tooltipDialog = TooltipBuilder.Builder()
            .setPackageName(requireContext().packageName)
            .setTitleColor(R.attr.colorPrimary)
            .setDescriptionColor(R.attr.colorOnSecondaryContainer)
            .setTitleTextSize(R.dimen.tooltip_title_normal)
            .setDescriptionTextSize(R.dimen.tooltip_text_normal)
            .setSpacing(R.dimen.tooltip_spacing_normal)
            .setBackgroundColor(R.attr.colorSurface)
            .setShowSkipButton(true)
            .setShowStepCount(false)
            .setCancelable(true)
            .setShowNextButton(false)
            .setShowPreviousButton(false)
            .setShowArrow(false)
            .setLayout(R.layout.layout_tooltip)
            .setCornerRadius(R.dimen.tooltip_radius)
            .setDimBackground(true)
            .build()
    }

    /**
     * Does nothing unless createTooltip has built a dialog and index is not -1. position picks the
     * attached child to scroll to; index picks the tooltip's anchor child and the adapter item
     * reported as seen.
     */
    @Suppress("NAME_SHADOWING")
    fun showTooltipForBadgeDiscounts(
        productsList: List<MarketProductBO>,
        index: Int,
        isTooltipForMixAndMatchProducts: Boolean,
        position: Int
    ) {
        val tooltipDialog = this.tooltipDialog ?: return
        if (index == -1) return

        lifecycleScope.launch {
            val binding = getBinding()
            // When position is past the attached children, the coroutine ends without showing
            // anything, and canShowTooltip stays true.
            val targetView = binding.singlecategoryProductRecyclerView.getChildAt(position) ?: return@launch

            binding.singlecategoryProductRecyclerView.apply {
                this.setScrollable(true)
                // Scrolls by the child's top offset over 500 ms. For example, a child at y=640
                // scrolls the list 640px so that row reaches the top.
                this.smoothScrollBy(0, targetView.y.toInt(), null, 500)
            }
            canShowTooltip = false
            delay(500)

            // Skipping tells the view model the tooltip closed and turns scrolling back on.
            tooltipDialog.setOnSkipListener {
                viewModel.onTooltipClosed()
                binding.singlecategoryProductRecyclerView.setScrollable(true)
                lifecycleScope.launch {
                    delay(0)
                }
            }

            // Any dismissal restores scrolling and clicks that were turned off when the tooltip
            // was prepared.
            tooltipDialog.setOnDismissListener(object : TooltipDialog.OnTooltipDismissListener {
                override fun onDismiss() {
                    binding.singlecategoryProductRecyclerView.apply {
                        this.setScrollable(true)
                        this.isClickable = true
                    }
                }
            })
            tooltipDialog.show3(requireActivity(), childFragmentManager, null, buildTooltips(index))
            // Reports the adapter item at index as seen, if there is one.
            productAdapter?.getItem(index)?.let { viewModel.sendTooltipSeenEvent(it) }
        }
    }

    /**
     * Returns null when the category argument is missing. API 33 and later use the typed overload;
     * older versions use the deprecated untyped call.
     */
    @Suppress("DEPRECATION")
    fun getCategory(): MarketCategoryBO? {
        val category: MarketCategoryBO? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                CATEGORY_DETAIl_ARG_CATEGORY,
                MarketCategoryBO::class.java
            )
        } else {
            requireArguments().getParcelable(CATEGORY_DETAIl_ARG_CATEGORY)
        }
        return category
    }

    /**
     * Sent as "basketProgressBarChanged". It is skipped when the fragment has no activity.
     */
    private fun sendBasketBarDataBroadcast(basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus) {
        val intent = Intent("basketProgressBarChanged")
        intent.putExtra("basketProgressBarStatus", basketProgressBarStatus)
        val context: Context? = activity
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Order matters. The old decoration is swapped out before the adapter is set, the external
     * scroll listener is attached or detached, and a fresh layout manager is installed last.
     */
    fun setupRecycler(
        productList: List<MarketProductBO>,
        spanCount: Int,
        spacingInPixels: Int,
        sectionList: List<Int>,
        isByWeightPrices: Boolean,
        isFilteringEnabled: Boolean,
        isProductsFiltered: Boolean
    ) {
        getBinding().singlecategoryProductRecyclerView.apply {
            setupScrollListener()
            itemAnimator = DefaultItemAnimator()
            productItemDecoration?.let { removeItemDecoration(it) }
            productItemDecoration =
                ProductItemDecorationWithWide(
                    spanCount, spacingInPixels, ArrayList(productList), ArrayList(sectionList),
                    isByWeightPrices
                )
            addItemDecoration(productItemDecoration!!)
            adapter = productAdapter
            // The external listener is attached only for filtered results. In every other case it
            // is told scrolling stopped and is detached.
            if (isFilteringEnabled && isProductsFiltered) {
                scrollListener?.let {
                    setScrollListener(it)
                }
            } else {
                scrollListener?.onScrollStopped()
                setScrollListener(null)
            }

            // The field is assigned first. Inside apply, the plain layoutManager on the next line
            // is the RecyclerView's property, so both end up holding the same instance.
            this@CategoryFragment.layoutManager = CategoryTopSnappingGridLayoutManager(context, spanCount, ArrayList(sectionList))
            layoutManager = this@CategoryFragment.layoutManager
        }
    }

    fun selectSubCategory(subcategoryId: String) {
        getBinding().singlecategoryGASubCategoryView.selectChipById(subcategoryId)
    }

    /**
     * Each list is copied into a new ArrayList, so the adapter does not share the caller's list.
     * Stable ids are enabled and the display flags are applied before the adapter is returned.
     */
    fun createAdapter(
        categoryItems: List<MarketProductBO>,
        isByWeightPrices: Boolean,
        sectionList: List<Int>,
        isFreshProductPickerEnabled: Boolean
    ): CategoryProductRecyclerViewAdapter {
        return CategoryProductRecyclerViewAdapter(
            ArrayList(categoryItems),
            isByWeightPrices,
            childFragmentManager,
            requireActivity(),
            lifecycle
        ).apply {
            setOnBannerListener(this@CategoryFragment)
            setHasStableIds(true)
            setOnItemClickListener(onItemClickListener)
            // Discount display follows the view model's A/B flag, and setShowPrice follows the
            // fresh-product-picker flag.
            setShowDiscount(viewModel.getAbTestFlag())
            setShowPrice(isFreshProductPickerEnabled)
            setShowStock(promoBadgeClickableScenario.isEnabled)
            if (viewModel.getAbTestFlag() && promoBadgeClickableScenario.isEnabled) {
                setTextLinkClickListener(mixAndMatchClickListener)
            }
            setSectionIndices(ArrayList(sectionList))
        }
    }

    /**
     * Does nothing unless the manager is a GridLayoutManager. The fully visible range is passed as
     * is, which is -1 on both ends when no item is fully visible.
     */
    fun reportVisibleItems(recyclerView: RecyclerView, isInitialScreenView: Boolean) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is GridLayoutManager) {
            return
        }

        layoutManager.run {
            val firstCompletelyVisibleItemPosition =
                findFirstCompletelyVisibleItemPosition()
            val lastCompletelyVisibleItemPosition =
                findLastCompletelyVisibleItemPosition()
            viewModel.onSponsoredProductViewed(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition, isInitialScreenView)
        }
    }

    /**
     * The chips are refreshed only when filtering is not active. When filtering is active,
     * updateFilterChips hides the subcategory chip view.
     */
    fun bindFilteredProducts(viewState: CategoryViewState.ShowFilteredProducts) {
        bindFilteredState(viewState)

        updateProductList(
            sectionList = viewState.sectionList,
            isWideEnabled = viewState.isWideEnabledState,
            productList = viewState.productList,
            isFilteringEnabled = true,
            isFreshProductPickerEnabledState = viewState.isFreshProductPickerEnabledState,
            isProductsFiltered = true
        )

        if (!viewState.isFilteringActiveState) {
            updateSubCategoryChips(viewState.sectionList)
        }
    }

    /**
     * INVISIBLE keeps the subcategory chips' space in the layout, while the selected-filters chip
     * is fully removed when inactive.
     */
    fun updateFilterChips(isFilteringActive: Boolean) {
        val selectedFiltersChip = getBinding().singlecategorySelectedFiltersChip
        val chipView = getBinding().singlecategoryGASubCategoryView
        if (isFilteringActive) {
            chipView.setInvisible()
            selectedFiltersChip.setVisible()
        } else {
            selectedFiltersChip.setGone()
            chipView.setVisible()
        }
    }

    /**
     * The dimension is applied as the chip view's left padding. The top, right and bottom paddings
     * are kept.
     */
    fun setChipMargin(@DimenRes dimension: Int) {
        val dimensionInPx = resources.getDimensionPixelSize(dimension)
        val chipView = getBinding().singlecategoryGASubCategoryView
        val layoutParams = chipView.layoutParams as ConstraintLayout.LayoutParams
        chipView.setPadding(dimensionInPx, chipView.paddingTop, chipView.paddingRight, chipView.paddingBottom)
        chipView.layoutParams = layoutParams
    }

    fun bindFilteredState(viewState: CategoryViewState.ShowFilteredProducts) {
        viewState.run {
            // This one value drives the clear chip, the selected state of the filter button and
            // the chip swap.
            val isFilteringActive = isFilteringActiveState
            setClearChipVisible(isFilteringActive)
            getBinding().singlecategoryFilterButton.isSelected = isFilteringActive

            val filterTopBarItemList = filterTopBarItemList
            getBinding().singlecategorySelectedFiltersChip.visibility = if (filterTopBarItemList.isEmpty()) View.VISIBLE else View.GONE
            getBinding().singlecategorySelectedFiltersChip.setChips(filterTopBarItemList)
            updateFilterChips(isFilteringActive)
        }
    }

    private fun setNotifyDataSetChanged() {
        productAdapter?.notifyDataSetChanged()
    }

    /**
     * Always builds a new adapter and recycler setup rather than updating the current one, then
     * forces a full redraw.
     */
    fun updateProductList(
        sectionList: List<Int>,
        isWideEnabled: Boolean,
        productList: List<MarketProductBO>,
        isFilteringEnabled: Boolean,
        isFreshProductPickerEnabledState: Boolean,
        isProductsFiltered: Boolean
    ) {
        val spanCount = resources.getInteger(R.integer.product_list_span_count)
        val spacingInPixels = resources.getDimension(R.dimen.product_list_spacing).toInt()
        productAdapter = createAdapter(productList, isWideEnabled, sectionList, isFreshProductPickerEnabledState)
        setupRecycler(
            productList,
            spanCount,
            spacingInPixels,
            sectionList,
            isWideEnabled,
            isFilteringEnabled,
            isProductsFiltered
        )
        productAdapter?.notifyDataSetChanged()
    }

    private fun chipTextChanged(chipId: String, chipText: String?) {
        viewModel.onSubCategoryTapped(
            chipId,
            chipText
        )
    }

    private fun subCategoryScrolled(
        chipId: String,
        chipText: String
    ) {
        viewModel.onSubCategoryScrolled(
            chipId,
            chipText
        )
    }

    /**
     * Passes true, marking this report as the initial screen view.
     */
    private fun sendSponsoredProductViewedEvent() {
        reportVisibleItems(getBinding().singlecategoryProductRecyclerView, isInitialScreenView = true)
    }

    /**
     * Does nothing when the view is gone. It sets the title, resets and refills the chips,
     * rebuilds the list, wires the chip view to the new list, and selects the first chip unless a
     * subcategory is requested.
     */
    fun bindLoaded(viewState: CategoryViewState.Loaded) {
        binding?.run {
            categoryDetailReplacementListener?.onTitleReplaced(viewState.marketCategory.name)
            singlecategoryGASubCategoryView.clearChips()
            setupFilterButton(viewState.isFilteringEnabledState, viewState.tooltipText)
            setupClearChipClick()

            for (chipItem in viewState.chipList) {
                singlecategoryGASubCategoryView.addChip(
                    chipItem.first,
                    chipItem.second
                )
            }

            updateProductList(
                sectionList = viewState.sectionList,
                isWideEnabled = viewState.isWideEnabledState,
                productList = viewState.productList,
                isFilteringEnabled = viewState.isFilteringEnabledState,
                isFreshProductPickerEnabledState = viewState.isFreshProductPickerEnabledState,
                isProductsFiltered = viewState.isFilterAppliedState
            )

            val subCategoryChipsView = getBinding().singlecategoryGASubCategoryView
            // The chip view's own scroll listener keeps chip selection in step with the list.
            singlecategoryProductRecyclerView.addOnScrollListener(subCategoryChipsView.onScrollListener)

            val adapterCount = productAdapter?.itemCount ?: 0
            subCategoryChipsView.setComponents(
                singlecategoryProductRecyclerView,
                layoutManager,
                adapterCount,
                ArrayList(viewState.sectionList)
            )
            subCategoryChipsView.selectFirstChip()
            subCategoryChipsView.setChipTextCallback(chipTextCallback)
            subCategoryChipsView.setSubCategoryScrollListener(::subCategoryScrolled)
            // Runs after selectFirstChip so that the requested subcategory replaces the default
            // selection.
            if (viewState.isScrollToSubcategoryState) {
                selectSubCategory(viewState.subcategoryId)
            }

            // Only instances created with the render-time flag attach the layout listener.
            if (shouldMeasureRenderTime) {
                singlecategoryProductRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        }
    }

    /**
     * A null action is forwarded unchanged.
     */
    override fun onBannerAction(bannerAction: DeeplinkActionBO?) {
        viewModel.onDeeplinkAction(bannerAction)
    }

    /**
     * The same dataChangeReceiver is registered under two separate filters, and onDetach removes
     * both registrations with one call.
     */
    private fun registerReceivers(context: Context) {
        val broadcastManager = LocalBroadcastManager.getInstance(context)
        broadcastManager.registerReceiver(
            dataChangeReceiver,
            IntentFilter("currentOrderChanged")
        )
        broadcastManager.registerReceiver(
            dataChangeReceiver,
            IntentFilter("productButtonStatusChanged")
        )
        broadcastManager.registerReceiver(
            favoriteStatusReceiver,
            IntentFilter("productFavoriteStatusChanged")
        )
    }

    /**
     * The chips are reset to the first one and then to the view state's subcategory. With an
     * active filter, the selected-filters chip is shown and the subcategory chips are gone.
     */
    fun updateClearFilterChip(viewState: CategoryViewState.ClearFilterSelection) {
        val chipView = getBinding().singlecategoryGASubCategoryView
        val selectedFiltersChip = getBinding().singlecategorySelectedFiltersChip

        val isActiveState = viewState.isActiveState
        getBinding().singlecategoryFilterButton.isSelected = isActiveState
        setClearChipVisible(isActiveState)
        selectedFiltersChip.visibility = if (isActiveState) View.VISIBLE else View.GONE
        chipView.selectFirstChip()
        chipView.visibility = if (isActiveState) View.GONE else View.VISIBLE
        chipView.selectChipById(viewState.subCategoryId)
    }

    fun setCategoryDetailReplacementListener(categoryDetailReplacementListener: CategoryDetailReplacementListener) {
        this.categoryDetailReplacementListener = categoryDetailReplacementListener
    }

    private fun unregisterReceivers() {
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        broadcastManager.unregisterReceiver(dataChangeReceiver)
        broadcastManager.unregisterReceiver(favoriteStatusReceiver)
    }

    /**
     * Updates the list in place instead of rebuilding it. The decoration, the adapter items and
     * the chip section positions all get the new lists, so the spacing, rows and chips agree after
     * a banner is inserted.
     */
    fun bindMiniBanner(viewState: CategoryViewState.MiniBannerGot) {
        productItemDecoration?.updateItems(ArrayList(viewState.productList), ArrayList(viewState.sectionList))
        productAdapter?.let {
            it.setItems(ArrayList(viewState.productList))
            it.submitList(viewState.productList)
        }

        binding?.let {
            it.singlecategoryGASubCategoryView.setSectionPositionsAndItemCount(
                ArrayList(viewState.sectionList),
                viewState.productList.size,
            )
        }
    }

    /**
     * Reacts only to the mix-and-match sheet's tag. Rows are redrawn and filter selections are
     * reset in the view model.
     */
    fun onMixAndMatchSheetDismissed(tag: String?) {
        if (tag == "MIX_AND_MATCH_BOTTOM_SHEET") {
            setNotifyDataSetChanged()
            viewModel.resetFilterSelections()
        }
    }

    /**
     * Banner analytics events are forwarded to the view model unchanged.
     */
    override fun onEvent(miniBannerAnalyticsEvent: MiniBannerAnalyticsEvent) {
        viewModel.sendMiniBannerAnalyticsEvent(miniBannerAnalyticsEvent)
    }
}
