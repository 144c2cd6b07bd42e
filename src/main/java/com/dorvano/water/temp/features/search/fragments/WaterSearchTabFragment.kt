/*
 * Runs a search tab screen that shows water products, search suggestions and an address prompt,
 * and sends user actions to an injected interactor. The views talk to mOutput, and results come
 * back through LiveData streams and a basket flow that are subscribed once per view. resetSearch
 * rebuilds the search box and list wiring; it runs the first time the tab is selected and on every
 * showResultCount call. Every view access goes through the nullable binding, so calls made before
 * onCreateView do nothing.
 */
package com.dorvano.water.temp.features.search.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.analytics.constants.SearchMethods
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.feature.base.tab.GAMainTabFragment
import com.dorvano.common.ui.customview.GASearchView
import com.dorvano.water.core.common.waterperformance.createSearchTrace
import com.dorvano.water.core.common.waterperformance.stopSearchTrace
import com.dorvano.water.temp.R
import com.dorvano.water.temp.common.listeners.WaterProductListener
import com.dorvano.water.temp.databinding.FragmentWatersearchtabBinding
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.features.search.WaterSearchItemDecoration
import com.dorvano.water.temp.features.search.WaterSearchTabInteractor
import com.dorvano.water.temp.features.search.WaterSearchTabInteractorInput
import com.dorvano.water.temp.features.search.WaterSearchTopSnappingGridLayoutManager
import com.dorvano.water.temp.features.search.adapter.WaterSearchRecyclerViewAdapter
import com.dorvano.water.temp.features.search.viewholders.NoResultWarningDisplayViewHolder.NoResultWarningDisplayViewHolderType
import com.dorvano.water.temp.ui.bottomsheet.BrandSortInfoBottomSheet
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaterSearchTabFragment : Hilt_WaterSearchTabFragment(), WaterProductListener {
    /**
     * Typed as the input interface, but subscribeObservers casts it to WaterSearchTabInteractor,
     * so any other implementation throws ClassCastException there.
     */
    @Inject lateinit var mOutput: WaterSearchTabInteractorInput
    private var binding: FragmentWatersearchtabBinding? = null
    private var tabSelected: Boolean = false
    /**
     * One adapter is created with the fragment and kept across view rebuilds; setupSearchViews
     * attaches it to the recycler view again on each reset.
     */
    private val adapter = WaterSearchRecyclerViewAdapter()

    override fun setSearchRefreshing(resetText: Boolean) {
        // no-op
    }

    override fun hasSearchText(): Boolean = false

    override fun clearSearch() {}

    /**
     * The service argument is ignored; every call fully resets the search UI through resetSearch.
     */
    override fun showResultCount(currentActiveService: Int) {
        resetSearch()
    }

    /**
     * Acts only when the search view is open and the keyword is non-null: it reports the keyword
     * as a deeplink search with index -1 and then places it in the search box.
     */
    override fun showSearchResults(keyword: String?) {
        binding?.let { safeBinding ->
            if (safeBinding.searchView.isSearchOpen()) keyword?.let {
                mOutput.onSearchResultClicked(
                    it,
                    SearchMethods.METHOD_FROM_DEEPLINK.value,
                    -1
                )
                safeBinding.searchView.searchText = it
            }
        }
    }

    override fun hideSearchResults() {
        // no-op
    }

    override fun showSearchHint(speechToTextLanguage: String?) {
        binding?.let { safeBinding ->
            safeBinding.searchView.setupVoiceRecognition(speechToTextLanguage)
        }
    }

    override fun showSearchEmptyState() {
        binding?.let { safeBinding ->
            safeBinding.searchView.setEndIconVisible(false)
        }
    }

    /**
     * An added product is reported as a selection along with the current search text, which is
     * null if there is no view.
     */
    override fun onProductAdded(adapterPosition: Int, waterProduct: WaterProductBO) {
        mOutput.onProductSelected(waterProduct, binding?.searchView?.getSearchText())
    }

    /**
     * A click on a product card sends it to the basket through addProductToBasket.
     */
    override fun onProductClicked(adapterPosition: Int, waterProduct: WaterProductBO) {
        mOutput.addProductToBasket(waterProduct)
    }

    override fun onProductRemoved(adapterPosition: Int, waterProduct: WaterProductBO) {
        mOutput.removeProductFromBasket(waterProduct)
    }

    override fun getInteractor(): BaseInteractorInput =
            mOutput

    private fun subscribeObservers() {
        val interactor: WaterSearchTabInteractor =
            mOutput as WaterSearchTabInteractor
        // Only non-null content is shown, and it is appended to the list. The search trace started
        // in onCreateView is stopped on every emission, even one that carries no content.
        interactor.preSearchLiveData.observe(viewLifecycleOwner, Observer {
            (it.getContentIfNotHandled() as ArrayList<WaterProductBO>?)?.let { list ->
                showPreSearchResults(
                    list
                )
            }
            stopSearchTrace()
        })
        // true turns the search view's loading state on, and false turns it off.
        interactor.searchLoadingLiveData.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                if (it) showSearching() else hideSearching()
            }
        })
        // Clearing the history shows the no-result warning instead of an empty list.
        interactor.historyClearedLiveData.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                updateNoResultView(true)
            }
        })
        interactor.searchResultsLiveData.observe(viewLifecycleOwner, Observer {
            (it.getContentIfNotHandled() as ArrayList<WaterProductBO>?)?.let { list ->
                displaySearchResultList(
                    list
                )
            }
        })
        // true expands the search view and shows the list; false collapses it and shows the
        // address layout.
        interactor.visibilityToggleLiveData.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { display ->
                if (display) showSearchView()
                else
                    showAddressView()
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, not the view's
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each basket event is passed back into the interactor's onBasketUpdated.
                // repeatOnLifecycle cancels the collection when the lifecycle falls below CREATED
                // and starts it again when it gets back there.
                interactor.basketEventFlow.collect { interactor.onBasketUpdated(it) }
            }
        }
    }

    private fun bindAdapterCallbacks() {
        // A submitted suggestion is reported with its source and index, and the same text is
        // written into the search box so the two stay in sync.
        adapter.setOnSearchSubmitted { searchValue: String, searchedFrom: Any, index: Int ->
            mOutput.onSearchResultClicked(
                searchValue,
                searchedFrom,
                index
            )
            binding?.searchView?.searchText = searchValue
        }
        // Reaching the end of the list asks the interactor for more suggestions.
        adapter.setOnListEndReached { mOutput.fetchSuggestions() }

        // The current search text is read when the filter is tapped; it is null if the view is
        // gone.
        adapter.setOnBrandFilterSelected { vendorId, brandId, brandName, position ->
            val searchText = binding?.searchView?.getSearchText()
            mOutput.openBrandProducts(vendorId, brandId, searchText, brandName, position)
        }
        adapter.setOnBrandSortInfoClick {
            // The bottom sheet is shown only while the fragment is attached to an activity. It
            // uses the activity's fragment manager, not the child manager.
            activity?.let { activity ->
                val brandSortInfoBottomSheet = BrandSortInfoBottomSheet.newInstance(it)
                brandSortInfoBottomSheet.show(
                    activity.supportFragmentManager,
                    "water_bottom_sheet_tag"
                )
            }
        }
    }

    private fun setupSearchViews() {
        binding?.let {
            it.searchView.hint = resources.getString(R.string.water_mp_search_hint)
            it.searchView.searchText = ""
            it.searchView.setOnCancelClick { mOutput.clearSearchHistory() }
            // Clearing the text empties the list without showing the warning; any other text goes
            // to the interactor.
            it.searchView.setOnTextChanged { text ->
                if (text.isEmpty()) {
                    updateNoResultView(false)
                } else
                    mOutput.onSearchTextChanged(text)
            }

            val spanCount = resources.getInteger(R.integer.product_list_span_count)
            adapter.setProductListener(this)
            it.searchRecyclerView.adapter = adapter
            // A new layout manager is set on every reset, using the span count from resources.
            it.searchRecyclerView.layoutManager =
                WaterSearchTopSnappingGridLayoutManager(requireContext(), spanCount)
            // Each call adds another decoration without removing the old ones. Later list updates
            // remove only the decoration at index 0.
            if (it.searchRecyclerView.context != null && !isDetached)
                it.searchRecyclerView.addItemDecoration(
                    WaterSearchItemDecoration(
                        requireContext()
                    )
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is inflated without attaching to the container, because the fragment returns
        // the root view itself.
        binding = FragmentWatersearchtabBinding.inflate(inflater, container, false)
        createSearchTrace()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the tab listener, so results that arrive after the first
        // selection already have a subscriber.
        subscribeObservers()
        this.attachTabSelectListener(mTabSelectListener, false)
        setupLocationView()
    }

    /**
     * First selection: tabSelected goes from false to true, the search resets and the screen name
     * is sent to analytics. Later selections skip both steps. Every selection, first or later,
     * reloads the search history.
     */
    private val mTabSelectListener = object : GAMainTabFragment.TabSelectListener {
        override fun onSelected() {
            if (!tabSelected) {
                tabSelected = true
                resetSearch()
                (activity as? GABaseActivity)?.analyticsHelper2?.setUserName(GAScreenNames.WATER_SEARCH.screenName)
            }
            mOutput.loadSearchHistory()
        }

        override fun onUnselected() {
            // no-op
        }
    }

    private fun updateNoResultView(shouldDisplayNoResultView: Boolean) {
        // Does nothing while the fragment is not added or is detached, so late events can't touch
        // a view that is going away.
        if (isAdded && !isDetached) {
            binding?.let {
                // Spacing is removed and the background is made transparent so the warning row, or
                // the empty list, is not drawn like a product grid.
                if (it.searchRecyclerView.itemDecorationCount > 0) {
                    it.searchRecyclerView.removeItemDecorationAt(0)
                }
                it.searchRecyclerView.setBackgroundColor(Color.TRANSPARENT)
                if (shouldDisplayNoResultView) {
                    val searchResultList: MutableList<NoResultWarningDisplayViewHolderType?> =
                        ArrayList()
                    searchResultList.add(
                        NoResultWarningDisplayViewHolderType(
                            R.drawable.ic_warning_icon, context?.getString(
                                R.string.water_mp_search_non_result
                            )
                        )
                    )

                    adapter.setItems(searchResultList)
                    // Scrolls to the top so the single warning row is visible.
                    it.searchRecyclerView.scrollToPosition(0)
                } else {
                    adapter.setItems(arrayListOf())
                }

                // Both branches report a cleared search to the interactor.
                mOutput.onSearchCleared()
            }
        }
    }

    fun showPreSearchResults(searchResultList: ArrayList<WaterProductBO>) {
        if (isAdded && !isDetached) {
            // Appends to the items already in the adapter instead of replacing them, unlike
            // displaySearchResultList.
            adapter.addItems(searchResultList)
        }
    }

    fun showSearching() {
        binding?.searchView?.searching = true
    }

    fun hideSearching() {
        binding?.searchView?.searching = false
    }

    fun displaySearchResultList(searchResultList: ArrayList<WaterProductBO>) {
        if (isAdded && !isDetached) {
            // An empty result list shows the no-result warning instead of an empty grid.
            if (searchResultList.isEmpty()) {
                updateNoResultView(true)
            } else {
                binding?.let {
                    // Swaps the old decoration for one built from this result list, with
                    // horizontal and vertical spacing read from dimension resources and rounded
                    // down to whole pixels.
                    if (it.searchRecyclerView.itemDecorationCount > 0) {
                        it.searchRecyclerView.removeItemDecorationAt(0)
                    }
                    val horizontalSpace =
                        resources.getDimension(R.dimen.product_list_spacing).toInt()
                    val verticalSpace =
                        resources.getDimension(R.dimen.water_list_searchVerticalSpacing).toInt()
                    it.searchRecyclerView.addItemDecoration(
                        WaterSearchItemDecoration(
                            requireContext(),
                            searchResultList
                        ).apply {
                            setHorizontalSpacing(horizontalSpace)
                            setVerticalSpacing(verticalSpace)
                        }
                    )
                    it.searchRecyclerView.setBackgroundColor(Color.WHITE)
                    adapter.setItems(searchResultList)
                    // Shows the clear button so the user can drop the current results.
                    it.searchView.setEndButtonStatus(GASearchView.SearchEndButtonStatus.SHOULD_SHOW_CLEAR)
                }
            }
        }
    }

    fun showAddressView() {
        binding?.let {
            it.searchView.collapse()
            it.addrressLayout.setVisible()
            it.searchRecyclerView.setGone()
            // A new click listener is set each time the address view is shown; tapping it asks the
            // interactor to refresh the results.
            it.addressSelectButton.setOnClickListener { mOutput.refreshSearchResults() }
        }
    }

    fun showSearchView() {
        binding?.let {
            it.searchView.expand()
            it.searchRecyclerView.setVisible()
            it.addrressLayout.setGone()
        }
    }

    fun setupLocationView() {
        binding?.let {
            // On focus, the address warning's background is changed and the listener returns true.
            it.searchView.setOnFocusListener {
                it.addressWarning.setBackgroundResource(R.drawable.search_location_permission_flared_background)
                true
            }
        }
    }

    /**
     * Order matters: the views and adapter callbacks are wired first, then the box is emptied and
     * the interactor is told the search was cleared.
     */
    fun resetSearch() {
        setupSearchViews()
        bindAdapterCallbacks()
        binding?.searchView?.searchText = ""
        mOutput.onSearchCleared()
    }

    companion object {
        fun newInstance(): WaterSearchTabFragment {
            return WaterSearchTabFragment()
        }
    }
}
