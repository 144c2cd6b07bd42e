/*
 * Renders delivery choices as a collapsible section with a vertical, divided list. bind works only
 * when the model has non-empty delivery data. It binds the base section as DELIVERY and applies
 * the section model's expanded state. If no delivery type has been chosen yet, it selects the
 * first option before building a fresh DeliveryAdapter with the listener stored by then.
 */
package com.dorvano.getirfood.feature.filterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirfood.domain.model.business.FilterModel
import com.dorvano.getirfood.feature.filterandsort.adapter.DeliveryAdapter
import com.dorvano.getirfood.util.ItemDividerDecoration

class GAFilterDeliveryOptionsView(
        context: Context, attrs: AttributeSet?)
    : FilterSectionView(context, attrs) {

    private var deliveryAdapter: DeliveryAdapter? = null
    /**
     * Read when bind builds the adapter, so it must be set before bind to take effect.
     */
    private var deliveryClickListener: DeliveryAdapter.DeliveryItemClickListener? = null
    private val recyclerViewDeliveryItems: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.gafilterdeliveryoptions_deliveryRecyclerView)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_delivery_option_view, this)
        initSection()
    }

    /**
     * Clears base section state, then the adapter's selection; before the first bind the adapter
     * is null and that step is skipped.
     */
    override fun clearSelection() {
        super.clearSelection()
        this.deliveryAdapter?.clearSelection()
    }

    /**
     * The sectionType argument is ignored in favor of DELIVERY, and the model's isExpanded
     * replaces the section's expanded state.
     */
    override fun bind(filterItems: FilterModel, listener: FilterSectionListener?, expanded: Boolean, sectionType: FilterSectionType) {
        val deliveryOptions = filterItems.filterSections.deliveryOptions
        if (deliveryOptions != null) {
            if (deliveryOptions.data?.isNotEmpty() == true) {
                super.bind(filterItems, listener, expanded, FilterSectionType.DELIVERY)
                // set baseModel
                baseModel = deliveryOptions
                // determine user intent
                isExpanded = deliveryOptions.isExpanded
                // verify expand/collapse icons visibility
                updateExpandCollapseIcons(isSectionExpanded())
                // based on user intent, change recyclerView visibility
                setVisibilities(isSectionExpanded())
                setTitle(deliveryOptions.title)
                //delivery
                if (filterItems.selectedDeliveryType == null) {
                    // Defaulting runs only when no type is selected. With data [A, B] and no
                    // selection, A becomes selectedDeliveryType and is flagged selected, so the
                    // adapter shows it checked. An existing selection is never overridden.
                    filterItems.selectedDeliveryType = deliveryOptions.data?.get(0)
                    deliveryOptions.data?.get(0)?.isSelected = true
                }
                recyclerViewDeliveryItems.layoutManager = LinearLayoutManager(recyclerViewDeliveryItems.context)
                recyclerViewDeliveryItems.itemAnimator = DefaultItemAnimator()
                recyclerViewDeliveryItems.addItemDecoration(ItemDividerDecoration(recyclerViewDeliveryItems.context))
                // data was already checked as non-empty above; this check lets it be passed as a
                // non-null list.
                if (deliveryOptions.data != null) {
                    deliveryAdapter = DeliveryAdapter(deliveryOptions.data)
                    deliveryAdapter?.setOnItemClickListener(deliveryClickListener)
                    recyclerViewDeliveryItems.adapter = deliveryAdapter
                }
            }
        }
    }

    fun setOnDeliveryItemClickListener(listener: DeliveryAdapter.DeliveryItemClickListener?) {
        deliveryClickListener = listener
    }

    /**
     * Only the list toggles; the title row stays visible either way.
     */
    override fun setVisibilities(visible: Boolean) {
        recyclerViewDeliveryItems.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
