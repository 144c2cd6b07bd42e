/*
 * A scrollable picker that lists time slots in a RecyclerView and reports the chosen index to a
 * listener. The constructor inflates the layout, reads XML attributes into the indicator width and
 * both date formats, sizes the center indicator and then wires the adapter and
 * SliderLayoutManager. The indicator width must be read before updateIndicatorWidth uses it.
 * updateHours fills the shared items list by stepping from a minimum to a maximum time in
 * intervalMins steps. Selection from the layout manager callback or from explicit calls goes
 * through selectPosition, which stores the index and notifies the listener.
 */
package com.dorvano.getirartisan.ui.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.util.SliderLayoutManager
import com.dorvano.getirartisan.feature.timepicker.adapter.ArtisanTimePickerRecyclerViewAdapter
import com.zaltario.extensions.ignoreException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

/**
 * Picker View (for Artisan)
 */

class GAPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * In updateHours, text comes from the output format and value from the input format.
     * getSelectedValue and indexOfValue work only with value.
     */
    data class PickerItem(var text: String, var value: String)

    private lateinit var centerView: View

    private var pickerListener: OnPickerItemSelectedListener? = null
    lateinit var recyclerView: RecyclerView
    var selectedPosition = 0
    private var indicatorWidth = 0f
    /**
     * setupRecyclerView hands this list to the adapter, and updateHours and setSimpleItems clear
     * and refill it in place.
     */
    var items = ArrayList<PickerItem>()
    private var timeInputFormat = SimpleDateFormat("HH:mm")
    var timeOutputFormat = SimpleDateFormat("HH:mm")
    /**
     * updateHours reads this as the step between generated slots, so setIntervalMins has to be
     * called before updateHours.
     */
    private var intervalMins = 1 // by default 1 minute

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_artisan_gapickerview, this)
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recyclerView = findViewById<RecyclerView>(R.id.layoutgapicker_recyclerView)!!
        centerView = findViewById<View>(R.id.layoutgapicker_centerView)!!

        setAttributeValues(attrs)
        updateIndicatorWidth()
        setupRecyclerView()
    }

    private fun setAttributeValues(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.GAPickerView).apply {
                indicatorWidth = getDimension(R.styleable.GAPickerView_indicatorWidth, 0F)
                // An attribute value of 1, which is also the default, selects the "HH:mm" pattern.
                // Any other value selects the full timestamp pattern.
                timeInputFormat = createDateFormat(getInt(R.styleable.GAPickerView_inputDateFormat, 1))
                timeOutputFormat = createDateFormat(getInt(R.styleable.GAPickerView_outputDateFormat, 1)) // short time by default
                recycle()
            }
        }
    }

    fun addMinutes(date: Date?, minutes: Int): Date? {
        // The offset is computed in Int milliseconds. For example, 15 minutes adds 900000 ms.
        return if (date != null) Date(date.time + minutes * 60000) else null
    }

    /**
     * A null or empty value, or one that matches no item, returns 0, which is the same result as a
     * match on the first item.
     */
    fun indexOfValue(value: String?): Int {
        if (!TextUtils.isEmpty(value)) {
            for (i in 0 until items.size)
                if (items[i].value == value) {
                    return i
                }
        }
        return 0
    }

    fun createDateFormat(shortTimeOrFullDate: Int): SimpleDateFormat {
        return if (shortTimeOrFullDate == 1)
            SimpleDateFormat("HH:mm")
        else
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    }

    fun parseDate(stringDate: String?): Date? {
        var date: Date? = null
        try {
            // A string that the input format cannot parse yields null, which makes updateHours
            // generate no stepped slots.
            date = timeInputFormat.parse(stringDate)
        } catch (ignored: ParseException) {
            ignoreException(ignored)
        }
        return date
    }

    /**
     * This assumes selectedPosition is still a valid index after items was last refilled.
     */
    fun getSelectedValue(): String? = if (items.isNotEmpty()) items[selectedPosition].value else null

    fun formatInputDate(date: Date?): String? = if (date != null) timeInputFormat.format(date) else null

    fun formatOutputDate(date: Date?): String? = if (date != null) timeOutputFormat.format(date) else null

    /// selects the given value if it exists, otherwise the first item
    fun selectValueDelayed(defValue: String?, delayMillis: Int): String? {
        // Resetting to 0 first makes an unmatched value fall back to the first item. The method
        // returns the requested value, not the one selected.
        selectedPosition = 0
        for (i in 0 until items.size)
            if (items[i].value == defValue) {
                selectedPosition = i
                break
            }

        // selectedPosition changes at once, while the scroll runs after delayMillis. The listener
        // is not notified here.
        recyclerView.postDelayed({
            recyclerView.smoothScrollToPosition(selectedPosition)
        }, delayMillis.toLong())

        return defValue
    }

    fun setupRecyclerView() {
        val pickerAdapter = ArtisanTimePickerRecyclerViewAdapter(items)
        // A tap only scrolls the tapped child into place and does not call selectPosition itself.
        pickerAdapter.clickListener = { view ->
            recyclerView.smoothScrollToPosition(recyclerView.getChildLayoutPosition(view!!))
        }

        val layoutManager = SliderLayoutManager(recyclerView.context) { position ->
            selectPosition(position)
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = pickerAdapter
        ViewCompat.setNestedScrollingEnabled(recyclerView, false)
    }

    fun updateIndicatorWidth() {
        centerView.layoutParams.width = indicatorWidth.roundToInt()
    }

    fun selectPosition(position: Int) {
        selectedPosition = position
        pickerListener?.onPositionSelected(position)
    }

    fun setOnPickerItemSelectedListener(pickerListener: OnPickerItemSelectedListener?) {
        this.pickerListener = pickerListener
    }

    fun setIntervalMins(intervalMins: Int) {
        this.intervalMins = intervalMins
    }

    @JvmOverloads
    fun updateHours(minDate: String, maxDate: String, preSelectedValue: String? = null) {
        items.clear()
        var minTimeDate = parseDate(minDate)
        val maxTimeDate = parseDate(maxDate)

        // Example with min 09:00, max 09:45 and a 30 minute interval: it adds 09:00 and 09:30,
        // stops at 10:00 because that is not before max, and then 09:45 is appended below. If min
        // is not before max, only max is listed.
        while (minTimeDate != null) {
            if (minTimeDate < maxTimeDate) {
                val nextDate = addMinutes(minTimeDate, intervalMins)
                val outputDate = formatOutputDate(minTimeDate)
                val inputDate = formatInputDate(minTimeDate)
                if (outputDate != null && inputDate != null)
                    items.add(PickerItem(outputDate, inputDate))
                minTimeDate = nextDate
            } else {
                break
            }
        }
        // always add max date as well
        val outputDate = formatOutputDate(maxTimeDate)
        val inputDate = formatInputDate(maxTimeDate)
        if (outputDate != null && inputDate != null)
            items.add(PickerItem(outputDate, inputDate))

        // preSelectedValue is compared with input-format values, so it must use the input pattern.
        val preselectedIndex = indexOfValue(preSelectedValue)
        val vRef = recyclerView.adapter
        vRef?.notifyDataSetChanged()
        recyclerView.smoothScrollToPosition(preselectedIndex)
        // The listener is notified right away, without waiting for the smooth scroll to finish.
        selectPosition(preselectedIndex) // force position
    }

    /// fills the picker with plain string values, each used as both text and value
    fun setSimpleItems(items: ArrayList<String>) {
        // Unlike updateHours, this neither notifies the adapter nor changes selectedPosition.
        this.items.clear()
        items.forEach { option -> this.items.add(PickerItem(option, option)) }
    }

    /**
     * The position passed in is the index into items given to selectPosition.
     */
    interface OnPickerItemSelectedListener {
        fun onPositionSelected(position: Int)
    }
}
