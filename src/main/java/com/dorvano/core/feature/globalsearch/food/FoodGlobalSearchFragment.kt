/*
 * Shows food search results in a RecyclerView and keeps it in step with LiveData streams from an
 * injected interactor. onCreateView caches the RecyclerView, and onViewCreated subscribes to six
 * streams before wiring the adapter and its click listeners. Search text from setSearchText goes
 * to the interactor together with the resolved scenario. The interactor's events then update the
 * adapter, the list's visibility, the no-result row or the host activity's search bar. Restaurant
 * and product clicks save the last text as history, notify the interactor and ask
 * GlobalSearchActivity to navigate.
 */
package com.dorvano.core.feature.globalsearch.food

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.ui.customview.GASearchView
import com.dorvano.core.feature.globalsearch.GlobalSearchActivity
import com.dorvano.core.feature.globalsearch.common.DisplayViewHolder
import com.dorvano.core.feature.globalsearch.common.Event
import com.dorvano.core.feature.globalsearch.food.ab.FoodSearchScenario
import com.dorvano.core.feature.globalsearch.food.adapter.FoodGlobalSearchAdapter
import com.dorvano.core.feature.globalsearch.food.adapter.FoodSearchItemDecoration
import com.dorvano.core.feature.globalsearch.food.viewholder.FoodGlobalBaseRestaurantListViewHolder
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FoodGlobalSearchFragment : Hilt_FoodGlobalSearchFragment(),
    FoodGlobalBaseRestaurantListViewHolder.RestaurantViewClickObserver {

    /**
     * Receives text changes, history saves and open actions; its concrete type also supplies the
     * observed streams.
     */
    @Inject
    lateinit var mOutput: FoodGlobalSearchInteractorInput

    @Inject
    lateinit var foodSearchScenario: FoodSearchScenario

    private var searchRecyclerView: RecyclerView? = null

    private val adapter = FoodGlobalSearchAdapter()

    /**
     * Last text forwarded to the interactor, reused when a click saves search history.
     */
    private var searchText: String? = null

    private fun hideResults() {
        searchRecyclerView?.setGone()
    }

    private fun showResults() {
        searchRecyclerView?.setVisible()
    }

    private fun updateAdapterList(list: ArrayList<IBindableItem>?) {
        // Events that arrive while the fragment is not attached are dropped, not queued.
        if (isAdded && !isDetached) {
            adapter.updateList(list)
        }
    }

    private fun showSearchResults(searchResultRestaurants: ArrayList<IBindableItem>) {
        if (isAdded && !isDetached) {
            // An empty result list does not clear the adapter; it shows the single no-result row
            // instead.
            if (searchResultRestaurants.isEmpty()) {
                setNoResultViewVisibility(true)
            } else {
                // The search bar's end button is switched to its clear state only when at least
                // one result exists.
                adapter.replaceItems(searchResultRestaurants)
                (activity as? GlobalSearchActivity)?.setSearchEndButtonStatus(GASearchView.SearchEndButtonStatus.SHOULD_SHOW_CLEAR)
            }
        }
    }

    private fun observeInteractorData() {
        // The streams are members of the concrete interactor, so the injected input is cast. Any
        // other implementation would throw ClassCastException here.
        with(mOutput as FoodGlobalSearchInteractor) {
            restaurantResults.observe(viewLifecycleOwner, ::handleListEvent)
            searchLoading.observe(viewLifecycleOwner, ::handleSearchBarEvent)
            navigationEvents.observe(viewLifecycleOwner, ::handleNoResultEvent)
            searchResultsWithProducts.observe(viewLifecycleOwner, ::handleResultsEvent)
            emptyStateEvents.observe(viewLifecycleOwner, ::handleEmptyEvent)
            publicToggleEvents.observe(viewLifecycleOwner, ::handleLoadingEvent)
        }
    }

    private fun handleListEvent(event: Event<ArrayList<IBindableItem>?>) {
        // A null from getContentIfNotHandled skips the update.
        event.getContentIfNotHandled()?.let(::updateAdapterList)
    }

    private fun handleLoadingEvent(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let { isLoading ->
            if (isLoading) {
                // A true value shows the list and a false value hides it.
                showResults()
            } else {
                hideResults()
            }
        }
    }

    private fun handleSearchBarEvent(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let { shouldShow ->
            (activity as? GlobalSearchActivity)?.setSearching(shouldShow)
        }
    }

    private fun handleNoResultEvent(event: Event<Any>) {
        // Any non-null content hides the no-result row; the content's value is ignored.
        if (event.getContentIfNotHandled() != null) {
            setNoResultViewVisibility(false)
        }
    }

    private fun handleResultsEvent(event: Event<ArrayList<IBindableItem>>) {
        event.getContentIfNotHandled()?.let(::showSearchResults)
    }

    private fun handleEmptyEvent(event: Event<Any>) {
        // The content is read and discarded, so nothing on screen changes.
        event.getContentIfNotHandled()
    }

    override fun onRestaurantActionClicked(
        restaurantId: String,
        restaurantName: String,
        sourceName: String,
        displayType: String?
    ) {
    }

    override fun onRestaurantDisplayed(
        restaurantId: String,
        restaurantName: String,
        sourceName: String,
        displayType: String?
    ) {
    }

    override fun onRestaurantClicked(
        restaurantId: String?,
        position: Int,
        sourceName: String,
        recommendationSource: String?
    ) {
        // A null id ignores the click entirely, so no history is saved and no navigation happens.
        restaurantId?.let {
            // If no text has been set yet, an empty string is saved.
            mOutput.saveSearchHistory(searchText.orEmpty())
            mOutput.openRestaurant(restaurantId = it, position = position)
            (requireActivity() as? GlobalSearchActivity)?.navigateToRestaurant(it)
        }
    }

    override fun onPositionClicked(position: Int) {
    }

    private fun setupRecyclerView() {
        searchRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
            // The item decoration is added only while a context is available.
            if (context != null && !isDetached) {
                recyclerView.addItemDecoration(FoodSearchItemDecoration(requireContext()))
            }
        }
        // Restaurant clicks come back through this fragment's observer methods. Product clicks use
        // the lambda below, which runs the same history, interactor and navigation steps.
        adapter.setClickObserver(this)
        adapter.setProductClickListener { restaurantId, productId, position ->
            mOutput.saveSearchHistory(searchText.orEmpty())
            mOutput.openProduct(restaurantId, productId, position)
            (requireActivity() as? GlobalSearchActivity)?.navigateToRestaurantProduct(
                restaurantId = restaurantId,
                productId = productId
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return (inflater.inflate(R.layout.fragment_globalsearch_food, container, false) as ViewGroup).apply {
            // The reference is kept in a field so that setup, showResults and hideResults can
            // reach the list without a view lookup.
            searchRecyclerView = findViewById(R.id.foodsearch_searchRecyclerView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        observeInteractorData()
        setupRecyclerView()
    }

    override fun setSearchText(text: String) {
        // Text may arrive before injection has happened
        if (::mOutput.isInitialized) {
            this.searchText = text
            // The text is stored only when it is forwarded. Text that arrives before injection is
            // lost rather than saved for later.
            mOutput.searchTextChanged(text, foodSearchScenario.resolve())
        }
    }

    override fun setNoResultViewVisibility(shouldDisplayNoResultView: Boolean) {
        if (isAdded && !isDetached) {
            // Both branches first send empty text to the interactor with a freshly resolved
            // scenario.
            mOutput.searchTextChanged("", foodSearchScenario.resolve())
            if (shouldDisplayNoResultView) {
                // With true, the whole list is replaced by one warning row. Its text is null if
                // the context is already gone.
                adapter.replaceItems(
                    arrayListOf(
                        DisplayViewHolder.DisplayViewHolderType(
                            iconRes = R.drawable.ic_warning_icon,
                            text = context?.getString(R.string.foodsearch_noresult)
                        )
                    )
                )
                // Scrolling to the top keeps the single row in view.
                searchRecyclerView?.scrollToPosition(0)
            } else {
                // With false, every item is cleared.
                adapter.replaceItems(ArrayList())
            }
        }
    }

    companion object {

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = FoodGlobalSearchFragment()
    }
}
