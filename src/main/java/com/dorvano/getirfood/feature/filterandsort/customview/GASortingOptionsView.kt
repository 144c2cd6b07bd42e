/*
 * Shows the sorting section as a list of sort options taken from sortingSections.sortOptions. bind
 * returns early when there are no options. Otherwise it binds the base as SORT, chooses a default
 * sort option when needed and attaches a new FilterSortAdapter over the option list. The click
 * listener can be set through either setOnSortItemClickListener or setOnSortingItemClickListener,
 * which both write the same field. bind reads it through getOnSortingItemClickListener, so it must
 * be set before bind. reset refreshes the adapter after the base reset.
 */
package com.dorvano.getirfood.feature.filterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirfood.domain.model.business.FilterModel
import com.dorvano.getirfood.feature.filterandsort.adapter.FilterSortAdapter
import com.dorvano.getirfood.util.ItemDividerDecoration

class GASortingOptionsView : FilterSectionView {

    private val recyclerViewSortItems by lazy { findViewById<RecyclerView>(R.id.gasortingoptions_sortRecyclerView) }
    private var sortAdapter: FilterSortAdapter? = null
    private var sortItemClickListener: FilterSortAdapter.FilterSortItemClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_sorting_options_view, this)
        initViews()
    }

    override fun reset() {
        super.reset()

        sortAdapter?.refresh()
    }

    fun getOnSortingItemClickListener(): FilterSortAdapter.FilterSortItemClickListener? = sortItemClickListener

    override fun bind(
        filterItems: FilterModel,
        listener: FilterSectionListener?,
        expanded: Boolean,
        sectionType: FilterSectionType
    ) {
        filterItems.sortingSections.sortOptions?.apply {
            if (data.isNullOrEmpty()) {
                return
            }

            super.bind(filterItems, listener, expanded, FilterSectionType.SORT)

            baseModel = this

            // Unqualified isExpanded and title inside apply resolve to the sort options model
            // first. Unlike the other sections, this one does not call applyExpandedState.
            this@GASortingOptionsView.isExpanded = isExpanded
            setVisibilities(sectionExpanded)
            this@GASortingOptionsView.title = title

            // The first option becomes the selection when nothing is stored, or when the stored
            // option's defaultType, read as an Int, equals defaultOption. For example, with
            // defaultOption 0 and a stored option whose defaultType is 0, the stored option is
            // replaced by data[0] and data[0] is marked selected. Any other stored option is kept.
            if ((filterItems.selectedSortingType == null) || (filterItems.selectedSortingType?.defaultType?.toInt() == defaultOption)) {

                // Save default filter item into filter model
                filterItems.selectedSortingType = data?.get(0)

                // Highlight default filter item
                data?.get(0)?.setSelected(true)
            }

            recyclerViewSortItems.also {

                // Initialize recyclerview properties
                it.layoutManager = LinearLayoutManager(it.context)
                it.itemAnimator = DefaultItemAnimator()
                it.addItemDecoration(ItemDividerDecoration(it.context))

                // Initialize adapter
                sortAdapter = filterItems.sortingSections.sortOptions.data?.let { FilterSortAdapter(it) }
                sortAdapter?.setItemClickListener(getOnSortingItemClickListener())
                it.adapter = sortAdapter
            }
        }
    }

    fun setOnSortItemClickListener(listener: FilterSortAdapter.FilterSortItemClickListener?) {
        sortItemClickListener = listener
    }

    fun setOnSortingItemClickListener(listener: FilterSortAdapter.FilterSortItemClickListener?) {
        sortItemClickListener = listener
    }

    override fun setVisibilities(isExpanded: Boolean) {
        // The list stays visible whenever the section has content, even while collapsed. It is
        // hidden only when the section is both empty and collapsed.
        recyclerViewSortItems.visibility = if (isEmptySection() && !isExpanded) GONE else VISIBLE

    }
}
