/*
 * Shows a titled list of scheduled-order options, such as deliver now versus scheduled, and
 * reports user actions through one listener as ScheduledClickListener events. setData must run
 * first: it stores the model and the listener and wires the RecyclerView. applyDaySections marks
 * the scheduled option as selected and attaches the chosen day sections. requestDatePicker sends
 * the stored day sections back to the listener.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.water.temp.databinding.LayoutWaterScheduledOptionsBinding
import com.dorvano.water.temp.domain.model.checkout.ScheduledDaySectionUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderOptionsUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledType
import com.dorvano.water.temp.features.checkout.adapter.ScheduledOptionsAdapter

class WaterScheduledOptionsView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding = LayoutWaterScheduledOptionsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only in setData, so requestDatePicker before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scheduledOrder: ScheduledOrderUIModel
    private var clickListener: (ScheduledClickListener) -> Unit = {}
    /**
     * Events from the adapter go through clickListener, and the field is read at click time, so a
     * later setData redirects them to the new listener.
     */
    private val optionsAdapter = ScheduledOptionsAdapter {
        clickListener(it)
    }

    sealed interface ScheduledClickListener {
        data class OnOptionSelected(val optionList: List<ScheduledOrderOptionsUIModel>, val isClicked: Boolean) : ScheduledClickListener
        data class OnPickerRequested(val daySections: List<ScheduledDaySectionUIModel>) : ScheduledClickListener
    }

    fun setData(scheduledOrderUIModel: ScheduledOrderUIModel, listener: (ScheduledClickListener) -> Unit) {
        this.scheduledOrder = scheduledOrderUIModel
        this.clickListener = listener

        // With no options the whole view is hidden, but the title and list are still bound.
        this.isVisible = scheduledOrder.options.isNotEmpty()
        binding.textTitle.text = scheduledOrder.title
        binding.recyclerScheduledOptions.apply {
            addItemDecoration(ListDividerItemDecoration(binding.root.context))
            itemAnimator = null
            adapter = optionsAdapter
        }
        updateOptionList(scheduledOrder.options)
    }

    fun applyDaySections(daySections: List<ScheduledDaySectionUIModel>) {
        // Works on the adapter's current list. For [DELIVER_NOW selected, SCHEDULED], the result
        // is DELIVER_NOW deselected and SCHEDULED selected with the new sections and a chevron.
        // UNKNOWN items pass through unchanged.
        val newDaySectionItem = optionsAdapter.currentList.map {
            when (it.type) {
                ScheduledType.DELIVER_NOW -> it.copy(isSelected = false)
                ScheduledType.SCHEDULED -> it.copy(isSelected = true, daySections = daySections, hasChevron = true)
                ScheduledType.UNKNOWN -> it
            }
        }
        optionsAdapter.submitList(newDaySectionItem)
    }

    fun requestDatePicker() {
        clickListener(ScheduledClickListener.OnPickerRequested(scheduledOrder.daySections))
    }

    fun updateOptionList(options: List<ScheduledOrderOptionsUIModel>, onLoaded: () -> Unit = {}) {
        // onLoaded runs only after the adapter has applied the new list.
        optionsAdapter.submitList(options) {
            onLoaded.invoke()
        }
    }
}
