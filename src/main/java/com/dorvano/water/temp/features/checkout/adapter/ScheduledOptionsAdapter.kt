/*
 * Shows the scheduling choices of a checkout as rows of a RecyclerView, drawn from a
 * DiffUtil-backed ListAdapter. Each bind sets the row's title, selection, availability dimming and
 * the day-section action button. The adapter never changes its own list. Taps only report through
 * onOptionClick, either as a picker request with day sections or as a remapped option list that
 * the owner is expected to submit back. Binding a selected, available row whose triggerOption is
 * set also reports the current list, with no tap needed.
 */
package com.dorvano.water.temp.features.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.orDefault
import com.dorvano.water.temp.R
import com.dorvano.water.temp.customviews.WaterScheduledOptionsView.ScheduledClickListener
import com.dorvano.water.temp.databinding.RowWaterScheduledOptionBinding
import com.dorvano.water.temp.domain.model.checkout.ScheduledDaySectionUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledDaySectionUIModel.Companion.resetSelectedTimeSections
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderOptionsUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledType
import com.zaltario.extensions.setGone

class ScheduledOptionsAdapter(
    private val onOptionClick: (ScheduledClickListener) -> Unit
) : ListAdapter<ScheduledOrderOptionsUIModel, ScheduledOptionsAdapter.ScheduledOptionsViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * Both callbacks use full equality. Any changed field therefore makes DiffUtil see a
         * removal plus an insertion rather than a content change of the same row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ScheduledOrderOptionsUIModel>() {
            override fun areItemsTheSame(
                oldItem: ScheduledOrderOptionsUIModel,
                newItem: ScheduledOrderOptionsUIModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ScheduledOrderOptionsUIModel,
                newItem: ScheduledOrderOptionsUIModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(
        holder: ScheduledOptionsViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ScheduledOptionsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = RowWaterScheduledOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScheduledOptionsViewHolder(binding)
    }

    inner class ScheduledOptionsViewHolder(
        private val binding: RowWaterScheduledOptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option: ScheduledOrderOptionsUIModel) {
            binding.textTitle.text = option.scheduleOptionText.orDefault(option.text)
            binding.radioButton.isSelected = option.isSelected
            // Reports OnOptionSelected with isClicked false for a preselected row. Lists built by
            // selectOption copy triggerOption to false, so rebinding such a list does not report
            // again.
            if (option.isSelected && option.isAvailable && option.triggerOption /** need to be triggered if selected */) {
                onOptionClick(ScheduledClickListener.OnOptionSelected(currentList, false))
            }
            updateAvailability(option)
            bindActionButton(option)
        }

        private fun bindActionButton(option: ScheduledOrderOptionsUIModel) {
            binding.buttonChangeDaySection.run {
                // Reads radioButton.isSelected, so it depends on bind having set it first. The
                // button shows only on the selected, available SCHEDULED row.
                visibility = if (
                    option.type == ScheduledType.SCHEDULED && binding.radioButton.isSelected && option.isAvailable
                ) View.VISIBLE else View.GONE
                // The label switches depending on whether a time section has already been chosen.
                text = if (option.selectedTimeSection != null) {
                    context.getString(R.string.paymentoptions_itemButtonChangeText)
                } else {
                    context.getString(R.string.choose_promo_cta_title)
                }
                setOnClickListener {
                    onOptionClick(
                        ScheduledClickListener.OnPickerRequested(option.daySections)
                    )
                }
                // While the button is visible, the row itself takes no clicks, so taps reach only
                // the picker. Otherwise a tap on the row selects it. The listener is replaced on
                // every bind, so recycled rows keep no old option.
                if (visibility == View.VISIBLE) {
                    binding.root.setOnClickListener(null)
                } else {
                    binding.root.setOnClickListener {
                        selectOption(option)
                    }
                }
            }
        }

        private fun selectOption(selectedOption: ScheduledOrderOptionsUIModel) {
            // Every option whose type equals the tapped one becomes selected. SCHEDULED options
            // get day sections reset by resetSelectedTimeSections, and all other types get an
            // empty list.
            val mappedList = currentList.map { option ->
                val isSelected = option.type == selectedOption.type
                val daySections =
                    if (option.type == ScheduledType.SCHEDULED) option.daySections.map { daySection ->
                        daySection.resetSelectedTimeSections()
                    } else emptyList()
                option.copy(
                    isSelected = isSelected,
                    daySections = daySections,
                    triggerOption = false
                )
            }
            // For example, tapping SCHEDULED with selectedTimeSection null requests the picker
            // with the tapped option's unreset day sections, and the mapped list is discarded. Any
            // other tap reports the mapped list with isClicked true.
            if (selectedOption.type == ScheduledType.SCHEDULED && selectedOption.selectedTimeSection == null) {
                onOptionClick(
                    ScheduledClickListener.OnPickerRequested(selectedOption.daySections)
                )
            } else {
                onOptionClick(
                    ScheduledClickListener.OnOptionSelected(
                        optionList = mappedList,
                        isClicked = true
                    )
                )
            }
        }

        private fun updateAvailability(option: ScheduledOrderOptionsUIModel) {
            // Unavailable rows are disabled and drawn at half opacity. The closed-vendor notice
            // appears only for DELIVER_NOW.
            if (option.isAvailable) {
                binding.root.isEnabled = true
                binding.root.alpha = 1f
                binding.textVendorClosedInfo.setGone()
            } else {
                binding.root.run {
                    isEnabled = false
                    alpha = 0.5f
                }
                binding.textVendorClosedInfo.visibility = if (
                    option.type == ScheduledType.DELIVER_NOW
                ) View.VISIBLE else View.GONE
            }
        }
    }
}
