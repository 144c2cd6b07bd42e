/*
 * Shows the sorting section as a list of sort options fed by SortOptionsAdapter. bindFilter
 * returns early without sort data, applies the stored expansion state, and replaces the selected
 * sorting type with the first option when none is chosen or the chosen one matches the section's
 * defaultOption. Both click-listener setters write the same field, which the adapter receives
 * through onSortingItemClickListener when bindFilter runs.
 */
package com.dorvano.getirartisan.feature.artisanfilterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterModel
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.SortOptionsAdapter
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.SortOptionsAdapter.SortItemClickListener
import com.dorvano.food.util.FilterItemDecoration

class GAArtisanSortingOptionsView(context: Context, attrs: AttributeSet?) : BaseFilterSectionView(context, attrs) {

    private val recyclerViewSortItems by lazy { findViewById<RecyclerView>(R.id.gasortingoptions_sortRecyclerView) }
    private var adapter: SortOptionsAdapter? = null
    private var itemClickListener: SortItemClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_sorting_artisan_options_view, this)
        initView()
    }

    override fun reset() {
        super.reset()
        adapter?.reset()
    }

    override fun bindFilter(filterItems: ArtisanFilterModel, filterChangeListener: FilterChangeListener?, expanded: Boolean, filterSectionType: FilterSectionType) {
		val sortOptions = filterItems.sortingSections.sortOptions ?: return

        if (sortOptions.data.isNullOrEmpty()) return

        super.bindFilter(filterItems, filterChangeListener, expanded, FilterSectionType.SORT)
        baseModel = sortOptions
        setExpanded(sortOptions.isExpanded)
        setVisibilities(isSectionExpanded())
        title = sortOptions.title

        //set default sorting options
		val defaultType = filterItems.selectedSortingType?.defaultType
		// A null defaultType matches only if defaultOption is null too. Example: with
		// defaultOption 1, a selection whose defaultType converts to 1 is replaced by the first
		// option, which is flagged isSelected; any other selection is kept.
		if (filterItems.selectedSortingType == null || defaultType?.toInt() == sortOptions.defaultOption) {
			filterItems.selectedSortingType = sortOptions.data?.get(0)
            sortOptions.data?.get(0)?.isSelected = true
        }
        recyclerViewSortItems.layoutManager = LinearLayoutManager(recyclerViewSortItems.context)
        recyclerViewSortItems.itemAnimator = DefaultItemAnimator()
        recyclerViewSortItems.addItemDecoration(FilterItemDecoration(recyclerViewSortItems.context))

        adapter = filterItems.sortingSections.sortOptions.data?.let { SortOptionsAdapter(it) }
        // Reads itemClickListener at bind time, so either setter must be called before bindFilter
        // for clicks to reach it.
        adapter?.onItemClickListener = onSortingItemClickListener

        recyclerViewSortItems.adapter = adapter
    }

    fun setOnSortItemClickListener(sortItemClickListener: SortItemClickListener?) {
        this.itemClickListener = sortItemClickListener
    }

    fun setOnSortingItemClickListener(onSortingItemClickListener: SortItemClickListener?) {
        this.itemClickListener = onSortingItemClickListener
    }

    /**
     * Read-only view of itemClickListener; it has no field of its own.
     */
    val onSortingItemClickListener: SortItemClickListener?
        get() = itemClickListener

    override fun setVisibilities(open: Boolean) {
        // Only a collapsible section hides when closed; a non-collapsible one stays visible even
        // with open false.
        recyclerViewSortItems.visibility = if (isCollapsible() && !open) View.GONE else View.VISIBLE
    }
}
