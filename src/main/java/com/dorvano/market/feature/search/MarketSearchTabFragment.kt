/*
 * Draws the market search tab. It inflates its layout, wires the history, prediction and
 * popular-keyword views to the injected interactor, and renders whatever that interactor emits.
 * User taps and host callbacks go through mOutput, while the four state flows are read only when
 * mOutput is also a MarketSearchTabInteractor, through interactorImpl. The view binding lives only
 * while the view does, and every handler reads it through a null check, so events arriving without
 * a view are dropped. Collection restarts each time the view reaches STARTED and stops below it.
 */
package com.dorvano.market.feature.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.tab.GAMainTabFragment
import com.dorvano.core.ui.customview.GAChipView
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.databinding.FragmentMarketSearchTabBinding
import com.dorvano.market.feature.freshproductpicker.FreshProductPickerBottomSheet
import com.dorvano.market.feature.search.adapter.PredictionRecyclerViewAdapter
import com.dorvano.market.feature.search.adapter.SearchHistoryRecyclerViewAdapter
import com.dorvano.market.feature.search.event.HighlightProductsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Search tab of the market main screen (index 1 of the pager). The interactor owns the state; this
 * fragment collects its flows and draws them into fragment_market_search_tab.
 */
@AndroidEntryPoint
class MarketSearchTabFragment : Hilt_MarketSearchTabFragment() {

    /**
     * Receives every user action and host callback, and it is also what getInteractor returns to
     * the base class.
     */
    @Inject
    lateinit var mOutput: MarketSearchTabInteractorInput

    /**
     * Used only to carry out SearchViewState.Route states.
     */
    @Inject
    lateinit var router: SearchRouter

    @Inject
    lateinit var freshProductPickerScenario: FreshProductPickerScenario

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentMarketSearchTabBinding? = null
        /**
         * Only this fragment assigns it, and setting it back to null in onDestroyView keeps the
         * old view from being reached.
         */
        private set

    /**
     * Created with the fragment rather than the view, so the same adapters and their items are
     * reattached to each new view in setupViews.
     */
    private val searchHistoryAdapter = SearchHistoryRecyclerViewAdapter()
    private val predictionAdapter = PredictionRecyclerViewAdapter()

    /**
     * The as? cast gives null when mOutput is some other implementation. In that case no flows are
     * collected and every call made through this property is skipped.
     */
    private val interactorImpl: MarketSearchTabInteractor?
        get() = mOutput as? MarketSearchTabInteractor

    /**
     * Selecting the tab tells the interactor the screen resumed, and leaving it closes the search.
     */
    private val tabSelectListener = object : GAMainTabFragment.TabSelectListener {
        override fun onSelected() {
            mOutput.onScreenResumed()
        }

        override fun onUnselected() {
            mOutput.closeSearch()
        }
    }

