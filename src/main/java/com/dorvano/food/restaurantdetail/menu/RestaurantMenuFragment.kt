/*
 * Shows a restaurant's menu screen: a header with image and favourite toggle, category tabs, one
 * RecyclerView holding every menu row, a basket button, a progress bar, and walkthrough tooltips.
 * State comes from three activity-scoped view models through the flows collected in observeData,
 * and user actions go back to those view models through adapter and toolbar callbacks. Local
 * broadcasts keep basket progress, the current order, favourites and the dashboard in step with
 * other screens. Tab selection and list scrolling are coordinated through scrolling flags and
 * selectedCategoryFlow in menuViewModel. Window layout flags are set on resume and pause and
 * cleared before most navigation.
 */
package com.dorvano.food.restaurantdetail.menu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.food.basket.BasketApi
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.domain.model.ReorderBottomSheetBO
import com.dorvano.food.domain.model.ReorderClosedActionName
import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import com.dorvano.food.feature.foodorderlist.ReorderBottomSheetFragment
import com.dorvano.food.feature.main.FoodMainViewModel
import com.dorvano.food.restaurantdetail.RestaurantDetailActivity
import com.dorvano.food.restaurantdetail.RestaurantDetailViewModel
import com.dorvano.food.restaurantdetail.adapter.MultiTagAdapter
import com.dorvano.food.restaurantdetail.adapter.RestaurantDetailMainAdapter
import com.dorvano.food.restaurantdetail.common.model.CategoryPicker
import com.dorvano.food.restaurantdetail.common.model.DeliveryOptions
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.common.model.ProductReorder
import com.dorvano.food.restaurantdetail.common.model.ReorderItem
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.restaurantdetail.common.model.RestaurantDetailPromotion
import com.dorvano.food.restaurantdetail.component.PromoDetailBottomSheet
import com.dorvano.food.restaurantdetail.databinding.FragmentRestaurantDetailBinding
import com.dorvano.food.restaurantdetail.fragment.RestaurantDetailReorderBottomSheet
import com.dorvano.food.restaurantdetail.model.Destination
import com.dorvano.food.restaurantdetail.model.RouteAboutUIModel
import com.dorvano.food.restaurantdetail.model.ScrollToPositionUIModel
import com.dorvano.food.restaurantdetail.util.ToolbarTransitions
import com.dorvano.food.restaurantdetail.util.getNavigationBarSize
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import com.dorvano.getirfood.util.TopSnappingLinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.view.tooltipfeature.TooltipBuilder
import com.zaltario.view.tooltipfeature.TooltipContent
import com.zaltario.view.tooltipfeature.TooltipContentPosition
import com.zaltario.view.tooltipfeature.TooltipDialog
import com.zaltario.view.tooltipfeature.TooltipObject
import com.zaltario.view.tooltipfeature.TooltipPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RestaurantMenuFragment : Hilt_RestaurantMenuFragment() {

    /**
     * Activity-scoped, so the host activity and every fragment that also uses activityViewModels
     * share this instance, and its state outlives this fragment's view.
     */
    internal val detailViewModel: RestaurantDetailViewModel by activityViewModels()
    private val foodMainViewModel: FoodMainViewModel by activityViewModels()
    internal val menuViewModel: RestaurantDetailMenuViewModel by activityViewModels()

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var basketApi: BasketApi

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws a
     * NullPointerException outside that window, so collectors and posted runnables that touch it
     * must run only while the view exists.
     */
    internal var binding: FragmentRestaurantDetailBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Not cleared in onDestroyView, so a recreated view reuses the same adapter and its data
     * instead of building a new one.
     */
    internal var mainAdapter: RestaurantDetailMainAdapter? = null
    private lateinit var navController: NavController
    private var tooltipDialog: TooltipDialog? = null

    /**
     * Non-null while a reorder sheet is open; showReorderBottomSheet uses it to avoid opening a
     * second sheet, and onReorderSheetDismissed sets it back to null.
     */
    private var reorderBottomSheet: RestaurantDetailReorderBottomSheet? = null

    /**
     * Lives on the fragment rather than the view, so tabs are built once per fragment instance
     * unless recreation is requested or the view model reports them as not initialized.
     */
    private var areTabsInitialized = false
    /**
     * Set only in showSuggestedRestaurantsBottomSheet, after the suggested-restaurants sheet has
     * actually been shown, and never reset, so that sheet appears at most once per fragment
     * instance.
     */
    private var isReorderSheetShown: Boolean = false // track whether it has been shown

    /**
     * Set to true by checkDeliveryDisabled and never set back to false here; while true, delivery
     * tooltips are suppressed and onDetailViewAttached goes straight to the comments tooltip.
     */
    private var isDeliveryDisabled = false
    /**
     * Filled by onDetailViewAttached; the delivery walkthrough's next and skip handlers use it to
     * chain the comments tooltip, and do nothing more while it is null.
     */
    private var tooltipAnchorView: View? = null // Field to store the anchor view

    /**
     * Scroll settling to idle clears the programmatic-scrolling flag set in onCategoryTabClicked.
     * Every scroll step is forwarded; the view model reports only scrolls not driven by a tab.
     */
    private val mainRecyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) menuViewModel.setProgrammaticScrolling(false)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            menuViewModel.handleFragmentScrolled()
        }
    }

    /**
     * Reacts to "currentOrderChanged" by reloading the basket and the previous orders for the
     * current location id; the intent's extras are not read.
     */
    private val currentOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            menuViewModel.refreshBasket(detailViewModel.getLocationId())
            menuViewModel.refreshPreviousOrders(detailViewModel.getLocationId())
        }
    }

    /**
     * Listens for "basketProgressBarChanged", the same action broadcastBasketUpdate sends, so
     * updates this fragment broadcasts also come back through this receiver.
     */
    private val basketProgressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // From API 33 the typed getParcelableExtra is used; older versions use the untyped
            // call with a safe cast, so an extra of the wrong type gives null instead of throwing.
            val foodProgressBar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("source", FoodProgressBar::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("source") as? FoodProgressBar
            }
            // Falls back to 0 when the extra is missing or is not an Int.
            val selectedDeliveryOption = intent.getIntExtra("selectedDeliveryOption", 0)
            val updateEventFields = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("updateEventFields", EventFields::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("updateEventFields") as? EventFields
            }
            // The event fields are handed over before updateProgressBar is called, and a null
            // value is passed on as is.
            menuViewModel.setEventFields(updateEventFields)
            menuViewModel.updateProgressBar(
                foodProgressBar,
                foodProgressBar?.progress,
                selectedDeliveryOption,
                detailViewModel.getLocationId()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentRestaurantDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * initViews must run first: it creates the adapter and the nav controller that the collectors
     * started by observeData rely on. Receivers are registered last, once the view is ready to
     * handle their callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
        setupTooltipBuilder()
        registerReceivers()
    }

    /**
     * The no-limits flag is set before super.onResume; onPause sets the in-screen flag, and
     * clearWindowFlags removes both before navigating away.
     */
    override fun onResume() {
        setLayoutNoLimitsFlag()
        super.onResume()
        detailViewModel.onScreenResumed()
    }

    override fun onPause() {
        setLayoutInScreenFlag()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; mainAdapter and the tab flag stay on the fragment for the
        // next view.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Receivers are unregistered only here, in onDestroy, so they keep running between
        // onDestroyView and onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(currentOrderReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(basketProgressReceiver)
    }

    fun initViews() {
        // Fetched before observeData starts, because the destination collector navigates through
        // this field, and a lateinit read before assignment would throw.
        navController = findNavController()
        requireBinding.restaurantMenuHeaderLayout.setBackClickListener { handleBackPress() }
        requireBinding.restaurantAnimatedBasketButton.setButtonTitle(
            resourceHelper.getString(R.string.food_basketButtonTitle)
        )
        setupMainRecyclerView()
        setupClickListeners()
        applyNavigationBarPadding()
        setLayoutNoLimitsFlag()
    }

    /**
     * When an adapter already exists (the view was recreated but the fragment kept), it is only
     * attached to the new RecyclerView, and the method returns before the layout manager and
     * scroll listener are set up again. Otherwise a new adapter is built whose lambdas route each
     * row event to the matching handler below.
     */
    internal fun setupMainRecyclerView() {
        mainAdapter?.let {
            if (requireBinding.restaurantMenuRecyclerView.adapter == null)
                requireBinding.restaurantMenuRecyclerView.adapter = it
            return
        }
        mainAdapter = RestaurantDetailMainAdapter(
            { onDetailViewAttached(it) },
            { onBasketRetry() },
            { onPromoClicked() },
            { product, position -> onProductCardClicked(product, position) },
            { onBasketDismissed() },
            { bo, promo -> showPromoDetail(bo, promo) },
            { onSectionSelected(it) },
            { onTooltipListChanged(it) },
            { onDeliveryTypeSelected(it) },
            { onCampaignClicked(it) },
            { product, position -> onProductAddClicked(product, position) },
            { product, position -> onProductRemoveClicked(product, position) },
            { onReorderRequested(it) }
        )

        // These strings are set after construction, before the adapter is attached to the list.
        with(mainAdapter!!) {
            orderSubtitle = resourceHelper.getString(R.string.restraurant_reorder_item)
            deliveryFeeText = resourceHelper.getString(R.string.restaurant_detail_reorder)
        }

        requireBinding.restaurantMenuRecyclerView.apply {
            setLayoutManager(
                TopSnappingLinearLayoutManager(requireContext()).also {
                    // Both sizes are set through the class itself, with 15 dp converted to pixels,
                    // rather than on the instance created here.
                    TopSnappingLinearLayoutManager.setSectionTitleMinHeight(CommonHelperImpl.getPixelValueOfDp(15F))
                    TopSnappingLinearLayoutManager.setTabLayoutHeight(CommonHelperImpl.getPixelValueOfDp(15F))
                }
            )
            adapter = mainAdapter

            s(mainRecyclerViewScrollListener)
            // A null item animator turns off RecyclerView's change animations, so rows updated
            // through notifyItemChanged or submitList do not fade or flicker.
            itemAnimator = null
        }
    }

    /**
     * Branches on smoothScroll only; pos reaches the RecyclerView with no bounds check, which is
     * why delayed calls go through scrollToPositionSafely.
     */
    fun scrollToPosition(smoothScroll: Boolean, pos: Int) {
        requireBinding.restaurantMenuRecyclerView.run {
            if (smoothScroll)
                W1(pos)
            else
                N1(pos)
        }
    }

    /**
     * A positive delay posts the scroll to the RecyclerView and uses the safe variant: if the
     * runnable runs after onDestroyView, requireBinding throws and the catch swallows it. A delay
     * of zero or less scrolls at once without that guard.
     */
    private fun scrollToPositionDelayed(pos: Int, smoothScroll: Boolean, delay: Long) {
        if (delay > 0L)
            requireBinding.restaurantMenuRecyclerView.postDelayed({ scrollToPositionSafely(smoothScroll, pos) }, delay)
        else
            scrollToPosition(smoothScroll, pos)
    }

    fun scrollToPositionSafely(smoothScroll: Boolean, pos: Int) {
        // Any Exception, including the NullPointerException from a destroyed binding, is swallowed
        // and the scroll is skipped.
        try {
            scrollToPosition(smoothScroll, pos)
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Builds the 100 ms accelerating slide from the top edge that showTabLayout uses when the tab
     * layout appears.
     */
    private fun createSlideTransition(): Transition {
        val slideDownTransition = Slide(Gravity.TOP).A(requireBinding.restaurantMenuAppbarLayout, true)
        slideDownTransition.interpolator = AccelerateInterpolator()
        slideDownTransition.duration = 100
        return slideDownTransition
    }

    private fun setupTooltipBuilder() {
        // The cast throws ClassCastException unless the host is RestaurantDetailActivity. Each
        // call replaces tooltipDialog with a fresh dialog, so listeners set on the previous one
        // are not carried over; showCommentsTooltip depends on this.
        tooltipDialog = TooltipBuilder.Builder()
            .packageName((activity as RestaurantDetailActivity).applicationContext.packageName)
            .titleColor(R.attr.colorOnSecondary)
            .descriptionColor(R.attr.colorOnSurfaceDark)
            .titleTextSize(R.dimen.tooltip_title_large)
            .descriptionTextSize(R.dimen.tooltip_text_large)
            .textSpacing(R.dimen.tooltip_spacing_normal)
            .backgroundColor(R.attr.colorSurface)
            .indicatorDrawable(R.drawable.tooltip_selector_circle)
            .indicatorColor(R.attr.colorPrimary)
            .arrowColor(R.attr.colorSurface)
            .finishButtonTextColor(R.attr.colorOnSecondary)
            .finishButtonText(resourceHelper.getString(R.string.tooltip_finish_alternative))
            .showOverlay(true)
            .showIndicator(true)
            .showSkipButton(true)
            .enableAnimation(false)
            .showCloseButton(false)
            .dismissOnOutsideClick(false)
            .showBackButton(false)
            .layoutRes(R.layout.layout_tooltip)
            .cornerRadius(R.dimen.tooltip_radius)
            .showShadow(false)
            .highlightTargetView(true)
            .build()
    }

    /**
     * Each flow is collected in its own coroutine on the view lifecycle. repeatOnLifecycle starts
     * collecting when the state is reached and cancels when it is left. The CREATED collectors
     * keep updating while the screen is stopped; the STARTED ones pause until it is visible again.
     * Where a launch has an empty CoroutineExceptionHandler, an exception ends that collector
     * silently for the rest of the view's life; the launches without one do not swallow errors.
     */
    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A null restaurant is skipped; every non-null emission runs the full bind again,
                // including basket and previous-order refreshes.
                detailViewModel.restaurant.collect { restaurant ->
                    restaurant?.let { bindRestaurantDetail(it) }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Delivery-disabled state is worked out before the items reach the adapter, so the
                // flag matches the rows that are about to bind and raise tooltip callbacks.
                detailViewModel.itemsState.collect { items ->
                    checkDeliveryDisabled(items)
                    mainAdapter?.submitList(items)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                detailViewModel.minBasketBarData.collect { mainAdapter?.setMinBasketBarData(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // showReorderBottomSheet ignores the request while a reorder sheet is already
                // open, apart from hiding the progress bar and basket button.
                detailViewModel.reorderResponses.collect { showReorderBottomSheet(it.reorderItem) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                detailViewModel.promptFlow2.collect { foodMainViewModel.showPrompt(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The pair carries the pickers and whether the view model considers the tabs not
                // yet initialized.
                menuViewModel.categoryTabs.collect { (categoryPickers, isNotInitialized) ->
                    createCategoryTabs(categoryPickers, isNotInitialized)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // selectTab does nothing when the index has no tab or the tab is already selected,
                // which keeps a repeat emission from firing the tab listener again.
                menuViewModel.selectedCategoryFlow.collect { selectTab(it.tabIndex) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each scroll report from the view model makes the fragment re-evaluate which
                // category is at the top and whether the tabs should show.
                menuViewModel.scrolledFlow.collect { updateTabVisibility() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                menuViewModel.scrollToPositionFlow.collect { onScrollToPositionRequested(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                menuViewModel.unitEventFlow.collect { stopHeaderShimmer() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                menuViewModel.favouriteStatusFlow.collect {
                    broadcastFavoriteStatusChanged(it.restaurantId, it.newFavoriteStatus)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                detailViewModel.itemClicksFlow.collect { onItemClicked(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Destinations not listed here fall into the else branch and are ignored.
                detailViewModel.destinations.collect { destination ->
                    when (destination) {
                        is Destination.About -> navigateToAbout(destination.routeAboutUIModel)
                        is Destination.AdditionalDeliveryInfo -> navigateToAdditionalDeliveryInfo(destination.data)
                        is Destination.MainScreen -> navigateToMainScreen()
                        is Destination.ReturnDistance -> navigateToReturnDistanceFragment()
                        is Destination.RestaurantComments -> navigateToRestaurantComments()
                        else -> Unit
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Ends the screen: updateBasketBarFinished broadcasts a dashboard refresh and
                // finishes the activity.
                detailViewModel.feedbackAvailableFlow.collect { updateBasketBarFinished(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Products selected this way open the product detail with no list position.
                detailViewModel.selectedProductFlow.collect { onProductCardClicked(it, null) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                detailViewModel.productsFlow.collect { mainAdapter?.updateProducts(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The first component of the state is ignored; visibility and amount are applied
                // on every emission.
                detailViewModel.basketButtonState.collect { (_, isVisible, amount) ->
                    requireBinding.restaurantAnimatedBasketButton.setVisibleOrGoneFlag(isVisible)
                    setBasketAmount(amount)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // true swaps the app bar and list for the shimmer; false swaps them back.
                detailViewModel.basketEvents.collect { if (it) showShimmer() else hideShimmer() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Collected at CREATED so the bar keeps up while the screen is stopped; the latest
                // value also sits in replayCache for onReorderSheetDismissed.
                menuViewModel.progressBarFlow.collect { requireBinding.restaurantFoodProgressBar.bind(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                menuViewModel.deliveryTypeFlow.collect { selectTab(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted Int is used as an adapter position to rebind.
                menuViewModel.basketAmountFlow.collect { mainAdapter?.notifyItemChanged(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Copies the basket's restaurant id into the detail view model on every emission.
                menuViewModel.basketRestaurantIdFlow.collect { detailViewModel.basketRestaurant = it }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                menuViewModel.struckPriceFlow.collect { setStruckAmount(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Both this flow and updateMenuDataFlow feed broadcastBasketUpdate, whose
                // broadcast reaches basketProgressReceiver here and any other registered listener.
                detailViewModel.menuUpdates.collect { broadcastBasketUpdate(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                menuViewModel.updateMenuDataFlow.collect { broadcastBasketUpdate(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                detailViewModel.previousOrders.collect { updatePreviousOrders(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                menuViewModel.sectionList.collect { updateSectionList(it) }
            }
        }
    }

    internal fun broadcastFavoriteStatusChanged(restaurantId: String?, newFavouriteStatus: Boolean) {
        // The restaurant id is placed under the extra key "productId", and the new status under
        // "productNewFavoriteStatus".
        val intent =
            Intent("productFavoriteStatusChanged").apply {
                putExtra("productId", restaurantId)
                putExtra("productNewFavoriteStatus", newFavouriteStatus)
            }
        LocalBroadcastManager.getInstance(requireContext()).d(intent)
    }

    internal fun navigateToMainScreen() {
        // Window flags are cleared before leaving so the destination does not inherit the
        // no-limits and in-screen layout flags; the additional-info and comments routes below do
        // not clear them.
        clearWindowFlags()
        navController.navigate(RestaurantMenuFragmentDirections.actionToMainScreen())
    }

    fun navigateToAbout(routeAboutUIModel: RouteAboutUIModel) {
        clearWindowFlags()
        // Each list is passed as a typed array, or as null when the list is null; the first
        // argument is always true here.
        val directions = RestaurantMenuFragmentDirections.actionToAbout(
            true,
            routeAboutUIModel.paymentOptions?.toTypedArray(),
            routeAboutUIModel.workingHours?.toTypedArray(),
            routeAboutUIModel.additionalInfo?.toTypedArray()
        )
        navController.navigate(directions)
    }

    fun navigateToReturnDistanceFragment() {
        clearWindowFlags()
        val directions = RestaurantMenuFragmentDirections.actionToReturnDistance()
        navController.navigate(directions)
    }

    fun navigateToAdditionalDeliveryInfo(data: RestaurantAdditionalDeliveryInfoBottomSheetBO) {
        navController.navigate(RestaurantMenuFragmentDirections.actionToAdditionalDeliveryInfo(data))
    }

    fun navigateToRestaurantComments() {
        val directions = RestaurantMenuFragmentDirections.actionToRestaurantComments()
        navController.navigate(directions)
    }

    fun setupClickListeners() {
        requireBinding.run {
            // Function references keep the listeners pointing at the private handlers below.
            restaurantAnimatedBasketButton.setOnClickListener(::onBasketContinueClicked)
            restaurantFoodProgressBar.setOnClickListener(::onInfoButtonClicked)
        }
    }

    private fun onBasketContinueClicked(it: View) {
        // "Restaurant Continue" is passed as the source label of the basket route.
        detailViewModel.routeToBasket("Restaurant Continue")
        menuViewModel.sendGoToCartClickedEvent()
    }

    private fun onInfoButtonClicked(it: View) {
        menuViewModel.sendSnackBarClickedEvent()
    }

    /**
     * True when the last completely visible row is the adapter's final row. With 20 items, a last
     * visible position of 19 gives true and 18 gives false. With no items the layout manager
     * reports -1, and -1 >= -1 is true; a null adapter gives false.
     */
    private fun isLastItemVisible(layoutManager: TopSnappingLinearLayoutManager): Boolean {
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val totalItemCount = mainAdapter?.itemCount ?: return false
        return lastVisibleItemPosition >= totalItemCount - 1
    }

    private fun showPromoDetail(bo: DeeplinkActionBO?, promoData: RestaurantDetailPromotion.Detail?) {
        // A deeplink wins when present. Otherwise the promo sheet opens only if none tagged
        // "pdbsdt_" is already showing, and a null promo does nothing.
        if (bo != null) {
            foodMainViewModel.processDeeplink(bo)
        } else if (childFragmentManager.findFragmentByTag("pdbsdt_") == null) {
            if (promoData == null) return
            PromoDetailBottomSheet.newInstance(promoData).show(childFragmentManager, "pdbsdt_")
        }
    }

    fun bindRestaurantDetail(restaurantDetailData: Restaurant) {
        // closedText is set before the final notifyDataSetChanged, so every row rebinds with the
        // new closed state, sections and other data applied in between.
        mainAdapter?.closedText = restaurantDetailData.closedText
        requireBinding.restaurantMenuHeaderLayout.setFavouriteStatus(restaurantDetailData.isFavourite)
        bindHeader(restaurantDetailData)
        setupCategoryPickers(restaurantDetailData.categoryPicker)
        setupToolbarTransitions(restaurantDetailData.name, restaurantDetailData.closedText)
        setupMultiTags(restaurantDetailData)
        menuViewModel.refreshBasket(detailViewModel.getLocationId())
        menuViewModel.refreshPreviousOrders(detailViewModel.getLocationId())
        menuViewModel.setSectionList(restaurantDetailData.sectionList)
        showSuggestedRestaurantsBottomSheet(restaurantDetailData)
        mainAdapter?.notifyDataSetChanged()
    }

    private fun bindHeader(restaurantDetailData: Restaurant) = with(requireBinding) {
        // The restaurant counts as locked whenever closedText is present: the image turns grey at
        // saturation 0, the overlay is hidden and the closed text shows.
        val isLocked = restaurantDetailData.closedText.isPresent()

        restaurantMenuImageView.apply {
            setImageUrl(restaurantDetailData.image)
            setSaturation(if (isLocked) 0f else 1f)
        }

        restaurantMenuImageOverlayView.setVisibleOrGoneFlag(!isLocked)
        restaurantMenuClosedText.apply {
            setVisibility(if (isLocked) View.VISIBLE else View.GONE)
            setText(restaurantDetailData.closedText)
        }
    }

    private fun setupMultiTags(restaurantDetailData: Restaurant) {
        // A new layout manager and MultiTagAdapter are created on every bind; tag clicks go to
        // onMultiTagClicked, which has no body.
        requireBinding.restaurantMenuMultiTagRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = MultiTagAdapter(restaurantDetailData.tag, ::onMultiTagClicked)
        }
    }

    fun setupCategoryPickers(categoryPickers: List<CategoryPicker>) {
        // shouldRecreateTabs is read here and in createCategoryTabs, which resets it once the tabs
        // have been rebuilt.
        menuViewModel.setCategoryPickers(categoryPickers, detailViewModel.shouldRecreateTabs)
        addTabSelectedListener()
    }

    fun setupToolbarTransitions(restaurantName: String?, isClosed: String?) {
        val transitions = ToolbarTransitions()
        // isCollapsed comes from a separate ToolbarTransitions instance, not from the one that is
        // set up below.
        val isCollapsed = ToolbarTransitions().isCollapsed()
        transitions.setup(
            requireBinding.restaurantMenuAppbarLayout,
            requireContext(),
            requireBinding.restaurantMenuImageView,
            requireBinding.restaurantMenuMultiTagRecyclerView,
            requireBinding.restaurantMenuHeaderLayout,
            requireBinding.restaurantMenuClosedText,
            isClosed.isPresent(),
            isCollapsed,
            restaurantName,
            { onProductViewTypeChanged(it) },
            { onCloseClicked() },
            { onRetryClicked() },
            { onFavouriteClicked(it) },
            requireBinding.restaurantMenuImageOverlayView
        )
    }

    fun addTabSelectedListener() {
        // Of the three listener overrides, only the one that forwards the tab's index to
        // onCategoryTabSelected has a body.
        requireBinding.restaurantMenuTabLayout.h(object : TabLayout.OnTabSelectedListener {
            override fun H3(tab: TabLayout.Tab?) {}

            override fun U3(tab: TabLayout.Tab?) {}

            override fun g2(tab: TabLayout.Tab?) {
                if (tab != null) {
                    menuViewModel.onCategoryTabSelected(tab.k())
                }
            }
        })
    }

    fun createCategoryTabs(categoryPickers: List<CategoryPicker>, isNotInitialized: Boolean) {
        // Tabs are built when the view model says they are not initialized, when this fragment has
        // not built them yet, or when recreation is requested.
        if (isNotInitialized || !areTabsInitialized || detailViewModel.shouldRecreateTabs) {
            if (detailViewModel.shouldRecreateTabs) {
                requireBinding.restaurantMenuTabLayout.L()
                // Cleared right after use, so later emissions rebuild the tabs only if recreation
                // is requested again.
                detailViewModel.shouldRecreateTabs = false
            }
            categoryPickers.forEachIndexed { index, picker ->
                val tabLayout = requireBinding.restaurantMenuTabLayout
                val tab = tabLayout.newTab()
                // Clicks on the tab view go through onCategoryTabClicked, which sets the scrolling
                // flags before the selection reaches the view model.
                tab.view.setOnClickListener { onCategoryTabClicked(tab) }
                tab.y(picker.tabIndex)
                tab.D(picker.text)
                tabLayout.i(tab)
                // Only the first picker's tab receives this extra call.
                if (index == 0) {
                    tab.r()
                }
            }
            areTabsInitialized = true
        }
    }

    /**
     * The programmatic-scrolling flag stays true until the list reaches SCROLL_STATE_IDLE.
     */
    private fun onCategoryTabClicked(tab: TabLayout.Tab) {
        menuViewModel.sendCategoryTabClickedEvent(detailViewModel.getLocationId())
        // Both flags are set before onCategoryTabSelected, so the scroll that the selection
        // triggers is treated as programmatic and not as user scrolling.
        menuViewModel.setUserScrolling(false)
        menuViewModel.setProgrammaticScrolling(true)
        menuViewModel.onCategoryTabSelected(tab.k())
    }

    fun selectTab(tabIndex: Int) {
        // getTabAt returns null for an out-of-range index, which makes the call a no-op.
        val tab = requireBinding.restaurantMenuTabLayout.getTabAt(tabIndex)
        if (tab != null && requireBinding.restaurantMenuTabLayout.tabCount > 0 && !tab.isSelected) {
            tab.r()
        }
    }

    /**
     * Next and skip both chain into the comments tooltip via tooltipAnchorView; the step-shown and
     * dismiss handlers have no body.
     */
    private fun setupTooltipCallbacks() {
        tooltipDialog?.setOnStepShownListener { onTooltipStepShown(it) }
        tooltipDialog?.setOnDismissListener { onTooltipDismissed(it) }
        tooltipDialog?.setOnNextClickListener { onDeliveryWalkthroughNext(it) }
        tooltipDialog?.setOnSkipClickListener { onDeliveryWalkthroughSkipped(it) }
    }

    private fun showDeliveryTooltips(viewList: List<TooltipObject>) {
        val sharedPref = TooltipPreference
        val context = requireContext()
        val tag = "delivery_selection_sharedpref_tag"

        // Check if delivery tooltip has already been shown
        if (!sharedPref.isShown(context, tag) && isAdded && !isDeliveryDisabled) {
            val tooltipContentArrayList = TooltipContent().buildTooltips(viewList)
            // An empty built list shows nothing, sends no event and leaves the callbacks
            // untouched.
            if (tooltipContentArrayList.isNotEmpty()) {
                setupTooltipCallbacks()
                tooltipDialog?.let {
                    it.showTooltips(
                        requireActivity(),
                        parentFragmentManager,
                        tag,
                        tooltipContentArrayList
                    )
                    // The seen event is sent right after showTooltips and is tagged with the
                    // delivery walkthrough header string.
                    menuViewModel.sendWalkthroughSeenEvent(
                        getString(com.zaltario.R.string.delivery_type_walkthrough_header),
                        detailViewModel.getLocationId()
                    )
                }
            }
        }
    }

    private fun onTooltipStepShown(it: Int) {
    }

    private fun onTooltipDismissed(it: Int) {
    }

    private fun onDeliveryWalkthroughNext(it: Int) {
        // true marks the next button; the skip handler below sends the same event with false.
        menuViewModel.sendWalkthroughButtonClickedEvent(
            resourceHelper.getString(com.zaltario.R.string.delivery_type_walkthrough_header),
            true,
            detailViewModel.getLocationId()
        )

        tooltipAnchorView?.let {
            showCommentsTooltip(it) // Call the comments tooltip after delivery walkthrough
        }
    }

    private fun onDeliveryWalkthroughSkipped(it: Int) {
        menuViewModel.sendWalkthroughButtonClickedEvent(
            getString(com.zaltario.R.string.delivery_type_walkthrough_header),
            false,
            detailViewModel.getLocationId()
        )

        tooltipAnchorView?.let {
            showCommentsTooltip(it) // Call the comments tooltip after delivery walkthrough
        }
    }

    private fun setupReviewsTooltipCallbacks() {
        tooltipDialog?.setOnNextClickListener { onReviewsTooltipNext(it) }
        tooltipDialog?.setOnSkipClickListener { onReviewsTooltipSkipped(it) }
    }

    internal fun showCommentsTooltip(view: View) {
        val tag = "restaurant_comments_tooltip_sharedpref_tag"
        // Shown only if the preference has not recorded this tag. The dialog is rebuilt first, so
        // it carries only the review next and skip callbacks and not the delivery chain, which
        // avoids showing the comments tooltip again after its own steps.
        if (!TooltipPreference.isShown(requireContext(), tag)) {
            setupTooltipBuilder()
            // A single tooltip is anchored on the given view, placed above or below it, with a
            // margin of 12.
            val tooltips = arrayListOf(
                TooltipObject(
                    view,
                    resourceHelper.getString(R.string.restaurant_comment_walktrough_title),
                    resourceHelper.getString(R.string.restaurant_comment_walktrough_description),
                    TooltipContentPosition.TOP_OR_BOTTOM,
                    margin = 12
                )
            )
            setupReviewsTooltipCallbacks()
            tooltipDialog?.let {
                it.showTooltips(
                    requireActivity(),
                    parentFragmentManager,
                    tag,
                    tooltips
                )
                // The trailing true is passed along with the reviews tab name, as in the review
                // button events below.
                menuViewModel.sendWalkthroughSeenEvent(
                    getString(R.string.restaurantDetailTabName_Reviews),
                    detailViewModel.getLocationId(),
                    true
                )
            }
        }
    }

    fun onReviewsTooltipNext(position: Int) {
        val tabString = getString(R.string.restaurantDetailTabName_Reviews)
        // Same event as the delivery walkthrough buttons, but named after the reviews tab and with
        // the extra trailing true; the skip variant passes false as the second argument.
        menuViewModel.sendWalkthroughButtonClickedEvent(tabString, true, detailViewModel.getLocationId(), true)
    }

    fun onReviewsTooltipSkipped(position: Int) {
        val tabString = getString(R.string.restaurantDetailTabName_Reviews)
        menuViewModel.sendWalkthroughButtonClickedEvent(tabString, false, detailViewModel.getLocationId(), true)
    }

    internal fun broadcastBasketUpdate(dataPackage: UpdateRestaurantMenuData) {
        val updateEventFields = dataPackage.fields
        val foodProgressBar = dataPackage.bar
        val intent = Intent("basketProgressBarChanged").apply {
            putExtra("updateEventFields", updateEventFields)
            putExtra("source", foodProgressBar)
            // The receiver reads this with getIntExtra, so only an Int value arrives; a value of
            // any other type reads back as 0.
            putExtra("selectedDeliveryOption", detailViewModel.orderCount)
        }
        LocalBroadcastManager.getInstance(requireContext()).d(intent)
    }

    internal fun stopHeaderShimmer() {
        // Toggles the header's favourite status.
        requireBinding.restaurantMenuHeaderLayout.toggleFavouriteStatus()
    }

    fun updateBasketBarFinished(isNotificationEnabled: Boolean?) {
        LocalBroadcastManager.getInstance(requireActivity()).d(
            Intent("shouldRefreshDashboard")
                .putExtra("isNotificationsEnabled", isNotificationEnabled ?: false)
                .putExtra("shouldClearFilters", true)
        )
        requireActivity().finish()
    }

    fun clearWindowFlags() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
    }

    fun setLayoutInScreenFlag() {
        // setFlags with the same value and mask sets only this bit and leaves
        // FLAG_LAYOUT_NO_LIMITS as it is; only clearWindowFlags removes either flag.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
    }

    fun setLayoutNoLimitsFlag() {
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    fun applyNavigationBarPadding() {
        val point = getNavigationBarSize(requireContext())
        // Only the bottom padding is set, to the navigation bar height taken from point.y; the
        // other sides become 0.
        requireBinding.restaurantMenuBottomLayout.setPadding(0, 0, 0, point.y)
    }

    private fun onSectionSelected(sectionIndex: Int) {
        // The same section index is sent to both view models, so their delivery choices stay in
        // step.
        menuViewModel.setSelectedDeliveryType(sectionIndex)
        detailViewModel.setSelectedDeliveryOption(sectionIndex)
    }

    companion object

    fun onFavouriteClicked(restaurantFavouriteStatusTemp: View) {
        // Without a location id nothing happens and the view keeps its state. Otherwise the status
        // before the click is sent, and the view's activated state is then flipped to match.
        detailViewModel.getLocationId()?.let {
            menuViewModel.updateFavouriteStatus(it, restaurantFavouriteStatusTemp.isActivated)
            restaurantFavouriteStatusTemp.isActivated = !restaurantFavouriteStatusTemp.isActivated
        }
    }

    private fun handleBackPress() {
        requireActivity().onBackPressed()
    }

    internal fun setBasketAmount(foodString: String?) {
        // The update flag is set before the amount so the button applies the new value.
        requireBinding.restaurantAnimatedBasketButton.setShouldUpdateAmount(true)
        requireBinding.restaurantAnimatedBasketButton.setAmount(foodString)
    }

    fun setStruckAmount(amount: String?) {
        requireBinding.restaurantAnimatedBasketButton.setStruckText(amount)
    }

    fun updatePreviousOrders(previousOrders: List<ReorderItem>) {
        mainAdapter?.setPreviousOrders(previousOrders)
    }

    fun updateSectionList(sectionList: List<Any?>) {
        mainAdapter?.setSectionList(sectionList)
    }

    private fun onRetryClicked() {
        detailViewModel.refreshRestaurant()
        menuViewModel.sendRetryClickedEvent(detailViewModel.getLocationId())
    }

    private fun onBasketDismissed() {
        detailViewModel.routeToAdditionalInfoSheet()
    }

    private fun onBasketRetry() {
        detailViewModel.retryBasket()
    }

    private fun onPromoClicked() {
        detailViewModel.routeToPromotions()
    }

    private fun onProductCardClicked(product: Product, position: Int?) {
        // position is null when the click comes from selectedProductFlow and not from a list row.
        detailViewModel.routeToProductDetail(product.id, position, "Product Card")
    }

    private fun onProductAddClicked(product: Product, position: Int) {
        // Products with option categories open the detail screen under "Plus Button"; the others
        // go into the basket directly.
        if (product.optionCategoryExists) {
            detailViewModel.routeToProductDetail(product.id, position, "Plus Button")
        } else {
            detailViewModel.addProductToBasket(product, position)
        }
    }

    private fun onProductRemoveClicked(product: Product, position: Int) {
        detailViewModel.decreaseProduct(product, position)
    }

    private fun onMultiTagClicked() {
    }

    private fun onDeliveryTypeSelected(it: DeliveryOptions) {
        menuViewModel.updateClientDeliveryType(it.type, detailViewModel.getLocationId())
    }

    private fun onCampaignClicked(bo: CampaignBO?) {
        detailViewModel.showLoyalty(bo)
    }

    private fun onTooltipListChanged(viewList: List<TooltipObject>) {
        showDeliveryTooltips(viewList)
    }

    private fun onReorderRequested(item: ReorderItem) {
        showReorderBottomSheet(item)
    }

    internal fun showReorderBottomSheet(item: ReorderItem) {
        // The progress bar and basket button are hidden on every call, even when a sheet is
        // already open; onReorderSheetDismissed restores them.
        requireBinding.restaurantFoodProgressBar.bind(null)
        requireBinding.restaurantAnimatedBasketButton.setGone()
        if (reorderBottomSheet == null) {
            reorderBottomSheet = RestaurantDetailReorderBottomSheet(
                ::onReorderConfirmed,
                ::onReorderProductAdded,
                ::onReorderProductRemoved,
                ::onReorderSheetDismissed
            ).also {
                // The sheet is shown with an empty tag, and its products are replaced only after
                // show has been called; null products leave it empty.
                it.show(parentFragmentManager, "")
            }
            item.products?.let {
                reorderBottomSheet?.replaceProducts(it)
            }
            menuViewModel.sendReorderSheetShownEvent(detailViewModel.getLocationId())
        }
    }

    private fun onReorderSheetDismissed(isCheckoutSelected: Boolean) {
        // Unless checkout was chosen, the first cached progress-bar value is rebound and the
        // basket button shown again; with an empty cache both stay hidden.
        if (!isCheckoutSelected)
            menuViewModel.progressBarFlow.replayCache.getOrNull(0)?.let {
                requireBinding.restaurantFoodProgressBar.bind(it)
                requireBinding.restaurantAnimatedBasketButton.setVisible()
            }

        menuViewModel.sendReorderSheetClosedEvent(isCheckoutSelected, detailViewModel.getLocationId())
        // Clearing the reference lets the next reorder request open a new sheet.
        reorderBottomSheet = null
    }

    private fun onReorderProductAdded(it: ProductReorder) {
        menuViewModel.updateReorderProduct(it, detailViewModel.getLocationId(), true)
    }

    private fun onReorderProductRemoved(it: ProductReorder) {
        menuViewModel.updateReorderProduct(it, detailViewModel.getLocationId(), false)
    }

    private fun onReorderConfirmed(it: List<ProductReorder>) {
        // Falls back to delivery index 1 when there is no adapter.
        detailViewModel.restaurantReorder(it, mainAdapter?.selectedDeliveryIndex ?: 1)
        reorderBottomSheet?.dismiss()
    }

    fun onDetailViewAttached(it: View) {
        tooltipAnchorView = it
        // Delivery tooltips never show while delivery is disabled, so the comments tooltip is
        // shown directly; otherwise it waits for the delivery walkthrough's next or skip.
        if (isDeliveryDisabled)
            showCommentsTooltip(it)
    }

    fun checkDeliveryDisabled(mainRVItemList: List<MainRecyclerViewItem>) {
        for (item in mainRVItemList) {
            if (item is MainRecyclerViewItem.DeliveryTypes) {
                for (options in item.deliveryTypeData.deliveryOptions) {
                    // Any option with a non-null deliveryDisabled value sets the flag, whatever
                    // that value is.
                    if (options.deliveryDisabled != null) {
                        isDeliveryDisabled = true
                    }
                }
            }
        }
    }

    fun onItemClicked(data: Pair<Int, MainRecyclerViewItem?>) {
        // The app bar collapses without animation before the click is forwarded; a null item still
        // collapses it but sends nothing.
        requireBinding.restaurantMenuAppbarLayout.setExpanded(false, false)
        data.second?.let {
            menuViewModel.onMenuItemClicked(data.first, it)
        }
    }

    fun onScrollToPositionRequested(it: ScrollToPositionUIModel) {
        // When both positions are positive, the list first goes to initialPosition with the
        // requested smoothness and delay, then smooth-scrolls to position after 10 ms. For initial
        // 3, position 12 and delay 0: a direct scroll to 3, then a posted smooth scroll to 12. If
        // either value is 0 or less, only position is used.
        if (it.position > 0 && it.initialPosition > 0) {
            scrollToPositionDelayed(it.initialPosition, it.shouldSmooth, it.delay)
            scrollToPositionDelayed(it.position, true, 10L)
        } else {
            scrollToPositionDelayed(it.position, it.shouldSmooth, it.delay)
        }
    }

    fun updateTabVisibility() {
        val layoutManager = requireBinding.restaurantMenuRecyclerView.layoutManager as TopSnappingLinearLayoutManager
        // The category and view type are both read for the row that the layout manager reports at
        // the top.
        val position = layoutManager.topItemPosition
        val categoryId = mainAdapter?.getCategoryIdAt(position)
        val viewType = mainAdapter?.getItemViewType(position)
        // Only category header and product rows keep the tab layout visible
        if (viewType != 6 && viewType != 98 && viewType != 99) {
            hideTabLayout()
        } else if (categoryId != null) {
            // When the final row is fully visible, the last category is selected instead of the
            // top row's, and the method returns without changing tab visibility.
            if (isLastItemVisible(layoutManager)) {
                menuViewModel.selectLastCategory()
                return
            }
            menuViewModel.setSelectedCategory(categoryId)
            showTabLayout()
        } else {
            hideTabLayout()
        }
    }

    fun showTabLayout() {
        val tabLayout = requireBinding.restaurantMenuTabLayout
        // The slide transition runs only when the tabs go from hidden to visible; hideTabLayout
        // hides them at once with no transition.
        if (tabLayout.visibility != View.VISIBLE) {
            TransitionManager.beginDelayedTransition(requireBinding.restaurantMenuContentLayout, createSlideTransition())
            tabLayout.setVisible()
        }
    }

    fun hideTabLayout() {
        val tabLayout = requireBinding.restaurantMenuTabLayout
        if (tabLayout.visibility == View.VISIBLE) {
            tabLayout.setGone()
        }
    }

    fun showShimmer() {
        // The app bar and list are hidden while the shimmer runs; hideShimmer reverses each step.
        requireBinding.restaurantMenuAppbarLayout.setGone()
        requireBinding.restaurantMenuRecyclerView.setGone()
        requireBinding.restaurantDetailShimmerView.setVisible()
        requireBinding.restaurantDetailShimmerView.startShimmer()
    }

    fun hideShimmer() {
        requireBinding.restaurantMenuAppbarLayout.setVisible()
        requireBinding.restaurantMenuRecyclerView.setVisible()
        requireBinding.restaurantDetailShimmerView.stopShimmer()
        requireBinding.restaurantDetailShimmerView.setGone()
    }

    fun registerReceivers() {
        // Registered from onViewCreated and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(currentOrderReceiver, IntentFilter("currentOrderChanged"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(basketProgressReceiver, IntentFilter("basketProgressBarChanged"))
    }

    fun onProductViewTypeChanged(viewType: String) {
        // The search route opens first, then the click event is sent with the view type string.
        detailViewModel.routeToSearch()
        menuViewModel.sendSearchRestaurantProductsClickedEvent(detailViewModel.getLocationId(), viewType)
    }

    fun onCloseClicked() {
        // The close event is sent before the activity finishes.
        menuViewModel.sendCloseClickedEvent()
        requireActivity().finish()
    }

    fun onSuggestedRestaurantSelected(fragment: ReorderBottomSheetFragment, restaurantId: String) {
        // The chosen restaurant is handed to the view model, then the sheet is dismissed.
        detailViewModel.selectRestaurant(restaurantId)
        fragment.dismiss()
    }

    fun showSuggestedRestaurantsBottomSheet(restaurantDetailData: Restaurant) {
        // Returns early once the sheet has been shown, or when the restaurant has no
        // suggested-restaurants data.
        if (isReorderSheetShown) return
        val bottomSheetData = restaurantDetailData.suggestedRestaurantsBottomSheet ?: return
        // The data is changed in place: an empty primary text gets a default string, and an empty
        // secondary text takes the tertiary one, which is then cleared. Secondary "" with tertiary
        // "Later" becomes secondary "Later" and tertiary null.
        if (bottomSheetData.primaryButtonText.isNullOrEmpty()) {
            bottomSheetData.primaryButtonText = resourceHelper.getString(R.string.donation_landing_button_title)
        }
        if (bottomSheetData.secondaryButtonText.isNullOrEmpty()) {
            bottomSheetData.secondaryButtonText = bottomSheetData.tertiaryButtonText
            bottomSheetData.tertiaryButtonText = null
        }
        val fragment = ReorderBottomSheetFragment.newInstance(bottomSheetData)
        fragment.setOnRestaurantSelectedListener { restaurantId, _ ->
            onSuggestedRestaurantSelected(fragment, restaurantId)
        }
        fragment.setOnClosedListener { isCheckoutSelected, actionButton ->
            onReorderSheetAction(fragment, bottomSheetData, isCheckoutSelected, actionButton)
        }
        // The shown event is tracked before the resume check, so it is sent even when the sheet is
        // not shown; a null list counts as 0 suggestions.
        detailViewModel.trackClosedRestaurantBottomSheetShown(
            bottomSheetData.restaurantClosed?.suggestedRestaurants?.size ?: 0
        )
        // When the fragment is not resumed the sheet is skipped and isReorderSheetShown stays
        // false, so a later restaurant emission tries again.
        if (isResumed) {
            fragment.show(parentFragmentManager, tag)
            isReorderSheetShown = true
        }
    }

    fun onReorderSheetAction(
        fragment: ReorderBottomSheetFragment,
        it: ReorderBottomSheetBO,
        isCheckoutSelected: Boolean,
        actionButton: ReorderClosedActionName
    ) {
        // The sheet is dismissed and the close tracked with the suggestion count and the button
        // that was used, whatever that button was.
        fragment.dismiss()
        detailViewModel.trackClosedRestaurantBottomSheetClosed(
            it.restaurantClosed?.suggestedRestaurants?.size ?: 0,
            it.restaurantClosed?.suggestedRestaurants,
            actionButton
        )
        // Only the negative button acts further, through the activity's onBackPressedDispatcher;
        // the other three actions end after tracking.
        when (actionButton) {
            ReorderClosedActionName.NEGATIVE_BUTTON -> {
                fragment.requireActivity().onBackPressedDispatcher.i()
            }
            ReorderClosedActionName.POSITIVE_BUTTON,
            ReorderClosedActionName.CROSS_BUTTON,
            ReorderClosedActionName.SWIPE -> {
            }
        }
    }
}
