/*
 * Shows the body of a restaurant filter or sort popup: init inflates a layout with a title, a
 * reset button, a container and one view per option section. bindModel is the entry point. For
 * RESTAURANT_FILTER it binds the five filter sections, then populateSections refills the container
 * with only the sections the model carries, ordered by orderIndex. For RESTAURANT_SORT it binds
 * only the sorting section. Item-click listeners go straight to the sections, while section
 * toggles, reset clicks, a missing model and reset-button visibility flow out through one
 * OnFilterButtonsClickListener, which must be set before bindModel or those calls are skipped.
 */
package com.dorvano.getirfood.feature.filterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorvano.R
import com.dorvano.common.view.ViewUtils
import com.dorvano.getirfood.domain.model.business.FilterModel
import com.dorvano.getirfood.feature.filterandsort.FilterAndSortActivity.FilterType
import com.dorvano.getirfood.feature.filterandsort.adapter.CuisineAdapter
import com.dorvano.getirfood.feature.filterandsort.adapter.DeliveryAdapter
import com.dorvano.getirfood.feature.filterandsort.adapter.FilterPaymentAdapter
import com.dorvano.getirfood.feature.filterandsort.adapter.FilterSmartAdapter
import com.dorvano.getirfood.feature.filterandsort.adapter.FilterSortAdapter

