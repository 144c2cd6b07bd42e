/*
 * Drives a dashboard tab: user events from the list, banners, address bar and dialogs are
 * forwarded to the injected interactor `output`, and the interactor calls back through the
 * presenter-output methods (showItemsWithInfo, showActiveOrders, setDestinationAddress and others)
 * to render results into the view binding. Rendering goes through one shared
 * ArtisanHomeRecyclerViewAdapter on a sticky grid layout manager, placed inside a bottom sheet
 * over a banner pager. The bottom sheet's state decides whether pull-to-refresh or the banner
 * pager gets touches. Local broadcasts are registered in onAttach and dropped in onDetach. A
 * gifting flow spans isGiftingFlowActive, the selection ids, the injected giftingWorker and the
 * address bottom sheets, and it is finished by the next showItemsWithInfo call.
 */
package com.dorvano.local.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.Braze
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.feature.base.tab.GAMainTabFragment
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity
import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.common.feature.minibanner.MiniBannerAnalyticsEvent
import com.dorvano.common.feature.minibanner.MiniBannerEventsListener
import com.dorvano.common.feature.minibanner.event.MiniBannerEventsUseCase
import com.dorvano.common.feature.roundedbanner.Banner
import com.dorvano.common.feature.roundedbanner.RoundedBannerActionListener
import com.dorvano.common.feature.roundedbanner.RoundedBannerModel
import com.dorvano.common.ui.customview.GAAddressBarView
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.NoItemBO
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.common.util.Enums
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.ui.dialog.GetirDialogFragment
import com.dorvano.commonlibrary.util.dialog.GetirDialogButtonListener
import com.dorvano.core.designsystem.extensions.getContextBackgroundColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getSecondaryColor
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarDurationBO
import com.dorvano.core.ui.customview.RecyclerViewDrawable
import com.dorvano.databinding.FragmentGetirartisanhometabBinding
import com.dorvano.getirartisan.domain.mapper.newdashboardmapper.ArtisanDashboardToCuisineMapper
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardNavigationActionBO
import com.dorvano.getirartisan.domain.model.business.ArtisanPromoBadgeConfigBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.domain.model.business.Cuisine
import com.dorvano.getirartisan.feature.gifting.ArtisanGiftingAddressSelectionBottomSheetFragment
import com.dorvano.getirartisan.feature.gifting.ArtisanGiftingAddressTypeSelectionBottomSheetFragment
import com.dorvano.getirartisan.feature.gifting.callback.AddressItemClickListener
import com.dorvano.getirartisan.feature.gifting.worker.GiftingWorker
import com.dorvano.getirartisan.feature.home.ArtisanHomeTabInteractorInput
import com.dorvano.getirartisan.feature.home.ArtisanHomeTabPresenterOutput
import com.dorvano.getirartisan.feature.home.adapter.ArtisanCategoryItemDecoration
import com.dorvano.getirartisan.feature.home.adapter.ArtisanHomeRecyclerViewAdapter
import com.dorvano.getirartisan.feature.home.adapter.ArtisanStickyLayoutManager
import com.dorvano.getirartisan.feature.loyalty.ui.ArtisanLoyaltyDetailActivity
import com.dorvano.getirartisan.ui.customview.banner.ArtisanBannerView
import com.dorvano.getirartisan.ui.customview.loyalty.ArtisanLoyaltyUIModel
import com.dorvano.getirartisan.ui.customview.loyalty.LoyaltyType
import com.dorvano.local.common.localperformance.stopTtiTrace
import com.dorvano.local.ui.customview.tooltip.ArtisanTooltip
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.visible
import com.zaltario.util.ScrollDisablerLinearLayoutManager
import com.zaltario.util.animator.SlideInUpAnimator
import com.zaltario.view.GALoginSignUpPromptView
import com.zaltario.view.activeorder.ActiveOrderUIModel
import com.zaltario.view.activeorder.ActiveOrdersClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements every list, banner, dialog, tab and address-bar listener itself, so the adapter,
 * banner view and address bar all report back to this one object, which mostly hands the event
 * straight to `output`.
 */
