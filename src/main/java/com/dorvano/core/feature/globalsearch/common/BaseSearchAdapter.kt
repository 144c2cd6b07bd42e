/*
 * RecyclerView adapter over an untyped item list, where the view type picks, through AdapterType,
 * a header, display or empty holder. Binding checks each holder against the class of the item at
 * that position, so an item of the wrong type leaves the row unbound instead of throwing. addItems
 * appends and replaceItems swaps in new contents, and both end with a full refresh.
 */
package com.dorvano.core.feature.globalsearch.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowGlobalSearchSectionBinding
import com.dorvano.databinding.RowGlobalsearchDisplayBinding
import com.dorvano.databinding.ViewEmptyviewBinding

abstract class BaseSearchAdapter(var items: ArrayList<Any> = arrayListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EmptyViewHolder falls through this when, so placeholder rows get no data.
        when (holder) {
            is DisplayViewHolder -> {
                val item = items[position]
                if (item is DisplayViewHolder.DisplayViewHolderType) {
                    holder.bind(item)
                }
            }
            is SectionViewHolder -> {
                val headerText = items[position] as? HeaderViewModel
                headerText?.let {
                    holder.bindSectionName(headerText.getHeaderLabel())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only TYPE_HEADER and TYPE_NORESULT get real rows; every other AdapterType result becomes
        // an EmptyViewHolder.
        return when (AdapterType.fromViewType(viewType)) {
            AdapterType.TYPE_HEADER ->
                SectionViewHolder(
                    RowGlobalSearchSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            // TYPE_NORESULT rows use the display layout, so the item at that position must be a
            // DisplayViewHolderType to show anything.
            AdapterType.TYPE_NORESULT ->
                DisplayViewHolder(RowGlobalsearchDisplayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else ->
                EmptyViewHolder(ViewEmptyviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun addItems(newList: ArrayList<out Any>) {
        items.addAll(newList)
        // There is no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun replaceItems(newList: ArrayList<out Any>) {
        // A new list is assigned instead of clearing the old one, so a list handed to the
        // constructor is not emptied here.
        items = arrayListOf()
        items.addAll(newList)
        notifyDataSetChanged()
    }
}
