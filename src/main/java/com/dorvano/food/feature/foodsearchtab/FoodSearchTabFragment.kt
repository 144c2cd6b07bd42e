/*
 * Runs the search tab of a food ordering screen. It connects a search view, a results list and a
 * suggestion list to a fragment-scoped search view model, and uses an activity-scoped main view
 * model for navigation to menus and filters. Setup is deferred. onViewCreated only subscribes to
 * the view-model flows and registers a tab listener, and the first tab selection runs startSearch
 * to configure views, adapters and callbacks and load initial data. Results come back through
 * collectSearchFlows into public methods such as onSearchResultsReceived,
 * showSearchResultRestaurants and updateFilterChips, most of which check isAdded and not
 * isDetached before touching the adapter. A local broadcast receiver, registered in onAttach and
 * removed in onDetach, keeps product favourite flags in the shown results up to date.
 */
package com.dorvano.food.feature.foodsearchtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.analytics.constants.SearchMethods
import com.dorvano.common.ui.customview.GASearchView
import com.dorvano.common.util.Enums
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.feature.globalsearch.food.ab.FoodSearchScenario
import com.dorvano.food.domain.model.RouteToFiltersFromComponent
import com.dorvano.food.domain.model.RouteToRestaurantMenu
import com.dorvano.food.feature.common.BaseRestaurantListAndCatalogViewHolder
import com.dorvano.food.feature.common.FoodBaseTabsFragment
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.foodsearchtab.adapter.FoodSearchAutoSuggestRecyclerViewAdapter
import com.dorvano.food.feature.foodsearchtab.adapter.FoodSearchRecyclerViewAdapter
import com.dorvano.food.feature.foodsearchtab.adapter.setItems
import com.dorvano.food.feature.foodsearchtab.viewholder.DisplayViewHolder
import com.dorvano.food.feature.main.FoodMainViewModel
import com.dorvano.food.ui.customview.FoodTooltip
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import com.dorvano.getirfood.R
import com.dorvano.getirfood.api.model.Suggestion
import com.dorvano.getirfood.databinding.FragmentFoodsearchtabBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.business.SearchFeedbackSectionBO
import com.dorvano.getirfood.domain.model.dto.SearchRestaurantDTO
import com.zaltario.extensions.hideKeyboard
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.RestaurantSearchFeedbackBottomSheetFragment

/**
 * Implements RestaurantViewClickObserver so restaurant rows can report opens, views, position
 * changes and recommendation taps back to this fragment. bindAdapterCallbacks registers it on the
 * search adapter.
 */
