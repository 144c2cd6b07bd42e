/*
 * Shows delivery time slots as RecyclerView rows and keeps one selected row as an adapter
 * position. submitList replaces the rows and takes the selection from the first slot flagged as
 * selected. bind fills each row's text and sets whether it is enabled, the radio's visibility and
 * state, the constraints and the colours. A click moves the selection, redraws the old and new
 * rows, and then passes the slot to the listener. The layout also depends on the total slot count,
 * so a new list redraws every row.
 */
package com.dorvano.water.temp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getBackgroundColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceLightColor
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.water.temp.databinding.RowSlottedDeliveryBinding
import com.dorvano.water.temp.domain.model.checkout.TimeSectionUIModel
import com.zaltario.extensions.setTextOrHideIfEmpty

class SlottedDeliveryAdapter(slotSelected: SlotSelectListener) :
    RecyclerView.Adapter<SlottedDeliveryAdapter.SlottedDeliveryViewHolder>() {
    val listener: SlotSelectListener = slotSelected
    private val items = mutableListOf<TimeSectionUIModel>()
    /**
     * -1 while nothing is selected, for example after submitList gets no slot flagged as selected.
     */
    private var selectedPosition = -1

    inner class SlottedDeliveryViewHolder(val binding: RowSlottedDeliveryBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(timeSection: TimeSectionUIModel) {
            binding.apply {
                textTime.text = timeSection.text
                binding.textDescription.setTextOrHideIfEmpty(timeSection.description)
                // A disabled root ignores taps, so onSlotClick runs only for slots that are both
                // available and selectable.
                root.isEnabled = timeSection.isAvailable && timeSection.isSelectable
                updateSelection(timeSection)
                applyAvailability(timeSection.isAvailable)
                binding.root.setOnClickListener{
                    onSlotClick(timeSection, it)
                }
            }
        }

        private fun RowSlottedDeliveryBinding.applyAvailability(isAvailable: Boolean) {
            if (isAvailable) {
                containerLayout.setBackgroundColor(root.context.getBackgroundColor())
                textTime.setTextColor(binding.root.context.getOnPrimaryContainerAltColor())
            } else {
                containerLayout.setBackgroundColor(root.context.getOnPrimaryColor())
                textTime.setTextColor(binding.root.context.getOnSurfaceLightColor())
            }
        }

        private fun updateSelection(timeSection: TimeSectionUIModel) {
            binding.radioSelectSlot.visibility = if (timeSection.isSelectable) View.VISIBLE else View.GONE
            // Selection comes from selectedPosition, not the model's flag, so a clicked row shows
            // as selected even though its model still holds the old flag.
            binding.radioSelectSlot.isSelected = selectedPosition == absoluteAdapterPosition
            // This must run after the visibility line above, because updateConstraints reads the
            // radio's visibility to choose the margin.
            updateConstraints()
        }

        private fun updateConstraints() {
            ConstraintSet().apply {
                clone(binding.containerLayout)
                // With 7 slots, the time text's end is tied to the parent's end. With 6 or fewer,
                // the end is connected to UNSET instead.
                if (items.size > 6) {
                    connect(binding.textTime.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                } else {
                    connect(binding.textTime.id, ConstraintSet.END, ConstraintSet.UNSET, ConstraintSet.END)
                }
                if (binding.radioSelectSlot.visibility == View.VISIBLE) {
                    setMargin(binding.textTime.id, ConstraintSet.END, dpToPx(10f))
                } else {
                    setMargin(binding.textTime.id, ConstraintSet.END, dpToPx(0f))
                }
                applyTo(binding.containerLayout)
            }
        }

        /**
         * Stores the old position before overwriting it, so both rows can be redrawn. For example,
         * if row 2 is selected and row 5 is clicked, rows 2 and 5 rebind and row 5 shows as
         * selected. The listener is called after these redraws are requested.
         */
        private fun onSlotClick(slot: TimeSectionUIModel, view: View) {
            val previousPosition = selectedPosition
            selectedPosition = absoluteAdapterPosition
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
            listener.onSlotSelected(slot)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SlottedDeliveryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun submitList(newList: List<TimeSectionUIModel>) {
        // Uses the first slot with isSelected, so any later flagged slots are ignored. The list is
        // copied into the adapter's own list, and every row is redrawn.
        selectedPosition = newList.indexOfFirst { it.isSelected }
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlottedDeliveryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowSlottedDeliveryBinding.inflate(inflater, parent, false)
        return SlottedDeliveryViewHolder(binding)
    }

    interface SlotSelectListener {
        fun onSlotSelected(timeSectionUIModel: TimeSectionUIModel)
    }
}
