/*
 * Hosts a restaurant list that the user narrows through a filter or sort bottom sheet, while the
 * injected presenter, mOutput, decides what to show and calls back through the
 * ArtisanFilterAndSortView methods. onCreate injects dependencies and reads the sheet type and
 * optional dashboard item from the launch intent. It then either loads the list directly or only
 * sets the presenter's interaction flag, leaving the sheet to be built when showBottomSheet is
 * called. Clicks on the filter buttons, chips and list rows go to the presenter or router, and the
 * presenter pushes results, indicators and model changes back into the adapter, chip layout and
 * sheet. Local broadcasts keep favorite states in sync and trigger reloads; they are registered in
 * onCreate and unregistered in onDestroy.
 */
package com.dorvano.getirartisan.feature.artisanfilterandsort

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.helper.AnalyticsHelper
import com.dorvano.core.ui.base.BaseActivity
import com.dorvano.core.ui.base.BasePresenter
import com.zaltario.extensions.fadeIn
import com.dorvano.core.util.fadeOut
import com.dorvano.core.util.setStatusBarColor
import com.zaltario.extensions.show
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterChipModel
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterModel
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterOptionsBaseBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.FilterChipAdapter
import com.dorvano.getirartisan.feature.artisanfilterandsort.bottomsheet.ArtisanFilterSheet
import com.dorvano.getirartisan.feature.artisanfilterandsort.bottomsheet.ArtisanSortSheet
import com.dorvano.getirartisan.feature.artisanfilterandsort.bottomsheet.FilterBottomSheet
import com.dorvano.getirartisan.feature.artisanfilterandsort.customview.GAArtisanFilterButtonsView
import com.dorvano.getirartisan.feature.artisanfilterandsort.customview.GAArtisanFilterChipLayout
import com.dorvano.getirartisan.feature.home.adapter.ArtisanDashboardAdapter
import com.dorvano.shared.view.decoration.CategorySpacingDecoration
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

/**
 * Acts as the listener for the filter buttons and the filter chips, and as the view that the
 * presenter drives.
 */
