/*
 * Shows delivery-time options in a RecyclerView and picks one of two row layouts for each item by
 * matching the item's key against the labels of LocalDeliveryTimeOptionKey. getItemViewType turns
 * the key into that enum's ordinal. onCreateViewHolder inflates the binding that matches the
 * ordinal, and onBindViewHolder casts the holder back using the same key. The listener must be
 * assigned before the first holder is created, and setData replaces the whole list.
 */
package com.dorvano.local.ui.customview.scheduledelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvano.local.ui.customview.scheduledelivery.DeliveryTimeOptionsView
import com.dorvano.local.ui.customview.scheduledelivery.LocalDeliveryTimeOptionKey
import com.dorvano.local.ui.customview.scheduledelivery.OptionUiModel
import com.dorvano.local.ui.databinding.LocalItemDeliveryTimeOptionsNowBinding
import com.dorvano.local.ui.databinding.LocalItemDeliveryTimeOptionsScheduledBinding

class DeliveryTimeOptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<OptionUiModel>()
    /**
     * Each holder receives this listener when it is created, so assigning a new listener later
     * does not reach holders that already exist, and reading it before it is assigned throws.
     */
    lateinit var listener: DeliveryTimeOptionsView.DeliveryTimeOptionClickListener

    override fun getItemCount() = items.size

    /**
     * A key that equals neither label gives -1, and onCreateViewHolder throws for that view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].key) {
            LocalDeliveryTimeOptionKey.ON_DEMAND.label -> LocalDeliveryTimeOptionKey.ON_DEMAND.ordinal
            LocalDeliveryTimeOptionKey.SCHEDULED.label -> LocalDeliveryTimeOptionKey.SCHEDULED.ordinal
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold because getItemViewType derives the view type from this same key.
        when (items[position].key) {
            LocalDeliveryTimeOptionKey.ON_DEMAND.label -> {
                val viewHolder = holder as OptionNowViewHolder
                val deliveryTime = items[position]
                viewHolder.bind(deliveryTime)
            }
            LocalDeliveryTimeOptionKey.SCHEDULED.label -> {
                val viewHolder = holder as OptionScheduledViewHolder
                val deliveryTime = items[position]
                viewHolder.bind(deliveryTime)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LocalDeliveryTimeOptionKey.ON_DEMAND.ordinal -> {
                val itemBinding = LocalItemDeliveryTimeOptionsNowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OptionNowViewHolder(itemBinding, listener)
            }
            LocalDeliveryTimeOptionKey.SCHEDULED.ordinal -> {
                val itemBinding = LocalItemDeliveryTimeOptionsScheduledBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OptionScheduledViewHolder(itemBinding, listener)
            }
            else -> throw Exception("View type does not exist")
        }
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping a reference to the
     * caller's list.
     */
    fun setData(newList: List<OptionUiModel>) {
        items.clear()
        if (newList.isNotEmpty()) items.addAll(newList)
        notifyItemRangeChanged(0, items.size)
    }
}
