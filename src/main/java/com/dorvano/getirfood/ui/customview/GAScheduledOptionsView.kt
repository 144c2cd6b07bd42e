/*
 * Builds a vertical list of scheduled-order option rows from a `FoodScheduledOrderOptionsBO` and
 * keeps exactly the matching row highlighted. `setData` rebuilds the rows and wraps each row's
 * listener, so that a choice is forwarded to the outer listener and then re-applied across all
 * rows through `updateSelection`. The last enabled option with day sections is remembered as
 * `dayCallback`, and `setSelectedTime` pushes an externally chosen time to that row before
 * highlighting the row whose type matches the time's key.
 * `setOnScheduledDeliveryOptionSelectedListener` can be called before or after `setData`, because
 * the wrappers read `optionListener` at event time.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorvano.R
import com.dorvano.core.ui.customview.ScheduledOptionCallbacks
import com.dorvano.getirfood.domain.model.business.FoodScheduledOrderOptionsBO
import com.dorvano.getirfood.domain.model.business.ScheduledDaySectionBO
import com.dorvano.getirfood.domain.model.business.ScheduledOrderOptionBO

class GAScheduledOptionsView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    private var container: LinearLayoutCompat
    private var titleView: TextView
    /**
     * Outer listener that the wrappers built in `setData` read at event time, so it may be set at
     * any point.
     */
    private var optionListener: GAScheduledOptionView.ScheduledOptionListener? = null
    /**
     * Row that receives times chosen elsewhere. It is reassigned for each enabled option that has
     * day sections, so the last such row wins.
     */
    private var dayCallback: ScheduledOptionCallbacks.ScheduledDayCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_foodscheduledoptions, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        container = findViewById(R.id.layoutfoodscheduledoptions_containerLinearLayout)
        titleView = findViewById(R.id.layoutfoodscheduledoptions_titleTextView)

        orientation = VERTICAL
    }

    private fun hide() {
        visibility = View.GONE
    }

    // Selects the option view whose type matches and deselects all others.
    fun updateSelection(type: String?, option: ScheduledDaySectionBO?) {
        val childCount = container.childCount
        for (index in 0 until childCount) {
            // The cast relies on `setData` adding only `GAScheduledOptionView` rows to the
            // container.
            val child = container.getChildAt(index) as GAScheduledOptionView
            if (child.type == type) {
                // The day and date are pushed only when the section's key matches this row's type,
                // so a null option just toggles highlight state.
                if (option != null && option.key == type) {
                    child.setSelectedDayAndDate(option)
                }
                child.select()
            } else {
                child.deselect()
            }
        }
    }

    fun setData(foodScheduledOrderOptions: FoodScheduledOrderOptionsBO?) {
        // A null object, null options or an empty options list all collapse the view to GONE and
        // leave the previous rows untouched.
        if (foodScheduledOrderOptions == null || foodScheduledOrderOptions.options == null) {
            hide()
            return
        } else if (foodScheduledOrderOptions.options.isNullOrEmpty()) {
            hide()
            return
        } else {
            visibility = View.VISIBLE
        }

        titleView.text = foodScheduledOrderOptions.title
        container.removeAllViews()
        foodScheduledOrderOptions.options?.forEach { option ->
            if (!option.isDisabled) {
                val child = GAScheduledOptionView(context)
                if (!option.daySections.isNullOrEmpty()) {
                    // Tolerance text and interval are copied from the parent object into options
                    // that have day sections, before `child.setData`, so the row can use them.
                    option.toleranceText = foodScheduledOrderOptions.timeToleranceText
                    option.timeIntervalValue = foodScheduledOrderOptions.timeIntervalValue
                    dayCallback = child
                }

                child.setData(option)

                child.setOnScheduledDeliveryOptionSelectedListener(object : GAScheduledOptionView.ScheduledOptionListener {
                    override fun onOptionsCleared() {
                        optionListener?.onOptionsCleared()
                        // An empty type deselects every row except any whose type is itself the
                        // empty string.
                        updateSelection("", null)
                    }

                    override fun onOptionSelected(type: String?, key: String?) {
                        optionListener?.onOptionSelected(type, key)
                        // Forwarding happens first, then all rows are updated so that only the
                        // chosen type stays highlighted.
                        updateSelection(type, null)
                    }

                    override fun onDaySectionSelected(option: ScheduledDaySectionBO?) {
                        optionListener?.onDaySectionSelected(option)
                    }

                    override fun onOrderOptionClicked(option: ScheduledOrderOptionBO?) {
                        optionListener?.onOrderOptionClicked(option)
                    }
                })

                container.addView(child)
            }
        }
    }

    fun setSelectedTime(option: ScheduledDaySectionBO?) {
        if (option != null) {
            // The remembered day row is updated even when the key is null. Highlighting is only
            // refreshed for a non-null key, and a null option is ignored entirely.
            dayCallback?.onTimeSelected(option)

            val key = option.key
            if (key != null) {
                updateSelection(key, option)
            }
        }
    }

    fun setOnScheduledDeliveryOptionSelectedListener(listener: GAScheduledOptionView.ScheduledOptionListener?) {
        optionListener = listener
    }
}
