/*
 * Renders a horizontally sliding list of labelled values, either plain strings or times generated
 * between two bounds, and tracks which one sits under the centre marker. Inflation wires the
 * layout, reads the styled attributes into the centre width and two date formats, and only then
 * builds the RecyclerView, so the formats exist before any items are generated. `items` is cleared
 * and refilled in place by the two population methods, and `selectedPosition` is written from the
 * layout manager's position callback, from `populateItems` and from `scrollToValue`. Consumers
 * read the chosen entry with `getSelectedValue` and learn about changes through
 * `OnItemSelectedListener`.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.util.SliderLayoutManager
import com.dorvano.core.ui.customview.adapter.PickerAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.math.roundToInt

class GAPickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var centerView: View

    /**
     * Width in pixels for the centre marker view, taken from the first styled attribute and 0 when
     * no attributes are given.
     */
    private var centerWidth = 0f
    /**
     * Both formats default to "HH:mm" and are swapped by `setAttributeValues` before any item is
     * built. `pickerFormat` parses the bounds and produces each item's value, while `labelFormat`
     * produces the shown text.
     */
    private var pickerFormat = SimpleDateFormat("HH:mm")
    private var labelFormat = SimpleDateFormat("HH:mm")

    private var listener: OnItemSelectedListener? = null
    /**
     * Index into `items` of the entry reported as selected.
     */
    var selectedPosition = 0
    var intervalMins = 1
    var items = ArrayList<PickerItem>()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_gapickerview, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        recyclerView = findViewById(R.id.layoutgapicker_recyclerView)
        centerView = findViewById(R.id.layoutgapicker_centerView)

        // The attributes must be read first because `applyCenterWidth` uses `centerWidth` and the
        // item generation uses the formats.
        setAttributeValues(attrs)
        applyCenterWidth()
        setupRecyclerView()
    }

    fun getSelectedValue() : String? {
        // An empty list yields null; otherwise the value at the current index is returned.
        if (items.isNotEmpty()) {
            return items[selectedPosition].value
        }

        return null
    }

    /**
     * Each string serves as both label and value, and the list is refilled in place rather than
     * replaced. This method does not touch the adapter or the selection.
     */
    fun setSimpleItems(items: ArrayList<String>) {
        this.items.clear()
        items.forEach { item: String ->
            this.items.add(PickerItem(text = item, value = item))
        }
    }

    // Fills the picker with the times from minDate up to maxDate, stepping by intervalMins.
    fun populateItems(minDate: String, maxDate: String, selectedStr: String?) {
        items.clear()

        var currentDate = parseDate(minDate)
        val endDate = parseDate(maxDate)

        // Only dates strictly before the end are emitted here, so with 10:00 to 10:50 and a
        // 20-minute step the loop adds 10:00, 10:20 and 10:40. An unparsable bound makes the loop
        // add nothing.
        while ((currentDate != null) && (endDate != null) && (currentDate.compareTo(endDate) == -1)) {
            val label = formatLabel(currentDate)
            if (label != null) {
                val time = formatTime(currentDate)
                if (time != null) {
                    items.add(
                        PickerItem(
                            text = label,
                            value = time
                        )
                    )
                }
            }

            currentDate = addMinutes(currentDate, intervalMins)
        }

        // The end bound is always appended separately, so the example above ends with 10:50 even
        // though the step skips it. If minDate equals maxDate, it is the only item.
        val maxLabel = formatLabel(endDate)
        if (maxLabel != null) {
            val maxTime = formatTime(endDate)
            if (maxTime != null) {
                items.add(
                    PickerItem(
                        text = maxLabel,
                        value = maxTime
                    )
                )
            }
        }

        // An absent or unknown `selectedStr` falls back to index 0. The listener is told directly,
        // without waiting for the scroll to finish.
        val position = indexOfValue(selectedStr)
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.smoothScrollToPosition(position)
        notifyPositionSelected(position)
    }

    /**
     * Searches for a matching value and defaults to index 0 when none is found. The scroll is
     * posted after `delay` milliseconds, and the listener is not called. The argument is returned
     * unchanged whether or not it was found.
     */
    fun scrollToValue(value: String?, delay: Int) : String? {
        selectedPosition = 0
        for ((index, item) in items.withIndex()) {
            if (item.value == value) {
                selectedPosition = index
                break
            }
        }

        recyclerView.postDelayed({ recyclerView.smoothScrollToPosition(selectedPosition) }, delay.toLong())

        return value
    }

    fun setOnPickerItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    private fun parseDate(dateStr: String?): Date? {
        return try {
            // Only a ParseException is caught and turned into null, which callers treat as "no
            // date".
            pickerFormat.parse(dateStr)
        } catch (ex: ParseException) {
            ex.printStackTrace()
            null
        }
    }

    private fun formatTime(date: Date?): String? {
        if (null == date) return null
        return pickerFormat.format(date)
    }

    private fun formatLabel(date: Date?): String? {
        if (null == date) return null
        return labelFormat.format(date)
    }

    private fun addMinutes(date: Date?, intervalMins: Int): Date? {
        // The step is converted to milliseconds, so a 15-minute interval adds 15 × 60 × 1000 =
        // 900000 ms. A null date stays null.
        return date?.let { Date(date.time + intervalMins * 60 * 1000) }
    }

    private fun indexOfValue(value: String?) : Int {
        // Null or empty input, or a value that is not found, gives index 0, matching the fallback
        // in `scrollToValue`.
        if (!value.isNullOrEmpty()) {
            items.forEachIndexed { index, item ->
                if (item.value == value) {
                    return index
                }
            }
        }

        return 0
    }

    private fun setupRecyclerView() {
        val adapter = PickerAdapter(items)
        // A tap only scrolls the tapped child toward the centre. Selection is reported later
        // through the layout manager callback below.
        adapter.setOnItemClickListener {
            recyclerView.smoothScrollToPosition(recyclerView.getChildLayoutPosition(it!!))
        }

        // This callback is how scrolling updates `selectedPosition` and informs the listener.
        val layoutManager = SliderLayoutManager(recyclerView.context) { pos: Int ->
            notifyPositionSelected(pos)
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        ViewCompat.setNestedScrollingEnabled(recyclerView, false)
    }

    private fun applyCenterWidth() {
        val layoutParams = centerView.layoutParams
        // The existing params object is changed in place; a width of 48.6 px, for example, becomes
        // 49.
        layoutParams.width = centerWidth.roundToInt()
    }

    private fun notifyPositionSelected(position: Int) {
        // The field is updated before the listener runs, so a listener calling `getSelectedValue`
        // sees the new entry.
        selectedPosition = position
        listener?.onItemSelected(position)
    }

    private fun setAttributeValues(attrs: AttributeSet?) {
        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.GAPickerView)
            // Indexes 0, 1 and 2 are the dimension and the two format types. A missing format type
            // defaults to 1, which keeps "HH:mm".
            centerWidth = styledAttrs.getDimension(0, 0f)
            pickerFormat = createFormat(styledAttrs.getInt(1, 1))
            labelFormat = createFormat(styledAttrs.getInt(2, 1))
            styledAttrs.recycle()
        }
    }

    private fun createFormat(type: Int): SimpleDateFormat {
        // Type 1 gives hours and minutes only, and every other value gives a full date-time
        // pattern with milliseconds.
        return if (type == 1) {
            SimpleDateFormat("HH:mm")
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        }
    }

    data class PickerItem(val text: String, val value: String)

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
