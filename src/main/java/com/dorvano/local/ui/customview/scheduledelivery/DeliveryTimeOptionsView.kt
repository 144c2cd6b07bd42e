/*
 * Shows a titled vertical list of delivery time options. setData puts the title in the header and
 * passes the options to a RecyclerView adapter with dividers between rows, and setListener hands
 * that adapter the callback for picking an option or changing its time.
 */
package com.dorvano.local.ui.customview.scheduledelivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvano.local.ui.customview.scheduledelivery.adapter.DeliveryTimeOptionsAdapter
import com.dorvano.local.ui.databinding.LayoutLocalDeliveryTimeViewBinding
import com.zaltario.view.GAListDividerItemDecoration

class DeliveryTimeOptionsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var binding = LayoutLocalDeliveryTimeViewBinding.inflate(LayoutInflater.from(context), this)
    private val optionsAdapter = DeliveryTimeOptionsAdapter()

    init {
        // Fills the parent's width and wraps its content height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        binding.recyclerView.addItemDecoration(GAListDividerItemDecoration(context))
        binding.recyclerView.adapter = optionsAdapter
    }

    fun setData(data: ScheduleDeliveryOptionUIModel) {
        binding.titleTextView.text = data.title
        optionsAdapter.setData(data.optionUiModels)
    }

    fun setListener(clickListener: DeliveryTimeOptionClickListener) {
        optionsAdapter.listener = clickListener
    }

    /**
     * Both callbacks pass the tapped OptionUiModel: one for choosing the option, one for asking to
     * change its time.
     */
    interface DeliveryTimeOptionClickListener {
        fun onOptionSelected(deliveryTimeOptionUiModel: OptionUiModel)
        fun onChangeTimeSelected(deliveryTimeOptionUiModel: OptionUiModel)
    }
}
