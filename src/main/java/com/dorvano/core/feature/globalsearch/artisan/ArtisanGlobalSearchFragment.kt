/*
 * Hosts the artisan shop and product search results in a RecyclerView and bridges user input,
 * interactor events and host activity navigation. Search text arrives through setSearchText and is
 * forwarded to the interactor. The interactor answers through LiveData streams that drive loading
 * state, result lists, the empty-result row and list visibility. Shop and product taps record the
 * current query with the interactor and then ask the GlobalSearchActivity host to navigate.
 * Observation starts in onViewCreated, so the streams are tied to the view lifecycle and stop when
 * the view is destroyed.
 */
package com.dorvano.core.feature.globalsearch.artisan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.ui.customview.GASearchView
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.feature.globalsearch.GlobalSearchActivity
import com.dorvano.core.feature.globalsearch.artisan.abtest.LocalsNewGlobalSearchScenario
import com.dorvano.core.feature.globalsearch.artisan.adapter.ArtisanGlobalSearchAdapter
import com.dorvano.core.feature.globalsearch.artisan.adapter.ArtisanGlobalSearchItemHorizontalDecoration
import com.dorvano.core.feature.globalsearch.artisan.viewholder.BaseShopViewHolder
import com.dorvano.core.feature.globalsearch.common.DisplayViewHolder
import com.dorvano.core.feature.globalsearch.common.Event
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArtisanGlobalSearchFragment : Hilt_ArtisanGlobalSearchFragment(), BaseShopViewHolder.ShopViewClickListener {
    var recyclerView: RecyclerView? = null
    /**
     * Latest text passed to setSearchText; used, or an empty string if null, as the keyword saved
     * and reported on every shop and product click.
     */
    var searchQuery: String? = null

    /**
     * Holds the last non-empty value from the interactor's search transaction id stream, despite
     * its name, and is passed alongside the query on product clicks.
     */
    var searchKeyword: String? = null

    @Inject lateinit var localsGlobalSearchNewSearchScenario: LocalsNewGlobalSearchScenario

    @Inject lateinit var mOutput: ArtisanGlobalSearchInteractorInput

    /**
     * Created with the fragment rather than the view, so the same adapter instance is reattached
     * if the view is recreated.
     */
    var searchAdapter: ArtisanGlobalSearchAdapter = ArtisanGlobalSearchAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_globalsearch_artisan, container, false) as ViewGroup
        recyclerView = view.findViewById(R.id.artisanglobalsearch_searchRecyclerView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the list is configured; both run on every view creation,
        // because each view gets a new viewLifecycleOwner.
        observeInteractorData()
        setupRecyclerView()
    }

    private fun observeInteractorData() {
        (mOutput as ArtisanGlobalSearchInteractor).run {
            getLoadingEvent().observe(viewLifecycleOwner) { event ->
                onLoadingEvent(event)
            }
            getClearHistoryEvent().observe(viewLifecycleOwner) { event ->
                onNoResultEvent(event)
            }
            getSearchResults().observe(viewLifecycleOwner) { event ->
                onSearchResultsEvent(event)
            }
            getPublicEvent().observe(viewLifecycleOwner) { event ->
                onVisibilityEvent(event)
            }
            // Null or empty ids are ignored, so an empty emission leaves the previous keyword and
            // adapter id in place.
            getSearchTransactionId().observe(viewLifecycleOwner) { searchText ->
                searchText.ifNotEmptyOrNull { onSearchTextNonEmpty(this) }
            }
        }
    }

    private fun onLoadingEvent(event: Event<Boolean>) {
        // Acts only when getContentIfNotHandled yields content, so a redelivered event does not
        // toggle the searching state twice.
        event.getContentIfNotHandled()?.let { isLoading ->
            (activity as? GlobalSearchActivity)?.setSearching(isLoading)
        }
    }

    private fun onNoResultEvent(event: Event<*>) {
        event.getContentIfNotHandled()?.let {
            // A clear-history event empties the list instead of showing the no-result row.
            setNoResultViewVisibility(false)
        }
    }

    private fun onSearchResultsEvent(event: Event<ArrayList<Any>>) {
        event.getContentIfNotHandled()?.let { searchResultShops ->
            showSearchResults(searchResultShops)
        }
    }

    private fun onVisibilityEvent(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let {
            if (it)
                showRecyclerView()
            else
                hideRecyclerView()
        }
    }

    /**
     * Keeps the fragment field and the adapter's transaction id equal, so rows built later see the
     * same id.
     */
    private fun onSearchTextNonEmpty(text: String) {
        searchKeyword = text
        searchAdapter.searchTransactionId = text
    }

    private fun setupRecyclerView() {
        recyclerView?.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = searchAdapter
        }
        refreshItemDecorations()
        searchAdapter.run {
            shopViewClickListener = this@ArtisanGlobalSearchFragment
            // Product tap flow: save the query, report the click with shop id, product, query,
            // keyword and position, then ask the host activity to open the product.
            productClickListener = { shopId: String?, product: ArtisanProductBO, position: Int ->
                searchQuery.orEmpty().let {
                    mOutput.saveSearchKeyword(it)
                    mOutput.onProductClicked(shopId.orEmpty(), product, it, searchKeyword, position)
                    (requireActivity() as? GlobalSearchActivity)?.navigateToArtisanProduct(shopId, product, it, searchKeyword)
                }
            }
        }
    }

    override fun onItemClick(shop: ArtisanDashboardItemBO?, itemPosition: Int, searchTransactionId: String?, searchRowIndex: String?) {
        // Taps without a shop model are dropped before anything is saved or reported.
        if (shop == null) return
        val keyword = searchQuery.orEmpty()
        mOutput.run {
            saveSearchKeyword(keyword)
            onShopClicked(shop, itemPosition, keyword, searchRowIndex)
        }
        (requireActivity() as? GlobalSearchActivity)?.navigateToShop(shop.id, keyword, searchTransactionId, searchRowIndex)
    }

    override fun onShopDetailClick(shopId: String?, shopName: String?) {}

    override fun onShopClick(shopId: String?, shopName: String?) {}

    override fun onItemFocused(position: Int) {
    }

    /**
     * Skipped while the view or context is missing or the fragment is detached; otherwise it
     * removes the existing decorations and adds one horizontal item decoration.
     */
    fun refreshItemDecorations() {
        recyclerView?.let {
            val context = it.context
            if (context != null && !isDetached) {
                val count = it.itemDecorationCount
                for (i in 0 until count) {
                    it.removeItemDecorationAt(i)
                }
                it.addItemDecoration(
                    ArtisanGlobalSearchItemHorizontalDecoration(requireContext())
                )
            }
        }
    }

    fun showSearchResults(searchResultShops: ArrayList<Any>) {
        // Results that arrive after the fragment has left its activity are dropped.
        if (!isAdded || isDetached) return
        // A non-empty list replaces the adapter items and switches the search field's end button
        // to clear; an empty list shows the single no-result row instead.
        if (searchResultShops.isNotEmpty()) {
            searchAdapter.replaceItems(searchResultShops)
            (activity as? GlobalSearchActivity)?.setSearchEndButtonStatus(GASearchView.SearchEndButtonStatus.SHOULD_SHOW_CLEAR)
        } else {
            setNoResultViewVisibility(true)
        }
    }

    override fun setNoResultViewVisibility(shouldDisplayNoResultView: Boolean) {
        // Nothing to do until the interactor has been set
        if (!::mOutput.isInitialized) return
        // Resets the interactor's search text to empty every time this runs, whether the no-result
        // row is shown or the list is cleared.
        mOutput.searchTextChanged("")
        if (shouldDisplayNoResultView) {
            val items: ArrayList<Any> = ArrayList()
            // The row is a single warning icon and message item; if context is null, the message
            // is null.
            val noResult = DisplayViewHolder.DisplayViewHolderType(R.drawable.ic_warning_icon, context?.getString(R.string.artisansearch_noresult))
            items.add(noResult)
            searchAdapter.replaceItems(items)
            recyclerView?.scrollToPosition(0)
        } else {
            searchAdapter.replaceItems(ArrayList())
        }
    }

    fun hideRecyclerView() {
        recyclerView?.setGone()
    }

    fun showRecyclerView() {
        recyclerView?.setVisible()
    }

    /**
     * Input that arrives before injection is discarded entirely, so searchQuery is not updated
     * either.
     */
    override fun setSearchText(newSearchText: String) {
        if (::mOutput.isInitialized) {
            searchQuery = newSearchText
            mOutput.searchTextChanged(newSearchText)
        }
    }
}
