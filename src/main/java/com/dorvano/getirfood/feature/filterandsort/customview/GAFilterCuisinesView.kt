/*
 * Renders the cuisine filter as a collapsible section with a horizontal list. bind does nothing
 * unless the model has a cuisines part with non-empty data. In that case it binds the base section
 * as CUISINE and takes the expanded state from the section model. It then syncs the icons and list
 * visibility and builds a fresh CuisineAdapter with the listener stored at that moment.
 */
package com.dorvano.getirfood.feature.filterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirfood.domain.model.business.FilterModel
import com.dorvano.getirfood.feature.filterandsort.adapter.CuisineAdapter
import com.dorvano.getirfood.util.FilterLinearLayoutManager

class GAFilterCuisinesView(
        context: Context, attrs: AttributeSet?)
    : FilterSectionView(context, attrs) {

    private val recyclerViewCuisine: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.gafiltercuisines_cuisineRecyclerView)
    }
    /**
     * Applied only when bind creates the adapter; setting it afterwards does not reach the current
     * adapter.
     */
    private var cuisineClickListener: CuisineAdapter.CuisineItemClickListener? = null
    private var cuisineAdapter: CuisineAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_cuisines_view, this)
        super.initSection()
    }

    /**
     * Before the first successful bind the adapter is null, so only the base section state is
     * cleared.
     */
    override fun clearSelection() {
        super.clearSelection()
        this.cuisineAdapter?.clearSelection()
    }

    /**
     * The sectionType argument is ignored, since super always receives CUISINE. The model's
     * isExpanded then overwrites the section's expanded state.
     */
    override fun bind(filterItems: FilterModel, listener: FilterSectionListener?, expanded: Boolean, sectionType: FilterSectionType) {
        val filterCuisineSectionBO = filterItems.filterSections.cuisines
        if (filterCuisineSectionBO != null) {
            if (filterCuisineSectionBO.data?.isNotEmpty() == true) {
                super.bind(filterItems, listener, expanded, FilterSectionType.CUISINE)
                // set baseModel
                baseModel = filterCuisineSectionBO

                // determine user intent
                isExpanded = filterCuisineSectionBO.isExpanded
                // verify expand/collapse icons visibility
                updateExpandCollapseIcons(isSectionExpanded())
                // based on user intent, change recyclerView visibility
                setVisibilities(isSectionExpanded())
                setTitle(filterCuisineSectionBO.title)

                //cuisine
                recyclerViewCuisine.itemAnimator = DefaultItemAnimator()
                recyclerViewCuisine.layoutManager = FilterLinearLayoutManager(recyclerViewCuisine.context, RecyclerView.HORIZONTAL, false)
                // A new adapter replaces the old one on every bind, so earlier adapter selection
                // state is dropped.
                cuisineAdapter = filterCuisineSectionBO.data?.run { CuisineAdapter(this) }
                cuisineAdapter?.setOnItemClickListener(cuisineClickListener)
                recyclerViewCuisine.adapter = cuisineAdapter
                // Keeps the horizontal list from taking part in nested scrolling with its
                // scrolling parent.
                ViewCompat.setNestedScrollingEnabled(recyclerViewCuisine, false)
            }
        }
    }

    fun setOnCuisineItemClickListener(listener: CuisineAdapter.CuisineItemClickListener?) {
        cuisineClickListener = listener
    }

    override fun setVisibilities(visible: Boolean) {
        recyclerViewCuisine.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
