/*
 * Builds one RecyclerView from the fragment arguments that newInstance packs: a divided vertical
 * list of bundle items, or a grid of recommended products with a header row at position 0.
 * initialize runs from onCreateView and reads the click-listener fields once, while it builds the
 * adapters, so setItemClickListeners must be called before the view is created. If both lists are
 * non-empty, the recommended grid replaces the bundle adapter, layout manager and divider on the
 * same view. The binding exists only between onCreateView and onDestroyView.
 */
package com.dorvano.market.feature.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.databinding.FragmentProductdetailListBinding
import com.dorvano.market.feature.productdetail.adapter.ProductBundleRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.TopSnappingGridLayoutManager
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.decoration.ProductItemDecorationWithWide

/**
 * Shows a product's bundle items or its recommended products in a list.
 */
class ProductDetailProductListingFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    private var binding: FragmentProductdetailListBinding? = null
    private var bundleItems: ArrayList<MarketProductBO>? = null
    private var recommendedItems: ArrayList<MarketProductBO>? = null
    private var product: MarketProductBO? = null
    private var recommendedItemClickListener: ProductRecyclerViewAdapter.OnItemClickListener? = null
    private var bundledItemClickListener: ProductBundleRecyclerViewAdapter.OnItemClickListener? = null
    private var freshProductPickerEnabled: Boolean = false
    private var fromBasket: Boolean? = null

    /**
     * Runs after the binding is inflated; without arguments the RecyclerView is left with no
     * adapter or layout manager.
     */
    private fun initialize() {
        if (arguments != null) {
            bundleItems = arguments?.getSerializable("bundleItems") as ArrayList<MarketProductBO>?
            recommendedItems = arguments?.getSerializable("recommendedItems") as ArrayList<MarketProductBO>?
            product = arguments?.getParcelable("mProduct") as MarketProductBO?
            fromBasket = arguments?.getBoolean("fromBasket")
            freshProductPickerEnabled = arguments?.getBoolean("isFreshProductPickerEnabled") ?: false
            binding?.apply {
                if (bundleItems?.isNotEmpty() == true) {
                    // The non-null assertion holds because the isNotEmpty check just passed.
                    ProductBundleRecyclerViewAdapter(bundleItems!!).apply {
                        setOnItemClickListener(bundledItemClickListener)
                        setHasStableIds(true)
                    }.let { adapter ->
                        recyclerView.layoutManager = LinearLayoutManager(context)
                        recyclerView.itemAnimator = null

                        recyclerView.addItemDecoration(ListDividerItemDecoration(context))
                        // The list does not pass nested scroll events on to a scrolling parent.
                        recyclerView.isNestedScrollingEnabled = false
                        recyclerView.adapter = adapter
                    }
                }
                recommendedItems?.let {
                    if (it.isNotEmpty()) {
                        // A section title row is inserted at the top when the list has none yet
                        if (!it.any { product -> product.isSectionTitle }) {
                            // Mutates the list taken from the arguments, so the blank item becomes
                            // row 0, the position passed below as the section row. For example,
                            // three products with no title give four rows, and row 0 is the
                            // header.
                            recommendedItems!!.add(0, MarketProductBO("", ""))
                        }
                        ProductRecyclerViewAdapter(recommendedItems, false).apply {
                            setUseWideLayout(freshProductPickerEnabled)
                            setHasStableIds(true)
                            // Must match the inserted row at index 0; the item decoration and the
                            // layout manager get the same single position.
                            setSectionAdapterPositions(arrayListOf(0))
                            setShowSubtitles(false)
                            setItemClickListener(recommendedItemClickListener)
                            recyclerView.let { r ->
                                if (r.itemDecorationCount > 0) {
                                    // Only the bundle branch above adds a decoration to this
                                    // freshly inflated view, so this removes that divider before
                                    // the grid spacing is added.
                                    r.removeItemDecorationAt(0)
                                }
                                val spacing = r.resources.getDimension(R.dimen.product_list_spacing).toInt()
                                val spanCount = r.resources.getInteger(R.integer.product_list_span_count)
                                // The decoration is given the same list and section positions as
                                // the adapter, so its per-item spacing lines up with the rows the
                                // adapter shows.
                                r.addItemDecoration(ProductItemDecorationWithWide(spanCount, spacing, recommendedItems, arrayListOf(0), false))
                                r.adapter = this
                                // Uses the same span-count resource as the decoration, so the
                                // spacing and the column layout agree.
                                r.layoutManager = TopSnappingGridLayoutManager(
                                    r.context,
                                    r.resources.getInteger(R.integer.product_list_span_count),
                                    arrayListOf(0))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calling this after onCreateView only takes effect for adapters built on the next view
     * creation.
     */
    fun setItemClickListeners(recommendedItemClickListener: ProductRecyclerViewAdapter.OnItemClickListener? = null, bundledItemClickListener: ProductBundleRecyclerViewAdapter.OnItemClickListener? = null) {
        this.recommendedItemClickListener = recommendedItemClickListener
        this.bundledItemClickListener = bundledItemClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductdetailListBinding.inflate(inflater, container, false)
        val root = binding?.root
        initialize()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held by the fragment.
        binding = null
    }

    /**
     * Rebinds every row of whichever adapter is attached, and does nothing while no view exists.
     */
    fun refreshAdapter() {
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(
            bundleItems: ArrayList<MarketProductBO>? = null,
            recommendedItems: ArrayList<MarketProductBO>? = null,
            product: MarketProductBO? = null,
            fromBasket: Boolean,
            isFreshProductPickerEnabled: Boolean = false): ProductDetailProductListingFragment =
            ProductDetailProductListingFragment().apply {
                // These keys must match the ones initialize reads. The product is stored under its
                // own key, and fragment arguments are kept across recreation, unlike the listener
                // fields.
                Bundle().apply {
                    putSerializable("bundleItems", bundleItems)
                    putSerializable("recommendedItems", recommendedItems)
                    putParcelable("mProduct", product)
                    putBoolean("fromBasket", fromBasket)
                    putBoolean("isFreshProductPickerEnabled", isFreshProductPickerEnabled)
                }.let { arguments = it }
            }
    }
}
