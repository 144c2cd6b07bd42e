/*
 * Provides a scrolling picker: a `FrameLayout` around a `RecyclerView` driven by
 * `SliderLayoutManager`, showing `PickerItem`s with display text and a value, plus a centre
 * indicator. Items either come from `updateHours`, which steps from a minimum to a maximum time by
 * `intervalMins` using date formats chosen by XML attributes, or from `setSimpleItems`. The layout
 * manager reports the settled position to `selectPosition`, which updates `selectedPosition` and
 * notifies the listener; `selectedValue` reads the item at that index. The adapter holds the same
 * `items` list, so items are changed in place. `setIntervalMins` must be called before
 * `updateHours` for its step to apply.
 */
package com.dorvano.food.customview

import android.content.Context
import android.content.res.TypedArray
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
import com.dorvano.food.feature.timepicker.adapter.TimePickerRecyclerViewAdapter
import com.zaltario.extensions.ignoreException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

class GAPickerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var centerView: View
    /**
     * Width in pixels from the `indicatorWidth` attribute; 0 when the attribute is absent. It is
     * applied to `centerView` once, at construction.
     */
    private var indicatorWidth: Float = 0F
    /**
     * Index into `items`. It is written by `selectPosition` and `selectValueDelayed` and is not
     * bounds-checked against later item changes.
     */
    var selectedPosition: Int = 0
    /**
     * The adapter receives this exact list in `setupRecycler`. Assigning a new list would leave
     * the adapter showing the old one.
     */
    var items: ArrayList<PickerItem> = arrayListOf()
    private var pickerListener: OnPickerItemSelectedListener? = null
    /**
     * Parses the range bounds and formats each item's `value`; `outputFormat` formats each item's
     * display `text`.
     */
    private var inputFormat: SimpleDateFormat = SimpleDateFormat("HH:mm")
    private var outputFormat: SimpleDateFormat = SimpleDateFormat("HH:mm")
    /**
     * Step in minutes between generated times; defaults to 1.
     */
    internal var intervalMins = 1

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_gapickerview, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        recyclerView = findViewById(R.id.layoutgapicker_recyclerView)
        centerView = findViewById(R.id.layoutgapicker_centerView)
        // Attributes are read before `updateIndicatorWidth`, so the indicator gets the attribute
        // width rather than 0.
        setAttributeValues(attrs)
        updateIndicatorWidth()
        setupRecycler()
    }

    private fun setAttributeValues(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.GAPickerView)
            indicatorWidth = typedArray.getDimension(R.styleable.GAPickerView_indicatorWidth, 0F)
            // An attribute value of 1, also the default, selects "HH:mm"; any other value selects
            // the full date-time pattern.
            inputFormat = createFormat(typedArray.getInt(R.styleable.GAPickerView_inputDateFormat, 1))
            outputFormat = createFormat(typedArray.getInt(R.styleable.GAPickerView_outputDateFormat, 1))
            typedArray.recycle()
        }
    }

    private fun createFormat(format: Int): SimpleDateFormat {
        return if (format == 1) SimpleDateFormat("HH:mm") else SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    }

    /**
     * Returns null when the input cannot be parsed, which stops the range loop in `updateHours`
     * before it starts.
     */
    private fun parseDate(stringDate: String?): Date? {
        var date: Date? = null

        try {
            date = inputFormat.parse(stringDate)
        } catch (e: ParseException) {
            ignoreException(e)
        }

        return date
    }

    private fun addMinutes(date: Date?, minutes: Int): Date? {
        return if (date != null) {
            // For example, 15 minutes adds 15 × 60000 = 900000 ms.
            Date(date.time + minutes * 60000)
        } else {
            null
        }
    }

    private fun formatInput(date: Date?): String? {
        return if (date != null) {
            inputFormat.format(date)
        } else {
            null
        }
    }

    private fun formatOutput(date: Date?): String? {
        return if (date != null) {
            outputFormat.format(date)
        } else {
            null
        }
    }


    /**
     * Picks the first item whose value equals `defValue`, or 0 if there is none, and schedules the
     * scroll `delay` ms later. The listener is not called, and `defValue` is returned unchanged
     * even when no match is found.
     */
    fun selectValueDelayed(defValue: String?, delay: Int): String? {
        selectedPosition = 0
        for (i in 0 until items.size) {
            if (items[i].value == defValue) {
                selectedPosition = i
                break
            }
        }
        recyclerView.postDelayed({
            recyclerView.smoothScrollToPosition(selectedPosition)
        }, delay.toLong())

        return defValue
    }

    private fun setupRecycler() {
        val adapter = TimePickerRecyclerViewAdapter(items)
        // A tap only scrolls to the tapped row; the selection changes only through the layout
        // manager's callback.
        adapter.setItemClickListener { view ->
            recyclerView.smoothScrollToPosition(recyclerView.getChildLayoutPosition(view!!))
        }

        val layoutManager = SliderLayoutManager(recyclerView.context) { pos ->
            selectPosition(pos)
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Keeps the list from taking part in nested scrolling with a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false)
    }

    private fun updateIndicatorWidth() {
        centerView.layoutParams.width = indicatorWidth.roundToInt()
    }

    private fun selectPosition(pos: Int) {
        selectedPosition = pos
        pickerListener?.onPositionSelected(pos)
    }

    @JvmOverloads
    fun updateHours(minDate: String, maxDate: String, preSelectedValue: String? = null) {
        items.clear()

        var i: Date? = parseDate(minDate)
        val maxValue: Date? = parseDate(maxDate)

        // Example: with a minimum of 10:00, a maximum of 10:45 and a 15-minute step, the loop adds
        // 10:00, 10:15 and 10:30 and stops at 10:45.
        while (i != null && i < maxValue) {
            val output: String? = formatOutput(i)
            if (output != null) {
                val input: String? = formatInput(i)
                if (input != null) {
                    items.add(PickerItem(output, input))
                }
            }
            i = addMinutes(i, intervalMins)
        }

        // The maximum is always appended last, even when the step does not divide the range: 10:00
        // to 10:40 by 15 gives 10:00, 10:15, 10:30 and 10:40. If the minimum is not below the
        // maximum, only the maximum is added.
        var output: String? = formatOutput(maxValue)
        if (output != null) {
            val input: String? = formatInput(maxValue)
            if (input != null) {
                items.add(PickerItem(output, input))
            }
        }
        val preSelectedIndex = indexOfValue(preSelectedValue)
        recyclerView.adapter?.notifyDataSetChanged()
        // The listener is told the index at once, before the smooth scroll finishes.
        recyclerView.smoothScrollToPosition(preSelectedIndex)
        selectPosition(preSelectedIndex)
    }

    /**
     * Only affects later `updateHours` calls; the current items are not rebuilt.
     */
    fun setIntervalMins(mIntervalMins: Int) {
        intervalMins = mIntervalMins
    }

    fun setOnPickerItemSelectedListener(mOnPickerItemSelectedListener: OnPickerItemSelectedListener?) {
        pickerListener = mOnPickerItemSelectedListener
    }

    /**
     * Each string is used as both the text and the value; the adapter is not notified here.
     */
    fun setSimpleItems(items: ArrayList<String>) {
        this.items.clear()
        items.forEach {
            this.items.add(PickerItem(it, it))
        }
    }

    val selectedValue: String?
        get() {
            // Returns null for an empty list; otherwise the value at `selectedPosition`.
            return if (!items.isNullOrEmpty()) {
                items[selectedPosition].value
            } else {
                null
            }
        }

    /**
     * Returns 0 for a null or empty value and for a value that matches no item, so the first item
     * is chosen in both cases.
     */
    private fun indexOfValue(value: String?): Int {
        if (!TextUtils.isEmpty(value)) {
            val size = items.size
            for (i in 0 until size) {
                if (items[i].value == value) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * `text` is what the adapter displays, and `value` is what lookups compare and `selectedValue`
     * returns.
     */
    data class PickerItem(var text: String, var value: String)

    interface OnPickerItemSelectedListener {
        fun onPositionSelected(pos: Int)
    }
}
