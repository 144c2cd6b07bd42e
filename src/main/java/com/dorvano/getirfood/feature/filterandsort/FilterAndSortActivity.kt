/*
 * Shows a restaurant list narrowed by a filter, a sort, chips, a dashboard item or a delivery type
 * with cuisines, and lets the user change these through bottom sheets. Intent extras are read in
 * onCreate, and applyType then picks whether to wait, load a dashboard item, filter by delivery
 * type or close. User input goes to the presenter held in output, which answers through the
 * FilterAndSortView callbacks here: showBottomSheet, showResults, showRestaurants,
 * onFilterOptionsReady and others. filterType, currentSheet and sheetShown are the shared state,
 * and filterType must be set before createSheet runs. Local broadcasts keep favorites in sync and
 * trigger refreshes while the screen is alive.
 */
package com.dorvano.getirfood.feature.filterandsort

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
import com.dorvano.common.ui.base.BaseActivity
import com.dorvano.common.ui.base.BasePresenter
import com.dorvano.common.util.fadeIn
import com.zaltario.extensions.fadeOut
import com.dorvano.common.util.setColor
import com.zaltario.extensions.show
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FilterChipModel
import com.dorvano.getirfood.domain.model.business.FilterModel
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.feature.filterandsort.bottomsheet.FilterOptionsSheetFragment
import com.dorvano.getirfood.feature.filterandsort.bottomsheet.FilterSheetFragment
import com.dorvano.getirfood.feature.filterandsort.bottomsheet.SortOptionsSheetFragment
import com.dorvano.getirfood.feature.filterandsort.chip.FilterChipAdapter
import com.dorvano.getirfood.feature.filterandsort.customview.GAFilterButtonsView
import com.dorvano.getirfood.feature.filterandsort.customview.GAFilterChipLayout
import com.dorvano.getirfood.feature.home.adapter.DashboardAdapter
import com.dorvano.getirfood.feature.home.adapter.FoodHomeDecorationAdapter
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

class FilterAndSortActivity : BaseActivity(), FilterAndSortView, GAFilterButtonsView.FilterButtonsListener, FilterChipAdapter.FilterChangeListener {

    /**
     * Receives input forwarded from the views and is also returned by createPresenter. It is
     * lateinit, so any read before injection in onCreate throws.
     */
    @Inject
    lateinit var output: FilterAndSortPresenter
    @Inject
    lateinit var router: FilterAndSortRouter

