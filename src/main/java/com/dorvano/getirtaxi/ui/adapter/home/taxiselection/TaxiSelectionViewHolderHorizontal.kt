/*
 * Binds one vehicle row in the horizontal layout, in the same way as the compact holder. The
 * selected look comes from the model first, then the view gets the vehicle and both callbacks.
 */
package com.dorvano.getirtaxi.ui.adapter.home.taxiselection

import com.dorvano.getirtaxi.databinding.RowTaxiSelectionHorizontalBinding
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel

class TaxiSelectionViewHolderHorizontal(private val binding: RowTaxiSelectionHorizontalBinding) : TaxiSelectionViewHolder(binding.root) {

    override fun bind(doubleClickListener: (Int) -> Unit, singleSelectionListener: (VehicleUiModel) -> Unit, taxi: VehicleUiModel) {
        updateSelection(taxi.isSelected)
        with(binding.horizontal) {
            setTaxi(taxi)
            setSingleSelectionListener { singleSelectionListener(taxi) }
            // RecyclerView resolves absoluteAdapterPosition at click time. It can be NO_POSITION
            // (-1) if the holder is no longer attached to the adapter.
            setInfoClickListener { doubleClickListener(absoluteAdapterPosition) }
        }
    }

    override fun updateSelection(select: Boolean) {
        if (select)
            binding.horizontal.showSelected()
        else
            binding.horizontal.reset()
    }
}
