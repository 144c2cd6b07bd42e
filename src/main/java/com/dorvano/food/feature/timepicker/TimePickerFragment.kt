/*
 * Bottom-sheet fragment that lets the user pick a day and then a time for a scheduled order, using
 * options read from the "bottom_sheet_data" argument. onViewCreated runs initialize, which loads
 * the arguments, fills the day picker, builds the hour picker for the chosen day and writes the
 * choices into one lazily created ScheduledDaySectionBO. Picker listeners keep that object current
 * as the user scrolls. The approve button returns it to the hosting activity with result code 5,
 * cancel returns code 6, and both then close the sheet through the activity's back handling.
 */
package com.dorvano.food.feature.timepicker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorvano.food.customview.GAPickerView
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.ScheduledDaySectionBO
import com.dorvano.getirfood.domain.model.business.ScheduledOrderOptionBO
import com.zaltario.extensions.ignoreException

class TimePickerFragment : Fragment(), View.OnClickListener {
    /**
     * Set once the user scrolls the day picker; from then on resolveSelectedDate stops offering
     * the preselected hour.
     */
    private var userChangedDay = false
    lateinit var mScheduledOrderOption: ScheduledOrderOptionBO
    /**
     * Shared result object: every picker callback writes into this one instance and approve sends
     * it back, so it should not be replaced after it is created.
     */
    var daySection: ScheduledDaySectionBO? = null
    lateinit var mCancelButton: TextView
    lateinit var mApproveButton: TextView
    lateinit var mGADaysPicker: GAPickerView
    lateinit var mGAHourPicker: GAPickerView

