/*
 * Builds the filter-and-sort bottom sheet: init inflates the layout and styles this view, and
 * bindModel then binds either the five filter section views or the single sorting section to an
 * ArtisanFilterModel. In filter mode the sections whose model part exists are placed in the
 * container, ordered by their order index. Section toggles, reset clicks, a missing model and
 * reset-button visibility changes are all forwarded to one FilterButtonsListener. The item-click
 * setters only hand listeners to the child sections. The cuisine and delivery sections copy theirs
 * into adapters during binding, so those setters should run before bindModel.
 */
package com.dorvano.getirartisan.feature.artisanfilterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.common.util.ViewUtils
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterModel
import com.dorvano.getirartisan.feature.artisanfilterandsort.ArtisanFilterAndSortActivity.FilterTypeEnum
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.CuisinesAdapter
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.DeliveryOptionsAdapter
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.PaymentOptionsAdapter
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.SmartOptionsAdapter
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.SortOptionsAdapter

/**
 * Registers itself with every section it binds, so section expand or collapse events arrive in
 * onSectionChanged.
 */
class GAArtisanFilterContentView(context: Context, attributeSet: AttributeSet?) : LinearLayoutCompat(context, attributeSet), BaseFilterSectionView.FilterChangeListener {

    /**
     * Optional for every call site: each callback uses a safe call, so events raised before
     * setOnFilterButtonsClickListener are dropped.
     */
    private var filterButtonsListener: FilterButtonsListener? = null
    /**
     * The lazy lookups are first used after init has inflated content_filter_shop into this view,
     * so the ids resolve against that layout.
     */
    private val smartOptionsView by lazy { findViewById<GAArtisanFilterSmartOptionsView>(R.id.filterpopup_smartSection) }
    private val sortingOptionsView by lazy { findViewById<GAArtisanSortingOptionsView>(R.id.filterpopup_sortingSection) }
    private val minBasketSizeView by lazy { findViewById<GAArtisanFilterMinBasketSizeView>(R.id.filterpopup_minAmountSection) }
    private val deliveryOptionsView by lazy {findViewById<GAArtisanFilterDeliveryOptionsView>(R.id.filterpopup_deliveryOptionSection) }
    private val cuisinesView by lazy { findViewById<GAArtisanFilterCuisinesView>(R.id.filterpopup_cuisinesSection) }
    private val paymentOptionsView by lazy { findViewById<GAArtisanFilterPaymentOptionsView>(R.id.filterpopup_paymentOptionsSection) }
    private val container by lazy { findViewById<LinearLayoutCompat>(R.id.filterpopup_container) }
    private val titleTextView by lazy { findViewById<TextView>(R.id.filterpopup_titleTextView) }
    private val resetButton by lazy { findViewById<TextView>(R.id.filterpopup_resetTextView) }

    init {
        // Inflating with this view as root attaches the layout's children directly under this
        // LinearLayoutCompat.
        LayoutInflater.from(context).inflate(R.layout.content_filter_shop, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayoutCompat.VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.ga_bottomsheet_white_bg)
        // The fab_margin dimension is truncated to whole pixels and used as bottom padding only.
        val bottom = context.resources.getDimension(R.dimen.fab_margin).toInt()
        setPadding(0, 0, 0, bottom)
    }

    /**
     * Gathers the filter sections whose model part is non-null, orders them by the order index of
     * their bound model and replaces the container's children with them. A null model or null
     * filterSections yields an empty list, which leaves the container empty.
     */
    private fun updateSections(item: ArtisanFilterModel?, filterTypeEnum: FilterTypeEnum?) {
        val arrayList = ArrayList<BaseFilterSectionView>()
        if (item?.filterSections != null) {
            when {
                filterTypeEnum === FilterTypeEnum.SHOP_FILTER -> {
                    if (item.filterSections.smartFilterOptions != null) {
                        arrayList.add(smartOptionsView)
                    }
                    if (item.filterSections.cuisines != null) {
                        arrayList.add(cuisinesView)
                    }
                    if (item.filterSections.deliveryOptions != null) {
                        arrayList.add(deliveryOptionsView)
                    }
                    if (item.filterSections.paymentOptions != null) {
                        arrayList.add(paymentOptionsView)
                    }
                    if (item.filterSections.minBasketSizeOptions != null) {
                        arrayList.add(minBasketSizeView)
                    }
                }
                filterTypeEnum === FilterTypeEnum.SHOP_SORT -> {
                    if(item.sortingSections.sortOptions != null){
                        arrayList.add(sortingOptionsView)
                    }
                }
            }
        }
        // Sorts ascending by baseModel.orderIndex; for example, delivery at 0 and cuisines at 2
        // puts delivery above cuisines. The comparator reads baseModel, so each added section must
        // already have gone through bindSection.
        val sortedList = arrayList.sortedWith(OrderIndexComparator<BaseFilterSectionView>())
        // Clearing first keeps repeated bindModel calls from adding the same sections twice.
        container.removeAllViews()
        for (baseFilterSectionView in sortedList) {
            container.addView(baseFilterSectionView)
        }
    }

    private fun onResetClicked(view: View?) {
        filterButtonsListener?.onResetClicked()
    }

    override fun onSectionChanged(expanded: Boolean, section: BaseFilterSectionView.FilterSectionType) {
        filterButtonsListener?.onSectionToggled(expanded, section)
    }