class ArtisanFilterAndSortActivity : BaseActivity(),
    GAArtisanFilterButtonsView.OnItemClickListener,
    FilterChipAdapter.FilterChangedListener,
    ArtisanFilterAndSortView {

    /**
     * Views are resolved lazily on first use, so none may be touched before setContentView in
     * onCreate has run.
     */
    private val cardView by lazy { findViewById<CardView>(R.id.shoplist_noResultCardView) }
    private val noResultText by lazy { findViewById<TextView>(R.id.shoplist_noResultTextView) }
    private val clearButton by lazy { findViewById<TextView>(R.id.shoplist_clearTextView) }
    private val outSideView by lazy { findViewById<View>(R.id.bottomsheet_outsideView) }
    private val rvHolder by lazy { findViewById<ConstraintLayout>(R.id.shoplist_recyclerViewHolder) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.shoplist_recyclerView) }
    private val filterButton by lazy { findViewById<GAArtisanFilterButtonsView>(R.id.shoplist_gaFilterButtonsView) }
    private val appBar by lazy { findViewById<AppBarLayout>(R.id.appBar) }
    private val mToolbar by lazy { findViewById<Toolbar>(R.id.ga_toolbar) }
    private val chips by lazy { findViewById<GAArtisanFilterChipLayout>(R.id.getirhome_chipFilterView) }

    /**
     * Also returned from providePresenter, so the base activity and this class work with the same
     * presenter instance.
     */
    @Inject
    lateinit var mOutput: ArtisanFilterAndSortPresenter

    @Inject
    lateinit var mFilterAndSortRouter: ArtisanFilterAndSortRouter

    /**
     * Stays null until setupAdapter runs; every adapter call uses a safe call, so earlier calls do
     * nothing.
     */
    private var dashboardAdapter: ArtisanDashboardAdapter? = null
    /**
     * Taken from the intent and used once by showFilter, which resets it to null after starting
     * the first fetch.
     */
    private var artisanDashboardItem: ArtisanDashboardItemBO? = null
    /**
     * Replaced each time createBottomSheet builds a sheet; it keeps its previous value when
     * filterType is NONE.
     */
    private var bottomSheet: FilterBottomSheet? = null
    /**
     * Becomes true once the filter buttons are shown. While it is false, dismissFilter closes the
     * screen through the router; onBackRequested(true) clears it again.
     */
    private var filterShown = false
    /**
     * Selects which sheet createBottomSheet builds; onFilterClick and onSort set it before asking
     * the presenter to open a sheet.
     */
    private var filterType = FilterTypeEnum.NONE
    /**
     * Together with refreshRunnable, lets applyFilter postpone fetchResults and cancel a pending
     * fetch when another chip change arrives.
     */
    private val handler = Handler()
    private val refreshRunnable = Runnable { mOutput.fetchResults() }

    private val favoriteStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Both extras must be present; otherwise the broadcast is ignored and no row changes.
            if (intent.hasExtra("productId") && intent.hasExtra("productNewFavoriteStatus")) {
                dashboardAdapter?.updateFavoriteStatus(
                    intent.getStringExtra("productId"),
                    intent.getBooleanExtra("productNewFavoriteStatus", false)
                )
            }
        }
    }

    /**
     * Registered for two actions, so either one makes the router reload.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mFilterAndSortRouter.reload()
        }
    }

    /**
     * Handles only display-type changes, favorite toggles and restaurant taps; the other callbacks
     * are empty.
     */
    private val itemActionListener = object : ArtisanDashboardAdapter.OnItemActionListener {
        override fun onDisplayTypeChanged(newDisplayTypeBO: ArtisanDashboardDisplayTypeBO) {
            mOutput.onDisplayTypeSelected(newDisplayTypeBO)
        }

        override fun onSeeAllClicked(seeAllButton: ArtisanSeeAllButtonBO, title: String?) {}

        override fun onLoadMore() {}

        override fun onRetry() {}

        override fun onEmptyAction() {}

        override fun onFavoriteClicked(shopId: String, shopName: String) {
            mOutput.toggleFavorite(shopId, true, shopName)
        }

        override fun onUnfavoriteClicked(shopId: String, shopName: String) {
            mOutput.toggleFavorite(shopId, false, shopName)
        }

        override fun onRestaurantClicked(shopId: String, position: Int, name: String?) {
            // The analytics event is sent before navigation, so it records the tapped row's
            // position in the list.
            sendRestaurantTapped(shopId, position)
            mFilterAndSortRouter.openRestaurant(shopId)
        }

        override fun onItemDisplayed(id: String?, position: Int) {}

        override fun onSpanCountChanged(newSpanCount: Int) {}

        override fun onArtisanItemClicked(item: ArtisanDashboardItemBO?, position: Int) {}

        override fun onArtisanFavorited(artisanId: String) {}

        override fun onArtisanUnfavorited(artisanId: String) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any
        // base-class onCreate code runs.
        DaggerArtisanFilterComponent.builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .module(ArtisanFilterModule(this))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_artisan_filterandsort)

        lockPortrait()
        setHomeAsUpEnabled(true)
        setStatusBarColor(R.attr.colorPrimaryDark)
        // readIntentExtras must run before showFilter, because showFilter branches on the
        // filterType and artisanDashboardItem it sets. It may also close the screen when the
        // intent has no extras.
        readIntentExtras()
        showFilter(filterType)
        setupObservers()

        LocalBroadcastManager.getInstance(this).registerReceiver(
            favoriteStatusReceiver,
            IntentFilter("productFavoriteStatusChanged")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshReceiver,
            IntentFilter("shouldGetItems")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshReceiver,
            IntentFilter("shouldRefreshArtisanDashboard")
        )
    }

    /**
     * Removing refreshReceiver once drops both of its registrations, because LocalBroadcastManager
     * unregisters every filter held by that receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(favoriteStatusReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    override fun providePresenter(): BasePresenter {
        return mOutput
    }

    private fun dismissBottomSheet() {
        if (bottomSheet != null) {
            bottomSheet?.dismiss()
        }
    }

    /**
     * A null title falls back to the cancel string. For example, SHOP_SORT with a null title
     * builds an ArtisanSortSheet labeled with that string. NONE closes the screen and returns
     * without assigning a sheet.
     */
    private fun createBottomSheet(title: String?) {
        bottomSheet = when (filterType) {
            FilterTypeEnum.SHOP_FILTER -> {
                ArtisanFilterSheet().apply {
                    setup(mOutput, title ?: this@ArtisanFilterAndSortActivity.getString(R.string.cancel))
                }
            }
            FilterTypeEnum.SHOP_SORT -> {
                ArtisanSortSheet().apply {
                    setup(mOutput, title ?: this@ArtisanFilterAndSortActivity.getString(R.string.cancel))
                }
            }
            else -> {
                activityRouter.close()
                return
            }
        }
    }

    /**
     * Called from onSheetClosed after a sheet finishes, to reinstall the toolbar as the action
     * bar.
     */
    private fun setupToolbar() {
        setSupportActionBar(mToolbar)
        supportActionBar?.r(R.drawable.ic_arrow_back)
        supportActionBar?.o(true)
        supportActionBar?.t(true)
        supportActionBar?.p(false)
        configureToolbar(6, false)
    }

    private fun lockPortrait() {
        // An IllegalStateException is only printed, so the screen continues in whatever
        // orientation it already has.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no sheet has been built yet.
     */
    override fun setSheetCancellable(cancel: Boolean) {
        if (bottomSheet != null) {
            bottomSheet?.setCancellable(cancel)
        }
    }

    override fun setIndicators(filterApplied: Boolean, sortApplied: Boolean) {
        filterButton.setFilterIndicator(filterApplied)
        filterButton.setSortingIndicator(sortApplied)
    }

    /**
     * Sets the new type first and then removes the old one from the adapter.
     */
    override fun replaceDisplayType(old: ArtisanDashboardDisplayTypeBO, newType: ArtisanDashboardDisplayTypeBO) {
        dashboardAdapter?.displayType = newType
        dashboardAdapter?.removeDisplayType(old)
    }

    /**
     * Sets the new type first and then adds the old one back to the adapter.
     */
    override fun replaceAndAddDisplayType(old: ArtisanDashboardDisplayTypeBO, newType: ArtisanDashboardDisplayTypeBO) {
        dashboardAdapter?.displayType = newType
        dashboardAdapter?.addDisplayType(old)
    }

    /**
     * Builds the sheet for the current filterType and posts its display to the main thread with no
     * delay. It then makes sure the list adapter exists.
     */
    override fun showBottomSheet(title: String?) {
        createBottomSheet(title)
        showBottomSheet()
        setupAdapter()
    }

    /**
     * Any pending refresh is cancelled first. For example, three chip taps 400 ms apart each
     * cancel the previous post, so fetchResults runs once, 1000 ms after the last tap. When
     * shouldReload is true, no fetch happens here; the screen returns RESULT_OK and closes.
     */
    override fun applyFilter(model: ArtisanFilterChipModel, shouldReload: Boolean) {
        handler.removeCallbacks(refreshRunnable)
        mOutput.applyFilterChip(model)
        if (shouldReload) {
            setResult(RESULT_OK)
            activityRouter.close()
        } else {
            // Debounce the refresh while chips keep changing
            handler.postDelayed(refreshRunnable, 1000L)
        }
    }

    /**
     * Sets the type before notifying the presenter, so a sheet it requests is built as a filter
     * sheet. Interaction is disabled and the outside view fades over 300 ms.
     */
    override fun onFilterClick() {
        filterType = FilterTypeEnum.SHOP_FILTER
        mOutput.interactionEnabled = false
        outSideView.fadeOut(300L)
        mOutput.onFilterOpened()
    }

    /**
     * Same sequence as onFilterClick, but it selects the sort sheet.
     */
    override fun onSort() {
        filterType = FilterTypeEnum.SHOP_SORT
        mOutput.interactionEnabled = false
        outSideView.fadeOut(300L)
        mOutput.onSortOpened()
    }

    override fun refreshList() {
        dashboardAdapter?.notifyDataSetChanged()
    }

    override fun updateChips(filter: ArtisanFilterModel) {
        chips.updateVisibility(filter)
    }

    /**
     * Animates the holder's layout changes over 300 ms, scrolls to the top and expands the app
     * bar. It also shows the no-result card with a clear button; each call replaces the button's
     * previous click listener.
     */
    override fun showResults(items: ArrayList<ArtisanDashboardItemBO>, noResultText: String?) {
        val transition = g.v.b().setInterpolator(AccelerateDecelerateInterpolator())
        transition.u(300L)
        TransitionManager.beginDelayedTransition(rvHolder, transition)
        recyclerView.smoothScrollToPosition(0)
        appBar.setExpanded(true, true)
        dashboardAdapter?.items = items
        cardView.visibility = View.VISIBLE
        clearButton.visibility = View.VISIBLE
        clearButton.setOnClickListener { onClearClicked() }
        this.noResultText.text = noResultText
    }

    /**
     * Hides the no-result card and clear button and replays the list's layout animation for the
     * new items.
     */
    override fun showRefreshedResults(items: ArrayList<ArtisanDashboardItemBO>) {
        recyclerView.smoothScrollToPosition(0)
        appBar.setExpanded(true, true)
        dashboardAdapter?.items = items
        recyclerView.scheduleLayoutAnimation()
        cardView.visibility = View.GONE
        clearButton.visibility = View.GONE
    }

    override fun onBackRequested(popBackstack: Boolean) {
        // Clearing filterShown first lets a later dismissFilter close the screen.
        if (popBackstack) filterShown = false
        onBackPressed()
    }

    override fun onFilterModelChanged(model: ArtisanFilterModel) {
        bottomSheet?.setFilterModel(model)
    }

    private fun markFilterSheetDismissed() {
        mOutput.setFilterSheetDismissed(true)
    }

    /**
     * Fades the outside view back in. The screen closes only if the filter buttons were never
     * shown or were reset by onBackRequested.
     */
    override fun dismissFilter() {
        outSideView.fadeIn()
        if (!filterShown) mFilterAndSortRouter.close()
    }

    /**
     * Restores the buttons and toolbar before dismissing the sheet. The presenter is told about
     * the dismissal 300 ms later.
     */
    override fun onSheetClosed(filterBaseBO: ArtisanFilterOptionsBaseBO) {
        showFilterButtons(filterBaseBO)
        setupToolbar()
        setHomeAsUpEnabled(true)
        dismissBottomSheet()

        Handler().postDelayed({
            markFilterSheetDismissed()
        }, 300L)
    }

    /**
     * Three cases. A sheet type without item data only sets the interaction flag. Item data sets
     * up the adapter, fetches, then clears the data so a repeat call does not fetch again. No type
     * and no data closes the screen. The chip listener is attached in every case.
     */
    fun showFilter(type: FilterTypeEnum, interactionEnabled: Boolean = true) {
        filterType = type
        if (type != FilterTypeEnum.NONE && artisanDashboardItem == null) {
            mOutput.interactionEnabled = interactionEnabled
        } else if (artisanDashboardItem != null) {
            setupAdapter()
            mOutput.fetchResults()
            artisanDashboardItem = null
        } else {
            activityRouter.close()
        }

        chips.setFilterChangedListener(this)
    }

    override fun onSortModelChanged(model: ArtisanFilterModel) {
        bottomSheet?.setSortModel(model)
    }

    /**
     * Runs its body only once, so repeated calls from showFilter and showBottomSheet reuse the
     * same adapter and decoration.
     */
    private fun setupAdapter() {
        if (dashboardAdapter == null) {
            dashboardAdapter = ArtisanDashboardAdapter(ArrayList())
            dashboardAdapter?.setOnItemActionListener(itemActionListener)

            val decoration = CategorySpacingDecoration(this).apply {
                setSpanCount(resources.getInteger(R.integer.home_getirArtisanCategorySpanCount))
            }

            recyclerView.let {
                it.itemAnimator = DefaultItemAnimator()
                it.addItemDecoration(decoration)
                it.layoutManager = LinearLayoutManager(this).also { prepareLayout() }
                it.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_bottom).also { prepareLayout() }
                it.isMotionEventSplittingEnabled = false
                (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                it.adapter = dashboardAdapter
            }
        }
    }

    private fun readIntentExtras() {
        // Missing extras close the screen. Each key is optional, but a value of another type under
        // either key makes its cast throw.
        val bundle = intent.extras
        if (bundle == null) {
            activityRouter.close()
            return
        }

        if (bundle.containsKey("bottom_sheet_type")) {
            filterType = bundle.getSerializable("bottom_sheet_type") as FilterTypeEnum
        }
        if (bundle.containsKey("bottom_sheet_data")) {
            artisanDashboardItem = bundle.getSerializable("bottom_sheet_data") as ArtisanDashboardItemBO
        }
    }

    /**
     * Resets the presenter's filter type, records the screen, and returns RESULT_OK to the caller
     * before closing.
     */
    private fun onClearClicked() {
        mOutput.updateFilterType(FilterTypeEnum.NONE)
        mOutput.trackScreen("Restaurant List")
        setResult(RESULT_OK)
        activityRouter.close()
    }

    private fun showFilterButtons(filterBaseBO: ArtisanFilterOptionsBaseBO) {
        filterShown = true
        // The holder is shown, and the presenter notified, only when it is still GONE, so
        // onFilterListShown fires on the first reveal only.
        if (rvHolder.visibility == View.GONE) {
            rvHolder.show()
            mOutput.onFilterListShown()
        }
        appBar.show()
        filterButton.show()
        filterButton.bind(filterBaseBO, this)
    }

    /**
     * Posting to a new Handler defers the show until the current message finishes, even when the
     * delay is zero; the sheet is added without a fragment tag.
     */
    private fun showBottomSheet(delay: Long = 0L) {
        Handler().postDelayed({
            bottomSheet?.show(supportFragmentManager, null)
        }, delay)
    }

    private fun sendRestaurantTapped(restaurantId: String?, position: Int) {
        // Includes the current service type, so each tap event carries the restaurant id, its list
        // position and that service type.
        analyticsHelper().sendSegmentTrackEvent(
            AnalyticsHelper.Segment.Event.RESTAURANT_TAPPED,
            hashMapOf(
                AnalyticsHelper.Segment.Param.RESTAURANT_ID to restaurantId,
                AnalyticsHelper.Segment.Param.POSITION to position,
                AnalyticsHelper.Segment.Param.SERVICE_TYPE to serviceTypeHelper.currentServiceType()
            )
        )
    }

    /**
     * NONE means no sheet; with no item data it makes showFilter close the screen, and it makes
     * createBottomSheet close the screen as well.
     */
    enum class FilterTypeEnum {
        SHOP_FILTER, SHOP_SORT, NONE
    }
}
