/*
 * Shows active orders in a RecyclerView: ListAdapter diffs submitted lists with ItemDiffCallback,
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder hands each item and
 * the shared click listener to its holder.
 */
package com.zaltario.view.activeorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zaltario.databinding.RowCurrentActiveOrderBinding

class ActiveOrderAdapter(private var clickListener: ActiveOrdersClickListener? = null) : ListAdapter<ActiveOrderUIModel, ActiveOrderContentViewHolder>(ItemDiffCallback) {

    override fun onBindViewHolder(holder: ActiveOrderContentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveOrderContentViewHolder {
        val binding = RowCurrentActiveOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActiveOrderContentViewHolder(binding)
    }

    object ItemDiffCallback : DiffUtil.ItemCallback<ActiveOrderUIModel>() {
      /**
       * Identity uses full equality, so an order whose fields change counts as a different item
       * and is shown as a removal plus an insertion rather than an in-place change.
       */
      override fun areItemsTheSame(oldItem: ActiveOrderUIModel, newItem: ActiveOrderUIModel): Boolean {
          return oldItem == newItem
      }

        override fun areContentsTheSame(oldItem: ActiveOrderUIModel, newItem: ActiveOrderUIModel): Boolean {
            return oldItem == newItem
        }
    }
}
