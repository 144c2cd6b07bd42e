/*
 * Shows `WaterValues` groups in a RecyclerView, where each row holds a nested item list inside an
 * expandable layout. Tapping a row collapses the previously expanded row and toggles the tapped
 * one. The adapter tracks this with `expandedPosition` and `isExpanded`, and it uses the attached
 * RecyclerView to find the old row's holder. `onAnalysisInfoOpened` fires on every expand.
 */
package com.dorvano.water.features.carboyinfo.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.features.carboyinfo.domain.model.WaterValueItem
import com.dorvano.water.features.carboyinfo.domain.model.WaterValues
import com.dorvano.water.features.carboyinfo.ui.R
import com.dorvano.water.features.carboyinfo.ui.databinding.RowCarboyWaterValuesBinding
import com.zaltario.extensions.setVisible
import com.dorvano.common.util.ListDividerItemDecoration

class CarboyValuesAdapter(private val onAnalysisInfoOpened: () -> Unit) :
    ListAdapter<WaterValues, CarboyValuesAdapter.WaterCarboyValuesViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use `equals`, so any content change makes DiffUtil treat the entry as a
         * different item, removing and re-inserting it rather than updating it in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WaterValues>() {
            override fun areItemsTheSame(oldItem: WaterValues, newItem: WaterValues) = oldItem == newItem
            override fun areContentsTheSame(oldItem: WaterValues, newItem: WaterValues) = oldItem == newItem
        }
    }


    /**
     * Set in `onAttachedToRecyclerView`. While it is null, `expandItem` finds no previous holder
     * and collapses nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Starts at NO_POSITION, so the first tap finds no previous holder. It updates on every tap,
     * whether the tap expands or collapses.
     */
    private var expandedPosition = RecyclerView.NO_POSITION
    private var isExpanded = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterCarboyValuesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowCarboyWaterValuesBinding.inflate(inflater, parent, false)
        return WaterCarboyValuesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WaterCarboyValuesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindValues(item) { expandItem(holder) }
    }

    /**
     * Example: tapping row 2 first gives no previous holder, so row 2 expands and `isExpanded`
     * becomes true. Tapping row 2 again makes `resetPreviousArrow` collapse row 2 itself, and the
     * condition sets `isExpanded` to false. Tapping row 5 while row 2 is open collapses row 2 and
     * expands row 5.
     */
    private fun expandItem(holder: CarboyValuesAdapter.WaterCarboyValuesViewHolder) {
        // Returns null when that position is not currently laid out, so an off-screen row is not
        // collapsed here.
        val previousExpandedHolder = recyclerView?.findViewHolderForAdapterPosition(expandedPosition)
        holder.resetPreviousArrow(previousExpandedHolder as? WaterCarboyValuesViewHolder)
        isExpanded = if (expandedPosition == holder.bindingAdapterPosition && isExpanded) {
            false
        } else {
            holder.showArrowUp()
            onAnalysisInfoOpened()
            true
        }
        expandedPosition = holder.bindingAdapterPosition
    }

    class WaterCarboyValuesViewHolder(private val binding: RowCarboyWaterValuesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindValues(carboyValues: WaterValues, onExpandClicked: () -> Unit) {
            // Returning early leaves a recycled holder's previous title, items and click listener
            // in place.
            if (carboyValues.title.isEmpty() || carboyValues.items.isEmpty())
                return
            with(binding) {
                titleTextView.text = carboyValues.title
                bindValueItems(carboyValues.items)
                root.setOnClickListener { onExpandClicked() }
            }
        }

        fun resetPreviousArrow(previousExpandedHolder: WaterCarboyValuesViewHolder?) {
            // A null holder makes every call below a no-op.
            with(previousExpandedHolder?.binding) {
                this?.expandableLayout?.collapse()
                this?.arrowIconImageView?.let {
                    it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_arrow_down_gray))
                }
            }
        }

        fun showArrowUp() {
            with(binding) {
                expandableLayout.expand()
                arrowIconImageView.setImageDrawable(
                    ContextCompat.getDrawable(arrowIconImageView.context, R.drawable.ic_arrow_up_gray)
                )
            }
        }

        /**
         * Replaces the nested adapter with one over these items each time the row is bound.
         */
        fun bindValueItems(waterValueItems: List<WaterValueItem>) = with(binding.waterValueItemRecyclerView) {
            adapter = CarboyValueItemAdapter(waterValueItems)
            addItemDecoration(ListDividerItemDecoration(context))
            setVisible()
        }
    }
}
