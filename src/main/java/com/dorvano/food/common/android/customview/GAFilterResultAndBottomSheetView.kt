/*
 * A ConstraintLayout holding a chip list and a filter button that passes chip taps and button taps
 * to listeners set from outside. setData builds a FilterResultAndBottomSheetAdapter whose chip
 * callback goes through setClickListener. That method looks up chipClickListener only at tap time,
 * so listeners can be set before or after setData. The filter button likewise goes through
 * setFilterClickListener, and its image shows whether the chip model reports any selection.
 */
package com.dorvano.food.common.android.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorvano.food.common.android.R
import com.dorvano.food.common.android.adapter.FilterResultAndBottomSheetAdapter
import com.dorvano.food.common.android.databinding.LayoutResultSearchAndFilterBinding
import com.dorvano.getirfood.domain.model.business.FilterChips
import com.dorvano.getirfood.domain.model.business.FilterChipsModelBO
import com.zaltario.extensions.setOnSingleClick

class GAFilterResultAndBottomSheetView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var chipClickListener: ((chipModel: Int, isClearButton: Boolean) -> Unit)? = null
    private var filterClickListener: (() -> Unit)? = null

    val binding: LayoutResultSearchAndFilterBinding =
        LayoutResultSearchAndFilterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Fires the stored chip listener rather than storing one; it does nothing when no listener is
     * set.
     */
    fun setClickListener(filterIndex: Int, isClearButton: Boolean) {
        chipClickListener?.invoke(filterIndex, isClearButton)
    }

    fun setData(
        chips: ArrayList<FilterChips>?,
        chipModel: FilterChipsModelBO
    ) {
        with(binding.recyclerViewFilterResult) {
            itemAnimator = DefaultItemAnimator()
            // With null chips the current adapter is not replaced, so the previously shown chips
            // stay.
            chips?.let {
                // Each call with chips builds a new adapter over the given list.
                adapter = FilterResultAndBottomSheetAdapter(filterResultList = it,
                    openSingleBottomSheet = { filterIndex, isClearButton ->
                        setClickListener(filterIndex, isClearButton)
                    })
            }

        }
        binding.imageViewBottomSheet.setOnSingleClick {

            setFilterClickListener()
        }
        updateFilterIcon(chipModel)
    }

    fun setFilterClickListener() {
        filterClickListener?.invoke()
    }

    /**
     * Can also be called alone to refresh the icon without rebuilding the chip adapter.
     */
    fun updateFilterIcon(chipModel: FilterChipsModelBO) {
        if (chipModel.hasSelected) {
            binding.imageViewBottomSheet.setImageResource(R.drawable.ic_filter_has_selection)
        } else {
            binding.imageViewBottomSheet.setImageResource(R.drawable.ic_filter_no_selection)
        }

    }

    /**
     * Passing null clears the listener, so later chip taps are ignored.
     */
    fun setChipClickListener(listener: ((chipModel: Int, isClearButton: Boolean) -> Unit)?) {
        chipClickListener = listener
    }

    fun setFilterButtonListener(listener: (() -> Unit)?) {
        filterClickListener = listener
    }
}
