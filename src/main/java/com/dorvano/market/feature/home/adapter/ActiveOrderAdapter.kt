/*
 * Shows active-order UI models in a RecyclerView, one RowActiveOrdersBinding row per item, with
 * ActiveOrderViewHolder filling each row from its model and the shared click listener. The list is
 * held by reference and changes only through replaceItems, which swaps it and asks for a full
 * rebind.
 */
package com.dorvano.market.feature.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.listener.MarketHomeOnClickListener
import com.dorvano.common.feature.home.viewholder.ActiveOrderViewHolder
import com.dorvano.common.ui.model.ActiveOrderUIModel
import com.dorvano.databinding.RowActiveOrdersBinding

@StabilityInferred(parameters = 0)
class ActiveOrderAdapter(
    private var currentList: List<ActiveOrderUIModel>,
    private val onItemClickListener: MarketHomeOnClickListener?
) : RecyclerView.Adapter<ActiveOrderViewHolder>() {
    override fun getItemCount(): Int = currentList.size
    override fun onBindViewHolder(holder: ActiveOrderViewHolder, position: Int) {
        // The listener may be null; it is handed to the holder as is.
        holder.bindOrderModel(currentList[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveOrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowActiveOrdersBinding.inflate(inflater, parent, false)
        return ActiveOrderViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newList: List<ActiveOrderUIModel>) {
        currentList = newList
        // No diffing is done, so every visible row is rebound and no item animations run.
        notifyDataSetChanged()
    }
}
