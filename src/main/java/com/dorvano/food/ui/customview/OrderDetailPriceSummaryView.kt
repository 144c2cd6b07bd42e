/*
 * A full-width custom view that lists an order's price summary headers in a RecyclerView. The
 * first non-null list attaches the adapter, the header click listener and a divider, and later
 * lists only replace the headers. A null list hides the whole view. headerClickedListener must be
 * set before that first non-null call, because it is copied into the adapter only then.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.food.feature.foodorderlist.adapter.FoodOrderDetailPriceSummaryAdapter
import com.dorvano.getirfood.databinding.LayoutFoodOrderDetailPriceSummaryBinding
import com.dorvano.getirfood.domain.model.business.PriceSummaryHeader
import com.zaltario.extensions.setGone

class OrderDetailPriceSummaryView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's children live inside
     * this ConstraintLayout.
     */
    private val binding = LayoutFoodOrderDetailPriceSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    private val priceSummaryAdapter = FoodOrderDetailPriceSummaryAdapter()
    var headerClickedListener: ((String, Int) -> Unit)? = null

    init {
        // Fills the parent's width and wraps its height unless the parent sets other params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setPriceSummaries(list: List<PriceSummaryHeader>?) {
        list?.apply {
            // This runs only once, so later calls neither stack another divider nor replace the
            // listener.
            if (binding.recyclerView.adapter == null) {
                // Copied at this moment, so later changes to headerClickedListener do not reach
                // the adapter.
                priceSummaryAdapter.headerClickListener = headerClickedListener
                binding.recyclerView.adapter = priceSummaryAdapter
                binding.recyclerView.addItemDecoration(ListDividerItemDecoration(context))
            }
            priceSummaryAdapter.updateSummaryHeaders(this)
        } ?: setGone()
    }
}
