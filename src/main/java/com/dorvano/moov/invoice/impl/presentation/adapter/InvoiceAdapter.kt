/*
 * Shows invoice entries from the submitted list, followed by one fixed row for adding a new entry.
 * The adapter reports one more item than the list holds, gives list rows view type 0 and the
 * trailing add row type 1, and builds the matching view holder for each type. Row taps and the
 * more button on each entry, and the tap on the add row, go to the three callbacks passed in at
 * construction. DiffUtil compares entries field by field so list changes can be animated.
 */
package com.dorvano.moov.invoice.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.moov.core.ext.expandTouchArea
import com.dorvano.moov.invoice.impl.databinding.RowAddInvoiceBinding
import com.dorvano.moov.invoice.impl.databinding.RowInvoiceItemBinding
import com.dorvano.moov.invoice.shared.model.CorporateInvoiceUiModel
import com.dorvano.moov.invoice.shared.model.InvoiceUiState
import com.dorvano.moov.invoice.shared.model.TaxNo

internal class InvoiceAdapter(
    private val onMoreClick: (InvoiceUiState) -> Unit,
    private val onClick: (CorporateInvoiceUiModel) -> Unit,
    private val onAddClick: () -> Unit,
) : ListAdapter<InvoiceUiState, RecyclerView.ViewHolder>(InvoiceDiffCallback()) {

    // One extra row at the end for the "add invoice" item
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    /**
     * The last position is always the add row; with an empty list itemCount is 1, so position 0
     * gets type 1.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        itemCount - 1 -> 1
        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only positions below the list size reach InvoiceViewHolder, so getItem is never called
        // for the extra add row.
        when (holder) {
            is InvoiceViewHolder -> holder.bind(getItem(position))
            is AddInvoiceViewHolder -> holder.bind()
        }
    }

    /**
     * Any view type other than 0 or 1 throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> RowInvoiceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { binding ->
                InvoiceViewHolder(binding)
            }
            1 -> RowAddInvoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { binding ->
                AddInvoiceViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }

    inner class InvoiceViewHolder(val binding: RowInvoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Runs once per holder at creation, not on each rebind, so the more button's touch
            // area is set up only once.
            binding.imageButtonMore.expandTouchArea()
        }

        fun bind(item: InvoiceUiState) {
            binding.textTitle.text = item.addressName
            binding.textDescription.text = item.maskedTaxNo
            // Listeners are replaced on every bind so a recycled holder reports the entry it now
            // shows, not its earlier one.
            binding.root.setOnClickListener {
                // A row tap passes on only id and addressName, while the more button hands over
                // the whole entry.
                onClick(CorporateInvoiceUiModel(item.id, item.addressName))
            }
            binding.imageButtonMore.setOnClickListener {
                onMoreClick(item)
            }
        }
    }

    inner class AddInvoiceViewHolder(val binding: RowAddInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.root.setOnClickListener {
                onAddClick()
            }
        }
    }

    class InvoiceDiffCallback : DiffUtil.ItemCallback<InvoiceUiState>() {
        /**
         * Entries count as the same item only when all eight listed fields match; id is not among
         * them.
         */
        override fun areItemsTheSame(oldItem: InvoiceUiState, newItem: InvoiceUiState): Boolean =
            oldItem.addressName == newItem.addressName &&
                    oldItem.taxNo == newItem.taxNo &&
                    oldItem.companyName == newItem.companyName &&
                    oldItem.taxOffice == newItem.taxOffice &&
                    oldItem.city == newItem.city &&
                    oldItem.township == newItem.township &&
                    oldItem.district == newItem.district &&
                    oldItem.street == newItem.street

        /**
         * Uses InvoiceUiState's equals to decide whether a matched item must be rebound.
         */
        override fun areContentsTheSame(oldItem: InvoiceUiState, newItem: InvoiceUiState): Boolean =
            oldItem == newItem
    }

    companion object

}