    override fun getInteractor(): BaseInteractorInput = mOutput

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentMarketSearchTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and click listeners are attached before collection is set up, so the first
        // rendered states find them in place.
        setupViews()
        attachTabSelectListener(tabSelectListener, false)
        subscribeObservers()
        mOutput.addListeners()
        // Collection starts only once the view reaches STARTED, after onViewCreated returns. These
        // loads are therefore requested before any collector is active, and their results are seen
        // only if the flows still hold them then.
        mOutput.loadPopularKeywords()
        mOutput.loadHighlightAndBuyAgainProducts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding read in the handlers yields null and they do nothing.
        binding = null
    }

    private fun setupViews() {
        val binding = binding ?: return
        binding.searchSearchHistoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.searchSearchHistoryRecyclerView.adapter = searchHistoryAdapter
        // Positions from the adapter go to the interactor unchanged, so both sides must agree on
        // the order of the history list.
        searchHistoryAdapter.setOnSearchItemClickListener(object : SearchHistoryRecyclerViewAdapter.OnSearchItemClickListener {
            override fun onKeywordClick(keyword: String, position: Int) {
                mOutput.onRecentSearchTapped(keyword, position)
            }

            override fun onRemoveClick(position: Int) {
                mOutput.removeSearchHistoryItem(position)
            }
        })
        binding.searchPredictionsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.searchPredictionsRv.adapter = predictionAdapter
        binding.searchMostSearchedGAChipView.setChipTextCallback(GAChipView.ChipTextCallback { text, position ->
            mOutput.onChipClicked(text, position)
        })
    }

    private fun subscribeObservers() {
        val interactor = interactorImpl ?: return
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed.
        // Through repeatOnLifecycle, it is also stopped below STARTED and started again, with
        // fresh subscriptions, on each return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own coroutine because collect suspends for as long as the
                // flow runs, so a single coroutine would never reach the next collector.
                launch { interactor.searchViewState.collect { handleViewState(it) } }
                launch { interactor.highlightProducts2.collect { handleHighlightProductsEvent(it) } }
                launch { interactor.getFocusStateFlow().collect { setFloatingButtonVisible(it) } }
                launch { interactor.getRedirectionPopupFlow().collect { handleRedirectionPopup(it) } }
            }
        }
    }

    fun handleViewState(state: SearchViewState) {
        // With no view every state is ignored, including Route and Prediction.Clicked, which do
        // not touch the view.
        val binding = binding ?: return
        when (state) {
            SearchViewState.Idle -> Unit
            is SearchViewState.SearchHistoryLoaded -> {
                searchHistoryAdapter.replaceItems(state.history)
                // The history section shows only when the list has items, and an empty list hides
                // it.
                binding.searchSearchHistorySectionConstraintLayout.isVisible = state.history.isNotEmpty()
            }
            is SearchViewState.InitialSearchView -> {
                // Returns to the pre-search layout, with results and predictions both hidden.
                binding.searchBeforeSearchNestedScrollView.isVisible = true
                binding.searchAfterSearchLinearLayout.isVisible = false
                binding.searchPredictionsConstraintLayout.isVisible = false
            }
            is SearchViewState.Prediction.Clicked -> mOutput.saveRecentSearch(state.keyword)
            is SearchViewState.Prediction.Loaded -> {
                predictionAdapter.submitList(state.predictions)
                // Visibility follows state.show, not whether the submitted list is empty.
                binding.searchPredictionsConstraintLayout.isVisible = state.show
            }
            // The shimmer runs while loading. Error only stops it and leaves the before and after
            // containers as they were.
            SearchViewState.Search.Loading -> setSearchRefreshing(true)
            is SearchViewState.Search.Error -> setSearchRefreshing(false)
            is SearchViewState.Search.Loaded -> {
                setSearchRefreshing(false)
                // A finished search swaps the pre-search scroll view for the results container,
                // which hasSearchText then reports as true.
                binding.searchBeforeSearchNestedScrollView.isVisible = false
                binding.searchAfterSearchLinearLayout.isVisible = true
            }
            is SearchViewState.OnShowFreshProductWeightPickerBottomSheet -> showFreshProductPicker(state)
            SearchViewState.PopularKeywordsSubscriptionBannerAndHighlights -> {
                // Only reveals the section, because its title and chips are filled by
                // PopularKeywordsLoaded.
                binding.searchMostSearchedSectionLinearLayout.isVisible = true
            }
            is SearchViewState.PopularKeywordsLoaded -> {
                binding.searchMostSearchedSectionTitleTextView.text = state.title
                // Chips are cleared first so that a repeated emission replaces the chips instead
                // of appending to them.
                binding.searchMostSearchedGAChipView.clearChips()
                state.keywords.forEach { binding.searchMostSearchedGAChipView.addChip(it) }
                // The section stays hidden when hidePopularKeywords is true, even though the chips
                // were just added.
                binding.searchMostSearchedSectionLinearLayout.isVisible = !state.hidePopularKeywords
            }
            SearchViewState.FocusOnEditText -> binding.searchGaSearchView.requestFocus()
            is SearchViewState.Route -> router.navigate(state)
        }
    }

    private fun handleHighlightProductsEvent(event: HighlightProductsEvent) {
        when (event) {
            is HighlightProductsEvent.HighlightProducts -> {
                // Focus leaves the search field only when highlights are about to be shown.
                if (!event.hideHighlightProducts) {
                    binding?.searchGaSearchView?.clearFocus()
                }
                updateHighlights(event)
            }
            HighlightProductsEvent.EmptyHighlightProducts -> clearHighlights()
            HighlightProductsEvent.Default -> Unit
        }
    }

    fun updateHighlights(event: HighlightProductsEvent.HighlightProducts) {
        binding?.searchHighlightsAndBuyAgainRecyclerView?.isVisible = !event.hideHighlightProducts
        // This event also sets the history section's visibility, overriding what
        // SearchHistoryLoaded set.
        binding?.searchSearchHistorySectionConstraintLayout?.isVisible = event.isSearchHistoryVisible
    }

    fun clearHighlights() {
        // Only the highlights list is hidden, and the history section keeps its current
        // visibility.
        binding?.searchHighlightsAndBuyAgainRecyclerView?.isVisible = false
    }

    fun setFloatingButtonVisible(isVisible: Boolean) {
        binding?.searchRecommendedProductsButton?.isVisible = isVisible
    }

    fun handleRedirectionPopup(state: RedirectionPopupViewState) {
        // Both actions go through interactorImpl and do nothing when it is null.
        when (state) {
            is RedirectionPopupViewState.ShowRedirectionPopup -> interactorImpl?.openDeeplinkAction(state.deepLinkAction)
            is RedirectionPopupViewState.ShowMoveBasketBottomSheet -> interactorImpl?.showMoveBasketComponent()
        }
    }

    fun showMoveBasketCompletedTooltip(message: String, count: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun showFreshProductPicker(state: SearchViewState.OnShowFreshProductWeightPickerBottomSheet) {
        val model = state.marketProductCountChangeModel
        // A null productId is sent as an empty string, and the tag names the sheet within
        // childFragmentManager.
        FreshProductPickerBottomSheet.create(
            model.productId.orEmpty(),
            true,
            FreshProductPickerCallback(state, this)
        ).show(childFragmentManager, FRESH_PRODUCT_PICKER_TAG)
    }

    /**
     * The basket changed elsewhere; product counts in the results are read again.
     */
    fun onBasketChanged() {
        mOutput.refreshSearchResults()
    }

    fun onRedirectionClicked(source: String, componentName: String, addressId: String, serviceType: Int) {
        interactorImpl?.setSourceInfo(source, componentName, addressId, serviceType)
    }

    fun onSourceChanged(source: String) {
        interactorImpl?.setSource(source)
    }

    fun refreshSearch(isRefresh: Boolean) {
        mOutput.setRefresh(isRefresh)
        mOutput.refreshSearchResults()
    }

    fun search(keyword: String?) {
        // Passes true as the second argument, whereas showSearchHint makes the same call with
        // false.
        interactorImpl?.searchWithQuery(keyword, true)
    }

    fun onTabChanged() {
        interactorImpl?.resetSearchContextIfNotFromHome()
    }

    override fun showSearchEmptyState() {
        interactorImpl?.showInitialSearchView()
    }

    override fun showSearchResults(searchedText: String?) {
        search(searchedText)
    }

    /**
     * The main screen hands over its pending search query here while this tab is current.
     */
    override fun showSearchHint(searchHint: String?) {
        interactorImpl?.searchWithQuery(searchHint, false)
    }

    override fun hideSearchResults() {
        binding?.searchAfterSearchLinearLayout?.isVisible = false
    }

    override fun showResultCount(totalCount: Int) {
        mOutput.refreshMainTab()
    }

    override fun clearSearch() {
        mOutput.clearSearch()
    }

    /**
     * Answers from whether the results container is shown, not from the search field's text, and
     * with no view it returns false.
     */
    override fun hasSearchText(): Boolean = binding?.searchAfterSearchLinearLayout?.isVisible == true

    override fun setSearchRefreshing(refreshing: Boolean) {
        // The included shimmer layout stands for the loading state, and with no view nothing
        // happens.
        binding?.searchIncludeShimmer?.root?.isVisible = refreshing
    }

    companion object {
        private const val FRESH_PRODUCT_PICKER_TAG = "FRESH_PRODUCT_PICKER_TAG"

        /**
         * Takes no arguments, because dependencies arrive through Hilt injection once the fragment
         * is attached.
         */
        fun newInstance(): MarketSearchTabFragment = MarketSearchTabFragment()
    }
}
