/*
 * Shows each picker item's text in an inflated row and sends row taps to one replaceable callback;
 * the bound text is also stored as the row view's tag, so the callback can tell which item was
 * tapped from the view alone.
 */
package com.dorvano.food.feature.timepicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.food.customview.GAPickerView

class TimePickerRecyclerViewAdapter(private val mDataList: ArrayList<GAPickerView.PickerItem>) :
    RecyclerView.Adapter<TimePickerRecyclerViewAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(view: View)
    }

    /**
     * Read at tap time, so setting a new callback also affects rows already created; null makes
     * taps do nothing.
     */
    var clickListener: ((View) -> Unit)? = null

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun setItemClickListener(listener: ((View) -> Unit)?) {
        clickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listItem = mDataList[position].text
        holder.nameTextView.text = listItem
        // A recycled row gets its tag overwritten here, so the tag always matches the text
        // currently shown.
        holder.itemView.tag = listItem
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView

        init {
            nameTextView = itemView.findViewById(R.id.rowtimepicker_nameTextView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.row_timepicker, parent, false)
        // Attached once per created view rather than per bind, since the handler reads the item
        // from the tag at tap time.
        view.setOnClickListener { v: View? -> clickListener?.invoke(v!!) }
        return ViewHolder(view)
    }
}
