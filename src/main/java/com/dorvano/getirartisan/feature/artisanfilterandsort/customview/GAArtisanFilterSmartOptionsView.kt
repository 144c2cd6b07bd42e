/*
 * Shows the smart-filter section as a list of options driven by SmartOptionsAdapter. bindFilter
 * does nothing when the model has no smart options or an empty list; otherwise it binds the base
 * section as SMART, applies the stored expansion state and title, and builds a fresh adapter from
 * the option data. Unlike the payment section, no option is preselected here.
 */
package com.dorvano.getirartisan.feature.artisanfilterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterModel
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.SmartOptionsAdapter
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.SmartOptionsAdapter.SmartItemClickListener
import com.dorvano.food.util.FilterItemDecoration
import com.dorvano.getirartisan.util.FilterLinearLayoutManager

class GAArtisanFilterSmartOptionsView(context: Context, attrs: AttributeSet?) : BaseFilterSectionView(context, attrs) {

    private val recyclerViewSmartItems by lazy { findViewById<RecyclerView>(R.id.gafiltersmartoptions_smartRecyclerView) }
    private var adapter: SmartOptionsAdapter? = null
    private var itemClickListener: SmartItemClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_artisan_smart_option_view, this)
        initView()
    }

    override fun reset() {
        super.reset()
        adapter?.reset()
    }

    override fun bindFilter(filterItems: ArtisanFilterModel, filterChangeListener: FilterChangeListener?, expanded: Boolean, filterSectionType: FilterSectionType) {
		// Returning here skips super.bindFilter, so the base section state is left untouched.
		val smartOptions = filterItems.filterSections.smartFilterOptions ?: return

        if (smartOptions.data.isNullOrEmpty()) return

        super.bindFilter(filterItems, filterChangeListener, expanded, FilterSectionType.SMART)
        baseModel = smartOptions
        setExpanded(smartOptions.isExpanded)
        // updateExpandState and setVisibilities both read isSectionExpanded, so setExpanded has to
        // come first.
        updateExpandState(isSectionExpanded())
        setVisibilities(isSectionExpanded())
        title = smartOptions.title

        recyclerViewSmartItems.itemAnimator = DefaultItemAnimator()
        recyclerViewSmartItems.layoutManager = FilterLinearLayoutManager(recyclerViewSmartItems.context)
        recyclerViewSmartItems.addItemDecoration(FilterItemDecoration(recyclerViewSmartItems.context))

        adapter = smartOptions.data?.let { SmartOptionsAdapter(it) }
        // The click listener is copied into the adapter here, so setOnSmartItemClickListener must
        // be called before bindFilter to take effect.
        adapter?.onItemClickListener = itemClickListener

        recyclerViewSmartItems.isNestedScrollingEnabled = false
        recyclerViewSmartItems.adapter = adapter
    }

    fun setOnSmartItemClickListener(smartItemClickListener: SmartItemClickListener?) {
        this.itemClickListener = smartItemClickListener
    }

    override fun setVisibilities(open: Boolean) {
        // Collapsing hides the list with GONE, so it takes no space in the layout.
        recyclerViewSmartItems.visibility = if (open) View.VISIBLE else View.GONE
    }
}
