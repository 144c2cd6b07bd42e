/*
 * Shows a horizontally scrolling row of chips, one for each filter choice that differs from its
 * default. `bindFilterModel` rebuilds the chip list from a `FilterModel` through the private
 * `add*` helpers, in a fixed order: smart options, delivery, payment, minimum basket, cuisines,
 * then sorting. The chips are handed to `FilterChipAdapter`. It then works out separately whether
 * any filter has changed, and hides the whole layout when none has or the model is null. Chip
 * interactions reach callers through the listener passed to `setFilterChangedListener`.
 */
package com.dorvano.getirfood.feature.filterandsort.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.getirfood.domain.model.business.FilterChipModel
import com.dorvano.getirfood.domain.model.business.FilterChipModel.FilterType.CUISINE
import com.dorvano.getirfood.domain.model.business.FilterChipModel.FilterType.DELIVERY
import com.dorvano.getirfood.domain.model.business.FilterChipModel.FilterType.MIN_BASKET_AMOUNT
import com.dorvano.getirfood.domain.model.business.FilterChipModel.FilterType.PAYMENT
import com.dorvano.getirfood.domain.model.business.FilterChipModel.FilterType.SMART
import com.dorvano.getirfood.domain.model.business.FilterChipModel.FilterType.SORTING
import com.dorvano.getirfood.domain.model.business.FilterCuisineBO
import com.dorvano.getirfood.domain.model.business.FilterModel
import com.dorvano.getirfood.domain.model.business.FilterSmartOptionBO
import com.dorvano.getirfood.domain.model.business.FilterSortingBO
import com.dorvano.getirfood.feature.filterandsort.adapter.FilterChipAdapter
import com.dorvano.getirfood.util.FilterLinearLayoutManager

class GAFilterChipLayout : FrameLayout {
    /**
     * Kotlin runs the property initializers below before this body, even though they are declared
     * later. So `chipModels` already exists when the adapter is created, and `mRecyclerView` is
     * not reset to null after being assigned here.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        mRecyclerView = RecyclerView(context)
        var layoutParams: LayoutParams = LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mRecyclerView?.apply {
            this.layoutParams = layoutParams
            // With `clipToPadding` off, the 10dp side padding and 6dp top/bottom padding only
            // inset the first and last chips, and the chips scroll through the padding area.
            clipToPadding = false
            setPadding(dpToPx(10f), dpToPx(6f), dpToPx(10f), dpToPx(6f))
            layoutManager = FilterLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            // The adapter receives this field's list. `setFoodFilters` builds its own local list
            // and passes it through `addItems`, so this field is not refilled there.
            filterChipViewRecyclerViewAdapter = FilterChipAdapter(chipModels)
            adapter = filterChipViewRecyclerViewAdapter
        }
        addView(mRecyclerView)
    }

    var mContext: Context? = null

    var chipModels: ArrayList<FilterChipModel> = arrayListOf()

    var filterChipViewRecyclerViewAdapter: FilterChipAdapter? = null
    var mRecyclerView: RecyclerView? = null
    var mSelectedFilterModel:FilterModel? = null

    /**
     * Converts through the shared helper, which needs no `Context` from this view.
     */
    private fun dpToPx(dp: Float): Int {
        return CommonHelperImpl.getPixelValueOfDp(dp)
    }

    /**
     * Adds a delivery chip only when a type is selected and its `type` differs from the string
     * form of the default delivery type. The title is used as both label and value.
     */
    private fun addTypeChip(
        filterModel: FilterModel,
        chipModels: ArrayList<FilterChipModel>
    ) {
        val selectedDeliveryType: FilterSortingBO? = filterModel.selectedDeliveryType
        if(selectedDeliveryType != null) {
            if(selectedDeliveryType.type != filterModel.defaultDeliveryType.toString()){
                chipModels.add(FilterChipModel(selectedDeliveryType.title, selectedDeliveryType.title, DELIVERY))
            }
        }
    }

    /**
     * For a non-empty selection, the chip value becomes a range starting at the section's minimum.
     * For example, a minimum of "30" and a selection of "50" gives "30-50", while a selection of
     * "30" gives just "30".
     */
    private fun addMinBasketAmountChip(filterModel: FilterModel, chipModels: ArrayList<FilterChipModel>){
        val selectedDeliveryType: String? = filterModel.selectedMinBasketAmount
        if(!TextUtils.isEmpty(selectedDeliveryType)){
            val minAmount = filterModel.filterSections.minBasketSizeOptions?.data?.minValue
            var minAmountStr = selectedDeliveryType
            if(minAmount != selectedDeliveryType){
                minAmountStr = "${minAmount}-$selectedDeliveryType"
            }
            chipModels.add(FilterChipModel(resources.getString(R.string.filter_minAmountChipTitle), minAmountStr,
                MIN_BASKET_AMOUNT))
        }
    }

