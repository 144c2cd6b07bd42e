/*
 * Shows cancellation reasons in a RecyclerView where tapping a row toggles its selection and
 * clears any other selected reason. Selection lives in each CancelOrderReason's own isSelected
 * flag, so the list handed in is changed in place rather than copied. selectReason updates those
 * flags and redraws only the rows it touched. It then reports a newly selected reason through
 * onItemClickListener, and afterwards reports through onSelectionStateChanged whether any reason
 * is still selected.
 */
package com.dorvano.market.feature.orderdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ItemSlottedDeliveryCancelReasonBinding
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReason

private typealias OnItemClickListener = (cancelReason: CancelOrderReason, position: Int) -> Unit
private typealias OnSelectionStateChanged = (selected: Boolean) -> Unit

@StabilityInferred(parameters = 0)
class CancelReasonAdapter : RecyclerView.Adapter<CancelReasonAdapter.CancelReasonViewHolder>() {

    /**
     * Replacing the list redraws every row but keeps whatever isSelected flags the new items
     * already carry.
     */
    var cancelReasons: List<CancelOrderReason>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Recomputed on every read; if several items are flagged, the first in list order wins.
     */
    val selectedReason: CancelOrderReason?
        get() = cancelReasons?.firstOrNull { it.isSelected }

    var onItemClickListener: OnItemClickListener? = null
    var onSelectionStateChanged: OnSelectionStateChanged? = null

    fun selectReason(cancelReason: CancelOrderReason) {
        cancelReasons?.forEachIndexed { index, reason ->
            if (cancelReason.id == reason.id || reason.isSelected) {
                reason.isSelected = cancelReason.id == reason.id && !reason.isSelected
                notifyItemChanged(index)

                if (reason.isSelected) {
                    // Fires only when a reason becomes selected, never on deselection.
                    onItemClickListener?.invoke(reason, index)
                }
            }
        }

        // Checked after the loop so it reflects the final flags; with a null or empty list it
        // still reports false.
        if (cancelReasons?.firstOrNull { it.isSelected } != null) {
            onSelectionStateChanged?.invoke(true)
        } else {
            onSelectionStateChanged?.invoke(false)
        }
    }

    override fun getItemCount(): Int {
        return cancelReasons?.size ?: 0
    }

    override fun onBindViewHolder(holder: CancelReasonViewHolder, position: Int) {
        cancelReasons?.get(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonViewHolder {
        val binding = ItemSlottedDeliveryCancelReasonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CancelReasonViewHolder(binding)
    }

    inner class CancelReasonViewHolder(
        val binding: ItemSlottedDeliveryCancelReasonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(cancelReason: CancelOrderReason) {
            binding.cancelReasonText.text = cancelReason.reasonText
            binding.root.isSelected = cancelReason.isSelected
            // The click handler is set again on each bind so it captures the reason currently
            // shown in this recycled row.
            binding.root.setOnClickListener { onReasonClicked(cancelReason, it) }
        }

        private fun onReasonClicked(reason: CancelOrderReason, view: View) {
            selectReason(reason)
        }
    }
}
