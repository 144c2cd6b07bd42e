/*
 * Shows a list of restaurants driven by RestaurantListViewModel. onCreate copies the launching
 * intent's extras into the view model, starts collecting its flows, and then picks one of three
 * starts: set up the screen now, load by deeplink first, or close. Emitted data fills the filter
 * chips and a FoodSearchRecyclerViewAdapter. Clicks from the adapter and the observer callbacks go
 * back to the view model as menu or favorite requests, and routeToMenuFlow then opens the
 * restaurant through the router. Local broadcasts update favorite state in the list or finish the
 * screen. feedAdapter exists only after initializeScreen, so list updates that arrive earlier are
 * dropped.
 */
package com.dorvano.food.restaurantlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.common.util.mapper.GAIntentMapper
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.feature.common.BaseRestaurantListAndCatalogViewHolder
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.foodsearchtab.adapter.FoodSearchRecyclerViewAdapter
import com.dorvano.food.restaurantlist.databinding.ActivityRestaurantlistBinding
import com.dorvano.food.restaurantlist.uiviewitems.HandleDeeplinkData
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.domain.model.dto.RestaurantsSearchAndFilterDTO
import com.dorvano.getirfood.feature.home.OnItemClickListener
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.basketbutton.ButtonRouterCallback
import com.zaltario.view.basketbutton.IntentData
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects restaurantListRouter during super.onCreate, so the router can be used by everything
 * that runs after it.
 */
@AndroidEntryPoint
class RestaurantListActivity : Hilt_RestaurantListActivity(), BaseRestaurantListAndCatalogViewHolder.RestaurantViewClickObserver {

    /**
     * The same instance is also exposed as the router property that the base class sees.
     */
    @Inject
    lateinit var restaurantListRouter: RestaurantListRouter

    private lateinit var binding: ActivityRestaurantlistBinding

    /**
     * This is null until setupRecyclerView runs inside initializeScreen. Every use goes through
     * ?., so broadcasts or emissions that arrive before then do nothing to the list.
     */
    private var feedAdapter: FoodSearchRecyclerViewAdapter? = null

    private val viewModelDelegate = viewModels<RestaurantListViewModel>()
    /**
     * The view model is created lazily on first access, which is readIntentExtras during onCreate.
     */
    private val restaurantListViewModel: RestaurantListViewModel by viewModelDelegate

    /**
     * This listener maps home-style callbacks onto view model calls. Four callbacks do work:
     * onRestaurantSelected, onRestaurantClick, onRestaurantItemClick and onDisplayTypeChanged. All
     * the rest are empty.
     */
    private val itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onRestaurantSelected(
            restaurantId: String,
            restaurantName: String,
            source: String?,
            displayType: String?
        ) {
            // A source of "ViewAll" is reported as "Sliding", and any other value, including null,
            // passes through unchanged. The false flag here pairs with the true flag in the
            // removeFromFavorites path.
            restaurantListViewModel.addToFavorites(restaurantId, false, restaurantName, if (source == "ViewAll") "Sliding" else source, displayType)
        }

        override fun onRestaurantClick(
            restaurantId: String,
            restaurantName: String,
            source: String?,
            displayType: String?
        ) {
            // This uses the same "ViewAll" to "Sliding" mapping as onRestaurantSelected, but calls
            // removeFromFavorites with true.
            restaurantListViewModel.removeFromFavorites(restaurantId, true, restaurantName, if (source == "ViewAll") "Sliding" else source, displayType)
        }

        override fun onSeeAllClicked(
            seeAllButton: SeeAllButtonBO,
            source: String?,
            analyticsSourceName: String?
        ) {
            /* no-op */
        }

        override fun onCategoryClick(
            dashboardItemBO: DashboardItemBO,
            position: Int
        ) {
            /* no-op */
        }

        override fun onCampaignClick(campaign: CampaignBO?) {
            /* no-op */
        }

        override fun onRestaurantItemClick(
            restaurantId: String,
            position: Int,
            sourceName: String?,
            recommendationSource: String?,
            adTrackingId: String?
        ) {
            // Clicks without a source name are ignored. Otherwise the trailing null fills the slot
            // where the product listeners in setupRecyclerView pass a product id.
            if (sourceName == null) return
            restaurantListViewModel.setRestaurantMenuData(
                restaurantId,
                position,
                sourceName,
                adTrackingId,
                null
            )
        }

