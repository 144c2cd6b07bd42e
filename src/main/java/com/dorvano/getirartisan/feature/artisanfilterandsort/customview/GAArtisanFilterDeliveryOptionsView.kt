/*
 * Shows the delivery options of the filter model as a vertical list section under
 * BaseFilterSectionView. The layout is inflated and initView is called at construction.
 * bindSection works only on a non-empty option list: it sets up the base model, expansion and
 * title, and picks the first option when none is selected yet. It then builds a new
 * DeliveryOptionsAdapter with the listener stored at that moment. clearSelection clears the base
 * state and the current adapter.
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
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.DeliveryOptionsAdapter
import com.dorvano.food.util.FilterItemDecoration

class GAArtisanFilterDeliveryOptionsView(context: Context, attrs: AttributeSet?) : BaseFilterSectionView(context, attrs) {

    private var deliveryClickListener: DeliveryOptionsAdapter.DeliveryItemClickListener? = null
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.gafilterdeliveryoptions_deliveryRecyclerView) }
    private var adapter: DeliveryOptionsAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_artisan_delivery_option_view, this)
        initView()

    }

    /**
     * Before the first bind the adapter is null, so only the base selection is cleared.
     */
    override fun clearSelection() {
        super.clearSelection()
        adapter?.clearSelection()
    }

    /**
     * The expanded and sectionType arguments are ignored; DELIVERY is always passed to the base
     * class.
     */
    override fun bindSection(filterItems: ArtisanFilterModel, listener: FilterChangeListener?, expanded: Boolean, sectionType: FilterSectionType) {
        val model = filterItems.filterSections.deliveryOptions
        // A null model or an empty data list leaves the section unbound and unchanged.
        if (model != null && model.data.isNullOrEmpty().not()) {
            super.bindSection(filterItems, listener, expanded, FilterSectionType.DELIVERY)
            setBaseModel(model)
            setExpanded(model.isExpanded)
            updateExpansion(isSectionVisible())
            setVisibilities(isSectionVisible())
            setTitle(model.title)
            // Applies a default choice on the shared model. With options [A, B] and no selection,
            // selectedDeliveryType becomes A and A.isSelected is set to true. An existing
            // selection is kept. The guard above ensures index 0 exists.
            if(filterItems.selectedDeliveryType == null){
                filterItems.selectedDeliveryType = model.data?.get(0)
                model.data?.get(0)?.isSelected = true
            }


            val recyclerViewDeliveryItems: RecyclerView = this.recyclerView
            recyclerViewDeliveryItems.layoutManager = LinearLayoutManager(recyclerViewDeliveryItems.context)
            recyclerViewDeliveryItems.itemAnimator = DefaultItemAnimator()
            // Each bind adds one more decoration to the same RecyclerView.
            recyclerViewDeliveryItems.addItemDecoration(FilterItemDecoration(recyclerViewDeliveryItems.context))
            model.data?.let {
                adapter = DeliveryOptionsAdapter(it)
                adapter?.itemClickListener = deliveryClickListener
                recyclerViewDeliveryItems.adapter = adapter
            }
        }
    }

    /**
     * Stored for the adapter built in the next bindSection. An adapter that already exists keeps
     * its old listener.
     */
    fun setOnDeliveryItemClickListener(listener: DeliveryOptionsAdapter.DeliveryItemClickListener?) {
        deliveryClickListener = listener
    }

    /**
     * Only the list is hidden or shown; the title stays visible.
     */
    override fun setVisibilities(visible: Boolean) {
        recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
