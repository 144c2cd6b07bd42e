/*
 * Lists picker items as rows that each show the item's text, using the same text as the row's tag.
 * A single click lambda is attached to every row view when the view is created. That lambda hands
 * the clicked view to whatever `clickListener` holds at that moment, so the receiver can read the
 * tag to tell which item was chosen.
 */
package com.dorvano.getirartisan.feature.timepicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirartisan.ui.customview.GAPickerView

@StabilityInferred(parameters = 0)
class ArtisanTimePickerRecyclerViewAdapter(private val mDataList: ArrayList<GAPickerView.PickerItem>) :
    RecyclerView.Adapter<ArtisanTimePickerRecyclerViewAdapter.ViewHolder>() {

    @StabilityInferred(parameters = 0)
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById<TextView>(R.id.rowtimepicker_nameTextView)!!
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mDataList[position].text
        holder.textView.text = item
        // The tag is rewritten on each bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.tag = item

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.row_artisan_timepicker, parent, false)
        // The listener is looked up at click time, so setting it after rows exist still works, and
        // a null listener means clicks are ignored.
        v.setOnClickListener { view -> clickListener?.invoke(view) }
        return ViewHolder(v)
    }

    var clickListener: ((View) -> Unit)? = null
    fun setItemClickListener(b: ((View) -> Unit)?) {
        clickListener = b
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: View)
    }
}