    /**
     * Filter mode clears the four list sections, makes sure the minimum basket amount is never
     * null, clears that section and recomputes reset visibility. Every other type is treated as
     * sort mode and clears only the sorting section.
     */
    fun resetSelections(artisanFilterModel: ArtisanFilterModel?,filterType: FilterTypeEnum){
        when(filterType){
            FilterTypeEnum.SHOP_FILTER->{
                smartOptionsView.clearSelection()
                cuisinesView.clearSelection()
                deliveryOptionsView.clearSelection()
                paymentOptionsView.clearSelection()
                val selectedMinBasketAmount = artisanFilterModel?.selectedMinBasketAmount
                // A null amount becomes "", and an empty one is rewritten as "". A value such as
                // "50" is left for the section's own clearSelection.
                if(selectedMinBasketAmount.isNullOrEmpty()){
                    if (artisanFilterModel != null) {
                        artisanFilterModel.selectedMinBasketAmount = ""
                    }
                }
                minBasketSizeView.clearSelection()

                // Visibility follows the model's selection state after clearing, not the views. A
                // null model hides the reset button.
                setClearButtonVisibility(artisanFilterModel != null && artisanFilterModel.hasAnyFilterSelection())
            }
            else->{
                sortingOptionsView.clearSelection()
                setClearButtonVisibility(artisanFilterModel != null && artisanFilterModel.hasAnySortingSelection())
            }
        }
    }
    /**
     * Nothing wires the reset button until this is called. After that, a click reaches
     * FilterButtonsListener.onResetClicked.
     */
    fun bindResetButton(){
        resetButton.setOnClickListener {
            onResetClicked(it)
        }
    }
    /**
     * Both modes require filterSections; without it only onFilterUnavailable is reported. Filter
     * mode binds all five sections, rebuilds the container and derives reset visibility from
     * hasAnyFilterSelection. Sort mode binds only the sorting section, collapsed, and uses
     * hasAnySortingSelection.
     */
    fun bindModel(item: ArtisanFilterModel?,filterTypeEnum: FilterTypeEnum) {
        if (item?.filterSections != null) {
            when {
                filterTypeEnum === FilterTypeEnum.SHOP_FILTER -> {
                    setTitle(item.filterSections.title)
                    smartOptionsView.bindSection(item, this)
                    cuisinesView.bindSection(item, this)
                    deliveryOptionsView.bindSection(item, this)
                    paymentOptionsView.bindSection(item, this)
                    minBasketSizeView.bindSection(item, this)
                    // Runs after the bindSection calls so the sections have their base models
                    // before they are sorted.
                    updateSections(item,filterTypeEnum)
                    setClearButtonVisibility(item.hasAnyFilterSelection())
                }
                filterTypeEnum === FilterTypeEnum.SHOP_SORT -> {
                    setTitle(item.sortingSections.title)
                    sortingOptionsView.bindSection(item, this, false)
                    setClearButtonVisibility(item.hasAnySortingSelection())
                }
            }
            // Applies in both modes. A missing resetButton entry sets the text to null.
            resetButton.text = item.filterBaseOptions.resetButton?.title
        } else {
            filterButtonsListener?.onFilterUnavailable()
        }
    }

    /**
     * Shows or hides the reset button through ViewUtils, then reports the same flag to the
     * listener even when the state did not change.
     */
    fun setClearButtonVisibility(visible: Boolean) {
        if (visible) {
            resetButton?.let {  ViewUtils.show(it, true) }
        } else {
            resetButton?.let { ViewUtils.hide(it, true)  }

        }
        filterButtonsListener?.onClearVisibilityChanged(visible)
    }

    /**
     * Delivery and cuisine sections store this listener and hand it only to the adapter they
     * create in bindSection.
     */
    fun setOnDeliveryItemClickListener(listener: DeliveryOptionsAdapter.DeliveryItemClickListener?){
        deliveryOptionsView.setOnDeliveryItemClickListener(listener)
    }

    fun setOnFilterButtonsClickListener(listener: FilterButtonsListener?) {
        filterButtonsListener = listener
    }

    fun setOnItemClickListener(listener: CuisinesAdapter.CuisineItemClickListener?){
        cuisinesView.setOnCuisineItemClickListener(listener)
    }

    fun setOnMinBasketSizeChangedListener(listener: GAArtisanFilterMinBasketSizeView.OnMinBasketSizeChangedListener?) {
        minBasketSizeView.setOnMinBasketSizeChangedListener(listener)
    }

    fun setOnPaymentOptionClickListener(listener: PaymentOptionsAdapter.PaymentItemClickListener?){
        paymentOptionsView.setOnPaymentItemClickListener(listener)
    }

    fun setOnSmartItemClickListener(listener: SmartOptionsAdapter.SmartItemClickListener?){
        smartOptionsView.setOnSmartItemClickListener(listener)
    }
    fun setOnSortItemClickListener(listener: SortOptionsAdapter.SortItemClickListener?){
        sortingOptionsView.setOnSortItemClickListener(listener)
    }

    /**
     * A null title keeps whatever text the view already shows.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            titleTextView.text = title
        }
    }

    /**
     * Receives the events this view cannot handle itself. onClearVisibilityChanged fires on every
     * setClearButtonVisibility call, including those made by bindModel and resetSelections.
     */
    interface FilterButtonsListener {
        fun onResetClicked()

        fun onSectionToggled(expanded: Boolean, section:BaseFilterSectionView.FilterSectionType)

        fun onFilterUnavailable()

        fun onClearVisibilityChanged(hasFilterSelection: Boolean)
    }
}