    /**
     * Dismisses the sheet by delegating to the activity's back press; any exception from that call
     * is swallowed.
     */
    private fun closeSheet() {
        try {
            activity?.onBackPressed()
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * With no bundle, or no "bottom_sheet_data" key, the sheet closes and mScheduledOrderOption
     * stays unset.
     */
    private fun loadArguments() {
        val arguments = arguments
        if (arguments == null || !arguments.containsKey("bottom_sheet_data")) {
            closeSheet()
            return
        }
        @Suppress("DEPRECATION")
        mScheduledOrderOption = arguments.getParcelable<ScheduledOrderOptionBO>("bottom_sheet_data") as ScheduledOrderOptionBO
    }

    /**
     * Gives the preselected hour only while the user has not touched the day picker, so a stored
     * time is not forced onto another day's hour list.
     */
    fun resolveSelectedDate(): String? {
        if (mScheduledOrderOption.currentSelectedDate == null || userChangedDay) {
            return null
        }
        return mScheduledOrderOption.currentSelectedDate?.selectedDate
    }

    /**
     * Lazily builds the result, copying the option's key and interval; later calls return the same
     * object, and null comes back only if building it throws.
     */
    fun getOrCreateDaySection(): ScheduledDaySectionBO? {
        try {
            if (daySection == null) {
                daySection = ScheduledDaySectionBO()
                daySection!!.key = mScheduledOrderOption.key
                daySection?.timeIntervalValue = mScheduledOrderOption.timeIntervalValue
                return daySection
            }
            return daySection
        } catch (ex: Exception) {
            ex.ignoreException()
            return null
        }
    }

    /**
     * Day labels come only from sections with non-null text. If a date is stored, its label is
     * selected and recorded as the section text; either way the hour list is then built for the
     * day picker's current position with no preset hour.
     */
    fun populateDays() {
        val days = ArrayList<String>()
        if (mScheduledOrderOption.daySections != null) {
            for (i in mScheduledOrderOption.daySections!!.indices) {
                val text = mScheduledOrderOption.daySections!![i].text
                if (text != null) days.add(text)
            }
        }
        mGADaysPicker.setSimpleItems(days)
        if (mScheduledOrderOption.currentSelectedDate != null) {
            val section = getOrCreateDaySection()
            section?.text = mGADaysPicker.selectValueDelayed(
                mScheduledOrderOption.currentSelectedDate?.text,
                0
            )
            refreshHours(mGADaysPicker.selectedPosition, null)
        } else {
            refreshHours(mGADaysPicker.selectedPosition, null)
        }
    }

    /**
     * Applies the stored hour, if any, to the hour picker and records it, then saveSelectedHour
     * overwrites selectedDate with whatever the hour picker currently holds.
     */
    fun commitSelection() {
        if (mScheduledOrderOption.currentSelectedDate != null) {
            val section = getOrCreateDaySection()
            section?.selectedDate = mGAHourPicker.selectValueDelayed(resolveSelectedDate(), 100)
        }
        saveSelectedHour()
    }

    /**
     * The day text and interval are written before the guards, so they update even when no hours
     * can be built. pos indexes daySections directly, and a missing min or max date leaves the
     * hour picker unchanged.
     */
    fun refreshHours(pos: Int, hourText: String?) {
        val section = getOrCreateDaySection()
        section?.text = mGADaysPicker.selectedValue
        mGAHourPicker.intervalMins = mScheduledOrderOption.timeIntervalValue
        if (mScheduledOrderOption.daySections == null || mScheduledOrderOption.daySections!!.isEmpty()) return
        val option = mScheduledOrderOption.daySections!![pos]
        val start = option.minDate ?: return
        val end = option.maxDate ?: return
        mGAHourPicker.updateHours(start, end, hourText)
    }

    fun saveSelectedHour() {
        val section = getOrCreateDaySection()
        section?.selectedDate = mGAHourPicker.selectedValue
    }

    /**
     * Order matters: arguments are loaded before the pickers read them, and listeners are attached
     * after the initial fill, so setup does not mark the day as user-changed. Any failure closes
     * the sheet.
     */
    fun initialize() {
        loadArguments()
        try {
            populateDays()
            commitSelection()
            mCancelButton.setOnClickListener(this)
            mApproveButton.setOnClickListener(this)
            mGADaysPicker.setOnPickerItemSelectedListener(object : GAPickerView.OnPickerItemSelectedListener {
                override fun onPositionSelected(position: Int) {
                    // The flag is set after this call, so the first day change the user makes
                    // still passes the stored date; later changes pass null.
                    refreshHours(position, resolveSelectedDate())
                    userChangedDay = true
                }
            })
            mGAHourPicker.setOnPickerItemSelectedListener(object : GAPickerView.OnPickerItemSelectedListener {
                override fun onPositionSelected(position: Int) {
                    saveSelectedHour()
                }
            })
        } catch (ex: Exception) {
            ex.ignoreException()
            closeSheet()
        }
    }

    /**
     * The result is set before closeSheet, so the hosting activity's result is already in place
     * when the back press runs.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fragmenttimepickerbottomsheet_cancelTextView -> {
                try {
                    // result code 6: selection cancelled
                    activity?.setResult(6, Intent())
                } catch (ex: Exception) {
                    ex.ignoreException()
                }
                closeSheet()
            }
            R.id.fragmenttimepickerbottomsheet_approveTextView -> {
                try {
                    // result code 5: selection approved, chosen day section attached
                    activity?.setResult(5, Intent().putExtra("data", getOrCreateDaySection()))
                } catch (ex: Exception) {
                    ex.ignoreException()
                }
                closeSheet()
            }
        }
    }

    /**
     * Only inflates the layout and binds views; picker setup waits for onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_timepicker_bottomsheet, container, false)
        mCancelButton = v.findViewById(R.id.fragmenttimepickerbottomsheet_cancelTextView)
        mApproveButton = v.findViewById(R.id.fragmenttimepickerbottomsheet_approveTextView)
        mGAHourPicker = v.findViewById(R.id.fragmenttimepickerbottomsheet_hoursPickerView)
        mGADaysPicker = v.findViewById(R.id.fragmenttimepickerbottomsheet_daysPickerView)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(selectedDaySection: ScheduledDaySectionBO)
    }

    companion object
}