    private fun addPaymentChip(filterModel: FilterModel, chipModels: ArrayList<FilterChipModel>){
        val selectedSortType: FilterSortingBO? = filterModel.selectedPaymentType
        if(selectedSortType != null){
            // A chip is added only when the selected payment option's `defaultType` is anything
            // other than "0".
            if( selectedSortType.defaultType != "0"){
                chipModels.add(FilterChipModel(selectedSortType.title, selectedSortType.title, PAYMENT))
            }
        }
    }

    private fun addSortingChip(filterModel: FilterModel, chipModels: ArrayList<FilterChipModel>){
        val selectedSortType: FilterSortingBO? = filterModel.selectedSortingType
        if(selectedSortType != null) {
            // Here the sorting choice counts as non-default by its `type`, compared with the
            // string form of `defaultSortType`.
            if(selectedSortType.type !=  filterModel.defaultSortType.toString()) {
                chipModels.add(FilterChipModel(selectedSortType.title, selectedSortType.title, SORTING))
            }
        }
    }

    private fun addCuisineChips(filterModel: FilterModel, chipModels: ArrayList<FilterChipModel>){
        val selectedCuisines: MutableList<FilterCuisineBO>? = filterModel.selectedCuisines
        selectedCuisines?.let {cuisines ->
            for (cuisine: FilterCuisineBO in cuisines) {
                // Adds one chip per selected cuisine, using the cuisine name as the label and its
                // id as the value.
                chipModels.add(FilterChipModel(cuisine.name, cuisine.id, CUISINE))
            }
        }
    }
    private fun addSmartOptionChips(filterModel: FilterModel, chipModels: ArrayList<FilterChipModel>){
        val smartOptions: MutableList<FilterSmartOptionBO>? = filterModel.selectedSmartOptions
        smartOptions?.let {smartOptionsBo ->
            for (option: FilterSmartOptionBO in smartOptionsBo) {
                // Adds one chip per selected smart option, with the option's type turned into a
                // string by concatenation.
                chipModels.add(FilterChipModel(option.title, "" + option.type, SMART))
            }
        }
    }

    /**
     * The model is stored even when it is null, but the null path returns before the adapter is
     * cleared. Any old chips stay in the adapter and are hidden only by `bindFilterModel` setting
     * `GONE`.
     */
    private fun setFoodFilters(filterModel: FilterModel?) {
        this.mSelectedFilterModel = filterModel
        if (filterModel == null) {
            return
        }
        val chipModels = ArrayList<FilterChipModel>()
        // Clearing first stops chips from an earlier bind from piling up. The order of the `add*`
        // calls below sets the order of the chips on screen.
        filterChipViewRecyclerViewAdapter?.clearItems()
        filterChipViewRecyclerViewAdapter?.setCurrencySymbol(mSelectedFilterModel?.currencySymbol)
        addSmartOptionChips(filterModel,chipModels)
        addTypeChip(filterModel,chipModels)
        addPaymentChip(filterModel,chipModels)
        addMinBasketAmountChip(filterModel,chipModels)
        addCuisineChips(filterModel,chipModels)
        addSortingChip(filterModel,chipModels)
        filterChipViewRecyclerViewAdapter?.addItems(chipModels)
    }

    fun bindFilterModel(filterModel: FilterModel?){
        this.setFoodFilters(filterModel)
        // Builds the chips first and then sets visibility, so a visible layout always shows chips
        // for the current model.
        visibility = if(filterModel == null){
            View.GONE
        }else{
            var shouldShow = false
            val selectedDeliveryType = filterModel.selectedDeliveryType
            var isDeliveryFilterChanged = selectedDeliveryType != null && selectedDeliveryType.type != filterModel.defaultDeliveryType.toString()

            val selectedPaymentType = filterModel.selectedPaymentType
            // Mirrors the payment chip rule: any `defaultType` other than "0" counts as a change.
            val isPaymentFilterChanged = selectedPaymentType != null && selectedPaymentType.defaultType != "0"

            val selectedSortingType = filterModel.selectedSortingType
            val isSortingFilterChanged = selectedSortingType != null && selectedSortingType.defaultType != filterModel.defaultSortType.toString()

            val isCuisineFilterChanged = filterModel.selectedCuisines.isNullOrEmpty().not()
            val isSmartOptionFilterChanged = filterModel.selectedSmartOptions.isNullOrEmpty().not()
            val isMinBasketAmountFilterChanged = !TextUtils.isEmpty(filterModel.selectedMinBasketAmount)

            // A single changed filter is enough to show the row; for example, one selected cuisine
            // with everything else at its default gives `VISIBLE`.
            shouldShow = (isCuisineFilterChanged || isDeliveryFilterChanged || isPaymentFilterChanged || isMinBasketAmountFilterChanged || isSortingFilterChanged || isSmartOptionFilterChanged)
            if(shouldShow) {
                View.VISIBLE
            }else {
                View.GONE
            }
        }
    }

    /**
     * Forwards to the adapter, which is created in the constructor, so the listener covers every
     * chip built later.
     */
    fun setFilterChangedListener(filterChangeListener: FilterChipAdapter.FilterChangeListener?) {
        filterChipViewRecyclerViewAdapter?.setFilterChangedListener(filterChangeListener)
    }
}
