/*
 * Shows water product and brand results inside a global search screen and passes user actions to
 * the injected interactor. The host activity sends query text through setSearchText. The
 * interactor publishes results as LiveData streams of one-shot events, and the handlers here fill
 * a shared grid adapter, swap its item decoration or show a single no-result row. Brand and
 * product taps save the keyword, report the selection and ask the host GlobalSearchActivity to
 * navigate.
 */
package com.dorvano.water.temp.features.globalsearch

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.common.ui.customview.GASearchView
import com.dorvano.core.feature.globalsearch.GlobalSearchActivity
import com.dorvano.core.feature.globalsearch.common.DisplayViewHolder
import com.dorvano.getirwater.models.BrandSortInfoUIModel
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.FragmentGlobalsearchWaterBinding
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.features.globalsearch.adapter.WaterGlobalSearchAdapter
import com.dorvano.water.temp.features.globalsearch.adapter.WaterSearchItemDecoration
import com.dorvano.water.temp.features.globalsearch.adapter.WaterSearchTopSnappingGridLayoutManager
import com.dorvano.water.temp.features.globalsearch.viewholder.WaterGlobalProductListener
import com.dorvano.water.temp.helpers.Event
import com.dorvano.water.temp.ui.bottomsheet.BrandSortInfoBottomSheet
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WaterGlobalSearchFragment : WaterGlobalProductListener, Hilt_WaterGlobalSearchFragment() {

    @Inject lateinit var mOutput: WaterGlobalSearchInteractorInput

    /**
     * Set to null in onDestroyView, so every access uses safe calls and does nothing while no view
     * exists.
     */
    private var binding: FragmentGlobalsearchWaterBinding? = null
    /**
     * Created once with the fragment, so it outlives view recreation and is attached again in
     * setupRecyclerView.
     */
    private var adapter: WaterGlobalSearchAdapter = WaterGlobalSearchAdapter()
    /**
     * The last query accepted by setSearchText. While it is null, the tap handlers send an empty
     * string instead.
     */
    private var searchText: String? = null

    /**
     * A query that arrives before Hilt has injected mOutput is dropped, and the local searchText
     * copy is not updated either.
     */
    override fun setSearchText(newSearchText: String) {
        if (::mOutput.isInitialized) {
            searchText = newSearchText
            mOutput.updateSearchText(newSearchText)
        }
    }

    /**
     * A non-empty list replaces the adapter contents. An empty list shows the no-result row
     * instead.
     */
    private fun showSearchResults(searchResultList: ArrayList<Any>) {
        if (!isAdded || isDetached) {
            return
        }
        if (searchResultList.isNotEmpty()) {
            binding?.waterSearchRecyclerView?.let { recyclerView ->
                if (recyclerView.itemDecorationCount > 0) {
                    recyclerView.removeItemDecorationAt(0)
                }
                val spacing: Int = resources.getDimension(R.dimen.water_list_searchVerticalSpacing).toInt()

                recyclerView.addItemDecoration(WaterSearchItemDecoration(requireContext(), searchResultList).apply {
                    this.spacing = spacing
                })
                recyclerView.setBackgroundColor(Color.WHITE)

                adapter.replaceItems(searchResultList)

                (activity as? GlobalSearchActivity)?.setSearchEndButtonStatus(GASearchView.SearchEndButtonStatus.SHOULD_SHOW_CLEAR)
            }
        } else {
            setNoResultViewVisibility(true)
        }
    }

    private fun hideResults() {
        binding?.waterSearchRecyclerView?.setGone()
    }

    private fun showResults() {
        binding?.waterSearchRecyclerView?.setVisible()
    }

    /**
     * Appends to the current adapter items instead of replacing them, unlike showSearchResults.
     */
    private fun setProducts(searchResultList: ArrayList<*>) {
        if (!isAdded || isDetached) {
            return
        }
        adapter.addItems(searchResultList)
    }

    /**
     * The span count comes from a resource, and the first decoration added here is built without
     * an item list.
     */
    private fun setupRecyclerView() {
        val spanCount = resources.getInteger(R.integer.product_list_span_count)
        binding?.waterSearchRecyclerView?.apply {
            layoutManager = WaterSearchTopSnappingGridLayoutManager(requireContext(), spanCount)
            adapter = this@WaterGlobalSearchFragment.adapter
            if (this@WaterGlobalSearchFragment.context != null && !isDetached) {
                addItemDecoration(WaterSearchItemDecoration(requireContext()))
            }
        }

        adapter.apply {
            productListener = this@WaterGlobalSearchFragment
            setBrandClickListener { vendorId, brandId, brandName, position ->
                onBrandSelected(vendorId, brandId, brandName, position.toInt())
            }
            setSortInfoClickListener { showBrandSortInfo(it) }
        }
    }

    /**
     * Casts mOutput to WaterGlobalSearchInteractor, so this throws if a different implementation
     * is injected. The streams feed these handlers: searchResults appends products, loading sets
     * the activity's searching state, navigation empties the list, listResults replaces the
     * results, and publicState shows or hides the list.
     */
    private fun observeViewModel() {
        (mOutput as WaterGlobalSearchInteractor).apply {
            searchResults.observe(viewLifecycleOwner) { onProductsLoaded(it) }
            loading.observe(viewLifecycleOwner) { onClearVisibilityChanged(it) }
            navigation.observe(viewLifecycleOwner) { onSearchFailed(it) }
            listResults.observe(viewLifecycleOwner) { onSearchResults(it) }
            publicState.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        }
    }

    /**
     * true shows the result list and false hides it. A null or already consumed event changes
     * nothing.
     */
    private fun onLoadingChanged(event: Event<*>) {
        val isLoading = event.getContentIfNotHandled() as Boolean?
        if (isLoading != null) {
            if (isLoading) {
                showResults()
            } else {
                hideResults()
            }
        }
    }

    /**
     * The content is cast unchecked to ArrayList<Any>, and only a non-null value reaches
     * showSearchResults.
     */
    private fun onSearchResults(event: Event<*>?) {
        val searchResultList = event?.getContentIfNotHandled() as ArrayList<Any>?
        if (searchResultList != null) {
            showSearchResults(searchResultList)
        }
    }


    private fun onProductsLoaded(event: Event<*>) {
        val searchResultList = event.getContentIfNotHandled() as ArrayList<*>?
        if (searchResultList != null) {
            setProducts(searchResultList)
        }
    }


    /**
     * Always clears the interactor's search text first. true replaces the list with a single
     * warning row and scrolls to the top, while false leaves the adapter empty.
     */
    override fun setNoResultViewVisibility(shouldDisplayNoResultView: Boolean) {
        if (!isAdded || isDetached) return
        mOutput.updateSearchText("")
        if (shouldDisplayNoResultView) {
            adapter.replaceItems(
                arrayListOf(
                    DisplayViewHolder.DisplayViewHolderType(
                        R.drawable.ic_warning_icon,
                        context?.getString(R.string.water_mp_search_non_result),
                    )
                )
            )
            binding?.waterSearchRecyclerView?.scrollToPosition(0)
        } else {
            adapter.replaceItems(arrayListOf())
        }
    }

    /**
     * A null searchText becomes an empty string for the saved keyword, the selection report and
     * the navigation call alike.
     */
    fun onBrandSelected(vendorId: String, brandId: String, brandName: String, brandPosition: Int) {
        if (searchText != null) {
            mOutput.saveSearchKeyword(searchText!!)
            mOutput.selectBrand(vendorId, brandId, searchText!!, brandName, brandPosition)
        } else {
            mOutput.saveSearchKeyword("")
            mOutput.selectBrand(vendorId, brandId, "", brandName, brandPosition)
        }
        (requireActivity() as? GlobalSearchActivity)?.navigateToBrand(vendorId, brandId, searchText ?: "")
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise the sheet is shown under a fixed
     * tag on the activity's fragment manager.
     */
    private fun showBrandSortInfo(brandSortInfo: BrandSortInfoUIModel) {
        activity?.let {
            val bottomSheet = BrandSortInfoBottomSheet.newInstance(brandSortInfo)
            bottomSheet.show(it.supportFragmentManager, "water_bottom_sheet_tag")
        }
    }

    /**
     * A product without a vendorId is ignored, so nothing is saved, reported or navigated.
     */
    override fun onProductClick(adapterPosition: Int, waterProduct: WaterProductBO) {
        val vendorId = waterProduct.vendorId
        vendorId?.let {
            if (searchText != null) {
                mOutput.saveSearchKeyword(searchText!!)
                mOutput.onProductSelected(waterProduct, searchText)
            } else {
                mOutput.saveSearchKeyword("")
                mOutput.onProductSelected(waterProduct, "")
            }
            (requireActivity() as? GlobalSearchActivity)?.navigateToBrandSearch(it, waterProduct.id, searchText ?: "")
        }
    }

    /**
     * Any non-null event content, whatever its value, empties the result list and clears the
     * interactor's search text.
     */
    private fun onSearchFailed(event: Event<*>) {
        event.getContentIfNotHandled() ?: return
        setNoResultViewVisibility(false)
    }

    /**
     * Passes the Boolean to the activity's setSearching. A consumed or null event returns early.
     */
    private fun onClearVisibilityChanged(event: Event<Boolean>) {
        val shouldShowClearButton: Boolean = event.getContentIfNotHandled() ?: return
        (activity as? GlobalSearchActivity)?.setSearching(shouldShowClearButton)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGlobalsearchWaterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
     * again for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupRecyclerView()
    }

    companion object {
        fun newInstance(): WaterGlobalSearchFragment {
            return WaterGlobalSearchFragment()
        }
    }
}