@AndroidEntryPoint
class FoodSearchTabFragment : Hilt_FoodSearchTabFragment(),
    BaseRestaurantListAndCatalogViewHolder.RestaurantViewClickObserver {

    companion object {
        fun newInstance(): FoodSearchTabFragment = FoodSearchTabFragment()
    }

    /**
     * The search view model is scoped to this fragment, while the main view model is scoped to the
     * activity, so state such as isFilterActive is shared with other fragments of the same
     * activity.
     */
    val searchViewModel: FoodSearchTabViewModel by viewModels()
    private val mainViewModel: FoodMainViewModel by activityViewModels()

    /**
     * Holds the tooltip currently shown. The dismiss callback passed in showTooltip sets it back
     * to null.
     */
    var tooltip: FoodTooltip? = null
    /**
     * Both adapters are created with empty lists when the fragment is constructed and live as long
     * as the fragment instance, not its view.
     */
    var searchAdapter = FoodSearchRecyclerViewAdapter(arrayListOf())
    /**
     * Tapping a suggestion row calls selectSuggestion with that suggestion and its position in the
     * list.
     */
    var autoSuggestAdapter = FoodSearchAutoSuggestRecyclerViewAdapter(
        arrayListOf(),
        ::selectSuggestion
    )
    /**
     * Resolved on every text change and filter change, and the result is passed to
     * searchTextChanged with the query.
     */
    @Inject lateinit var searchScenario: FoodSearchScenario

    /**
     * Set once by the first tab selection so that startSearch runs only then. onAddressChanged
     * calls startSearch directly and ignores this flag.
     */
    var isInitialized = false

    /**
     * Exists only between onCreateView and onDestroyView. Every use goes through safe calls, so
     * callbacks that arrive after the view is destroyed do nothing.
     */
    var binding: FragmentFoodsearchtabBinding? = null

    /**
     * Receives the local "productFavoriteStatusChanged" broadcast. The intent is ignored unless it
     * carries both extras, and the boolean is read with false as its fallback.
     */
    val favoriteStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("productId") && intent.hasExtra(
                    "productNewFavoriteStatus"
                )
            ) {
                val productId = intent.getStringExtra("productId")
                val newFavOrUnfav =
                    intent.getBooleanExtra("productNewFavoriteStatus", false)
                searchAdapter.updateProductFavoriteStatus(productId, newFavOrUnfav)
            }
        }
    }

    /**
     * Runs lazy setup on the first selection only, but calls checkIfPublic on every selection.
     */
    val mTabSelectListener = object : FoodBaseTabsFragment.TabSelectListener {
        override fun onTabSelected() {
            if (!isInitialized) {
                isInitialized = true
                startSearch()
            }
            searchViewModel.checkIfPublic()
        }

        override fun onTabReset() {
            //DO NOTHING
        }
    }

    /**
     * Gives the base class the fragment-scoped search view model.
     */
    override fun getViewModel(): FoodBaseViewModel {
        return searchViewModel
    }

    /**
     * Registered at attach rather than at view creation, because the receiver only needs the
     * adapter, which exists before any view. Each registration is undone in onDetach.
     */
    override fun onAttach(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(
            favoriteStatusReceiver,
            IntentFilter("productFavoriteStatusChanged")
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFoodsearchtabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Clearing the binding after super turns every binding-dependent callback into a no-op until a
     * new view is inflated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Skips unregistering when no context is available, since requireContext would throw in that
     * case.
     */
    override fun onDetach() {
        context?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(favoriteStatusReceiver)
        }

        super.onDetach()
    }

    /**
     * Hides the suggestion list whenever the fragment stops, so old predictions are not on screen
     * when it starts again.
     */
    override fun onStop() {
        binding?.predictionsRecyclerView?.setGone()
        super.onStop()
    }

    /**
     * Observers are subscribed before the search view is set up. The enter-key behaviour is
     * changed only when the view model reports that search is enabled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
        registerTabSelectListener(mTabSelectListener, false)

        setupSearchView()
        checkEnterButtonSetup()
    }

    /**
     * Works on binding.searchView, a different view from foodsearchGaSearchView used elsewhere.
     * Touching it swaps the background of the set-address text view, and the listener returns
     * true.
     */
    private fun setupSearchView() {
        binding?.let {
            val searchView: GASearchView = it.searchView
            searchView.setOnSearchTouchListener {
                binding?.foodsearchSetAddressTextView?.setBackgroundResource(R.drawable.search_location_permission_flared_background)
                true
            }
        }
    }

    /**
     * Called from startSearch, so it runs on the first tab selection and after every address
     * change. Each click type is turned into a view-model call, a main-view-model navigation call
     * or a change to the search text.
     */
    private fun bindAdapterCallbacks() {
        val vm = searchViewModel
        searchAdapter.run {

            setRestaurantViewClickObserver(this@FoodSearchTabFragment)

            // Tracks the tapped text with its type and position, then puts it into the search
            // view, trimmed to that view's length limit.
            setOnSearchTextClickListener { text, type, position ->
                vm.trackSearchText(text, type, position)
                binding?.foodsearchGaSearchView?.setSearchTextWithLengthLimit(text)
            }

            // Refreshes the dashboard right after clearing, so the emptied history shows at once.
            setOnClearHistoryClickListener {
                vm.clearSearchHistory()
                vm.refreshSearchDashboard()
            }

            // The pending search is reset on every category tap, but a tap with a null position
            // goes no further.
            setOnCategoryClickListener { dashboardItem, position ->
                searchViewModel.resetPendingSearch()
                if (position != null) {
                    onCategorySelected(
                        dashboardItem,
                        position
                    )
                }
            }

            // Falls back to an empty search text when the view is gone, and always passes "Search"
            // as the source.
            setOnProductClickListener { restaurantId, productId, indexPosition, sliderLocation ->
                val searchText = binding?.foodsearchGaSearchView?.searchText ?: ""
                vm.navigateToProductInRestaurant(
                    restaurantId,
                    productId,
                    searchText,
                    indexPosition,
                    sliderLocation,
                    "Search"
                )
            }

            // Marks the search source as Chain before tracking. If chainsName is null, toString()
            // sends the text "null" to tracking and the chain search, and the search view text is
            // left as it was.
            setOnChainRestaurantClickListener { chain, position, cuisineNames, indexPosition ->
                searchViewModel.resetPendingSearch()
                searchViewModel.searchSource = SearchSource.Chain
                vm.trackSearchText(chain.chainsName.toString(), chain, position)
                chain.chainsName?.let {
                    binding?.foodsearchGaSearchView?.setSearchTextWithLengthLimit(it)
                }
                vm.sendChainRestaurantsSearch(
                    chain.chainsName.toString(),
                    position,
                    cuisineNames,
                    indexPosition
                )
            }

            // A no-result filter tap sends index -1 with refetch true and the "Search No Result"
            // label. onFilterCleared sends the same -1 with refetch false and no label.
            setOnNoResultFilterClickListener {
                vm.filterComponentItemClicked(
                    -1,
                    true,
                    "Search No Result",
                    "Search Result List"
                )
            }

            // Tracks the sliding click first, then opens the restaurant through the main view
            // model with fixed "Search Sliding" labels and the item's ad tracking id.
            setOnSlidingRestaurantClickListener { dashboardItem: DashboardItemBO ->
                SegmentRestaurantClickAndDetailUtil.trackSearchSlidingClick()
                mainViewModel.onRestaurantClicked(
                    dashboardItem.id,
                    null,
                    "Search Sliding",
                    null,
                    "Search Sliding",
                    dashboardItem.adTrackingId
                )
            }

            // Feedback is tracked on every tap, but the bottom sheet opens only when the section
            // is not empty.
            setOnFeedbackClickListener { feedbackSectionInfo, isEmpty, restaurants, productCount ->
                searchViewModel.trackFeedbackResponse(
                    feedbackSectionInfo,
                    isEmpty,
                    restaurants,
                    productCount
                )
                if (!isEmpty) {
                    showSearchFeedbackSheet(feedbackSectionInfo, restaurants, productCount)
                }
            }

            // Same arguments and fallback as the product click, but routed to the view model's
            // plus-button handler.
            setOnProductPlusClickListener { product ->
                val searchText = binding?.foodsearchGaSearchView?.searchText ?: ""
                vm.onPlusButtonClicked(
                    product.restaurantId,
                    product.productId,
                    searchText,
                    product.indexPosition,
                    product.sliderLocation,
                    "Search"
                )
            }
        }
    }

    /**
     * Sets the hint, clears the text, shows the voice button, and installs the text-change
     * listener that drives searching as the user types. It then sets up the recycler views even
     * when the search view is missing.
     */
    private fun initSearchView() {
        binding?.foodsearchGaSearchView?.let {
            it.apply {
                val resources = this.resources
                val hint = resources.getString(R.string.search_restaurantSearchHint)
                setHint(hint)
                setSearchTextWithLengthLimit("")

                setOnVoiceButtonClickListener {
                    mainViewModel.updateSpeechLanguage()
                }
                showVoiceButton()

                // Every change is sent on with a freshly resolved scenario, before the view model
                // checks whether the search text has changed.
                setOnSearchTextChangeListener { searchText ->
                    searchViewModel.searchTextChanged(searchText, searchScenario.resolve())
                    searchViewModel.resetSearchTextIfChanged(searchText)

                    // Text shorter than two characters after trimming ("a " becomes "a", length 1)
                    // resets cached filters, empties the list, reloads initial data and hides the
                    // filter chips.
                    if (searchText.trim().length < 2) {
                        searchViewModel.resetCachedFilters()
                        updateNoResultState(false)
                        binding?.restaurantlistGaFilterButtonsView?.setGone()
                    }
                }
            }
        }
        setupRecyclerViews()
    }

    /**
     * When true, shows a single warning row with the no-result message and scrolls to the top.
     * When false, empties the list. Both cases then reload initial data.
     */
    private fun updateNoResultState(shouldDisplayNoResultView: Boolean) {
        if (isAdded && !isDetached) {
            if (shouldDisplayNoResultView) {
                searchAdapter.submitItems(arrayListOf(DisplayViewHolder.DisplayViewHolderType(com.dorvano.getirfood.R.drawable.ic_warning_icon, context?.getString(com.dorvano.getirfood.R.string.foodsearch_noresult))))
                binding?.foodsearchSearchRecyclerView?.scrollToPosition(0)
            } else {
                searchAdapter.submitItems(arrayListOf())
            }
            searchViewModel.loadSearchInitialData()
        }
    }

    /**
     * Appends to whatever submitItems last set, instead of replacing it.
     */
    fun showProducts(list: ArrayList<Any>) {
        if (isAdded && !isDetached) {
            searchAdapter.appendItems(list)
        }
    }

    /**
     * Clears the search text again after initSearchView, so the list starts from initial data
     * instead of an earlier query.
     */
    private fun startSearch() {
        initSearchView()
        bindAdapterCallbacks()

        binding?.foodsearchGaSearchView?.setSearchTextWithLengthLimit("")

        searchViewModel.loadSearchInitialData()
    }

    /**
     * autoCompletedKeyword is read before setSearchText writes the suggestion's keyword, so it
     * keeps the text the user typed. The other flags are set before the text changes so they are
     * in place when the resulting search runs.
     */
    fun selectSuggestion(suggestion: Suggestion, position: Int) {
        searchViewModel.run {
            resetPendingSearch()
            searchSourceLabel = "Manual Search"
            autoCompletedKeyword = binding?.foodsearchGaSearchView?.searchText
            isServiceSearchEnabled = true
            selectedSuggestionPosition = position
            binding?.predictionsRecyclerView?.setGone()
            binding?.foodsearchGaSearchView?.setSearchText(suggestion.keyword)
        }
    }

    fun hideFilters() {
        binding?.restaurantlistGaFilterButtonsView?.setGone()
    }

    /**
     * Runs on every startSearch. Removing the decoration at index 0 before adding a new one keeps
     * repeated calls from stacking decorations.
     */
    private fun setupRecyclerViews() {
        binding?.foodsearchSearchRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = searchAdapter

            searchAdapter.setOnInfoIconClickListener { view, text ->
                showTooltip(view, text)
            }

            context?.let { context ->
                if (!isDetached) {
                    if (it.itemDecorationCount > 0) {
                        it.removeItemDecorationAt(0)
                    }
                    it.addItemDecoration(FoodSearchItemDecoration(requireContext()))
                }
            }
        }

        binding?.predictionsRecyclerView?.adapter = autoSuggestAdapter
    }

    /**
     * Each call makes a new tooltip and replaces the stored reference. The anchor view is held
     * through a WeakReference.
     */
    fun showTooltip(view: View, message: String) {
        tooltip = FoodTooltip(
            WeakReference(view),
            message,
            true,
            FoodTooltip.Gravity.BOTTOM,
            Enums.TooltipPointerHorizontalGravity.START,
            0,
            false,
            { tooltip = null })
            .withMargins(64, 0, 64, 0)
        tooltip?.show()
    }

    /**
     * Forwards the restaurant's details to the search view model with true as the second argument.
     * onRestaurantViewed forwards the same data to another method with false.
     */
    override fun onRestaurantOpened(
        restaurantId: String,
        restaurantName: String,
        sourceName: String,
        displayType: String?
    ) {
        searchViewModel.removeFromFavorites(restaurantId, true, restaurantName, sourceName, displayType)
    }

    override fun onRestaurantViewed(
        restaurantId: String,
        restaurantName: String,
        sourceName: String,
        displayType: String?
    ) {
        searchViewModel.addToFavorites(restaurantId, false, restaurantName, sourceName, displayType)
    }

    /**
     * Any selected position redraws the whole results list.
     */
    override fun onPositionSelected(position: Int) {
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * Leaves the search view's default enter-key behaviour in place unless the view model reports
     * that search is enabled.
     */
    fun checkEnterButtonSetup() {
        if (searchViewModel.isSearchEnabled()) {
            setupEnterButtonAsSearch()
        }
    }

    /**
     * Collects on the view's lifecycle. Collection starts each time the view reaches STARTED and
     * is cancelled when it drops below, so no updates arrive while the fragment is stopped.
     */
    private fun subscribeObservers() {
        val vm = searchViewModel
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.run {
                        collectSearchFlows(vm, this@FoodSearchTabFragment)
                    }
                }
            }
        }
    }

    /**
     * When the search text passes isPresent, shows the recent-search items for the result and
     * scrolls to the top. Otherwise it empties the list and reloads initial data.
     */
    fun onSearchResultsReceived(searchModel: SearchRestaurantDTO) {
        if (isAdded && !isDetached) {
            searchViewModel.run {
                val searchText = binding?.foodsearchGaSearchView?.searchText
                if (searchText.isPresent()) {
                    showRecentSearchItems(searchModel)
                    binding?.foodsearchSearchRecyclerView?.scrollToPosition(0)
                } else {
                    searchAdapter.submitItems(arrayListOf())
                    loadSearchInitialData()
                }
            }
        }
    }

    /**
     * Resets the pending search and the search text state, then runs the current text again with
     * the new filter query. Nothing is searched if the view is gone.
     */
    fun onFilterQueryChanged(queryData: FilterQuery?) {
        val vm = searchViewModel
        vm.resetPendingSearch()
        vm.resetSearchTextIfChanged()
        binding?.foodsearchGaSearchView?.searchText?.let {
            vm.searchTextChanged(it, searchScenario.resolve(), queryData)
        }
    }

    /**
     * Does nothing unless the address changed. In that case it clears the dashboard and runs the
     * full startSearch setup again.
     */
    fun onAddressChanged(currentActiveService: Int, isAddressChanged: Boolean) {
        if (isAddressChanged) {
            val vm = searchViewModel
            vm.clearSearchDashboard()
            startSearch()
        }
    }

    /**
     * Chip click handler, installed by reference in updateFilterChips. It passes the chip index
     * and refetch flag with the "Search Result List" source.
     */
    fun onFilterComponentClicked(filterIndex: Int, isReFetch: Boolean) {
        val vm = searchViewModel
        vm.filterComponentItemClicked(
            filterIndex,
            isReFetch,
            null,
            "Search Result List"
        )
    }

    /**
     * Clearing sends index -1 without a refetch, then tracks the filter click for the result list.
     */
    fun onFilterCleared() {
        val vm = searchViewModel
        vm.filterComponentItemClicked(
            -1,
            false,
            null,
            "Search Result List"
        )
        vm.trackFilterClicked("Search Result List")
    }

    /**
     * Unpacks the route object into the main view model's filter-opening call.
     */
    fun openFilters(filtersBO: RouteToFiltersFromComponent) {
        mainViewModel.openFiltersFromComponent(
            filtersBO.index, filtersBO.clearButtonState, filtersBO.clearSource, filtersBO.chipSource
        )
    }

    /**
     * Opens the product menu with the search context carried in the route object. No click
     * tracking is done here, unlike openRestaurantMenuAndTrack.
     */
    fun openRestaurantMenu(restaurantMenuBO: RouteToRestaurantMenu) {
        mainViewModel.openProductMenuWithSearch(
            restaurantMenuBO.restaurantKey,
            restaurantMenuBO.productKey,
            restaurantMenuBO.searchKey,
            restaurantMenuBO.sourceNameKey,
            restaurantMenuBO.sourcePositionKey,
            restaurantMenuBO.preSourceName,
            restaurantMenuBO.searchTransactionKey
        )
    }

    /**
     * Tracks the click with the route's ad tracking key before opening the restaurant menu.
     */
    fun openRestaurantMenuAndTrack(restaurantMenuBO: RouteToRestaurantMenu) {
        SegmentRestaurantClickAndDetailUtil.trackSearchClick(restaurantMenuBO.adTrackingKey)
        mainViewModel.openRestaurantMenu(
            restaurantMenuBO.restaurantKey,
            restaurantMenuBO.searchKey,
            restaurantMenuBO.sourceNameKey,
            restaurantMenuBO.sourcePositionKey,
            restaurantMenuBO.preSourceName,
            restaurantMenuBO.adTrackingKey,
            restaurantMenuBO.searchTransactionKey
        )
    }

    /**
     * A null restaurant id is ignored. Otherwise it opens the restaurant with the current search
     * text, or an empty string, and the "Search" source.
     */
    override fun onRecommendationClicked(
        restaurantId: String?,
        position: Int,
        sourceName: String,
        recommendationSource: String?,
        adTrackingId: String?
    ) {
        restaurantId?.let {
            val searchText = binding?.foodsearchGaSearchView?.searchText ?: ""
            val vm = searchViewModel
            vm.onRestaurantClicked(
                it,
                searchText,
                position,
                "Search",
                adTrackingId
            )
        }
    }

    /**
     * Stores the category as the current filter and opens the filter and sorting screen. Tracking
     * happens only when the category has an id.
     */
    fun onCategorySelected(category: DashboardItemBO, position: Int) {
        val vm = searchViewModel
        vm.updateCurrentFilter(category)
        mainViewModel.openFilterAndSorting(category, true, false)
        category.id?.let {
            vm.trackCuisineClicked(it, position)
        }
    }

    /**
     * Tracks the search click with no ad tracking id, then opens the product menu with the route's
     * search context.
     */
    fun openRestaurantMenuFromSearch(restaurantMenuBO: RouteToRestaurantMenu) {
        SegmentRestaurantClickAndDetailUtil.trackSearchClick(null)
        SegmentRestaurantClickAndDetailUtil.dontSendClick
        mainViewModel.openProductMenu(restaurantMenuBO.restaurantKey,
            restaurantMenuBO.productKey,
            restaurantMenuBO.searchKey,
            restaurantMenuBO.sourceNameKey,
            restaurantMenuBO.sourcePositionKey,
            restaurantMenuBO.preSourceName,
            restaurantMenuBO.searchTransactionKey)

    }

    fun hideSearchCloseButton() {
        binding?.foodsearchGaSearchView?.setCloseButtonVisible(false)
    }

    /**
     * Runs only when the search view reports that it can search and a keyword is given. The
     * keyword is tracked as a deep-link search at position -1 before it is placed in the view.
     */
    fun performDeepLinkSearch(keyword: String?) {
        binding?.foodsearchGaSearchView?.let {
            if (it.canSearch() && keyword != null) {
                searchViewModel.trackSearchText(keyword, SearchMethods.METHOD_FROM_DEEPLINK.value, -1)
                binding?.foodsearchGaSearchView?.setSearchTextWithLengthLimit(keyword)
            }
        }
    }

    /**
     * Disables input, shows the address prompt and hides the results and filter bar. Tapping the
     * set-address text emits source tab 0 on the main view model.
     */
    fun showLocationPermissionView() {
        binding?.run {
            searchView.disableSearchInput()

            foodsearchLocationPermissionAddressLayout.setVisible()
            foodsearchSearchRecyclerView.setGone()
            restaurantlistGaFilterButtonsView.setGone()

            setAddressTextView.setOnClickListener {
                mainViewModel.emitSourceTab(0)
            }
        }
    }

    /**
     * Reverses showLocationPermissionView for the input, results list and address layout, but
     * leaves the filter bar hidden.
     */
    fun showSearchResults() {
        binding?.run {
            searchView.enableSearchInput()
            foodsearchSearchRecyclerView.setVisible()
            foodsearchLocationPermissionAddressLayout.setGone()
        }
    }

    /**
     * Reports whether a filter was active when search was viewed, then clears the shared flag so
     * the next report is false unless the flag is set again.
     */
    fun applyPendingQuery() {
        searchViewModel.trackSearchViewed(mainViewModel.isFilterActive)
        mainViewModel.isFilterActive = false
    }

    /**
     * On enter, resets the pending search, hides predictions, writes the current text back to the
     * view and labels the source as manual.
     */
    fun setupEnterButtonAsSearch() {
        binding?.foodsearchGaSearchView?.setEnterButtonAsSearch {
            searchViewModel.resetPendingSearch()
            binding?.predictionsRecyclerView?.setGone()
            binding?.foodsearchGaSearchView?.searchText?.let {
                binding?.foodsearchGaSearchView?.setSearchText(it)
                searchViewModel.searchSourceLabel = "Manual Search"
            }
        }
    }

    /**
     * Shows the bar and shadow first. If chips are null the bar is hidden again but the shadow
     * stays. If filterChips is null the bar stays visible with its earlier data. Listeners are
     * reattached on every call.
     */
    fun updateFilterChips(restaurantsFilterSections: FilterOptionsBaseBO?) {
        binding?.restaurantlistGaFilterButtonsView?.setVisible()
        binding?.shadowView?.setVisible()
        restaurantsFilterSections?.filterChips?.let { filterChips ->
            val chips = filterChips.chips
            if (chips != null) {
                binding?.restaurantlistGaFilterButtonsView?.setData(
                    chips, filterChips
                )
            } else {
                hideFilters()
            }
        }
        binding?.restaurantlistGaFilterButtonsView?.let {
            it.setChipClickListener(::onFilterComponentClicked)
            it.setFilterButtonListener(::onFilterCleared)
        }
    }

    /**
     * Replaces the whole list with the given items.
     */
    fun updateNoResultList(noResultList: ArrayList<Any>) {
        if (isAdded && !isDetached) {
            searchAdapter.submitItems(noResultList)
        }
    }

    /**
     * Hides suggestions and the keyboard first. An empty result shows the no-result row. Otherwise
     * it shows the results from the top and switches the search view's end button to clear.
     */
    fun showSearchResultRestaurants(searchResultRestaurants: ArrayList<Any>) {
        if (isAdded && !isDetached) {
            binding?.predictionsRecyclerView?.setGone()
            binding?.foodsearchSearchRecyclerView?.hideKeyboard()
            if (searchResultRestaurants.isEmpty()) {
                updateNoResultState(true)
            } else {
                setItems(searchResultRestaurants)
                searchAdapter.submitItems(searchResultRestaurants)
                binding?.foodsearchSearchRecyclerView?.scrollToPosition(0)
                binding?.foodsearchGaSearchView?.updateEndButton(GASearchView.SearchEndButtonStatus.SHOULD_SHOW_CLEAR)
            }
        }
    }

    fun setupVoiceRecognition(speechToTextLanguage: String?) {
        binding?.foodsearchGaSearchView?.setupVoiceRecognition(speechToTextLanguage)
    }

    /**
     * The sheet's callback tracks the chosen options and typed text together with the section,
     * restaurants and product count captured when it was opened. It is shown on the parent
     * fragment manager with the tag "feedback".
     */
    fun showSearchFeedbackSheet(
        searchFeedbackSectionInfo: SearchFeedbackSectionBO,
        restaurants: List<Any>,
        productCount: Int
    ) {
        val bottomSheet =
            RestaurantSearchFeedbackBottomSheetFragment(searchFeedbackSectionInfo) { selectedOptions, inputText ->
                searchViewModel.trackFeedbackSheetResponse(
                    searchFeedbackSectionInfo, restaurants, productCount, selectedOptions, inputText
                )
            }
        bottomSheet.show(parentFragmentManager, "feedback")
    }

    fun collapseSearchView() {
        binding?.foodsearchGaSearchView?.collapse()
    }

    fun resetSearchText(resetText: Boolean) {
    }
}
