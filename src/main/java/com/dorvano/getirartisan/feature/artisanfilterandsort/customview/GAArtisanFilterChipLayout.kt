/*
 * Shows the active filter and sort selections as a horizontally scrolling row of chips, and hides
 * itself when nothing differs from the defaults. The constructor builds a RecyclerView in code,
 * pads it and attaches a FilterChipAdapter. updateVisibility is the entry point. It first calls
 * setArtisanFilters, which clears the adapter and runs the add helpers in a fixed order to fill a
 * fresh list. It then decides visibility from the same model. Filter change events leave the view
 * through the listener that setFilterChangedListener hands to the adapter.
 */
package com.dorvano.getirartisan.feature.artisanfilterandsort.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterChipModel
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterModel
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterSortingBO
import com.dorvano.getirartisan.feature.artisanfilterandsort.adapter.FilterChipAdapter
import com.dorvano.getirartisan.util.FilterLinearLayoutManager

class GAArtisanFilterChipLayout(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    var mContext: Context? = null
    /**
     * Created empty in init and given to the adapter's constructor. setArtisanFilters builds its
     * own list and never adds to this one.
     */
    var chipModels: ArrayList<ArtisanFilterChipModel> /* all filter chip models to be passed on recyclerviewadapter */
    var mRecyclerView: RecyclerView? = null
    var filterChipViewRecyclerViewAdapter: FilterChipAdapter? = null

    /**
     * The last model passed to setArtisanFilters. It is stored even when null.
     */
    var mSelectedFilterModel: ArtisanFilterModel? = null

    init {
        chipModels = ArrayList()
        mRecyclerView = RecyclerView(context)

        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mRecyclerView?.let { recyclerView ->
            recyclerView.layoutParams = params
            // With clipToPadding off, chips scroll under the 10dp side padding instead of being
            // cut at it. The first and last chips still rest 10dp in from the edges.
            recyclerView.clipToPadding = false
            recyclerView.setPadding(
                dpToPixels(10f),
                dpToPixels(6f),
                dpToPixels(10f),
                dpToPixels(6f)
            )
            recyclerView.layoutManager = FilterLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            filterChipViewRecyclerViewAdapter = FilterChipAdapter(chipModels)
            recyclerView.adapter = filterChipViewRecyclerViewAdapter
        }

        addView(mRecyclerView)
    }

    /**
     * Adds one CUISINE chip per selected cuisine, in list order, with the name as label and the id
     * as value. A null list adds nothing.
     */
    private fun addCuisineChips(
        artisanFilterModel: ArtisanFilterModel,
        artisanFilterChipModelArrayList: ArrayList<ArtisanFilterChipModel>
    ) {
        val selectedCuisineBOList = artisanFilterModel.selectedCuisines
        if (selectedCuisineBOList != null) {
            for (cuisineBO in selectedCuisineBOList) {
                artisanFilterChipModelArrayList.add(
                    ArtisanFilterChipModel(
                        cuisineBO.name,
                        cuisineBO.id,
                        ArtisanFilterChipModel.FilterType.CUISINE
                    )
                )
            }
        }
    }

    /**
     * Adds a DELIVERY chip only when a delivery type is selected and its type string differs from
     * defaultDeliveryType as a string. For example, a default of 1 and a selected type of "1" give
     * no chip. The title serves as both label and value.
     */
    private fun addDeliveryChip(
        artisanFilterModel: ArtisanFilterModel,
        artisanFilterChipModelArrayList: ArrayList<ArtisanFilterChipModel>
    ) {
        val selectedDeliveryTypeBO: ArtisanFilterSortingBO? = artisanFilterModel.selectedDeliveryType
        if (selectedDeliveryTypeBO != null && selectedDeliveryTypeBO.type != artisanFilterModel.defaultDeliveryType.toString()
        ) {
            artisanFilterChipModelArrayList.add(
                ArtisanFilterChipModel(
                    selectedDeliveryTypeBO.title,
                    selectedDeliveryTypeBO.title,
                    ArtisanFilterChipModel.FilterType.DELIVERY
                )
            )
        }
    }

    private fun addMinBasketChip(
        artisanFilterModel: ArtisanFilterModel,
        artisanFilterChipModelArrayList: ArrayList<ArtisanFilterChipModel>
    ) {
        // A null or empty amount adds no chip. If the option's minValue differs from the
        // selection, the value becomes a range: minValue "20" with selection "50" gives "20-50",
        // while selection "20" stays "20". The label is a fixed string resource.
        val selectedMinBasketSizeBO: String? = artisanFilterModel.selectedMinBasketAmount
        if (selectedMinBasketSizeBO != null && !TextUtils.isEmpty(selectedMinBasketSizeBO)
        ) {
            val minBasketDefaultValue: String? = artisanFilterModel.filterSections.minBasketSizeOptions?.data?.minValue
            var selectedOptionValue: String = selectedMinBasketSizeBO
            /* if not the same - separate with - */
            if (minBasketDefaultValue != selectedOptionValue) {
                selectedOptionValue = minBasketDefaultValue + "-" + selectedMinBasketSizeBO
            }
            artisanFilterChipModelArrayList.add(
                ArtisanFilterChipModel(
                    resources.getString(R.string.filter_minAmountChipTitle),
                    selectedOptionValue,
                    ArtisanFilterChipModel.FilterType.MIN_BASKET_AMOUNT
                )
            )
        }
    }

    private fun addPaymentChip(
        artisanFilterModel: ArtisanFilterModel,
        artisanFilterChipModelArrayList: ArrayList<ArtisanFilterChipModel>
    ) {
        val paymentTypeBO = artisanFilterModel.selectedPaymentType
        // A selected payment type whose defaultType is the string "0" counts as unchanged and gets
        // no chip.
        if (paymentTypeBO != null && paymentTypeBO.defaultType != "0") {
            artisanFilterChipModelArrayList.add(
                ArtisanFilterChipModel(
                    paymentTypeBO.title,
                    paymentTypeBO.title,
                    ArtisanFilterChipModel.FilterType.PAYMENT
                )
            )
        }
    }

    /**
     * Adds one SMART chip per selected option. The value is the option's type as text, so type 3
     * becomes "3".
     */
    private fun addSmartOptionChips(
        artisanFilterModel: ArtisanFilterModel,
        artisanFilterChipModelArrayList: ArrayList<ArtisanFilterChipModel>
    ) {
        val smartOptionBOList = artisanFilterModel.selectedSmartOptions
        if (smartOptionBOList != null) {
            for (smartOptionBO in smartOptionBOList) {
                artisanFilterChipModelArrayList.add(
                    ArtisanFilterChipModel(
                        smartOptionBO.title,
                        "" + smartOptionBO.type,
                        ArtisanFilterChipModel.FilterType.SMART
                    )
                )
            }
        }
    }

    /**
     * Adds a SORTING chip only when the selected type string differs from defaultSortType as a
     * string. The title is both label and value.
     */
    private fun addSortingChip(
        artisanFilterModel: ArtisanFilterModel,
        artisanFilterChipModelArrayList: ArrayList<ArtisanFilterChipModel>
    ) {
        val sortingTypeBO = artisanFilterModel.selectedSortingType
        if (sortingTypeBO != null && sortingTypeBO.type != artisanFilterModel.defaultSortType.toString()
        ) {
            artisanFilterChipModelArrayList.add(
                ArtisanFilterChipModel(
                    sortingTypeBO.title,
                    sortingTypeBO.title,
                    ArtisanFilterChipModel.FilterType.SORTING
                )
            )
        }
    }

    /**
     * Converts dp to whole pixels through the shared helper. Here it is used only for the list
     * padding.
     */
    private fun dpToPixels(dp: Float): Int {
        return CommonHelperImpl.getPixelValueOfDp(dp)
    }

    /* when filter selection changes, build the chips and send them to the adapter */
    private fun setArtisanFilters(artisanFilterModel: ArtisanFilterModel?) {
        // Stored before the null check. A null model therefore clears the stored reference but
        // leaves the adapter's current chips as they are.
        this.mSelectedFilterModel = artisanFilterModel
        if (artisanFilterModel == null) return
        // Chips are collected here and reach the adapter in a single addChips call after
        // clearChips. The order of the add calls is the display order: smart options, delivery,
        // payment, minimum basket, cuisines, sorting.
        var artisanFilterChipModelArrayList: ArrayList<ArtisanFilterChipModel> = arrayListOf()
        filterChipViewRecyclerViewAdapter?.clearChips()
        // The currency symbol is set before any chips are added.
        filterChipViewRecyclerViewAdapter?.currencySymbol = mSelectedFilterModel?.currencySymbol
        addSmartOptionChips(artisanFilterModel, artisanFilterChipModelArrayList)
        addDeliveryChip(artisanFilterModel, artisanFilterChipModelArrayList)
        addPaymentChip(artisanFilterModel, artisanFilterChipModelArrayList)
        addMinBasketChip(artisanFilterModel, artisanFilterChipModelArrayList)
        addCuisineChips(artisanFilterModel, artisanFilterChipModelArrayList)
        addSortingChip(artisanFilterModel, artisanFilterChipModelArrayList)

        filterChipViewRecyclerViewAdapter?.addChips(artisanFilterChipModelArrayList)
    }

    /**
     * Rebuilds the chips, then shows the view if any selection differs from its default. Otherwise
     * it hides the view, and a null model also hides it. The cuisine, delivery, payment, minimum
     * basket and smart option checks use the same conditions as their add helpers. A null cuisine
     * list and an empty one both count as unchanged.
     */
    fun updateVisibility(artisanFilterModel: ArtisanFilterModel?) {
        setArtisanFilters(artisanFilterModel)

        var filterChipVisible = false

        /* show the chip view if any filter differs from its default */
        artisanFilterModel?.let { filterModel: ArtisanFilterModel ->

            val isSelectedDeliveryTypeChanged = filterModel.selectedDeliveryType != null && filterModel.selectedDeliveryType.type != filterModel.defaultDeliveryType.toString()
            val isSelectedPaymentTypeChanged = filterModel.selectedPaymentType != null && filterModel.selectedPaymentType.defaultType != "0"
            val isSelectedSortingTypeChanged = filterModel.selectedSortingType != null && filterModel.selectedSortingType.defaultType != filterModel.defaultSortType.toString()
            val isSelectedCuisineChanged = filterModel.selectedCuisines != null && filterModel.selectedCuisines.isNotEmpty()
            val isSelectedSmartOptionChanged = filterModel.selectedSmartOptions != null && filterModel.selectedSmartOptions.isNotEmpty()
            // TextUtils.isEmpty treats null and "" alike, so both count as no minimum basket
            // selection.
            val isSelectedMinBasketAmountChanged = !TextUtils.isEmpty(filterModel.selectedMinBasketAmount)
            filterChipVisible = isSelectedCuisineChanged || isSelectedDeliveryTypeChanged || isSelectedPaymentTypeChanged ||
                    isSelectedMinBasketAmountChanged || isSelectedSortingTypeChanged || isSelectedSmartOptionChanged
        }

        // GONE removes the row from the layout, so it takes no space while hidden.
        visibility = if (filterChipVisible) View.VISIBLE else GONE
    }


    /**
     * pass to adapter the event receiver so that filter changes can be responded outside the custom view
     */
    fun setFilterChangedListener(filterChangedListener: FilterChipAdapter.FilterChangedListener?) {
        // The listener is passed to the adapter as is, including null.
        filterChipViewRecyclerViewAdapter?.setFilterChangedListener(filterChangedListener)
    }

}
