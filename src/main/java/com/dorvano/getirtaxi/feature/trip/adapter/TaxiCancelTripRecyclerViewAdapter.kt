/*
 * Shows cancellation options as rows with a label and a radio button. A row click passes the row's
 * position back through the constructor callback. Selection state is not kept here: it comes from
 * each option's selected flag.
 */
package com.dorvano.getirtaxi.feature.trip.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowTaxiCancelTripItemBinding
import com.dorvano.getirtaxi.domain.model.objection.OptionDetail

class TaxiCancelTripRecyclerViewAdapter(
    private val itemCheckListener: (Int) -> Unit
) : RecyclerView.Adapter<TaxiCancelTripRecyclerViewAdapter.TaxiCancelTripViewHolder>() {

    private val items = mutableListOf<OptionDetail>()

    override fun getItemCount() = items.size

    /**
     * Returns a copy, so later setItems calls do not change a list that was already handed out.
     */
    fun snapshotItems(): List<OptionDetail> = items.toList()

    override fun onBindViewHolder(holder: TaxiCancelTripViewHolder, position: Int) {
        holder.bind(itemCheckListener, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TaxiCancelTripViewHolder.create(parent)

    /**
     * Replaces all rows with the given list and redraws every row, with no per-item change
     * tracking.
     */
    fun setItems(list: List<OptionDetail>) {
        items.run {
            clear()
            addAll(list)
            @SuppressLint("NotifyDataSetChanged")
            notifyDataSetChanged()
        }
    }

    class TaxiCancelTripViewHolder private constructor(
        private val binding: RowTaxiCancelTripItemBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(itemCheckListener: (Int) -> Unit, reason: OptionDetail) {
            binding.run {
                reasonText.text = reason.value
                radioButton.isSelected = reason.selected
                // The position is read when the click happens, not when the row is bound.
                container.setOnClickListener { itemCheckListener(adapterPosition) }
            }
        }

        companion object {
            fun create(parent: ViewGroup) = TaxiCancelTripViewHolder(
                RowTaxiCancelTripItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
