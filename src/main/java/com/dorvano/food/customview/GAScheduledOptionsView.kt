/*
 * Renders a titled list of scheduled delivery options with one GAScheduledOptionView row per
 * enabled option. It selects the rows whose type matches a key and deselects the rest. setData
 * rebuilds the rows and wraps each row's callbacks, so the outer listener hears an event first and
 * the row selection is updated afterwards. setSelectedTime pushes a chosen day section into the
 * row registered as time listener and selects the rows matching its key. optionSelectedListener is
 * read only when an event fires, so it may be set before or after setData.
 */
package com.dorvano.food.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorvano.R
import com.dorvano.food.feature.timepicker.TimePickerFragment
import com.dorvano.getirfood.domain.model.business.FoodScheduledOrderOptionsBO
import com.dorvano.getirfood.domain.model.business.ScheduledDaySectionBO
import com.dorvano.getirfood.domain.model.business.ScheduledOrderOptionBO

class GAScheduledOptionsView(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    private lateinit var titleView: TextView
    private lateinit var optionsContainer: LinearLayoutCompat
    /**
     * Holds the last row built from an option with day sections. Only that row receives times
     * passed to setSelectedTime.
     */
    private var timeSelectedListener: TimePickerFragment.OnTimeSelectedListener? = null
    private var optionSelectedListener: GAScheduledOptionView.OnScheduledDeliveryOptionSelectedListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_foodscheduledoptions, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        optionsContainer = findViewById(R.id.layoutfoodscheduledoptions_containerLinearLayout)
        titleView = findViewById(R.id.layoutfoodscheduledoptionsTitleTextView)
        orientation = VERTICAL
    }

    private fun hide() {
        visibility = GONE
    }

    fun setData(foodScheduledOrderOptions: FoodScheduledOrderOptionsBO?) {
        // A null data object, or a missing or empty options list, hides the whole view and returns
        // before the existing rows are removed.
        foodScheduledOrderOptions ?: run { hide(); return }
        foodScheduledOrderOptions.options?.takeIf { it.isNotEmpty() } ?: run { hide(); return }
        visibility = VISIBLE
        titleView.visibility = VISIBLE
        titleView.text = foodScheduledOrderOptions.title
        // Clearing first drops rows from an earlier call, so updateSelection only walks rows for
        // the current data.
        optionsContainer.removeAllViews()
        foodScheduledOrderOptions.options?.forEach {
            // Disabled options get no row, so updateSelection can never select them.
            if (it.isDisabled.not()) {
                GAScheduledOptionView(context).let { optionView ->
                    if (it.daySections.isNullOrEmpty().not()) {
                        // The shared tolerance text and interval are copied onto the option before
                        // optionView.setData, so the row can read them from its own data.
                        it.toleranceText = foodScheduledOrderOptions.timeToleranceText
                        it.timeIntervalValue = foodScheduledOrderOptions.timeIntervalValue
                        timeSelectedListener = optionView
                    }
                    optionView.setData(it)
                    optionView.setOnScheduledDeliveryOptionSelectedListener(object : GAScheduledOptionView.OnScheduledDeliveryOptionSelectedListener {
                        override fun onOptionDeselected() {
                            optionSelectedListener?.onOptionDeselected()
                            // An empty key deselects every row whose type is not empty.
                            updateSelection("", null)
                        }

                        override fun onOptionSelected(selectedOptionKey: String?, selectedDate: String?) {
                            optionSelectedListener?.onOptionSelected(selectedOptionKey, selectedDate)
                            updateSelection(selectedOptionKey, null)
                        }

                        override fun onOrderOptionClicked(scheduledOrderOptionBO: ScheduledOrderOptionBO?) {
                            optionSelectedListener?.onOrderOptionClicked(scheduledOrderOptionBO)
                        }

                        override fun onDaySectionSelected(scheduledOrderOptionBO: ScheduledDaySectionBO?) {
                            optionSelectedListener?.onDaySectionSelected(scheduledOrderOptionBO)
                        }

                    })
                    optionsContainer.addView(optionView)
                }
            }
        } ?: hide()

    }

    /**
     * Each child is cast to GAScheduledOptionView, which holds because setData adds only that
     * type. The day section is applied only when its key also equals selectionKey. The row
     * callbacks pass null, so they change selection state alone.
     */
    fun updateSelection(selectionKey: String?, selectedTime: ScheduledDaySectionBO?) {
        for (i in 0 until optionsContainer.childCount) {
            val scheduledOptionView = optionsContainer.getChildAt(i) as GAScheduledOptionView
            if (scheduledOptionView.type.equals(selectionKey)) {
                if (selectedTime != null && selectedTime.key.equals(selectionKey)) {
                    scheduledOptionView.setSelectedDayAndDate(selectedTime)
                }
                scheduledOptionView.select()
            } else {
                scheduledOptionView.deselect()
            }
        }
    }

    fun setOnScheduledDeliveryOptionSelectedListener(onScheduledDeliveryOptionSelectedListener: GAScheduledOptionView.OnScheduledDeliveryOptionSelectedListener?) {
        optionSelectedListener = onScheduledDeliveryOptionSelectedListener
    }

    /**
     * Null input does nothing. A section without a key still reaches the time listener but changes
     * no row selection.
     */
    fun setSelectedTime(selectedTime: ScheduledDaySectionBO?) {
        selectedTime?.let {
            timeSelectedListener?.onTimeSelected(it)
            selectedTime.key?.let { key -> updateSelection(key, selectedTime) }
        }
    }

}