class GAFilterContentView(
        context: Context,
        attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs), FilterSectionView.FilterSectionListener {


    /**
     * Each lookup resolves lazily against the layout inflated in init, so it works only after
     * construction, and populateSections later moves these same instances in and out of the
     * container.
     */
    private val smartOptionsView: GAFilterSmartOptionsView by lazy {
        findViewById<GAFilterSmartOptionsView>(R.id.filterpopup_smartSection)
    }
    private val sortingOptionsView: GASortingOptionsView by lazy {
        findViewById<GASortingOptionsView>(R.id.filterpopup_sortingSection)
    }
    private val minBasketSizeView: GAFilterMinBasketSizeView by lazy {
        findViewById<GAFilterMinBasketSizeView>(R.id.filterpopup_minAmountSection)
    }
    private val deliveryOptionsView: GAFilterDeliveryOptionsView by lazy {
        findViewById<GAFilterDeliveryOptionsView>(R.id.filterpopup_deliveryOptionSection)
    }
    private val cuisinesView: GAFilterCuisinesView by lazy {
        findViewById<GAFilterCuisinesView>(R.id.filterpopup_cuisinesSection)
    }
    private val paymentOptionsView: GAFilterPaymentOptionsView by lazy {
        findViewById<GAFilterPaymentOptionsView>(R.id.filterpopup_paymentOptionsSection)
    }
    private val container: LinearLayoutCompat by lazy {
        findViewById<LinearLayoutCompat>(R.id.filterpopup_container)
    }
    private val titleTextView: TextView by lazy {
        findViewById<TextView>(R.id.filterpopup_titleTextView)
    }
    private val resetButton: TextView by lazy {
        findViewById<TextView>(R.id.filterpopup_resetTextView)
    }
    /**
     * Single outward listener; while it is null, every forwarded event is dropped silently.
     */
    private var onFilterButtonsClickListener: OnFilterButtonsClickListener? = null

    init {
        // Passing this as root attaches the inflated children directly to this view.
        LayoutInflater.from(context).inflate(R.layout.content_filter_restaurant, this)
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // The fab_margin dimension is truncated to whole pixels for the bottom padding.
        setPadding(0, 0, 0, context.resources.getDimension(R.dimen.fab_margin).toInt())
    }

    /**
     * Collects each filter section whose part of the model is non-null, then sorts by orderIndex;
     * sortedWith is stable, so equal indices keep the order smart, cuisines, delivery, payment,
     * min basket. Example: smart with orderIndex 3 and cuisines with orderIndex 1 end up as
     * cuisines, then smart. A null model or null filterSections leaves the container empty.
     */
    private fun populateSections(model: FilterModel?, filterType: FilterType) {
        val orderedViews = ArrayList<FilterSectionView>()
        if (model?.filterSections != null) {
            if (filterType == FilterType.RESTAURANT_FILTER) {
                val filterSectionsBO = model.filterSections
                if (filterSectionsBO.smartFilterOptions != null) {
                    orderedViews.add(smartOptionsView)
                }
                if (filterSectionsBO.cuisines != null) {
                    orderedViews.add(cuisinesView)
                }
                if (filterSectionsBO.deliveryOptions != null) {
                    orderedViews.add(deliveryOptionsView)
                }
                if (filterSectionsBO.paymentOptions != null) {
                    orderedViews.add(paymentOptionsView)
                }
                if (filterSectionsBO.minBasketSizeOptions != null) {
                    orderedViews.add(minBasketSizeView)
                }
            } else if (filterType == FilterType.RESTAURANT_SORT && model.sortingSections.sortOptions != null) {
                orderedViews.add(sortingOptionsView)
            }
        }
        // order them
        val sortedViews = orderedViews.sortedWith(OrderIndexComparator())
        // Clearing first means a repeated call leaves only this call's sections and never adds one
        // twice.
        container.removeAllViews()
        // add
        sortedViews.forEach {
            container.addView(it)
        }
    }

    /**
     * Only forwards the click; clearing the sections is up to the listener, for example by calling
     * resetSections.
     */
    private fun onResetClicked(view: View) {
        onFilterButtonsClickListener?.onResetClicked()
    }

    /**
     * Sections receive this view as their FilterSectionListener in bindModel, so their
     * expand/collapse events arrive here and are relayed.
     */
    override fun onSectionChanged(expanded: Boolean, sectionType: FilterSectionView.FilterSectionType) {
        onFilterButtonsClickListener?.onSectionChanged(expanded, sectionType)
    }

    /**
     * Clears every section of the given type, whether or not it is currently shown, then
     * recomputes the reset button from the model. Any type other than RESTAURANT_FILTER takes the
     * sorting branch.
     */
    fun resetSections(model: FilterModel?, filterType: FilterType) {

        when (filterType) {
            FilterType.RESTAURANT_FILTER -> {
                // reset smart options
                smartOptionsView.clearSelection()
                // reset cuisines
                cuisinesView.clearSelection()
                // reset delivery options
                deliveryOptionsView.clearSelection()
                // reset payment options
                paymentOptionsView.clearSelection()
                // reset minimum basket size options
                if (model?.selectedMinBasketAmount.isNullOrEmpty()) {
                    // Turns a null amount into an empty string; an amount that already has a value
                    // is left as is here.
                    model?.selectedMinBasketAmount = ""
                }
                minBasketSizeView.clearSelection()
                // reset visibility of clear button
                setClearButtonVisibility(model != null && model.hasAnyFilterSelection())
            }
            else -> {
                // reset sorting
                sortingOptionsView.clearSelection()
                // reset visibility of clear button
                setClearButtonVisibility(model != null && model.hasAnySortingSelection())
            }
        }
    }

    /**
     * Must be called explicitly; until then the reset button has no click handler.
     */
    fun setupResetButton() {
        resetButton.setOnClickListener { view ->
            this.onResetClicked(view)
        }
    }

    /**
     * Sections must be bound before populateSections runs, because the sort reads each section's
     * baseModel. Click listeners for the cuisine and delivery sections are read during their bind,
     * so they must be set before this call.
     */
    fun bindModel(model: FilterModel?, filterType: FilterType) {
        if (model?.filterSections != null) {
            if (filterType == FilterType.RESTAURANT_FILTER) {
                setTitle(model.filterSections.title)
                // smart options
                smartOptionsView.bind(model, this)
                // cuisines
                cuisinesView.bind(model, this)
                // delivery options
                deliveryOptionsView.bind(model, this)
                // payment options
                paymentOptionsView.bind(model, this)
                // minimum basket size options
                minBasketSizeView.bind(model, this)
                // populate them
                populateSections(model, filterType)
                // Also notifies the outward listener, so that listener has to be set beforehand.
                setClearButtonVisibility(model.hasAnyFilterSelection())
            } else if (filterType == FilterType.RESTAURANT_SORT) {
                setTitle(model.sortingSections.title)
                sortingOptionsView.bind(model, this, false)
                setClearButtonVisibility(model.hasAnySortingSelection())
            }
            // Runs for both types; a null reset title sets null text, which leaves the button
            // label empty.
            resetButton.text = model.filterBaseOptions.resetButton?.title
        } else {
            // Reached for either type whenever the model or its filterSections is null.
            onFilterButtonsClickListener?.onEmptyModel()
        }
    }


    /**
     * The listener is notified on every call, even when visibility does not change.
     */
    fun setClearButtonVisibility(visible: Boolean) {
        if (visible) ViewUtils.show(resetButton, true) else ViewUtils.hide(resetButton, true)
        onFilterButtonsClickListener?.onClearButtonVisibilityChanged(visible)
    }

    fun setOnDeliveryItemClickListener(listener: DeliveryAdapter.DeliveryItemClickListener?) {
        deliveryOptionsView.setOnDeliveryItemClickListener(listener)
    }

    fun setOnFilterButtonsClickListener(listener: OnFilterButtonsClickListener?) {
        this.onFilterButtonsClickListener = listener
    }

    fun setOnItemClickListener(listener: CuisineAdapter.CuisineItemClickListener?) {
        this.cuisinesView.setOnCuisineItemClickListener(listener)
    }

    fun setOnMinBasketSizeChangedListener(listener: GAFilterMinBasketSizeView.BasketSizeChangeListener?) {
        this.minBasketSizeView.setOnMinBasketSizeChangedListener(listener)
    }

    fun setOnPaymentOptionClickListener(listener: FilterPaymentAdapter.FilterPaymentItemClickListener?) {
        this.paymentOptionsView.setOnPaymentItemClickListener(listener)
    }

    fun setOnSmartItemClickListener(listener: FilterSmartAdapter.FilterSmartItemClickListener?) {
        this.smartOptionsView.setOnSmartItemClickListener(listener)
    }

    fun setOnSortItemClickListener(listener: FilterSortAdapter.FilterSortItemClickListener?) {
        this.sortingOptionsView.setOnSortItemClickListener(listener)
    }

    /**
     * A null title keeps whatever text was already shown.
     */
    fun setTitle(s: String?) {
        s?.let {
            titleTextView.text = s
        }
    }

    /**
     * Implemented by the popup's host to react to reset, section toggles, a missing model and
     * reset-button visibility.
     */
    interface OnFilterButtonsClickListener {
        fun onResetClicked()
        fun onSectionChanged(expanded: Boolean, sectionType: FilterSectionView.FilterSectionType)
        fun onEmptyModel()
        fun onClearButtonVisibilityChanged(visible: Boolean)
    }

    // filter sections comparator
    private class OrderIndexComparator : Comparator<FilterSectionView> {
        /**
         * compareValues puts a null orderIndex before any non-null one.
         */
        override fun compare(lhs: FilterSectionView, rhs: FilterSectionView): Int {
            return compareValues(lhs.baseModel.orderIndex, rhs.baseModel.orderIndex)
        }
    }
}
