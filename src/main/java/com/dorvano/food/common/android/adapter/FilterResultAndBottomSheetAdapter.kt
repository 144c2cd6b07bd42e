/*
 * Binds a list of FilterChips to chip rows in a RecyclerView. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder passes the item at that position to the holder's bind. bind colors
 * the chip background through styleChipBackground and sets the title text with a state-aware color
 * from createTitleColorList. It then picks a close or down-arrow icon and reports chip clicks
 * through the optional openSingleBottomSheet callback.
 */
package com.dorvano.food.common.android.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.databinding.RowItemsFilterResultBinding
import com.dorvano.getirfood.domain.model.business.FilterChips
import com.zaltario.extensions.setOnSingleClick

/**
 * filterResultList is read by position on every bind. When openSingleBottomSheet is null, chip
 * clicks do nothing.
 */
class FilterResultAndBottomSheetAdapter constructor(
    private var filterResultList: ArrayList<FilterChips>,
    private var openSingleBottomSheet: ((Int, Boolean) -> Unit?)? = null
) : RecyclerView.Adapter<FilterResultAndBottomSheetAdapter.FilterResultViewHolder>() {

    override fun getItemCount(): Int = filterResultList.size
    /**
     * The state arrays are checked in order: pressed or selected rows get white text, and the
     * empty array matches every other state. Those other states use titleColor as parsed by
     * Color.parseColor, which throws if the string is not a valid color.
     */
    fun createTitleColorList(titleColor: String?) = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        ),
        intArrayOf(Color.WHITE, Color.WHITE, Color.parseColor(titleColor))
    )

    fun styleChipBackground(linearLayoutRowItems: LinearLayout, currentItem: FilterChips) {
        // The row background must be a StateListDrawable, otherwise this cast throws
        // ClassCastException.
        val background = linearLayoutRowItems.background as StateListDrawable
        val selectedState = background.constantState as DrawableContainer.DrawableContainerState
        val drawableChildren = selectedState.children

        var selectedDrawable: GradientDrawable? = null

        // Keeps the last GradientDrawable found among the state children. If there is none, the
        // let block below is skipped and the background keeps its existing colors.
        for (drawable in drawableChildren) {
            if (drawable is GradientDrawable) {
                selectedDrawable = drawable


            }
        }
        selectedDrawable?.let {
            it.setColor(Color.parseColor(currentItem.backgroundColor))
            // Draws a 1 dp stroke in the item's border color, with the dp value converted to
            // pixels by CommonHelperImpl.
            it.setStroke(
                CommonHelperImpl.getPixelValueOfDp(1F),
                Color.parseColor(currentItem.borderColor)
            )
            it.cornerRadius = CommonHelperImpl.getPixelValueOfDp(4f).toFloat()
        }

    }

    override fun onBindViewHolder(holder: FilterResultViewHolder, position: Int) {
        val currentItem = filterResultList[position]
        currentItem?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterResultViewHolder {
        val binding =
            RowItemsFilterResultBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return FilterResultViewHolder(binding)
    }

    inner class FilterResultViewHolder(val binding: RowItemsFilterResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(currentItem: FilterChips) {

            //chip click
            itemView.setOnSingleClick {
                // A missing filterIndex is reported as -1 and a missing isClearButton as false.
                openSingleBottomSheet?.invoke(currentItem.filterIndex ?: -1,
                    currentItem.isClearButton ?: false)
            }

            this@FilterResultAndBottomSheetAdapter.styleChipBackground(this.binding.linearLayoutFilterResult,
                currentItem)

            binding.textViewFilterResult.text = currentItem.title
            binding.textViewFilterResult.text = currentItem.title
            binding.textViewFilterResult.setTextColor(
                this@FilterResultAndBottomSheetAdapter.createTitleColorList(
                    currentItem.titleColor))

            // Clear-button chips show a close icon, and all others, including a null flag, show a
            // down arrow.
            if (currentItem.isClearButton == true) {
                binding.imageViewFilterResultIcon.setBackgroundResource(R.drawable.ic_filter_result_chip_close)
            } else {
                binding.imageViewFilterResultIcon.setBackgroundResource(R.drawable.ic_filter_result_chip_arrow_down)
            }
        }
    }

    companion object
}
