/*
 * Sealed base that lets an adapter bind either vehicle row layout, or change its selection,
 * through the same two methods without knowing which layout it holds.
 */
package com.dorvano.getirtaxi.ui.adapter.home.taxiselection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel

sealed class TaxiSelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(doubleClickListener: (Int) -> Unit, singleSelectionListener: (VehicleUiModel) -> Unit, taxi: VehicleUiModel)
    abstract fun updateSelection(select: Boolean)
}
