/*
 * Shows a list of vehicle filter choices as selectable text rows and reports a tapped choice back
 * through the constructor's callback. Rows arrive through ListAdapter, and DIFF_CALLBACK decides
 * which rows are moved, replaced or rebound. A row's selected look comes only from the item's
 * isSelected flag. To change the selection, submit a new list with updated flags rather than
 * touching the views.
 */
package com.dorvano.getirmoov.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirmoov.databinding.RowMoovFilterSelectionBinding
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterItemUIModel

class MoovVehicleFilterSelectionAdapter(private val clickListener: (MoovVehicleFilterItemUIModel) -> Unit) :
    ListAdapter<MoovVehicleFilterItemUIModel,
            MoovVehicleFilterSelectionAdapter.MoovVehicleFilterSelectionViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Item identity is id plus text, while content equality is full model equality. A change
         * of isSelected alone therefore counts as a change to the same row, and that row is
         * rebound in place.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<MoovVehicleFilterItemUIModel>() {
                override fun areContentsTheSame(
                    oldItem: MoovVehicleFilterItemUIModel,
                    newItem: MoovVehicleFilterItemUIModel
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: MoovVehicleFilterItemUIModel,
                    newItem: MoovVehicleFilterItemUIModel
                ): Boolean {
                    // Example: an item going from id 3 with text "Scooter" to id 3 with text
                    // "E-Scooter" is not the same item. DiffUtil removes the old row and inserts a
                    // new one instead of rebinding it.
                    return oldItem.id == newItem.id && oldItem.text == newItem.text
                }
            }
    }

    inner class MoovVehicleFilterSelectionViewHolder(private val binding: RowMoovFilterSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MoovVehicleFilterItemUIModel) {
            binding.text.apply {
                text = item.text
                // This is set on every bind, so a recycled row takes this item's selected state
                // instead of keeping the previous one's.
                isSelected = item.isSelected
            }
        }
    }

    override fun onBindViewHolder(holder: MoovVehicleFilterSelectionViewHolder, position: Int) {
        val itemBinding = getItem(position)
        holder.bind(itemBinding)
        // The listener is replaced on every bind and looks the item up again by the bound position
        // when tapped.
        holder.itemView.setOnClickListener {
            clickListener.invoke(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoovVehicleFilterSelectionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowMoovFilterSelectionBinding.inflate(layoutInflater, parent, false)
        return MoovVehicleFilterSelectionViewHolder(binding)
    }
}