@AndroidEntryPoint
class ArtisanHomeTabFragment : Hilt_ArtisanHomeTabFragment(), ArtisanHomeTabPresenterOutput, ArtisanBannerView.OnBannerClickedListener, GetirDialogButtonListener,
    ArtisanHomeRecyclerViewAdapter.OnItemClickListener, ArtisanHomeRecyclerViewAdapter.OnSectionOpenedListener, GAMainTabFragment.TabSelectListener, GAAddressBarView.OnAddressBarClickedListener,
    OnPagerSwipeListener, RoundedBannerActionListener, ActiveOrdersClickListener, MiniBannerEventsListener {
    /**
     * Set in onCreateView and nulled in onDestroyView; every use goes through `?.`, so presenter
     * callbacks that arrive after the view is gone do nothing instead of failing.
     */
    var binding: FragmentGetirartisanhometabBinding? = null
    /**
     * Created in onViewCreated; showLoading writes to it, so showLoading (and therefore
     * showItemsWithInfo) must not run before the view is created, or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mScrollDisablerLinearLayoutManager: ScrollDisablerLinearLayoutManager
    /**
     * Assigned in setupBottomSheet; collapseBottomSheet, onPagerSwiped and showItemsWithInfo read
     * or set its state.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var stickyLayoutManager: ArtisanStickyLayoutManager? = null
    private var categoryItemDecoration: ArtisanCategoryItemDecoration? = null
    private var itemAnimator: SlideInUpAnimator? = null

    /**
     * Starts at -1 and is only read here: refreshService skips a cached reload when the requested
     * service equals it, showActiveOrders clears the recycled view pool on a match, and
     * productStatusReceiver acts only when it is 6.
     */
    private var currentActiveService: Int = -1

    /**
     * The adapter is built from this initial list; showItemsWithInfo later swaps in the
     * presenter's list and passes it to replaceItems, and it compares references so the same list
     * object is not applied twice.
     */
    private var homeItems: ArrayList<Any> = ArrayList()
    private val adapter = ArtisanHomeRecyclerViewAdapter(homeItems)
    /**
     * The three selection fields are filled by onCuisineVerticalSelected, read by hasSelection,
     * openSelection and handleGiftingRedirection, and cleared in onStop.
     */
    var selectedCuisineId: String? = null
    var selectedCuisine: ArtisanDashboardItemBO? = null
    var selectedVertical: ArtisanDashboardItemBO? = null
    /**
     * Ids picked while the gifting flow runs; they are written only through setGiftingSelection,
     * whose arguments default to null and so clear them.
     */
    private var selectedGiftingVerticalId: String? = null
    private var selectedGiftingCategoryId: String? = null
    /**
     * Set to true in openGiftingSheet and back to false when the address sheet is dismissed or
     * cleared, or in setGiftingRedirect; setGiftingRedirect branches on it.
     */
    private var isGiftingFlowActive: Boolean = false

    /**
     * Filled with a copy of containerLayout's constraints in setupBottomSheet.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Hands touch ownership between the banner pager and the list: when the sheet is collapsed,
     * pull-to-refresh works and the pager does not intercept; when it is expanded, the pager
     * intercepts and refresh plus nested scrolling are turned off.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        @Suppress("EmptyFunctionBlock")
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    binding?.bannerView?.setBottomSheetExpanded(false)
                    binding?.bannerView?.setIntercept(false)
                    setSwipeEnabled(true)
                }
                // While the sheet animates, only the refresh gesture is disabled, so a pull during
                // the animation cannot start a reload; the next COLLAPSED or EXPANDED state sets
                // it again.
                BottomSheetBehavior.STATE_SETTLING -> {
                    binding?.swipeRefresh?.isEnabled = false
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    binding?.bannerView?.setBottomSheetExpanded(true)
                    binding?.bannerView?.setIntercept(true)
                    setSwipeEnabled(false)
                }
            }
        }
    }

    @Inject
    lateinit var output: ArtisanHomeTabInteractorInput

    @Inject
    lateinit var giftingWorker: GiftingWorker

    @Inject
    lateinit var miniBannerEventsUseCase: MiniBannerEventsUseCase

    private var activeServices: List<GetirServiceBO>? = null
    private var notifPopupPending = false
    private var isBlocked = false

    private var recyclerViewDrawable: RecyclerViewDrawable? = null

    // Sizes the bottom sheet to the coordinator layout and removes itself two seconds after the first layout
    private val layoutChangeListener = object : View.OnLayoutChangeListener {
        // Makes sure only one delayed removal is scheduled per registration; it is reset after the
        // removal so a later re-add from scheduleServiceRefresh schedules its own removal.
        var firstLayout = true
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val b: FragmentGetirartisanhometabBinding? = binding
            if (b == null) return
            // The collapsed sheet peeks exactly below the banner: with a 1800 px coordinator and a
            // 600 px banner, peekHeight becomes 1200 px. Each layout change within the two-second
            // window recomputes it.
            val inputeHeight: Int = b.coordinatorLayout.height - b.bannerView.height
            BottomSheetBehavior.from(b.bottomSheetLayout).peekHeight = inputeHeight
            // Posted so the layout-params change runs after the current layout pass instead of
            // requesting a new layout from inside onLayoutChange; the expanded sheet then covers
            // the whole coordinator height.
            b.bottomSheetLayout.post {
                val params: ViewGroup.LayoutParams = b.bottomSheetLayout.layoutParams
                params.height =
                    b.coordinatorLayout.height
                b.bottomSheetLayout.layoutParams = params
            }

            if (firstLayout) {
                firstLayout = false
                // The 2000 ms delay keeps the listener active through the first layouts, while
                // banner and coordinator heights settle.
                b.bottomSheetLayout.postDelayed({
                    v.removeOnLayoutChangeListener(this)
                    firstLayout = true
                }, 2000)
            }
        }
    }

    /**
     * Rebinds every row on each of its three actions. When the current service is 6, it also
     * triggers the address-bar flow unless the intent carries a "productNewFavoriteStatus" extra;
     * takeIf yields null both for missing extras and for a bundle without that key, so a
     * "currentOrderChanged" broadcast without extras takes that path.
     */
    private val productStatusReceiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            adapter.notifyDataSetChanged()
            if (currentActiveService == 6 && intent.extras
                    ?.takeIf { it.containsKey("productNewFavoriteStatus") || it.containsKey("productNewFavoriteStatus") } == null
            ) {
                output.onAddressBarClicked()
            }
        }
    }

    /**
     * Acts only when both extras are present, so the false default of getBooleanExtra is never
     * used for a missing key; the adapter then updates the rows for that product id.
     */
    private val favoriteStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("productId") && intent.hasExtra("productNewFavoriteStatus")) {
                val productId = intent.getStringExtra("productId")
                val newFavoriteStatus = intent.getBooleanExtra("productNewFavoriteStatus", false)
                adapter.updateFavoriteStatus(productId, newFavoriteStatus)
            }
        }
    }

    private val favoriteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("productId") && intent.hasExtra("productNewFavoriteStatus")) {
                val productId = intent.getStringExtra("productId")
                val newFavoriteStatus = intent.getBooleanExtra("productNewFavoriteStatus", false)
                adapter.updateFavoriteStatus(productId, newFavoriteStatus)
            }
        }
    }

    /**
     * A restart broadcast re-arms gifting redirection through setGiftingRedirect(true).
     */
    private val restartReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            reloadFromRestart()
        }
    }

    /**
     * Receives the results of the gifting address bottom sheets opened by openGiftingSheet. A
     * picked address goes to the interactor, which later re-renders through showItemsWithInfo.
     */
    private val addressItemClickListener = object : AddressItemClickListener {
        override fun onAddressSelected(address: AddressBO) {
            output.onAddressChanged(address)
        }

        // Clearing ends the flow, runs the redirection check as if the address has florists, then
        // wipes the local gifting ids; giftingWorker's title and subtitle are left as they were.
        override fun onSelectionCleared() {
            isGiftingFlowActive = false
            handleGiftingRedirection(false)
            setGiftingSelection()
        }

        override fun onAddNewAddress() {
            output.resetFilters()
        }

        // Dismissing ends the flow and clears both the local ids and giftingWorker's title and
        // subtitle, so a later showItemsWithInfo has nothing to redirect to.
        override fun onDismiss() {
            isGiftingFlowActive = false
            setGiftingSelection()
            applyGiftingSelection()
        }
    }

    /**
     * The banner callbacks differ only in which interactor hook they reach: a button tap, a page
     * becoming visible, or a bare action.
     */
    override fun onBannerButtonSelected(bannerAction: DeeplinkActionBO?, position: Int) {
        output.onBannerAction(bannerAction, position)
    }

    override fun onBannerPositionSelected(bannerAction: DeeplinkActionBO?, position: Int) {
        output.onBannerShown(bannerAction, position)
    }

    override fun onBannerActionSelected(bannerAction: DeeplinkActionBO?) {
        output.handleDeeplink(bannerAction)
    }

    /**
     * Only stops the banner pager from intercepting touches; the view itself is not hidden here.
     */
    override fun hideRoundedBanner() {
        binding?.bannerView?.setIntercept(false)
    }

    override fun onAddAddressClicked() {
        output.resetFilters()
    }

    /**
     * Ignored while isBlocked is set. The selection is reported first in every case; a gifting
     * vertical then stores its id both locally and in giftingWorker and opens the address sheet
     * instead of the category screen.
     */
    override fun onVerticalArtisanItemClicked(vertical: ArtisanDashboardItemBO, position: Int, cuisineId: String?) {
        if (isBlocked) return
        output.onVerticalSelected(position, vertical.id)
        if (vertical.isGifting) {
            setGiftingSelection(verticalId = vertical.id)
            applyGiftingSelection(verticalId = vertical.id)
            openGiftingSheet()
            return
        }
        output.openVerticalCategory(vertical.id, vertical.name, cuisineId)
    }

    /**
     * Priority order: a cuisine with deep-link data redirects, then a gifting cuisine opens the
     * address sheet, and only otherwise does the category screen open. If the interactor's
     * cuisineItems is null, nothing opens.
     */
    override fun onCuisineClicked(cuisine: ArtisanDashboardItemBO, position: Int) {
        if (isBlocked) return
        output.onCuisineSelected(position, cuisine.id)
        cuisine.deepLinkData?.let {
            output.handleRedirection(it)
            return
        }
        if (cuisine.isGifting) {
            setGiftingSelection(categoryId = cuisine.id)
            applyGiftingSelection(categoryId = cuisine.id)
            openGiftingSheet()
            return
        }
        output.cuisineItems?.let { items ->
            val matchingCuisine = items.first { it.id == cuisine.id }
            output.selectCuisineCategory(
                matchingCuisine.id,
                ArtisanDashboardToCuisineMapper.toCuisineList(items) as ArrayList<Cuisine>
            )
        }
    }

    override fun onSectionItemsOpened(navigationItems: List<ArtisanDashboardItemBO>) {
        output.setNavigationItems(navigationItems)
    }

    override fun onProductClicked(
        shop: ArtisanDashboardItemBO?,
        productId: String?,
        masterProductId: Int?,
        position: Int,
        shelfId: String?
    ) {
        output.onProductClicked(shop, productId, masterProductId, position, shelfId)
    }

    /**
     * The action is routed first, and then its data payload is handled separately.
     */
    override fun onDeeplinkAction(action: DeeplinkActionBO) {
        output.handleDeeplink(action)
        output.handleDeeplinkData(action.data)
    }

    override fun onShopFavorited(shopId: String, shopName: String) {
        output.updateShopFavorite(shopId, false, shopName)
    }

    override fun onShopUnfavorited(shopId: String, shopName: String) {
        output.updateShopFavorite(shopId, true, shopName)
    }

    /**
     * Taps are dropped while isBlocked is set or while the refresh spinner shows; orFalse treats a
     * missing binding as not refreshing, so the tap still goes through.
     */
    override fun onShopItemClicked(shop: ArtisanDashboardItemBO, position: Int, analyticsValue: String?) {
        if (!isBlocked && binding?.swipeRefresh?.isRefreshing.orFalse().not()) output.onShopClicked(shop, position, analyticsValue)
    }

    /**
     * Uses the same gate and the same interactor call as a shop tap.
     */
    override fun onShopViewed(shop: ArtisanDashboardItemBO?, position: Int, analyticsValue: String?) {
        if (!isBlocked && binding?.swipeRefresh?.isRefreshing.orFalse().not()) output.onShopClicked(shop, position, analyticsValue)
    }

    override fun onDisplayTypeChanged(newDisplayTypeBO: ArtisanDashboardDisplayTypeBO?) {
        output.setDisplayType(newDisplayTypeBO)
    }

    /**
     * Any exception from deep-link handling is swallowed, so a bad link from the adapter cannot
     * crash the tab.
     */
    override fun onDeeplinkOpened(deeplinkAction: DeeplinkActionBO?) {
        try {
            output.handleDeeplink(deeplinkAction)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    override fun onBannerClicked(type: String?) {
        output.onBannerClicked(type)
    }

    override fun onNotifPopupDismissed(shouldShowNotifPopup: Boolean) {
    }

    override fun onNotifPopupShown(shouldShowNotifPopup: Boolean) {
    }

    override fun onNotifPopupCancelled(shouldShowNotifPopup: Boolean) {
    }

    /**
     * The popup flag is only stored here; showItemsWithInfo shows the popup after the reloaded
     * dashboard is rendered and then clears the flag.
     */
    override fun onSessionStarted(shouldShowNotifPopup: Boolean) {
        notifPopupPending = shouldShowNotifPopup
        output.reloadDashboard(true, false)
    }

    override fun onSessionRefreshed(shouldShowNotifPopup: Boolean) {
        notifPopupPending = shouldShowNotifPopup
        output.reloadDashboard(true, false)
    }

    /**
     * Builds a fixed deep-link action with the id "search_bar" and sends it down the same
     * handleDeeplink path that banner actions use.
     */
    override fun onSearchClicked() {
        output.handleDeeplink(
            DeeplinkActionBO(
                targetType = 3,
                data = DeeplinkActionData(
                    actionType = 38,
                    id = "search_bar"
                ),
                clickSource = 6
            )
        )
    }

    /**
     * Runs in lifecycleScope, so it is cancelled with the fragment's lifecycle. The event is
     * always recorded through the use case first, and only BannerClicked also opens its deep link,
     * after the recording suspends and returns.
     */
    override fun onEvent(miniBannerAnalyticsEvent: MiniBannerAnalyticsEvent) {
        lifecycleScope.launch {
            miniBannerEventsUseCase(MiniBannerEventsUseCase.Param(miniBannerAnalyticsEvent))
            when (miniBannerAnalyticsEvent) {
                is MiniBannerAnalyticsEvent.BannerClicked -> output.handleDeeplink(miniBannerAnalyticsEvent.action)
                else -> Unit
            }
        }
    }

    /**
     * Stops the pull-to-refresh spinner and re-enables scrolling on the scroll-disabler layout
     * manager.
     */
    override fun showLoading() {
        binding?.swipeRefresh?.isRefreshing = false
        mScrollDisablerLinearLayoutManager.scrollEnabled = true
    }

    /**
     * True only when both a vertical and a cuisine id are set; a cuisine object alone does not
     * count.
     */
    fun hasSelection(): Boolean = selectedVertical != null && selectedCuisineId != null

    /**
     * On a matching service, the recycled view pool is cleared so old row views are not reused for
     * the new orders. The list must be an ArrayList because of the cast. A pull-to-refresh is then
     * requested from the interactor.
     */
    override fun showActiveOrders(activeOrders: List<ActiveOrderUIModel>, updatedGetirService: Int) {
        if (currentActiveService == updatedGetirService) {
            binding?.categoryRecyclerView?.recycledViewPool?.clear()
        }
        adapter.updateActiveOrders(activeOrders as ArrayList<ActiveOrderUIModel>, updatedGetirService)
        output.onPullToRefresh()
    }

    /**
     * Main render callback. It resets the refresh and scroll state, unblocks taps, applies the
     * span count, attaches the adapter, swaps the items, shows a pending notification popup, hides
     * loading and then settles any pending gifting redirection. homeItems must not be null,
     * because of the cast and the `!!` below.
     */
    override fun showItemsWithInfo(
        homeItems: ArrayList<*>?,
        sectionPositions: ArrayList<Int>?,
        infoMessage: String?,
        isDummyItems: Boolean,
        spanCount: Int,
        addressHasNoFlorist: Boolean
    ) {
        // A render that arrives during a pull-to-refresh also calls notifyUnselected and collapses
        // the bottom sheet.
        if (binding?.swipeRefresh?.isRefreshing.orFalse()) {
            notifyUnselected()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        this.showLoading()
        isBlocked = false
        applySpanCount(spanCount)
        // The adapter is attached only once; later renders reuse it.
        if (binding?.categoryRecyclerView?.adapter == null) binding?.categoryRecyclerView?.adapter = adapter
        // Compares references, not contents: the same list object passed again is not re-applied,
        // so in-place edits to it are not pushed to the adapter here.
        if (homeItems !== this.homeItems) {
            this.homeItems = homeItems as ArrayList<Any>
            adapter.replaceItems(homeItems, isDummyItems)
        }
        if (notifPopupPending) {
            notifPopupPending = false
            output.showNotificationPopup()
        }

        output.hideLoading()

        // Gifting redirection runs only when giftingWorker is enabled and the list is not empty.
        // If the first item is a dashboard item, the redirection runs and the worker is disabled;
        // if it is NoItemBO, the worker is only disabled. With an empty list the worker stays
        // enabled for the next render.
        if (homeItems!!.size > 0 && homeItems[0] is ArtisanDashboardItemBO && giftingWorker.enabled) {
            handleGiftingRedirection(addressHasNoFlorist)
            giftingWorker.enabled = false
            setGiftingSelection()
        } else if (homeItems.size > 0 && homeItems[0] is NoItemBO && giftingWorker.enabled) {
            giftingWorker.enabled = false
            setGiftingSelection()
        }

        // Ends the time-to-interactive trace once the content is rendered.
        stopTtiTrace()
    }

    /**
     * The spinner is turned off right away, and the refresh passes useCache false, so
     * refreshService's early return for the same service never blocks a manual pull.
     */
    private fun setupSwipeRefresh() {
        binding?.swipeRefresh?.apply {
            setColorSchemeColors(context.getPrimaryColor(), context.getSecondaryColor())
            setOnRefreshListener {
                isRefreshing = false
                refreshService(output.currentActiveService, false)
            }
        }
    }

    /**
     * The click is always reported. LoyaltyType.NONE only asks for a cart update; any other type
     * opens the detail screen with the id and the type's enum name. If the fragment has no
     * context, nothing opens.
     */
    override fun onLoyaltyClicked(loyaltyUIModel: ArtisanLoyaltyUIModel) {
        output.onLoyaltyClicked(loyaltyUIModel.idValue, loyaltyUIModel.type)
        when (loyaltyUIModel.type) {
            LoyaltyType.NONE -> output.onCartUpdated()
            else -> {
                context?.let {
                    ArtisanLoyaltyDetailActivity.start(
                        it,
                        loyaltyUIModel.idValue,
                        HumanizedNames.NAME_ARTISAN_MAIN.value,
                        loyaltyUIModel.type.name
                    )
                }
            }
        }
    }

    /**
     * The adapter's inner positions are -1 when an id is not found. With both ids present and the
     * vertical resolved, the vertical is opened if its position exists, otherwise the cuisine is;
     * the method returns even if neither exists. Otherwise the cuisine is tried and then the
     * vertical: cuisineId "a" with a null verticalId and a found section opens the cuisine.
     */
    override fun onCuisineVerticalSelected(cuisineId: String?, verticalId: String?, source: String?, bannerId: String?) {
        val cuisineSection = adapter.findCuisineInnerPosition(cuisineId)
        val verticalSection = adapter.findVerticalInnerPosition(verticalId)

        selectedCuisineId = cuisineId
        selectedCuisine = output.findDashboardItem(adapter.cuisineSection, cuisineId)
        selectedVertical = output.findDashboardItem(adapter.verticalSection, verticalId)

        if (cuisineId.isPresent() && verticalId.isPresent()) {
            val vertical = selectedVertical
            if (vertical != null) {
                if (verticalSection != -1) {
                    onVerticalArtisanItemClicked(vertical, verticalSection, cuisineId)
                } else if (cuisineSection != -1) {
                    selectedCuisine?.let { onCuisineClicked(it, cuisineSection) }
                }
                return
            }
        }
        val cuisine = selectedCuisine
        if (cuisineId.isPresent() && cuisineSection != -1 && cuisine != null) {
            onCuisineClicked(cuisine, cuisineSection)
            return
        }
        val vertical = selectedVertical
        if (verticalId.isPresent() && verticalSection != -1 && vertical != null) {
            onVerticalArtisanItemClicked(vertical, verticalSection)
        }
    }

    /**
     * The tooltip anchors below the given view with 64 px side margins; the WeakReference lets the
     * tooltip hold the anchor without keeping it alive.
     */
    override fun onTooltipRequested(message: String, anchorView: WeakReference<View>) {
        ArtisanTooltip(
            anchorView,
            message,
            true,
            ArtisanTooltip.Gravity.BOTTOM,
            Enums.TooltipPointerHorizontalGravity.START
        ).setMargins(64, 0, 64, 0).show()
    }

    /**
     * Logs a fixed custom event through the Braze SDK; requireContext throws if the fragment is
     * not attached.
     */
    override fun onLoyaltyInfoClicked() {
        Braze.getInstance(requireContext()).logCustomEvent("GetirLocals Main Popup In App Trigger")
    }

    /**
     * Opens the vertical together with the cuisine only when both are set (see hasSelection);
     * otherwise openCuisineCategory decides.
     */
    fun openSelection() {
        if (hasSelection()) {
            openSelectedVertical()
        } else {
            openCuisineCategory()
        }
    }

    fun openSelectedVertical() {
        val vertical = selectedVertical ?: return
        output.openVerticalCategory(vertical.id, vertical.name, selectedCuisineId)
    }

    /**
     * A vertical is opened without its cuisine if present; otherwise a stored cuisine opens its
     * category. selectedCuisineId must match an entry in cuisineItems, or `first` throws.
     */
    fun openCuisineCategory() {
        val vertical = selectedVertical
        if (vertical != null) {
            output.openVerticalCategory(vertical.id, vertical.name, null)
        } else if (selectedCuisine != null) {
            output.cuisineItems?.let { items ->
                val matchingCuisine = items.first { it.id == selectedCuisineId }
                output.selectCuisineCategory(
                    matchingCuisine.id,
                    ArtisanDashboardToCuisineMapper.toCuisineList(items) as ArrayList<Cuisine>
                )
            }
        }
    }

    /**
     * Only the order id is used; the interactor always receives 6 as the second argument, whatever
     * status, queue flag or delivery type arrives.
     */
    override fun onFoodOrderClick(orderId: String?, orderStatus: Int, isQueued: Boolean?, deliveryType: Int?) {
        output.openOrderStatus(orderId, 6)
    }

    override fun onActiveOrderClick(orderId: String?, status: Int) {
        output.openActiveOrder(orderId)
    }

    /**
     * Receivers are registered on attach, before super, and removed in onDetach, so they outlive
     * view recreation and can fire while binding is null.
     */
    override fun onAttach(context: Context) {
        registerReceivers(context)
        super.onAttach(context)
    }

    /**
     * Inflated without a parent; binding.root becomes the fragment view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGetirartisanhometabBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * productStatusReceiver is registered for three actions, and "productFavoriteStatusChanged"
     * reaches three receivers, so one favorite broadcast both updates the favorite state and
     * rebinds every row.
     */
    private fun registerReceivers(context: Context) {
        val localManager = LocalBroadcastManager.getInstance(context)
        localManager.registerReceiver(productStatusReceiver, IntentFilter("currentOrderChanged"))
        localManager.registerReceiver(favoriteStatusReceiver, IntentFilter("productFavoriteStatusChanged"))
        localManager.registerReceiver(favoriteReceiver, IntentFilter("productFavoriteStatusChanged"))
        localManager.registerReceiver(productStatusReceiver, IntentFilter("productButtonStatusChanged"))
        localManager.registerReceiver(productStatusReceiver, IntentFilter("productFavoriteStatusChanged"))
        localManager.registerReceiver(restartReceiver, IntentFilter("restartRequiredCalled"))
    }

    /**
     * The decoration is removed and re-added to make the list apply it again. The sticky layout's
     * spanCount and the decoration's headerCount get the same value, which the span lookup in
     * setupCategoryList gives to full-width rows.
     */
    private fun applySpanCount(spanCount: Int) {
        categoryItemDecoration?.let {
            binding?.categoryRecyclerView?.removeItemDecoration(it)
            binding?.categoryRecyclerView?.addItemDecoration(it)
        }
        recyclerViewDrawable?.clear()
        stickyLayoutManager?.spanCount = spanCount
        categoryItemDecoration?.headerCount = spanCount
    }

    /**
     * The snackbar is anchored to the address bar view, or to no view when binding is gone.
     */
    override fun showWarningMessage(message: String) {
        super.showSnackbar(message, binding?.destinationAndEta)
    }

    /**
     * The default icon and then the address are set, both sized to the banner's screen width.
     */
    override fun setDestinationAddress(bo: AddressBarDestinationAddressBO?) {
        binding?.let {
            with(it) {
                destinationAndEta.createDefaultIcon(bo, null, it.bannerView.screenWidth)
                destinationAndEta.setDestinationAddress(
                    bo,
                    null,
                    it.bannerView.screenWidth
                )
            }
        }
    }

    /**
     * Re-sets the address bar listener on every call and applies the duration 600 ms later on the
     * bar's own handler.
     */
    override fun showDuration(bo: AddressBarDurationBO?) {
        binding?.destinationAndEta?.let { addressBar ->
            addressBar.setOnAddressBarClickedListener(this@ArtisanHomeTabFragment)
            addressBar.postDelayed({
                addressBar.setOrderDuration(bo)
            }, 600)
        }
    }

    override fun setViewVisible(visible: Boolean) {
        binding?.destinationAndEta?.setNoLocationAddressVisible(visible)
    }

    /**
     * Only stored; loadGiftingBackground reads it to choose the list background, so it takes
     * effect the next time that method runs.
     */
    override fun showActiveServices(activeServices: List<GetirServiceBO>, currentSelectedService: Int) {
        this.activeServices = activeServices
    }

    /**
     * The hosting activity must be ArtisanMainActivity when one is attached; the cast throws
     * ClassCastException otherwise.
     */
    override fun setBadgeCount(count: String?) {
        if (activity != null) {
            (activity as ArtisanMainActivity?)?.updateBadgeCount(count)
        }
    }

    override fun setBannerAutoScroll(isActive: Boolean) {
        binding?.bannerView?.setBannerAutoScroll(isActive)
    }

    /**
     * Each address entry becomes a default banner and must not be null because of `!!`; a null
     * address list gives the model a null list. The 0 ms post defers the banner setup until after
     * the current main-thread message.
     */
    override fun renderHome(homeViewModel: HomeViewModel?, shouldShowMap: Boolean) {
        val defaultBanners = homeViewModel?.addressList?.map { bannerBo ->
            Banner.DefaultBanner(bannerBo!!)
        }
        val roundedBannerModel = RoundedBannerModel(defaultBanners)
        Handler(Looper.getMainLooper()).postDelayed({
            setupRoundedBannerWithModel(roundedBannerModel)
        }, 0)
    }

    /**
     * The host activity must be a GABaseActivity. It is told first, then nested adapter rows are
     * updated with position -1; any exception is swallowed.
     */
    override fun onFavoriteChanged(shopId: String?, newFavoriteStatus: Boolean) {
        try {
            if (activity != null) {
                (activity as GABaseActivity?)?.onFavoriteChanged(shopId, newFavoriteStatus)
                shopId?.let {
                    adapter.updateNestedFavoriteStatus(it, newFavoriteStatus, -1)
                }
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    override fun onItemsUpdated(list: ArrayList<*>?, updatedGetirService: Int) {
    }

    /**
     * Re-adds the layout listener so the sheet is sized again for the new service, then posts a
     * cached refresh to the main thread.
     */
    @Suppress("MagicNumber")
    fun scheduleServiceRefresh(selectedServiceFlow: Int) {
        binding?.coordinatorLayout?.addOnLayoutChangeListener(layoutChangeListener)

        Handler(Looper.getMainLooper()).postDelayed({
            refreshService(selectedServiceFlow, true)
        }, 0)
    }

    /**
     * The dialog reports back to this fragment's GetirDialogButtonListener methods through the
     * child fragment manager.
     */
    override fun showPopup(redirectionDialogData: Popup) {
        GetirDialogFragment.newInstance(redirectionDialogData, 0, 1).showDialog(
            childFragmentManager,
            "getir_dialog_tag", this@ArtisanHomeTabFragment
        )
    }

    override fun refreshHome() {
        onReloadRequested()
    }

    /**
     * Interactor state, selections and active orders are cleared before a non-cached reload, so
     * the reload starts from an empty state.
     */
    override fun onReloadRequested() {
        output.resetDashboardState()
        output.clearSelections()
        output.clearActiveOrders()
        refreshService(output.currentActiveService, false)
    }

    override fun onResetRequested() {
        output.selectTab(0)
    }

    /**
     * With shouldBeLocked false, the collapse also calls notifyUnselected.
     */
    override fun collapseBottomSheet(shouldBeLocked: Boolean) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        if (!shouldBeLocked) {
            notifyUnselected()
        }
    }

    /**
     * Only while the sheet is collapsed: touching the pager disables pull-to-refresh, so a
     * horizontal swipe is not read as a pull. Nested scrolling is left as it is.
     */
    override fun onPagerSwiped(isTouching: Boolean) {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            setSwipeEnabledOnly(!isTouching)
        }
    }

    override fun onActiveServiceChanged(currentActiveService: Int) {
        scheduleServiceRefresh(currentActiveService)
    }

    /**
     * Scrolls back to the top cheaply: from a first visible item of 120, the list first jumps to
     * 10 and, 50 ms later, smooth-scrolls to 0, so the animation covers at most ten items.
     * Exceptions are swallowed.
     */
    override fun onUnselected() {
        try {
            binding?.categoryRecyclerView?.let { recyclerView ->
                recyclerView.stopScroll()
                recyclerView.stopNestedScroll()
                val layoutManager: LinearLayoutManager? = stickyLayoutManager
                if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 10) {
                    recyclerView.scrollToPosition(10)
                }
                recyclerView.postDelayed({
                    stickyLayoutManager?.smoothScrollToPosition(recyclerView, RecyclerView.State(), 0)
                }, 50)
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * Reselecting the tab asks for a cached load, which refreshService skips when the service
     * matches currentActiveService.
     */
    override fun onSelected() {
        refreshService(output.currentActiveService, true)
    }

    /**
     * Lazily creates one animator and then returns the same instance on every call.
     */
    fun obtainItemAnimator(): SlideInUpAnimator {
        if (itemAnimator == null) {
            itemAnimator = SlideInUpAnimator(AccelerateDecelerateInterpolator())
        }
        return itemAnimator!!
    }

    /**
     * Rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun getPageAsset() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Opens the bottom-sheet activity in filter-and-sort mode, tagged with the dashboard name as
     * the click source; requireContext throws if the fragment is not attached.
     */
    override fun openFilterAndSorting() {
        val intent = GAIntent()
        intent.setClass(requireContext(), BottomSheetActivity::class.java)
        intent.animated = true
        intent.putExtra("bottom_sheet_type", AppConstants.BottomSheetTypeEnum.ARTISAN_FILTER_AND_SORTING)
        intent.putExtra("bottom_sheet_click", HumanizedNames.NAME_DASHBOARD.value)
        activity?.startActivity(intent)
    }

    override fun onLinkClicked(linkHtmlContext: String?, linkHtmlUrl: String?, clickedLinkKey: String?, dialog: DialogFragment) {
    }

    override fun onConfirmError(errorAction: Int?, dialog: DialogFragment) {
    }

    /**
     * Only error action 0 retries the last request; any other value, including null, just closes
     * the dialog.
     */
    override fun onConfirmClicked(errorAction: Int?, dialog: DialogFragment) {
        if (errorAction == 0) {
            output.retryLastRequest()
        }
        dialog.dismiss()
    }

    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onInputConfirmed(inputText: String, dialog: DialogFragment) {
    }

    /**
     * Exceptions from starting the service flow are swallowed.
     */
    override fun onServiceSelected(selectedServiceId: Int) {
        try {
            output.startServiceFlow(selectedServiceId, "serviceButton")
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    override fun setPagerIntercept(intercept: Boolean) {
        binding?.bannerView?.setIntercept(intercept)
    }

    /**
     * Called from restartReceiver; redirection is re-armed through setGiftingRedirect.
     */
    fun reloadFromRestart() {
        setGiftingRedirect(true)
    }

    /**
     * In an active flow, the flow ends and giftingWorker's title and subtitle are copied back as
     * the vertical and category ids (or cleared), and the worker is enabled as requested, so the
     * next showItemsWithInfo performs the redirection. Outside a flow, the worker is disabled and
     * both id pairs are cleared.
     */
    override fun setGiftingRedirect(shouldRedirectGifting: Boolean) {
        if (isGiftingFlowActive) {
            isGiftingFlowActive = false
            setGiftingSelection(
                if (shouldRedirectGifting) giftingWorker.title else null,
                if (shouldRedirectGifting) giftingWorker.subtitle else null
            )
            giftingWorker.enabled = shouldRedirectGifting
        } else {
            giftingWorker.enabled = false
            applyGiftingSelection()
            setGiftingSelection()
        }
    }

    /**
     * Restores the ids from giftingWorker, then reopens the address sheet.
     */
    override fun onGiftingAddressConfirmed() {
        setGiftingSelection(giftingWorker.title, giftingWorker.subtitle)
        openGiftingSheet()
    }

    /**
     * Calling with no arguments clears both ids.
     */
    fun setGiftingSelection(verticalId: String? = null, categoryId: String? = null) {
        selectedGiftingVerticalId = verticalId
        selectedGiftingCategoryId = categoryId
    }

    /**
     * Posted to the list's queue, so it runs after the pending list work from the render. With no
     * vertical or cuisine selected, the interactor applies gifting filters from the adapter
     * sections and giftingWorker's ids; otherwise the existing selection is opened.
     */
    fun handleGiftingRedirection(addressHasNoFlorist: Boolean) {
        binding?.categoryRecyclerView?.post {
            if (selectedVertical == null && selectedCuisine == null) {
                output.updateGiftingFilters(
                    adapter.cuisineSection,
                    adapter.verticalSection,
                    addressHasNoFlorist,
                    giftingWorker.title,
                    giftingWorker.subtitle
                )
            } else {
                openSelection()
            }
        }
    }

    /**
     * A failure to attach the banner's fragment manager is swallowed and reported through
     * notifyServiceSelectionError.
     */
    override fun setupRoundedBanner() {
        try {
            binding?.bannerView?.attachFragmentManager(childFragmentManager)
        } catch (e: Exception) {
            e.ignoreException()
            notifyServiceSelectionError()
        }
    }

    /**
     * The navigation item becomes a deep-link action with click source 6; tracking runs before the
     * link is handled.
     */
    override fun onNavigationActionClicked(
        navigationAction: ArtisanDashboardNavigationActionBO,
        analyticsKey: String?,
        componentAvailableButtons: Int?,
        componentItemPosition: Int?
    ) {
        val deeplinkAction = DeeplinkActionBO(
            targetType = navigationAction.type,
            data = navigationAction.data,
            clickSource = 6
        )
        output.apply {
            trackNavigationAction(analyticsKey, componentAvailableButtons, componentItemPosition)
            handleDeeplink(deeplinkAction)
        }
    }

    /**
     * Ties the prompt to the list's scrolling and sets its expanded state. The interactor is told
     * the prompt was shown on every call, not only the first.
     */
    override fun showLoginSignUpPrompt(shouldExpand: Boolean) {
        binding?.let { currentBinding ->
            currentBinding.loginSignUpPromptView.apply {
                attachScrollView(currentBinding.categoryRecyclerView)
                setExpanded(shouldExpand)
                visible()
                setClickListener(object : GALoginSignUpPromptView.OnClickListener {
                    override fun onClick() {
                        output.openLoginSignUp()
                        output.trackLoginSignUpClick(SegmentSource.SIGNUP_LOGIN_DIRECTION.value)
                    }
                })
                output.onLoginPromptShown()
            }
        }
    }

    /**
     * The padding is the homeTabListBottomPadding dimension, converted to whole pixels, or 0.
     */
    override fun setListBottomPadding(shouldUsePadding: Boolean) {
        val bottomPadding = if (shouldUsePadding) resources.getDimension(R.dimen.homeTabListBottomPadding).toInt() else 0
        binding?.categoryRecyclerView?.setPadding(0, 0, 0, bottomPadding)
    }

    override fun resetAddressBar() {
        binding?.destinationAndEta?.reset()
    }

    /**
     * Sets the adapter properties directly, while changeDisplayType goes through
     * updateSelectedDisplayType.
     */
    override fun updateDisplayType(displayTypeBO: ArtisanDashboardDisplayTypeBO?, unSelectedDisplayType: ArtisanDashboardDisplayTypeBO?) {
        adapter.unselectedDisplayType = unSelectedDisplayType
        adapter.displayType = displayTypeBO
    }

    override fun changeDisplayType(selectedDisplayType: ArtisanDashboardDisplayTypeBO?, unSelectedDisplayType: ArtisanDashboardDisplayTypeBO?) {
        adapter.unselectedDisplayType = unSelectedDisplayType
        adapter.updateSelectedDisplayType(selectedDisplayType)
    }

    /**
     * Only the walkthrough items of the badge config are passed on.
     */
    override fun showPromoBadge(promoBadgeConfig: ArtisanPromoBadgeConfigBO) {
        output.showPromoWalkthrough(promoBadgeConfig.walkThroughPopupItems)
    }

    /**
     * Uses the same block-and-refresh gate as onShopItemClicked.
     */
    override fun onShopCardClicked(shop: ArtisanDashboardItemBO, position: Int, analyticsValue: String?) {
        if (!isBlocked && binding?.swipeRefresh?.isRefreshing.orFalse().not()) output.onShopClicked(shop, position, analyticsValue)
    }

    override fun onShopClicked(shopId: String) {
        output.openShop(shopId)
    }

    /**
     * Sends the action as a local "deeplinkAction" broadcast; this fragment registers no receiver
     * for that action.
     */
    override fun openDeeplink(deepLinkAction: DeeplinkActionBO) {
        val intent = Intent("deeplinkAction")
        intent.putExtra("deeplink", deepLinkAction)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    override fun onSeeAllClicked(seeAllButton: ArtisanSeeAllButtonBO?, analyticsValue: String?) {
        output.onSeeAllClicked(seeAllButton, analyticsValue)
    }

    override fun onTabUnselected() {
    }

    override fun onFilterAndSortChanged(filter: Boolean, sort: Boolean, actionTakenOnFilter: Boolean) {
    }

    /**
     * A cached request for the current service is skipped. If loading throws,
     * notifyServiceSelectionError runs and the address-bar visibility update is skipped.
     */
    override fun refreshService(service: Int, useCache: Boolean) {
        if (currentActiveService == service && useCache) return
        try {
            this.loadService(service, useCache)
            output.handleNoAddressBarVisibility(true)
        } catch (e: Exception) {
            notifyServiceSelectionError()
        }
    }

    /**
     * Cached loads remove the item animator, so cached rows appear without the slide-in animation.
     */
    private fun loadService(serviceIdentifier: Int, useCache: Boolean) {
        if (useCache) binding?.categoryRecyclerView?.itemAnimator = null
        output.loadServiceData(serviceIdentifier, useCache)
    }

    override fun onSearchTextReset(resetText: Boolean) {
    }

    companion object {
        @JvmStatic
        fun newInstance(): ArtisanHomeTabFragment = ArtisanHomeTabFragment()
    }

    /**
     * The scroll-disabler layout manager must exist before initialize and any showLoading call.
     * The views are wired before the tab listener is attached and before onViewReady lets the
     * interactor start pushing data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mScrollDisablerLinearLayoutManager = ScrollDisablerLinearLayoutManager(requireContext())
        initialize()
        attachTabSelectListener(this, true)
        output.onViewReady()
    }

    /**
     * Selections are dropped when the fragment stops, so returning to it does not reopen an old
     * vertical or cuisine.
     */
    override fun onStop() {
        super.onStop()
        selectedCuisine = null
        selectedCuisineId = null
        selectedVertical = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Receivers registered in onAttach are removed here; banner release goes through binding and
     * is skipped when binding is already null.
     */
    override fun onDetach() {
        super.onDetach()
        unregisterReceivers()
        binding?.bannerView?.release()
    }

    /**
     * Without a context, nothing is unregistered.
     */
    private fun unregisterReceivers() {
        context?.let {
            val localManager = LocalBroadcastManager.getInstance(it)
            localManager.unregisterReceiver(productStatusReceiver)
            localManager.unregisterReceiver(favoriteStatusReceiver)
            localManager.unregisterReceiver(favoriteReceiver)
            localManager.unregisterReceiver(restartReceiver)
        }
    }

    /**
     * The bottom sheet behavior is set up before the layout listener that sizes the sheet, and the
     * background before the list setup. The listener is then registered on the address bar, and
     * pull-to-refresh is configured last.
     */
    private fun initialize() {
        setupBottomSheet()
        binding?.coordinatorLayout?.addOnLayoutChangeListener(layoutChangeListener)
        setupBannerView()
        loadGiftingBackground()
        setupCategoryList()
        output.apply {
            onRetryClicked()
            dismissPromoPopup()
            handleNoAddressBarVisibility()
        }
        binding?.destinationAndEta?.setOnAddressBarClickedListener(this)
        setupSwipeRefresh()
    }

    /**
     * Behavior and callback are attached once per view; bottomSheetBehavior points at the current
     * view's sheet.
     */
    private fun setupBottomSheet() {
        binding?.apply {
            constraintSet.clone(this.containerLayout)
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout)
            bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    /**
     * Passes the interactor's screen width together with a fixed 6 to the banner, and makes this
     * fragment its swipe listener.
     */
    private fun setupBannerView() {
        binding?.apply {
            bannerView.setScreenWidth(output.screenWidth, 6)
            bannerView.setOnPagerSwipeListener(this@ArtisanHomeTabFragment)
        }
    }

    /**
     * Layers the default background under a top layer: the gray-top drawable when more than one
     * service is active, the white one otherwise, including when activeServices is still null.
     * With two services stored, the gray top is used. On any failure, the list falls back to the
     * context background color and recyclerViewDrawable keeps its earlier value.
     */
    fun loadGiftingBackground() {
        try {
            val defBackground = ContextCompat.getDrawable(requireContext(), R.drawable.recyclerview_default_bg)
            val services = activeServices
            val specificBackground: Drawable? = if (services != null && services.size > 1) {
                ContextCompat.getDrawable(requireContext(), R.drawable.recyclerview_top_gray_bg)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.recyclerview_white_bg)
            }
            val layers = arrayOf(defBackground, specificBackground)
            binding?.categoryRecyclerView?.let {
                it.background = RecyclerViewDrawable(true, layers)
                recyclerViewDrawable = it.background as RecyclerViewDrawable
            }
        } catch (e: Exception) {
            binding?.categoryRecyclerView?.apply {
                setBackgroundColor(context.getContextBackgroundColor())
            }
            e.ignoreException()
        }
    }

    /**
     * Wires all adapter listeners to this fragment and installs the sticky grid with a span-size
     * rule.
     */
    private fun setupCategoryList() {
        binding?.categoryRecyclerView?.let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.isMotionEventSplittingEnabled = false
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.itemAnimator = obtainItemAnimator()
            adapter.itemClickListener = this@ArtisanHomeTabFragment
            adapter.sectionOpenedListener = this@ArtisanHomeTabFragment
            adapter.activeOrdersClickListener = this@ArtisanHomeTabFragment
            adapter.miniBannerListener = this@ArtisanHomeTabFragment
            adapter.fragmentManager = childFragmentManager
            adapter.lifecycle = lifecycle
            stickyLayoutManager = ArtisanStickyLayoutManager(
                recyclerView.context,
                recyclerView.resources.getInteger(R.integer.home_getir10CategorySpanCount)
            ).apply {
                setAdapter(this@ArtisanHomeTabFragment.adapter)
            }
            stickyLayoutManager?.elevateHeaders(true, 8)
            stickyLayoutManager?.setStickyHeaderViewId(R.id.layoutfilterbar_gaFilterButtonsView)
            stickyLayoutManager?.switchAutoMeasure(true)
            // View types -4 and 1 take categoryItemDecoration.headerCount (the span count from
            // applySpanCount); all others take the home_getirCategorySpan integer. The result is 1
            // if the decoration is missing or the lookup throws. The decoration is read lazily, so
            // it may be created after this lookup is set.
            stickyLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    var spanSize = 1
                    try {
                        val viewType = adapter.getItemViewType(position)
                        if (viewType != -4 && viewType != 1) {
                            spanSize = recyclerView.resources.getInteger(R.integer.home_getirCategorySpan)
                        } else {
                            categoryItemDecoration?.let { spanSize = it.headerCount }
                        }
                    } catch (e: Exception) {
                        e.ignoreException()
                    }
                    return spanSize
                }
            }
            recyclerView.layoutManager = stickyLayoutManager
            // When the fragment is detached, the decoration gets a null context.
            categoryItemDecoration = ArtisanCategoryItemDecoration(if (isDetached) null else requireContext())
            recyclerView.adapter = adapter
            adapter.pagerSwipeListener = this@ArtisanHomeTabFragment
        }
    }

    private fun setupRoundedBannerWithModel(model: RoundedBannerModel) {
        setupRoundedBanner()
        binding?.bannerView?.setModel(model)
    }

    /**
     * Toggles both the refresh gesture and nested scrolling, while setSwipeEnabledOnly changes
     * only the gesture.
     */
    private fun setSwipeEnabled(isEnabled: Boolean) {
        binding?.swipeRefresh?.let { it.setNestedScrollingEnabled(isEnabled); it.isEnabled = isEnabled }
    }

    fun setSwipeEnabledOnly(isEnabled: Boolean) {
        binding?.swipeRefresh?.let { it.isEnabled = isEnabled }
    }

    /**
     * The base class reaches the interactor through this; it is the injected `output`.
     */
    override fun getInteractor(): BaseInteractorInput {
        return output
    }

    override fun onOrdersExpansionChanged(isExpanded: Boolean, activeOrders: ArrayList<ActiveOrderUIModel>) {
    }

    /**
     * giftingWorker's title and subtitle carry the vertical and category ids between steps of the
     * flow; calling with no arguments clears both.
     */
    fun applyGiftingSelection(verticalId: String? = null, categoryId: String? = null) {
        giftingWorker.title = verticalId
        giftingWorker.subtitle = categoryId
    }

    /**
     * Marks the flow active before any sheet shows. When the application holds an address, the
     * type-selection sheet opens unless a fragment tagged as the address-selection dialog exists.
     * Without an address, the address-selection sheet opens with the saved addresses or an empty
     * list. requireActivity throws if the fragment is detached.
     */
    fun openGiftingSheet() {
        isGiftingFlowActive = true
        val address = (requireActivity().application as GetirApplicationTemp).address
        if (address != null) {
            if (requireActivity().supportFragmentManager.findFragmentByTag("gifting_address_selection_dialog_tag") == null) {
                ArtisanGiftingAddressTypeSelectionBottomSheetFragment.newInstance(
                    output.getSavedAddresses(), addressItemClickListener, ""
                ).show(requireActivity().supportFragmentManager, "gifting_address_type_selection_dialog_tag")
            }
        } else {
            val addresses = output.getSavedAddresses()
            ArtisanGiftingAddressSelectionBottomSheetFragment.newInstance(addresses ?: arrayListOf(), addressItemClickListener, "")
                .show(requireActivity().supportFragmentManager, "gifting_address_selection_dialog_tag")
        }
    }
}