        override fun onRefresh() {
            /* no-op */
        }

        override fun onPositionClick(pos: Int) {
            /* no-op */
        }

        override fun onTextViewClick(view: View, text: String) {
            /* no-op */
        }

        override fun onPageSelected(pageId: Int) {
            /* no-op */
        }

        override fun onDismiss2() {
            /* no-op */
        }

        override fun onSeeAllRequested() {
            /* no-op */
        }

        override fun onFoodOrderClick(orderId: String?, orderStatus: Int, isQueued: Boolean?, deliveryType: Int?) {
            /* no-op */
        }

        override fun onFoodOrderStatusClick(foodOrderId: String?, status: Int) {
            /* no-op */
        }

        override fun onFoodOrderTracked(foodOrderId: String?, status: Int) {
            /* no-op */
        }

        override fun onDisplayTypeChanged(newDisplayTypeBO: DashboardDisplayTypeBO) {
            // The chosen display type is handed to the view model unchanged.
            restaurantListViewModel.changeDashboardDisplayType(newDisplayTypeBO)

        }
    }

    // Favorite broadcast receiver
    private val productFavoriteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Both extras must be present before the adapter is touched, so the false fallback for
            // the boolean is never reached here.
            if (intent.hasExtra("productId") && intent.hasExtra("productNewFavoriteStatus")) {
                feedAdapter?.updateFavoriteStatus(
                    intent.getStringExtra("productId"),
                    intent.getBooleanExtra("productNewFavoriteStatus", false)
                )
            }
        }
    }

    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Either registered action closes the screen through finishSilently; the intent's
            // contents are not read.
            restaurantListRouter.finishSilently()
        }
    }

    /**
     * This inflates the binding and sets the content view, the same two steps onCreate performs.
     */
    override fun initViews() {
        binding = ActivityRestaurantlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Both filter entry points call updateFilterBaseData before opening the filter screen under
     * "Search Result List". The filter button passes -1 and false where a chip passes its category
     * id and bottom-sheet flag.
     */
    fun bindFilterCallbacks() {
        binding.gaFilterButtonsView.run {
            setChipClickListener { selCatId, openBottomSheet ->
                restaurantListViewModel.updateFilterBaseData()
                restaurantListRouter.openSingleFilter(
                    selectedCategoryId = selCatId,
                    isFilterChipAction = openBottomSheet,
                    null,
                    "Search Result List"
                )
            }
            setFilterButtonListener {
                restaurantListViewModel.updateFilterBaseData()
                restaurantListRouter.openSingleFilter(
                    -1,
                    false,
                    null,
                    "Search Result List"
                )
            }
        }
    }

    /**
     * The base class reaches routing through this property; handleDeeplinkData and the basket
     * button use it.
     */
    override val router: FoodBaseRouter get() {
        return restaurantListRouter
    }

    /**
     * Opening a restaurant from a row calls removeFromFavorites with true and the unmapped source
     * name, matching onRestaurantClick minus the "ViewAll" mapping.
     */
    override fun onRestaurantOpened(
        restaurantId: String,
        restaurantName: String,
        sourceName: String,
        displayType: String?
    ) {
        restaurantListViewModel.removeFromFavorites(
            restaurantId,
            true,
            restaurantName,
            sourceName,
            displayType
        )
    }

    /**
     * This calls addToFavorites with false, the same call onRestaurantSelected makes but without
     * mapping the source.
     */
    override fun onRestaurantFavoriteAdded(
        restaurantId: String,
        restaurantName: String,
        sourceName: String,
        displayType: String?
    ) {
        restaurantListViewModel.addToFavorites(
            restaurantId,
            false,
            restaurantName,
            sourceName,
            displayType
        )
    }

    override fun onRestaurantItemSelected(
        restaurantId: String?,
        position: Int,
        sourceName: String,
        recommendationSource: String?,
        adTrackingId: String?
    ) {
        // A row without a restaurant id produces no menu request.
        if (restaurantId == null) return
        restaurantListViewModel.setRestaurantMenuData(
            restaurantId,
            position,
            sourceName,
            adTrackingId,
            null
        )
    }

    override fun onPositionSelected(position: Int) {
        // The whole list is rebound, not only the selected row.
        feedAdapter?.notifyDataSetChanged()
    }

    /**
     * This exposes the same view model instance to the base class under its base type.
     */
    override val viewModel: FoodBaseViewModel get() {
        return restaurantListViewModel
    }

    /**
     * Only HAS_DEEPLINK defers setup. It requests filtered restaurants when deeplinkId is present,
     * and the screen is built later when deeplinkFlow emits. INITIALIZE builds the screen at once.
     * FINISH_ROUTER closes it.
     */
    fun handleDeeplinkData() {
        when (restaurantListViewModel.resolveDeeplinkAction()) {
            HandleDeeplinkData.HAS_DEEPLINK -> {
                if (restaurantListViewModel.viewItem.deeplinkId.isPresent()) {
                    restaurantListViewModel.getFilteredRestaurantsByDeeplink(restaurantListViewModel.viewItem.deeplinkId)
                }
            }
            HandleDeeplinkData.INITIALIZE -> {
                initializeScreen()
            }
            HandleDeeplinkData.FINISH_ROUTER -> {
                router.finishActivity()
            }
        }
    }

    /**
     * This is the path taken on filterListFlagFlow: the no-result card and clear button are hidden
     * and the list is shown.
     */
    fun showNoResults() {
        binding.noResultCardView.setGone()
        binding.clearTextView.setGone()
        binding.noResultCardView.setGone()
        binding.recyclerView.setVisible()
    }

    override val pageName: String get() {
        return "Restaurant List"
    }

    override val toolbar: GetirToolBar get() {
        return binding.toolbar
    }

    /**
     * The refresh receiver listens for two actions and the favorite receiver for one, each with
     * its own filter. This runs from onResume, so it runs on every resume.
     */
    fun registerReceivers() {
        var filter = IntentFilter()
        filter.addAction("shouldGetItems")
        filter.addAction("shouldRefreshDashboard")
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, filter)

        filter = IntentFilter()
        filter.addAction("productFavoriteStatusChanged")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(productFavoriteReceiver, filter)
    }

    /**
     * resetFilterData runs first so earlier filter state does not mix with the new extras. Extras
     * read with orEmpty become "" when missing; the others stay null. The "Promo Detail Source"
     * extra goes through updateSourceName rather than a plain field.
     */
    fun readIntentExtras() {
        restaurantListViewModel.run {
            resetFilterData()
            actionSource = intent.getStringExtra("actionSource")
            restaurantListId = intent.getStringExtra("restaurantListId")
            seeAllButton = intent.getParcelableExtra("seeAllData")
            sourceNameAndTrackLoyalty = intent.getStringExtra("sourceName").orEmpty()
            sourceType = intent.getStringExtra("sourceType").orEmpty()
            preSourceName = intent.getStringExtra("preSource").orEmpty()
            restaurantPromoId = intent.getStringExtra("restaurantPromoId")
            foodDeepLinkId = intent.getStringExtra("filtered_restaurants_deeplink_id").orEmpty()
            campaignId = intent.getStringExtra("filtered_restaurants_campaign_id")
            tags = intent.getStringExtra("filtered_restaurants_tags")
            updateSourceName(intent.getStringExtra("Promo Detail Source").orEmpty())
        }
    }

    /**
     * This shows the clear button labelled with the DTO's button text. Tapping it opens the filter
     * with -1 and true, source "Search No Result", and marks the result RESULT_OK. With a null DTO
     * the label becomes null.
     */
    fun bindSearchResults(restaurantsDTO: RestaurantsSearchAndFilterDTO?) {
        bindFilterSections(restaurantsDTO?.filterAndSortSections)

        binding.clearTextView.setVisible()
        binding.clearTextView.text = restaurantsDTO?.infoText?.buttonText
        binding.clearTextView.setOnClickListener {
            restaurantListRouter.openSingleFilter(
                -1,
                true,
                "Search No Result",
                "Search Result List"
            )
            setResult(RESULT_OK)
        }
    }

    /**
     * This is the empty-result path from emptyRestaurantsFlow. The DTO's restaurants go to the
     * adapter if present, the filter bar and clear button are bound, and the no-result card shows
     * the DTO's title text.
     */
    fun bindRestaurants(dto: RestaurantsSearchAndFilterDTO?) {
        val arrItems = ArrayList<Any>()
        dto?.let { arrItems.add(restaurantListViewModel.toDashboardItem(it)) }
        dto?.restaurants?.let {
            feedAdapter?.updateItems(it)
        }
        bindSearchResults(dto)

        binding.noResultCardView.setVisible()
        binding.noResultTextView.text = dto?.infoText?.titleText
    }

    fun bindFilterSections(restaurantsFilterSections: FilterOptionsBaseBO?) {
        // The bar is made visible first. It is hidden again only when filterChips exists but its
        // chips list is null. When filterChips itself is null, the bar stays visible with whatever
        // it showed before.
        binding.gaFilterButtonsView.setVisible()

        restaurantsFilterSections?.filterChips?.let { filterChips ->
            val chips = filterChips.chips
            if (chips != null) {
                binding.gaFilterButtonsView.setData(
                    chips,
                    filterChips
                )
            }
            else {
                binding.gaFilterButtonsView.setGone()
            }
        }
        // The callbacks are set again on every bind.
        bindFilterCallbacks()
    }

    /**
     * Intent extras are loaded into the view model before the collectors start and before the
     * deeplink decision is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestaurantlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readIntentExtras()
        observeFlows()
        handleDeeplinkData()
    }

    override fun onDestroy() {
        // This removes both local receivers registered in registerReceivers.
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).run {
            unregisterReceiver(productFavoriteReceiver)
            unregisterReceiver(refreshReceiver)
        }
    }

    override fun onPause() {
        super.onPause()
        // The basket button is told the screen is off while paused.
        toolbar.basketButton.setIsOnScreen(false)
    }

    override fun onResume() {
        super.onResume()
        toolbar.basketButton.setIsOnScreen(true)
        // The refreshed amount comes back through basketAmountFlow and adjusts the toolbar margin.
        restaurantListViewModel.getFoodBasketAmount()
        registerReceivers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a return with request code 801 and result code 800 reloads through
        // handleDeeplinkOrSeeAll.
        if (requestCode == 801 &&
            resultCode == 800
        ) {
            restaurantListViewModel.handleDeeplinkOrSeeAll()
        }
    }

    private fun setupRecyclerView() {
        // The adapter starts empty and reports row events to this activity through the
        // RestaurantViewClickObserver methods.
        feedAdapter = FoodSearchRecyclerViewAdapter(ArrayList()).apply {
            setObserver(this@RestaurantListActivity)
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = feedAdapter
        }
        // A sort-selection pick requests the menu with source "Filter" and the picked product id.
        feedAdapter?.setSortSelectionListener { restaurantId, productId, _, position ->
            restaurantListViewModel.setRestaurantMenuData(
                restaurantId,
                position,
                "Filter",
                null,
                productId
            )
        }
        // A product tap requests the menu with source "Search" and also passes the product's own
        // position within the row.
        feedAdapter?.setProductClickListener { product ->
            restaurantListViewModel.setRestaurantMenuData(
                product.restaurantId,
                product.position,
                "Search",
                null,
                product.id,
                product.productPosition
            )
        }
    }

    private fun setupBasketButton() {
        toolbar.basketButton.setRoutingComponents(object : ButtonRouterCallback {
            // Tapping the basket goes back instead of opening a basket page.
            override fun onBasketButtonTapped() {
                router.goBack()
            }

            override fun routeToPage(pageId: Int, gaIntent: IntentData?) {
                // Routes are followed only when intent data is present; it is converted with
                // GAIntentMapper first.
                if (gaIntent is IntentData) {
                    router.routePage(
                        pageId,
                        GAIntentMapper.toGAIntent(gaIntent)
                    )
                }
            }
        })
        // The basket page id and service icon both come from the view model.
        toolbar.basketButton.setBasketPageId(restaurantListViewModel.getRequestCode())
        toolbar.basketButton.setServiceWithIcon(restaurantListViewModel.getBasketIconUrl())
    }

    private fun setupToolbar() {
        // The navigation icon is the close drawable.
        setupToolbar(
            toolbar,
            ConfigBuilder().setDisplayNavIcon(true).setNavIcon(com.dorvano.R.drawable.ic_close)
        )
    }

    /**
     * handleDeeplinkOrSeeAll runs last, so feedAdapter already exists when the load it starts
     * emits. This can run again on each deeplinkFlow emission, and each run creates a new adapter.
     */
    private fun initializeScreen() {
        restaurantListViewModel.resetFilterData()
        setupToolbar()
        restaurantListViewModel.showToastCancellable(false)
        setupBasketButton()
        setupRecyclerView()
        disableItemAnimations()
        restaurantListViewModel.handleDeeplinkOrSeeAll()
    }

    private fun disableItemAnimations() {
        // Turning off change animations stops rows from cross-fading when they are rebound, for
        // example after a favorite update.
        if (binding.recyclerView.itemAnimator is SimpleItemAnimator) {
            (binding.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations =
                false
        }
    }

    private fun observeFlows() {
        val viewModel = restaurantListViewModel
        // to bind the view
        lifecycleScope.launch {
            // The collectors run only while the activity is at least STARTED. They are cancelled
            // on stop and launched again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.closeScreenFlow.collect {
                        restaurantListRouter.finishActivity()
                    }
                }

                launch {
                    viewModel.restaurantsDataFlow.collect { dto ->
                        dto?.let { it ->
                            bindFilterSections(it.filterAndSortSections)
                            viewModel.setRestaurantItems(it.restaurants)
                            // The dashboard header built from the DTO is inserted at index 0 of
                            // restaurants, after setRestaurantItems has already received that
                            // list.
                            it.restaurants?.add(0, viewModel.toDashboardItem(it))
                            // When a campaign id is set, the adapter shows filterListRestaurants
                            // instead of restaurants, so the inserted header is not shown.
                            if (restaurantListViewModel.hasCampaignId()){
                                it.filterListRestaurants?.let {
                                    feedAdapter?.updateItems(it)
                                }
                            }
                            else{
                                it.restaurants?.let {
                                    feedAdapter?.updateItems(it)
                                }
                            }
                        }
                    }
                }

                launch {
                    viewModel.basketAmountFlow.collect {
                        // The toolbar margin is adjusted only for non-null amounts.
                        it?.let { amount ->
                            toolbar.adjustRightMargin(amount)
                        }
                    }
                }

                launch {
                    viewModel.filterEnabledFlow.collect {
                        // Any emission rebinds the whole list; the value itself is not read.
                        feedAdapter?.notifyDataSetChanged()
                    }
                }

                launch {
                    // An empty result is bound through bindRestaurants, which also shows the
                    // no-result card.
                    viewModel.emptyRestaurantsFlow.collect { dto ->
                        bindRestaurants(dto)
                    }
                }

                launch {
                    viewModel.filterListFlagFlow.collect {
                        // Each emission calls showNoResults; the value itself is not read.
                        showNoResults()
                    }
                }

                launch {
                    // A null title leaves the toolbar as it is.
                    viewModel.screenTitleFlow.collect { data ->
                        data?.let { toolbar.showLogoOrTitle(it) }
                    }
                }

                launch {
                    viewModel.deeplinkFlow.collect { dto ->
                        dto?.let { data ->
                            viewModel.setDeeplinkData(data)
                            // The deeplink data is stored before initializeScreen, whose final
                            // handleDeeplinkOrSeeAll call starts loading the list.
                            initializeScreen()
                        }
                    }
                }

                launch {
                    viewModel.routeToMenuFlow.collect { data ->
                        data?.let {
                            // The menu data's position index is passed as a string, e.g. index 3
                            // becomes "3".
                            restaurantListRouter.openRestaurant(
                                it.restaurantIdValue,
                                it.sourceNameValue,
                                it.positionIndex.toString(),
                                it.clickedEvent,
                                it.trackingId,
                                it.productIdValue,
                                it.productPosition
                            )
                        }
                    }
                }
            }
        }
    }

}
