/*
 * Hosts the market tab of global search. It sends trimmed search text to an injected interactor
 * and shows the product results that come back through its LiveData. Loading, result and
 * visibility events each arrive as a one-shot Event and go through a companion handler, which
 * casts the content and updates the host activity or this fragment's views. Product clicks are
 * reported to the interactor before the host activity navigates. Local broadcasts about the order
 * or favourites refresh the list while the fragment is attached.
 */
package com.dorvano.core.feature.globalsearch.market

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorvano.R
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.feature.globalsearch.GlobalSearchActivity
import com.dorvano.core.feature.globalsearch.common.DisplayViewHolder
import com.dorvano.core.feature.globalsearch.common.Event
import com.dorvano.core.feature.globalsearch.market.adapter.MarketGlobalSearchProductRecyclerViewAdapter
import com.dorvano.core.feature.globalsearch.market.adapter.MarketSearchProductItemDecoration
import com.dorvano.core.feature.globalsearch.market.adapter.TopSnappingSearchGridLayoutManager
import com.dorvano.databinding.FragmentGlobalsearchMarketBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarketGlobalSearchFragment : Hilt_MarketGlobalSearchFragment() {

    /**
     * The handlers take the fragment as an argument and act only when getContentIfNotHandled
     * returns non-null content.
     */
    companion object {
        fun newInstance() = MarketGlobalSearchFragment()

        @Suppress("UNCHECKED_CAST")
        private fun handleLoadingEvent(fragment: MarketGlobalSearchFragment, event: Event<*>) {
            // The Boolean goes to the host's setSearching. Nothing happens if the activity is not
            // a GlobalSearchActivity.
            event.getContentIfNotHandled()?.let { isLoading ->
                (fragment.activity as? GlobalSearchActivity)?.setSearching(isLoading as Boolean)
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun handleProductsEvent(fragment: MarketGlobalSearchFragment, event: Event<*>) {
            // If the content is not the expected list type, the unchecked cast throws a
            // ClassCastException here.
            event.getContentIfNotHandled()?.let { products ->
                fragment.showSearchResults(products as ArrayList<MarketProductBO>)
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun handleResultsVisibilityEvent(fragment: MarketGlobalSearchFragment, event: Event<*>) {
            // True sets the results list and its shadow to gone, and false makes them visible.
            event.getContentIfNotHandled()?.let { isSearchCanceled ->
                if (isSearchCanceled as Boolean) {
                    fragment.showResultViews()
                } else {
                    fragment.hideResultViews()
                }
            }
        }

        private fun createAdapter() = MarketGlobalSearchProductRecyclerViewAdapter()
    }

    /**
     * Created on first access and kept for the fragment's lifetime, so it outlives view
     * recreation. JvmName keeps this getter from clashing with getAdapter() below.
     */
    @get:JvmName("getProductAdapter") private val adapter: MarketGlobalSearchProductRecyclerViewAdapter by lazy {
        Companion.createAdapter()
    }

    @Inject lateinit var mOutput: MarketGlobalSearchInteractorInput

    private var binding: FragmentGlobalsearchMarketBinding? = null

    private var spanCount: Int = 0
    private var productSpacing: Int = 0

    /**
     * Stays -1 until setActiveService is called. It is sent to the adapter in initialize and to
     * the interactor on every text change.
     */
    private var activeService = -1

    /**
     * Holds the trimmed query, shared by click reporting, navigation and search history.
     */
    private var searchText = ""

    private val productChangeReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Either broadcast rebinds every row; the intent's contents are not read.
            adapter.notifyDataSetChanged()
        }
    }

    private val mOnMarketItemClickListener = object : MarketGlobalSearchProductRecyclerViewAdapter.OnItemClickListener {

        override fun onItemClick(
            productBO: MarketProductBO,
            hasWideImage: Boolean,
            flowType: Int,
            rawProductPositionInAdapter: Int
        ) {
            // The click is reported, then the activity navigates, then the history is saved, all
            // with the same searchText.
            mOutput.onProductClicked(searchText, productBO, hasWideImage, rawProductPositionInAdapter)

            (requireActivity() as? GlobalSearchActivity)?.navigateToProduct(
                productId = productBO.id,
                flowType = flowType,
                searchKeyword = searchText
            )
            mOutput.saveSearchHistory(searchText)
        }
    }

    private val mOnSuggestProductClickListener = object : MarketGlobalSearchProductRecyclerViewAdapter.OnSuggestProductClickListener {

        override fun onSuggestProductClick() {
            (requireActivity() as GlobalSearchActivity).router.finishWithLocationFlag()
        }
    }

    /**
     * Sets the list and shadow to gone.
     */
    private fun showResultViews() {
        binding?.searchRecyclerView?.setGone()
        binding?.searchSectionBelowShadowView?.setGone()
    }

    private fun hideResultViews() {
        binding?.searchRecyclerView?.setVisible()
        binding?.searchSectionBelowShadowView?.setVisible()
    }

    /**
     * Used to skip view updates once the fragment is no longer attached to a context.
     */
    private fun isUnavailable(): Boolean {
        return !isAdded || isDetached || context == null
    }

    private fun registerReceivers(context: Context) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.registerReceiver(
            productChangeReceiver,
            IntentFilter("currentOrderChanged")
        )
        // The same receiver is registered under a second filter. A single unregisterReceiver call
        // removes it for both actions.
        localBroadcastManager.registerReceiver(
            productChangeReceiver,
            IntentFilter("productFavoriteStatusChanged")
        )
    }

    private fun observeInteractor() {
        (mOutput as MarketGlobalSearchInteractor).run {
            // The observers are bound to viewLifecycleOwner, so each new view adds a fresh set and
            // a destroyed view stops receiving.
            loadingLiveData.observe(viewLifecycleOwner) { event -> handleLoadingEvent(this@MarketGlobalSearchFragment, event) }

            searchResultsLiveData.observe(viewLifecycleOwner) { event -> handleProductsEvent(this@MarketGlobalSearchFragment, event) }

            clearVisibilityLiveData.observe(viewLifecycleOwner) { event ->
                handleResultsVisibilityEvent(this@MarketGlobalSearchFragment, event)
            }
        }
    }

    private fun unregisterReceivers() {
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(productChangeReceiver) }
    }

    private fun initialize() {
        // The span count and spacing are read once here and used by showSearchResults. No layout
        // manager is set until the first non-empty result arrives.
        spanCount = resources.getInteger(R.integer.product_list_span_count)
        productSpacing = resources.getDimension(R.dimen.product_list_spacing).toInt()
        binding?.run {
            searchRecyclerView.itemAnimator = DefaultItemAnimator()

            adapter.run {
                setOnSuggestProductClickListener(mOnSuggestProductClickListener)
                setOnItemClickListener(mOnMarketItemClickListener)
            }
            searchRecyclerView.adapter = adapter
            // The adapter gets the value present at view creation; later setActiveService calls do
            // not reach it.
            adapter.setActiveService(activeService)
        }
    }

    fun getAdapter() = adapter

    /**
     * Returns this so calls can chain, as in newInstance().setActiveService(2).
     */
    fun setActiveService(activeService: Int): MarketGlobalSearchFragment {
        this.activeService = activeService

        return this
    }

    fun showSearchResults(searchResultProducts: ArrayList<MarketProductBO>?) {
        if (isUnavailable()) return
        // A null or empty result only makes the list visible, and the adapter keeps its previous
        // items.
        if (searchResultProducts.isNullOrEmpty()) {
            binding?.run {
                searchRecyclerView?.setVisible()
                searchSectionBelowShadowView?.setVisible()
            }
            return
        }

        binding?.run {
            // Removing the first decoration before adding a new one keeps repeated searches from
            // stacking spacing, as long as this is the only decoration.
            if (searchRecyclerView.itemDecorationCount > 0) {
                searchRecyclerView.removeItemDecorationAt(0)
            }

            searchRecyclerView.addItemDecoration(MarketSearchProductItemDecoration(spanCount, productSpacing))
            // A new grid layout manager is built for every non-empty result set.
            searchRecyclerView.layoutManager = TopSnappingSearchGridLayoutManager(requireContext(), spanCount)

            adapter.updateItems(searchResultProducts)
        }
        binding?.searchRecyclerView?.setVisible()
        binding?.searchSectionBelowShadowView?.setVisible()
    }

    override fun onAttach(context: Context) {
        // Receivers are registered with the attach context, which is available before
        // super.onAttach runs.
        registerReceivers(context)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGlobalsearchMarketBinding.inflate(inflater, container, false)
        initialize()
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        unregisterReceivers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeInteractor()
    }

    override fun setNoResultViewVisibility(shouldDisplayNoResultView: Boolean) {
        // Calls made before injection are ignored.
        if (::mOutput.isInitialized.not()) return
        // The interactor is given empty text in both branches, but the searchText field keeps its
        // last value.
        mOutput.onSearchTextChanged(newSearchText = "", activeService = activeService)
        if (shouldDisplayNoResultView) {
            // Shows one placeholder row with a warning icon and message. The text is null if there
            // is no context.
            adapter.updateItems(
                arrayListOf(
                    DisplayViewHolder.DisplayViewHolderType(R.drawable.ic_warning_icon, context?.getString(R.string.foodsearch_noresult))
                )
            )
            hideResultViews()
        } else {
            adapter.updateItems(ArrayList())
            showResultViews()
        }
    }

    override fun setSearchText(newSearchText: String) {
        if (::mOutput.isInitialized.not()) return
        // Surrounding spaces are removed, so "  shoes " becomes "shoes" before it reaches the
        // interactor.
        searchText = newSearchText.trim()
        mOutput.onSearchTextChanged(newSearchText = searchText, activeService = activeService)
    }
}
