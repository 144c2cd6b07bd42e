/*
 * Shows rental packages as selectable rows and reports the chosen one to the caller. ListAdapter
 * diffs submitted lists with DIFF_UTIL, onCreateViewHolder inflates one binding per row, and
 * onBindViewHolder fills it through the view holder's bind and attaches a click handler. One
 * shared selectedRadioButton keeps at most one row marked at a time. It is first set from the
 * first bound item whose isSelected is true, and clicks move it after that.
 * setPackageSelectable(false) makes clicks do nothing until it is called again with true.
 */
package com.dorvano.getirmoov.ui.adapter.home

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.getirmoov.databinding.LayoutMoovVehicleDetailPackagesListItemBinding
import com.dorvano.getirmoov.domain.model.rental.MoovAdvantageousPackageUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovPriceRuleUIModel
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.view.GARadioButton

/**
 * itemSelectedListener receives the clicked item's id, priceRule and information, in that order.
 */
class MoovAllAdvantagesPackagesAdapter constructor(
    private val itemSelectedListener: (Int?, MoovPriceRuleUIModel?, String) -> Unit
) : ListAdapter<MoovAdvantageousPackageUIModel, RecyclerView.ViewHolder>(DIFF_UTIL) {

    /**
     * When true, onItemClicked returns at once, so the selection and the listener are left
     * untouched.
     */
    private var packageSelectionLocked = false
    private var selectedRadioButton: GARadioButton? = null

    companion object {
        /**
         * Both checks use full equality, so a changed field makes DiffUtil treat the item as
         * removed and re-added, not updated in place.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<MoovAdvantageousPackageUIModel>() {
            override fun areContentsTheSame(
                oldItem: MoovAdvantageousPackageUIModel,
                newItem: MoovAdvantageousPackageUIModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: MoovAdvantageousPackageUIModel,
                newItem: MoovAdvantageousPackageUIModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBinding = LayoutMoovVehicleDetailPackagesListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoovAdvantagesPackagesViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MoovAdvantagesPackagesViewHolder
        viewHolder.bind(getItem(position))
        // The selection is set only while nothing is tracked, so a later item with isSelected true
        // does not replace an earlier one or a clicked choice.
        if (selectedRadioButton == null && getItem(position).isSelected) {
            selectedRadioButton = viewHolder.binding.packageRadioButton
            viewHolder.binding.packageRadioButton.isSelected = true
        }
        // The lambda captures this bind's position, which onItemClicked uses to read the item
        // passed to the listener.
        viewHolder.binding.root.setOnClickListener {
            onItemClicked(
                holder,
                position,
                it
            )
        }
    }

    // Each position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // With a distinct type per position, a holder is only reused for the position it was
        // created for.
        return position
    }

    fun setPackageSelectable(isPackageSelectable: Boolean) {
        packageSelectionLocked = !isPackageSelectable
    }

    private fun onItemClicked(holder: RecyclerView.ViewHolder, position: Int, view: View) {
        if (packageSelectionLocked) {
            return
        } else {
            // The old button is cleared first, and the reassignment here is then overwritten by
            // the clicked button. For example, with row 0 selected, tapping row 2 clears row 0,
            // selects row 2 and passes row 2's values. Tapping row 2 again keeps it selected and
            // calls the listener again.
            if (selectedRadioButton != null) {
                selectedRadioButton?.isSelected = false
                selectedRadioButton =
                    if (selectedRadioButton == (holder as MoovAdvantagesPackagesViewHolder).binding.packageRadioButton) {
                        null
                    } else {
                        holder.binding.packageRadioButton
                    }
            }
            (holder as MoovAdvantagesPackagesViewHolder).also {
                it.binding.packageRadioButton.isSelected = true
                selectedRadioButton = it.binding.packageRadioButton
                getItem(position).let { itemModel ->
                    itemSelectedListener.invoke(
                        itemModel.id,
                        itemModel.priceRule,
                        itemModel.information
                    )
                }
            }
        }
    }

    class MoovAdvantagesPackagesViewHolder(
        val binding: LayoutMoovVehicleDetailPackagesListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MoovAdvantageousPackageUIModel) {
            with(item) {
                binding.textKmPerHour.text = title
                binding.textExtraChargePerKm.text = description
                binding.textPackagePrice.text = price
                binding.textPackagePriceWithoutDiscount.apply {
                    when {
                        // A non-empty priceDescription takes priority over discountPrice. Setting
                        // paintFlags to 0 removes any strike-through left by an earlier discount
                        // binding.
                        priceDescription.isNotEmpty() -> {
                            text = priceDescription
                            paintFlags = 0
                            visibility = View.VISIBLE
                        }
                        discountPrice.isPresent() -> {
                            text = discountPrice
                            // The discount price is struck through, and the flag is added with or
                            // so existing paint flags are kept.
                            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            visibility = View.VISIBLE
                        }
                        else -> visibility = View.GONE
                    }
                }
                binding.packageLabel.apply {
                    // The label is hidden when it is empty.
                    setVisibleOrGone(label.isNotEmpty())
                    text = label
                }
            }

        }
    }
}
