/*
 * Shows the cuisine options of the filter model as a RecyclerView section under
 * BaseFilterSectionView. The layout is inflated and initView is called at construction.
 * bindSection then configures the section only when the model has a non-empty cuisine list: base
 * model, expansion, visibility, title and a new CuisinesAdapter. clearSelection resets both the
 * base state and the current adapter.
 */
package com.dorvano.getirartisan.feature.artisanfilterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterModel
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.CuisinesAdapter
import com.dorvano.getirartisan.util.FilterLinearLayoutManager

class GAArtisanFilterCuisinesView(context: Context, attrs: AttributeSet?) : BaseFilterSectionView(context, attrs) {

    private var cuisineClickListener: CuisinesAdapter.CuisineItemClickListener? = null
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.gafiltercuisines_cuisineRecyclerView) }
    private var adapter: CuisinesAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_artisan_cuisines_view, this)
        initView()
    }

    /**
     * Before the first successful bind the adapter is null, so only the base selection is cleared.
     */
    override fun clearSelection() {
        super.clearSelection()
        adapter?.clearSelection()
    }

    /**
     * The expanded and sectionType arguments are ignored; the base class always receives the
     * stored expansion flag path and CUISINE.
     */
    override fun bindSection(filterItems: ArtisanFilterModel, listener: FilterChangeListener?, expanded: Boolean, sectionType: FilterSectionType) {
        val model = filterItems.filterSections.cuisines
        // A null model or an empty data list leaves the section unbound and unchanged.
        if (model != null && model.data.isNullOrEmpty().not()) {
            super.bindSection(filterItems, listener, expanded, FilterSectionType.CUISINE)
            setBaseModel(model)
            setExpanded(model.isExpanded)
            updateExpansion(isSectionVisible())
            setVisibilities(isSectionVisible())
            setTitle(model.title)

            val recyclerViewCuisine: RecyclerView = this.recyclerView
            recyclerViewCuisine.itemAnimator = DefaultItemAnimator()
            recyclerViewCuisine.layoutManager = FilterLinearLayoutManager(recyclerViewCuisine.context, 0, false)
            adapter = model.data?.let { CuisinesAdapter(it) }
            // The listener is read now, so one set later reaches only the adapter created by the
            // next bind.
            adapter?.itemClickListener = cuisineClickListener
            recyclerViewCuisine.adapter = adapter
            ViewCompat.setNestedScrollingEnabled(recyclerViewCuisine, false)
        }
    }

    fun setOnCuisineItemClickListener(listener: CuisinesAdapter.CuisineItemClickListener?) {
        cuisineClickListener = listener
    }

    /**
     * Only the list is hidden or shown; the title and other base views are left as they are.
     */
    override fun setVisibilities(visible: Boolean) {
        recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