    private val noResultCardView by lazy { findViewById<CardView>(R.id.restaurantlist_noResultCardView) }
    private val noResultTextView by lazy { findViewById<TextView>(R.id.restaurantlist_noResultTextView) }
    private val clearTextView by lazy { findViewById<TextView>(R.id.restaurantlist_clearTextView) }
    private val outsideView by lazy { findViewById<View>(R.id.bottomsheet_outsideView) }
    private val rvHolder by lazy { findViewById<ConstraintLayout>(R.id.restaurantlist_recyclerViewHolder) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.restaurantlist_recyclerView) }
    private val filterButtonsView by lazy { findViewById<GAFilterButtonsView>(R.id.restaurantlist_gaFilterButtonsView) }
    private val appBarLayout by lazy { findViewById<AppBarLayout>(R.id.appBar) }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.ga_toolbar) }
    private val chipLayout by lazy { findViewById<GAFilterChipLayout>(R.id.getirhome_chipFilterView) }

    private val handler = Handler()
    /**
     * Set true once filter options are shown on screen, and reset only by a successful sheet
     * close; onHideSheet closes the whole filter screen while it is false.
     */
    private var sheetShown = false
    private var filterType: FilterType = FilterType.NONE
    private var dashboardItem: DashboardItemBO? = null
    /**
     * A value of 0 means no delivery type was requested; together with a null cuisineIds it makes
     * applyType close the screen.
     */
    private var deliveryType: Int = 0
    private var currentSheet: FilterSheetFragment? = null
    private var adapter: DashboardAdapter? = null
    private var cuisineIds: ArrayList<String>? = null

    /**
     * Updates one product's favorite flag in the adapter only when both extras are present; a
     * missing new status defaults to false.
     */
    private val favoriteStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("productId") && intent.hasExtra("productNewFavoriteStatus")) {
                adapter?.updateFavoriteStatus(intent.getStringExtra("productId"), intent.getBooleanExtra("productNewFavoriteStatus", false))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each receiver is unregistered once here; for refreshReceiver this removes both actions
        // it was registered for.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(favoriteStatusReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    /**
     * Registered for two actions in onCreate, and both lead to the same router.refreshItems call.
     */
    private val refreshReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            router.refreshItems()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so output and router are set before base-class
        // setup or createPresenter can read them.
        DaggerFilterAndSortComponent.builder()
                .coreComponent(GetirApplication.getInstance().coreComponent)
                .module(FilterAndSortModule(this))
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filterandsort)
        // A failure to lock to portrait is printed and ignored so the screen still opens.
        lockOrientation()
        setBackEnabled(true)
        setColor(R.attr.colorPrimaryDark)
        // Extras must be read before applyType, which branches on filterType, dashboardItem,
        // deliveryType and cuisineIds.
        readIntentExtras()
        applyType(filterType)
        initViews()

        LocalBroadcastManager.getInstance(this).registerReceiver(favoriteStatusReceiver, IntentFilter("productFavoriteStatusChanged"))
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, IntentFilter("shouldGetItems"))
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, IntentFilter("shouldRefreshDashboard"))
    }

    private fun readIntentExtras() {
        // With no extras at all the screen closes, and the fields keep their defaults.
        intent.extras?.let {
            if (it.containsKey("bottom_sheet_type")) {
                filterType = it.getSerializable("bottom_sheet_type") as FilterType
            }
            if (it.containsKey("bottom_sheet_data")) {
                dashboardItem = it.getSerializable("bottom_sheet_data") as DashboardItemBO
            }
            if (it.containsKey("filter_cuisine_ids")) {
                cuisineIds = it.getStringArrayList("filter_cuisine_ids")
            }
            if (it.containsKey("filter_delivery_type")) {
                deliveryType = it.getInt("filter_delivery_type")
            }
        } ?: run { navigator.close() }
    }

    private fun lockOrientation() {
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the sheet for the current filterType, posts its display, then makes sure the list is
     * configured behind it.
     */
    override fun showBottomSheet(title: String?) {
        createSheet(title)
        postShowSheet()
        setupRecyclerView()
    }

    // Reloads restaurants once chip changes have settled
    private val applyRunnable = Runnable { output.loadRestaurants() }

    /**
     * Debounces chip changes: each tap cancels any pending reload, so taps 400 ms apart end in a
     * single loadRestaurants 1000 ms after the last tap. Auto-applied chips skip the reload and
     * return RESULT_OK at once.
     */
    override fun onChipSelected(filter: FilterChipModel?, shouldApplyAutomatically: Boolean) {
        handler.removeCallbacks(applyRunnable)
        output.selectChip(filter)
        if (shouldApplyAutomatically) {
            setResult(RESULT_OK)
            navigator.close()
        } else {
            handler.postDelayed(applyRunnable, 1000)
        }
    }

    override fun notifyAdapter() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Picks the start path in order. With a non-NONE type and no dashboard item, only the loading
     * state is set. A dashboard item loads by its id. With no delivery type and no cuisines the
     * screen closes. Otherwise it filters, for example NONE with deliveryType 2 and null
     * cuisineIds calls filterByDeliveryType(2, null). Used inputs are cleared so a later call does
     * not reapply them.
     */
    fun applyType(filterType: FilterType, setLoading: Boolean = true) {
        this.filterType = filterType
        if (filterType != FilterType.NONE && dashboardItem == null) {
            output.setLoading(setLoading)
        } else if (dashboardItem != null) {
            setupRecyclerView()
            output.setDashboardItemId(dashboardItem?.id)
            output.loadRestaurants()
            dashboardItem = null
            deliveryType = 0
        } else if (deliveryType == 0 && cuisineIds == null) {
            navigator.close()
        } else {
            setupRecyclerView()
            output.filterByDeliveryType(deliveryType, cuisineIds)
            output.loadRestaurants()
            cuisineIds = null
            deliveryType = 0
        }
        // The chip listener is attached on every path, including the ones that close the screen.
        chipLayout.setFilterChangedListener(this)
    }

    /**
     * Shows the list with the no-result card and clear link visible, and sets the card's text from
     * noResultText.
     */
    override fun showResults(items: ArrayList<DashboardItemBO>?, noResultText: String?) {
        val transition = g.v.b().setInterpolator(AccelerateDecelerateInterpolator())
        transition.u(300L)
        // Layout changes made below inside rvHolder are animated by this transition.
        TransitionManager.beginDelayedTransition(rvHolder, transition)

        recyclerView!!.smoothScrollToPosition(0)
        appBarLayout!!.setExpanded(true, true)
        adapter?.setItems(items)
        noResultCardView!!.visibility = View.VISIBLE
        clearTextView!!.visibility = View.VISIBLE
        // Clearing resets the filter type to NONE, tracks the plain list screen, then returns
        // RESULT_OK and closes.
        clearTextView!!.setOnClickListener {
            output!!.setFilterType(FilterAndSortActivity.FilterType.NONE)
            output!!.trackScreen("Restaurant List")
            setResult(RESULT_OK)
            navigator.close()
        }
        noResultTextView!!.text = noResultText
    }

    /**
     * Only the first call configures the list; later calls from applyType or showBottomSheet
     * return at once, which keeps a second item decoration from being added.
     */
    private fun setupRecyclerView() {
        if (adapter == null) {
            adapter = DashboardAdapter(ArrayList(), "Filter")
            adapter!!.setListener(listener)
            val decorationAdapter = FoodHomeDecorationAdapter(this)
            // The decoration takes its span count from resources, so it varies with the device
            // configuration.
            decorationAdapter.setSpanCount(resources.getInteger(R.integer.home_getirFoodCategorySpanCount))
            val animator = DefaultItemAnimator()
            recyclerView!!.itemAnimator = animator
            recyclerView!!.addItemDecoration(decorationAdapter)
            getActivityContext()
            recyclerView!!.layoutManager = LinearLayoutManager(this)
            getActivityContext()
            recyclerView!!.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_bottom)
            recyclerView!!.isMotionEventSplittingEnabled = false
            // Turning off change animations makes in-place updates, such as a favorite toggle,
            // rebind without a cross-fade.
            if (recyclerView!!.itemAnimator is SimpleItemAnimator) {
                (recyclerView!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            recyclerView!!.adapter = adapter
        }
    }

    /**
     * Only restaurant clicks, favorite taps and display-type changes are forwarded; the other
     * callbacks do nothing on this screen.
     */
    private val listener: DashboardAdapter.DashboardAdapterListener = object : DashboardAdapter.DashboardAdapterListener {
        override fun onHeaderClicked() {}
        override fun onItemClicked(item: DashboardItemBO, position: Int) {}
        override fun onItemAdded(name: String?, position: Int) {}
        override fun onItemRemoved(name: String?, position: Int) {}
        override fun onItemUpdated(name: String?, position: Int) {}
        override fun onListChanged() {}
        override fun onPositionChanged(index: Int) {}
        override fun onLoadMoreClicked() {}

        override fun onPageChanged(position: Int) {}

        override fun onRestaurantClicked(restaurantId: String, restaurantName: String) {
            output!!.openRestaurant(restaurantId, false, restaurantName)
        }

        override fun onRestaurantItemClicked(restaurantId: String, position: Int, sourceName: String, productId: String?) {
            // The position is passed on as text, and productId is not used.
            router!!.openRestaurantDetail(restaurantId, sourceName, position.toString())
        }

        override fun onRestaurantFavoriteClicked(restaurantId: String, restaurantName: String) {
            // Uses the same presenter call as a plain restaurant click, with the flag set to true.
            output!!.openRestaurant(restaurantId, true, restaurantName)
        }

        override fun onSeeAllClicked(seeAllButton: SeeAllButtonBO, source: String, analyticsSourceName: String) {}
        override fun onDisplayTypeChanged(newDisplayTypeBO: DashboardDisplayTypeBO) {
            output!!.changeDisplayType(newDisplayTypeBO)
        }
    }

    /**
     * An unsuccessful close leaves sheetShown as it was, and both cases then run the normal back
     * handling.
     */
    override fun onSheetClosed(success: Boolean) {
        if (success) {
            sheetShown = false
        }
        onBackPressed()
    }

    override fun onDisplayTypeSwitched(primaryDisplayType: DashboardDisplayTypeBO?, displayType: DashboardDisplayTypeBO?) {
        adapter?.setDisplayType(displayType)
        adapter?.hideDisplayType(primaryDisplayType)
    }

    override fun onDisplayTypeReset(primaryDisplayType: DashboardDisplayTypeBO?, displayType: DashboardDisplayTypeBO?) {
        adapter?.setDisplayType(displayType)
        adapter?.resetDisplayType(primaryDisplayType)
    }

    override fun createPresenter(): BasePresenter {
        return output
    }

    /**
     * createSheet reads filterType, so it is set to sort before the presenter is asked for
     * options; the outside view fades in over 300 ms.
     */
    override fun onSortClicked() {
        filterType = FilterAndSortActivity.FilterType.RESTAURANT_SORT
        output!!.setLoading(false)
        outsideView!!.fadeIn(300)
        output!!.loadSortOptions()
    }


    /**
     * Mirrors onSortClicked, but selects the filter sheet and loads filter options.
     */
    override fun onFilterClicked() {
        filterType = FilterAndSortActivity.FilterType.RESTAURANT_FILTER
        output!!.setLoading(false)
        outsideView!!.fadeIn(300)
        output!!.loadFilterOptions()
    }

    override fun updateChip(filter: FilterModel?) {
        chipLayout.setChip(filter)
    }

    override fun updateIndicators(filter: Boolean, sort: Boolean) {
        filterButtonsView!!.setFilterIndicator(filter)
        filterButtonsView!!.setSortingIndicator(sort)
    }

    /**
     * This and the next two methods forward to the open sheet and do nothing when no sheet exists.
     */
    override fun applyFilterModel(model: FilterModel?) {
        currentSheet?.setFilterModel(model)
    }

    override fun applySortModel(model: FilterModel?) {
        currentSheet?.setSortModel(model)
    }

    override fun setSheetEnabled(enabled: Boolean) {
        currentSheet?.setEnabled(enabled)
    }

    /**
     * A missing title falls back to the cancel string. NONE closes the screen and returns without
     * assigning, so currentSheet keeps its earlier value.
     */
    private fun createSheet(title: String?) {
        currentSheet = when (filterType) {
            FilterType.RESTAURANT_FILTER -> FilterOptionsSheetFragment().apply { setup(output, title  ?: this@FilterAndSortActivity.getString(R.string.cancel)) }
            FilterType.RESTAURANT_SORT -> SortOptionsSheetFragment().apply { setup(output, title  ?: this@FilterAndSortActivity.getString(R.string.cancel)) }
            FilterType.NONE -> {
                navigator.close()
                return
            }
        }
    }

    /**
     * A new Handler posts the show, so even a delay of 0 runs after the current work. A show after
     * state is saved throws IllegalStateException, which is printed and ignored.
     */
    private fun postShowSheet(delay: Long = 0) {
        Handler().postDelayed({
            try {
                currentSheet?.show(supportFragmentManager, null)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }, delay)
    }

    override fun onHideSheet() {
        outsideView!!.fadeOut()
        // Hiding a sheet before any filter options were shown closes the filter screen through the
        // router.
        if (!sheetShown) router.closeFilter()
    }

    private fun onShowFilterOptions(filterOptions: FilterOptionsBaseBO?) {
        sheetShown = true
        // Makes the list container visible again if it was gone, before showing the app bar and
        // filter buttons.
        if (rvHolder.visibility == View.GONE) {
            rvHolder.show()
        }
        appBarLayout!!.show()
        filterButtonsView!!.show()
        filterButtonsView!!.setFilterOptions(filterOptions, this)
    }

    /**
     * The success counterpart of showResults: it hides the no-result views and replays the
     * slide-in layout animation.
     */
    override fun showRestaurants(items: ArrayList<DashboardItemBO>?) {
        recyclerView.smoothScrollToPosition(0)
        appBarLayout.setExpanded(true, true)
        adapter?.setItems(items)
        recyclerView.scheduleLayoutAnimation()
        noResultCardView.visibility = View.GONE
        clearTextView.visibility = View.GONE
    }

    /**
     * Shows the buttons and toolbar, closes any open sheet, then fetches restaurants 300 ms later.
     */
    override fun onFilterOptionsReady(filterOptions: FilterOptionsBaseBO?) {
        onShowFilterOptions(filterOptions)
        setupToolbar()
        setBackEnabled(true)
        dismissSheet()
        Handler().postDelayed({
            output.fetchRestaurants(true)
        }, 300)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.r(R.drawable.ic_arrow_back)
        supportActionBar?.o(true)
        supportActionBar?.t(true)
        supportActionBar?.p(false)
        configureToolbar(2, false)
    }

    /**
     * Dismissing after state is saved throws IllegalStateException, which is printed and ignored.
     */
    private fun dismissSheet() {
        try {
            if (currentSheet != null) {
                currentSheet!!.dismiss()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses which sheet createSheet builds. NONE builds no sheet, and at start it sends
     * applyType to the dashboard-item or delivery-type paths.
     */
    enum class FilterType {
        RESTAURANT_FILTER, RESTAURANT_SORT, NONE
    }

}
