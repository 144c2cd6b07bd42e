/*
 * Hosts a restaurant filter-and-sort bottom sheet above a list of filtered restaurants. onCreate
 * copies launch extras into the view model, registers local broadcast receivers, hands the
 * activity to the view model's collectFlows and calls initFilterSheet; init events then go through
 * handleInitEvent to one of the show paths. Each show path first sets currentFragment and then
 * calls showSheetDelayed, which posts showFragmentSafely, so the fragment must be chosen before
 * the post runs. Sheet results come back through applyFilterOptions and updateFilterOptions. The
 * flow ends through finishFilterFlow, with result code 800 carrying a query or flag and 881 for a
 * cancel.
 */
package com.dorvano.food.filterandsort

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.dorvano.R
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.common.extensions.setStatusBarDim
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.home.adapter.DashboardItemDecoration
import com.dorvano.food.feature.home.adapter.FoodHomeRecyclerViewAdapter
import com.dorvano.food.filterandsort.databinding.ActivityFilterandsortBinding
import com.dorvano.food.filterandsort.event.FilterAndSortInitEvent
import com.dorvano.food.filterandsort.event.FilterAndSortRouteEvent
import com.dorvano.food.filterandsort.fragment.RestaurantBaseFragment
import com.dorvano.food.filterandsort.fragment.RestaurantFilterFragment
import com.dorvano.food.filterandsort.fragment.RestaurantSingleFilterFragment
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FilterChips
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.feature.home.OnItemClickListener
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.undoDim
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FilterAndSortActivity : Hilt_FilterAndSortActivity() {

    /**
     * Injected by Hilt; it is also exposed through the router property and is used to finish the
     * activity and to navigate to a restaurant.
     */
    @Inject
    lateinit var filterAndSortRouter: FilterAndSortRouter

    /**
     * Created at most once, by setupRecyclerView; until then the favorite receiver's safe call
     * drops any updates.
     */
    internal var adapter: FoodHomeRecyclerViewAdapter? = null
    override val viewModel: FilterAndSortViewModel by viewModels()

    var isFilterPending = false
    /**
     * Only prepareViews changes this, setting it to false.
     */
    var isInitialLaunch = true

    internal lateinit var binding: ActivityFilterandsortBinding

    /**
     * The sheet fragment most recently chosen by a show or open helper, each of which replaces it.
     * showFragmentSafely shows it, dismissSheet dismisses it, and applyFilterOptions and
     * updateFilterOptions forward data to it; all of these do nothing while it is null.
     */
    var currentFragment: RestaurantBaseFragment? = null

    override fun shouldApplyTheme(): Boolean = true

    override fun isDarkTheme(): Boolean = true

    /**
     * binding is lateinit, so the toolbar property and every method that reads binding need
     * initViews to have run first.
     */
    override fun initViews() {
        binding = ActivityFilterandsortBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun onSetupComplete() {
    }

    override val router: FoodBaseRouter
        get() = filterAndSortRouter

    override val toolbar: GetirToolBar
        get() = binding.toolbar

    override val pageName: String
        get() = GAScreenNames.FOOD_FILTER_AND_SORT.screenName

    /**
     * The null check makes repeated calls harmless: Init, InitOpenSheetFromSeeAll and
     * InitWithPreSelectedCuisine all reach this, and without the guard each call would add another
     * item decoration and replace the adapter.
     */
    private fun setupRecyclerView() {
        if (adapter == null) {
            adapter = FoodHomeRecyclerViewAdapter(ArrayList(), "Filtered Restaurants").apply {
                setItemClickListener(itemClickListener)
            }

            val itemDecoration = DashboardItemDecoration(this).apply {
                setSpanCount(resources.getInteger(R.integer.home_getirFoodCategorySpanCount))
            }
            binding.restaurantlistRecyclerView.apply {
                itemAnimator = DefaultItemAnimator()
                addItemDecoration(itemDecoration)
                layoutManager = LinearLayoutManager(this@FilterAndSortActivity)
                // With splitting off, a multi-finger touch is not divided between different list
                // items.
                setMotionEventSplittingEnabled(false)
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                // The qualified this is needed because, inside apply, a bare adapter would refer
                // to the RecyclerView's own adapter property.
                adapter = this@FilterAndSortActivity.adapter
            }
        }
    }

    /**
     * repeatOnLifecycle(CREATED) runs the view model's collection while the activity is at least
     * CREATED and cancels it once the activity is destroyed. It is started from onCreate.
     */
    private fun collectFlows() = with(viewModel) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectFlows(this@FilterAndSortActivity)
            }
        }
    }

    /**
     * Only the restaurant, favorite and display-type callbacks reach the view model; the other
     * overrides have empty bodies.
     */
    private val itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onRestaurantItemClick(
            restaurantId: String,
            position: Int,
            sourceName: String?,
            recommendationSource: String?,
            adTrackingId: String?
        ) {
            // The position is passed on as a string, and recommendationSource is not forwarded.
            viewModel.onRestaurantItemClick(restaurantId, sourceName, position.toString(), adTrackingId)
        }

        override fun onRestaurantClick(
            restaurantId: String,
            restaurantName: String,
            source: String?,
            displayType: String?
        ) {
            // The Boolean passed here is true, while onRestaurantSelected passes false for the
            // same restaurantId, source and displayType.
            viewModel.changeRestaurantFavoriteStatus(restaurantId, true, source, displayType)
        }

        override fun onDisplayTypeChanged(newDisplayTypeBO: DashboardDisplayTypeBO) {
            viewModel.changeDashboardDisplayType(newDisplayTypeBO)
        }

        // ----------------------------------
        // Unnecessary implementations.
        // ----------------------------------

        override fun onCampaignClick(campaign: CampaignBO?) {
        }

        override fun onFoodOrderClick(orderId: String?, orderStatus: Int, isQueued: Boolean?, deliveryType: Int?) {
        }

        override fun onRestaurantSelected(restaurantId: String, restaurantName: String, source: String?, displayType: String?) {
            viewModel.changeRestaurantFavoriteStatus(restaurantId, false, source, displayType)
        }

        override fun onRefresh() {
        }

        override fun onTextViewClick(view: View, text: String) {
        }

        override fun onPositionClick(pos: Int) {
        }

        override fun onDismiss2() {
        }

        override fun onPageSelected(pageId: Int) {
        }

        override fun onCategoryClick(category: DashboardItemBO, position: Int) {
        }

        override fun onSeeAllClicked(seeAllButton: SeeAllButtonBO, source: String?, analyticsSourceName: String?) {
        }

        override fun onSeeAllRequested() {
        }

        override fun onFoodOrderStatusClick(foodOrderId: String?, status: Int) {
        }

        override fun onFoodOrderTracked(foodOrderId: String?, status: Int) {
        }
    }

    /**
     * An IllegalStateException from dismiss, which a fragment transaction can throw after the
     * fragment manager has saved its state, is swallowed here.
     */
    fun dismissSheet() {
        try {
            currentFragment?.dismiss()
        } catch (e: IllegalStateException) {
            ignoreException(e)
        }
    }

    // --------------------------------------
    // Initialization methods and procedures.
    // --------------------------------------

    // Prepare main filters, marked as opened from search results.
    fun showMainFiltersFromHome() = with(viewModel) {
        fromSearchResults = true
        reloadFilters()
        // The fragment is only created here; it appears when a later showSheetDelayed post runs.
        currentFragment = RestaurantFilterFragment()
    }

    // Prepare single filter for the given index.
    fun showSingleFilter(filterIndex: Int) = with(viewModel) {
        // The this qualifier is needed because the parameter shadows the view model's filterIndex.
        this.filterIndex = filterIndex
        currentFragment = RestaurantSingleFilterFragment()
    }

    // Show main filter from component
    fun showMainFilterFromComponent() {
        showMainFiltersFromHome()
        showSheetDelayed()
    }

    // Show main filters from init
    fun showMainFiltersFromInit() {
        showMainFilterFragment()
        showSheetDelayed()
        // showSheetDelayed only posts, so when this runs on the main thread the recycler view is
        // set up before the sheet is shown.
        setupRecyclerView()
    }

    // Show filters from restaurant list
    fun showMainFiltersFromList(){
        showFilterFromRestaurantList()
        showSheetDelayed()
    }

    // Prepare main filter fragment.
    private fun showMainFilterFragment() = with(viewModel) {
        reloadFilters()
        currentFragment = RestaurantFilterFragment()
    }

    // Show single filter from component.
    fun showSingleFilterFromComponent(
        singleFiltersOpenedFromComponentIndex: Int,
        isSingleFiltersOpenedFromComponentClearButton: Boolean
    ) {
        // When the clear-button flag is true, no sheet is opened; the selected options are cleared
        // instead.
        if (!isSingleFiltersOpenedFromComponentClearButton) {
            openSingleFilterFromComponent(singleFiltersOpenedFromComponentIndex)
            showSheetDelayed()
        } else {
            clearFiltersFromChips()
        }
    }

    fun openSingleFilterFromComponent(filterIndex: Int) = with(viewModel) {
        this.filterIndex = filterIndex
        // isSingleFilter is true on this component path and false on the See All path.
        isSingleFilter = true
        currentFragment = RestaurantSingleFilterFragment()
    }

    // Show single filter from See All click
    fun showSheetFromSeeAll(filterIndex: Int?) {
        openSingleFilterFromSeeAll(filterIndex)
        showSheetDelayed()
        setupRecyclerView()
    }

    /**
     * filterIndex may be null here and is stored unchanged, unlike showSingleFilter, which takes
     * an Int.
     */
    fun openSingleFilterFromSeeAll(filterIndex: Int?) = with(viewModel) {
        this.filterIndex = filterIndex
        isSingleFilter = false
        fromSeeAll = true
        currentFragment = RestaurantSingleFilterFragment()
    }

    fun showFilterFromRestaurantList() = with(viewModel) {
        fromRestaurantList = true
        reloadFilters()
        currentFragment = RestaurantFilterFragment()
    }

    // --------------------------------------
    // Broadcast Receivers
    // --------------------------------------

    fun registerReceivers() {
        // Each registration targets this activity's local broadcast manager. onDestroy removes
        // both receivers, which also undoes refreshReceiver's two registrations.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            productFavoriteReceiver,
            IntentFilter("productFavoriteStatusChanged")
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshReceiver,
            IntentFilter("shouldGetItems")
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshReceiver,
            IntentFilter("shouldRefreshDashboard")
        )
    }

    private val productFavoriteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.let {
                // Both extras are required; if either is missing the broadcast is ignored, and a
                // missing status inside a present extra reads as false.
                if (it.hasExtra("productId") && it.hasExtra("productNewFavoriteStatus")) {
                    adapter?.updateFavoriteState(
                        it.getStringExtra("productId"),
                        it.getBooleanExtra("productNewFavoriteStatus", false)
                    )
                }
            }
        }
    }

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Either refresh action closes this screen silently instead of reloading it.
            filterAndSortRouter.finishSilently()
        }
    }

    // --------------------------------------
    // Life cycle methods
    // --------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras are copied into the view model before collection starts and before
        // initFilterSheet runs.
        lockPortraitOrientation()
        setPopUp(true)
        setStatusBarDim(R.attr.colorPrimaryDark)
        readIntentExtras()
        registerReceivers()
        collectFlows()
        loadInitialFilters()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this activity instance, so the flag is cleared here instead
        // of being carried into the next one.
        viewModel.isCuisinePreselected = false
        LocalBroadcastManager.getInstance(this).unregisterReceiver(productFavoriteReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    // --------------------------------------
    // Intent and related methods
    // --------------------------------------

    private fun readIntentExtras() = with(intent.extras) {
        if (this != null) {
            if (containsKey("bottom_sheet_data")) {
                viewModel.preSelectedCuisine =
                    getSerializable("bottom_sheet_data") as DashboardItemBO
            }

            if (containsKey("filter_cuisine_ids")) {
                viewModel.cuisineIds = getStringArrayList("filter_cuisine_ids")
            }

            if (containsKey("filter_delivery_type")) {
                viewModel.cuisineCount = getInt("filter_delivery_type")
            }

            if (containsKey("filter_is_from_search")) {
                viewModel.isFromSearch = getBoolean("filter_is_from_search")
            }

            if (containsKey("filter_is_from_home")) {
                // One extra drives three view model flags, and all three get the same value.
                viewModel.shouldRefreshFilters = getBoolean("filter_is_from_home")
                viewModel.isFromBottomSheet = getBoolean("filter_is_from_home")
                viewModel.isInitPending = getBoolean("filter_is_from_home")
            }

            if (containsKey("new_filter_from_search")) {
                viewModel.fromComponent = getBoolean("new_filter_from_search")
            }

            if (containsKey("single_filter_opened_from_component_index")) {
                viewModel.selectedFilterIndex = getInt("single_filter_opened_from_component_index")
            }

            if (containsKey("is_single_filter_clear_button")) {
                viewModel.isSingleFilterClearButton = getBoolean("is_single_filter_clear_button")
            }

            if (containsKey("external_no_result_source_name")) {
                viewModel.filterSource = getString("external_no_result_source_name")
            }

            if (containsKey("filter_source")) {
                // containsKey has already passed, so the default is used only when the stored
                // value is null.
                viewModel.screenName = getString("filter_source", "Filtered Restaurants List")
            }

            if (containsKey("filter_open_from_restaurant_list")) {
                viewModel.fromRestaurantList = getBoolean("filter_open_from_restaurant_list")
            }

            if (containsKey("filter_index")) {
                viewModel.filterIndex = getInt("filter_index")
            }

            if (containsKey("actionSource")) {
                viewModel.actionSource = getString("actionSource")
            }

        } else {
            // If no extras were provided, cancel current procedure.
            filterAndSortRouter.finishActivity()
        }
    }

    private fun loadInitialFilters() {
        viewModel.initFilterSheet()
    }

    /**
     * Each init event leads to one show path. For example, InitOpenSheetFromSeeAll with
     * filterIndex 2 stores index 2, sets isSingleFilter false and fromSeeAll true, picks the
     * single-filter fragment, posts the show and sets up the list. Any subtype not listed finishes
     * the activity.
     */
    fun handleInitEvent(initEvent: FilterAndSortInitEvent) {
        when (initEvent) {
            is FilterAndSortInitEvent.InitSingleFiltersFromComponent -> {
                showSingleFilterFromComponent(initEvent.index, initEvent.isClearButton)
            }
            is FilterAndSortInitEvent.InitOpenSheetFromSeeAll -> {
                showSheetFromSeeAll(initEvent.filterIndex)
            }
            FilterAndSortInitEvent.InitMainFiltersFromComponent -> {
                showMainFilterFromComponent()
            }
            FilterAndSortInitEvent.InitWithPreSelectedCuisine,
                -> {
                // With a preselected cuisine, only the list is prepared and no sheet is opened.
                setupRecyclerView()
            }
            FilterAndSortInitEvent.Init -> {
                showMainFiltersFromInit()
            }
            FilterAndSortInitEvent.InitMainFiltersFromRestaurantList -> {
                showMainFiltersFromList()
            }
            else -> {
                filterAndSortRouter.finishActivity()
            }
        }
    }

    fun handleRouteEvent(routeEvent: FilterAndSortRouteEvent) {
        // RouteRestaurant is the only route event handled; any other event is ignored.
        if (routeEvent is FilterAndSortRouteEvent.RouteRestaurant) {
            filterAndSortRouter.navigateToRestaurant(
                routeEvent.restaurantId,
                routeEvent.sourceName,
                routeEvent.sourcePosition,
                routeEvent.restaurantClickedEventBO,
                routeEvent.selectedDeliveryType,
                routeEvent.adTrackingId
            )
        }
    }

    companion object {
        /**
         * The fragment is shown with a null tag. An IllegalStateException is swallowed, so a post
         * that runs after the activity has saved its state does not crash.
         */
        fun showFragmentSafely(activity: FilterAndSortActivity) {
            try {
                activity.currentFragment?.show(activity.supportFragmentManager, null)
            } catch (e: IllegalStateException) {
                ignoreException(e)
            }
        }

        fun onClearClicked(activity: FilterAndSortActivity, view: View) = with(activity.viewModel) {
            // The screen finishes with RESULT_OK here, unlike the 800 and 881 codes used by the
            // other exits.
            trackSource("Filter No Result")
            clearOptionsFromChips()
            applyCurrentFilters()
            activity.setResult(Activity.RESULT_OK)
        }

        fun handleChipAction(
            activity: FilterAndSortActivity,
            index: Int,
            isClearButton: Boolean
        ) {
            // An index of -1 means no specific chip was chosen. Index 3 opens single filter 3; -1
            // with isClearButton true clears the selected options and applies the filters; -1 with
            // false does nothing.
            if (index != -1) {
                activity.showSingleFilter(index)
                activity.showSheetDelayed()
            } else if (isClearButton) {
                with(activity.viewModel) {
                    trackSource("Chips Bar")
                    clearOptionsFromChips()
                    applyCurrentFilters()
                }
            }
        }

        fun onFilterSheetReset(activity: FilterAndSortActivity) {
            with(activity) {
                // The background is dimmed, the main filter fragment is picked and its display is
                // posted, and the dismiss is then tracked against the list screen.
                viewModel.dimBackground()
                showMainFilterFragment()
                showSheetDelayed()
                viewModel.trackFilterDismiss("Filtered Restaurants List")
            }
        }

        fun refreshCachedFilters(activity: FilterAndSortActivity) = with(activity.viewModel) {
            // isInitPending is read when this runs. When resetAndRefresh posts this call, it has
            // already set isInitPending to false, so the call sees false.
            getRestaurantFiltersFromCache(true, isInitPending)
        }
    }

    fun clearFiltersFromChips() = with(viewModel) {
        // filterSource comes from the external_no_result_source_name extra; when it is null, the
        // source is tracked as Chips Bar.
        trackSource(filterSource ?: "Chips Bar")
        clearSelectedOptions(true)
    }

    fun lockPortraitOrientation() {
        try {
            // An IllegalStateException from the orientation request is swallowed so that onCreate
            // continues.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: IllegalStateException) {
            ignoreException(e)
        }
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar, ConfigBuilder().setDisplayNavIcon(true))
    }

    fun returnFilterResultFromRestaurantList() {
        // Result code 800 with a Boolean flag tells the caller the result came from the restaurant
        // list path.
        setResult(800, Intent().also {
            it.putExtra("filter_query_result_data_from_restaurant_list", true)
        })
        finishFilterFlow()
    }

    // -------------------------------------
    // Bottom sheet related operations.
    // -------------------------------------

    fun showSheetDelayed(delay: Long = 0) {
        // Even with the default delay of 0, the show is posted, so it runs after the caller's
        // remaining statements finish on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            showFragmentSafely(this)
        }, delay)
    }

    fun showClearButton(infoButtonText: String) {
        val binding = binding
        val textView: TextView = binding.restaurantlistClearTextView
        textView.setVisible()
        textView.text = infoButtonText
        textView.setOnClickListener {
            // The click goes to the companion's onClearClicked, which clears, applies and sets
            // RESULT_OK.
            onClearClicked(this, it)
        }
    }

    fun applyFilterOptions(filterItems: FilterOptionsBaseBO) {
        // The fragment, if there is one, receives the items before the view model records them as
        // applied; with no fragment, only the view model is updated.
        currentFragment?.apply {
            bindFilterItems(filterItems)
        }
        viewModel.setAppliedFilterOptions(filterItems)
    }

    fun animateLayoutChange() {
        val transitionSet = AutoTransition().apply {
            setInterpolator(AccelerateDecelerateInterpolator())
            setDuration(300)
        }
        // Only layout changes inside the recycler view holder that happen after this call are
        // animated, over 300 ms.
        TransitionManager.beginDelayedTransition(binding.restaurantlistRecyclerViewHolder, transitionSet)
    }

    fun prepareViews() = binding.run {
        // Setting fromDashboard stops finishFilterFlow from finishing the activity until
        // closeFilterSheet(true) clears the flag.
        isInitialLaunch = false
        viewModel.fromDashboard = true
        if (restaurantlistRecyclerViewHolder.visibility == View.GONE) {
            restaurantlistRecyclerViewHolder.setVisible()
        }
        appBar.setVisible()
        restaurantlistGaFilterButtonsView.setVisible()
    }

    fun bindFilterChips(restaurantsFilterSections: FilterOptionsBaseBO?) = binding.run {
        // Chips are bound only when the sections, their filterChips and the chip list are all
        // non-null. The click listeners and visibility below are set in every case.
        if (restaurantsFilterSections != null) {
            val filterButtonsBaseBo = restaurantsFilterSections.filterChips
            if (filterButtonsBaseBo != null) {
                val filterButtonItemBoList: ArrayList<FilterChips>? = filterButtonsBaseBo.chips
                if (filterButtonItemBoList != null) {
                    restaurantlistGaFilterButtonsView.setData(filterButtonItemBoList, filterButtonsBaseBo)
                }
            }
        }
        val gaFilterButtonsView = restaurantlistGaFilterButtonsView
        // Each call replaces the previous listeners, so binding again does not stack handlers.
        gaFilterButtonsView.setChipClickListener { index, isClearButton ->
            handleChipAction(this@FilterAndSortActivity, index, isClearButton)
        }
        gaFilterButtonsView.setFilterButtonListener {
            onFilterSheetReset(this@FilterAndSortActivity)
        }
        gaFilterButtonsView.setVisible()
    }

    fun updateFilterOptions(filterModel: FilterOptionsBaseBO) {
        currentFragment?.setFilterOptions(filterModel)
    }

    fun returnFilterResult(query: FilterQuery?) {
        setResult(800, Intent().also {
            it.putExtra("filter_query_result_data", query)
        })
        finishFilterFlow()
    }

    fun finishFilterFlow() {
        // The dim on the outside view is undone before any finish, so it is cleared even when the
        // activity stays open.
        binding.bottomsheetOutsideView.run {
            undoDim(viewDimTag = R.string.viewDimTag)
        }
        // For example, after prepareViews, returnFilterResult sets 800 but the activity stays
        // open. closeFilterSheet(true) then clears the flag, and finishWithCancel finishes with
        // 881.
        if (!viewModel.fromDashboard)
            filterAndSortRouter.finishActivity()
    }

    fun closeFilterSheet(closeCompletely: Boolean) {
        // When closeCompletely is false, fromDashboard is left as it is, so finishWithCancel may
        // only set the result and undim.
        if (closeCompletely) {
            viewModel.fromDashboard = false
        }
        finishWithCancel()
    }

    /**
     * The views are shown and the sheet is dismissed first; the filter refresh is posted and runs
     * at least 300 ms later.
     */
    fun resetAndRefresh() {
        prepareViews()
        setupToolbar()
        setPopUp(true)
        dismissSheet()

        Handler(Looper.getMainLooper()).postDelayed( {
            refreshCachedFilters(this)
        }, 300)

        // This assignment runs before the posted refresh, so refreshCachedFilters reads false.
        viewModel.isInitPending = false
    }

    fun finishWithCancel() {
        // Result code 881 with an empty intent marks a cancelled filter flow.
        setResult(881, Intent())
        finishFilterFlow()
    }
}
