/*
 * Shows the smart-filter section of the filter screen as a collapsible list. bind returns without
 * changes when the model has no smart options. Otherwise it sets up the section through the parent
 * view as type SMART and hands the option list directly to a new adapter, without grouping or
 * separators. A click listener set beforehand is attached to that adapter.
 */
package com.dorvano.getirfood.feature.filterandsort.customview

import androidx.core.view.ViewCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirfood.domain.model.business.FilterModel
import com.dorvano.getirfood.feature.filterandsort.adapter.FilterSmartAdapter
import com.dorvano.getirfood.util.FilterLinearLayoutManager
import com.dorvano.getirfood.util.ItemDividerDecoration

class GAFilterSmartOptionsView : FilterSectionView {

    private val recyclerViewSmartItems by lazy { findViewById<RecyclerView>(R.id.gafiltersmartoptions_smartRecyclerView) }
    private var smartAdapter: FilterSmartAdapter? = null
    private var smartItemClickListener: FilterSmartAdapter.FilterSmartItemClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_smart_option_view, this)
        initViews()
    }

    /**
     * smartAdapter is null until a bind with data, so reset then only runs the parent's logic.
     */
    override fun reset() {
        super.reset()

        smartAdapter?.refresh()
    }

    override fun bind(
        filterItems: FilterModel,
        listener: FilterSectionListener?,
        expanded: Boolean,
        sectionType: FilterSectionType
    ) {
        filterItems.filterSections.smartFilterOptions?.apply {
            // An empty or null list leaves any earlier adapter and state in place.
            if (data.isNullOrEmpty()) {
                return
            }

            super.bind(filterItems, listener, expanded, FilterSectionType.SMART)

            baseModel = this

            this@GAFilterSmartOptionsView.isExpanded = isExpanded

            applyExpandedState(sectionExpanded)
            setVisibilities(sectionExpanded)
            // title here resolves to the smart options model's title.
            this@GAFilterSmartOptionsView.title = title

            recyclerViewSmartItems.also {

                // Initialize recyclerview properties
                it.itemAnimator = DefaultItemAnimator()
                // Uses the project's own linear layout manager, not LinearLayoutManager as the
                // payment section does.
                it.layoutManager = FilterLinearLayoutManager(it.context)
                it.addItemDecoration(ItemDividerDecoration(it.context))

                // Initialize adapter
                this.data?.let { items ->
                    smartAdapter = FilterSmartAdapter(items)
                    // The listener must be set with setOnSmartItemClickListener before bind.
                    // Setting it later does not reach this adapter.
                    smartAdapter?.setItemClickListener(smartItemClickListener)
                    ViewCompat.setNestedScrollingEnabled(it, false)
                    it.adapter = smartAdapter
                }
            }
        }
    }

    fun setOnSmartItemClickListener(listener: FilterSmartAdapter.FilterSmartItemClickListener?) {
        smartItemClickListener = listener
    }

    /**
     * Collapsing hides the whole list with GONE.
     */
    override fun setVisibilities(isExpanded: Boolean) {
        recyclerViewSmartItems.visibility = if (isExpanded) VISIBLE else GONE
    }
}
