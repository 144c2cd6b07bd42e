/*
 * Shows cancellation reasons as clickable rows, each with its text and a selected state on its
 * radio button, and sends the clicked reason to a callback given at construction. The adapter
 * passes that callback to every view holder it creates. ListAdapter compares each new list with
 * the diff callback: rows with the same id count as the same row and are rebound when the reasons
 * are not equal.
 */
package com.dorvano.subscription.ui.cancellation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.subscription.ui.databinding.RowSubscriptionCancellationReasonBinding

class CancellationReasonAdapter(
    val onItemClickedListener: ((item: CancelReason) -> Unit)
) : ListAdapter<CancelReason, CancellationReasonAdapter.CancellationViewHolder>(
    CancellationReasonDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancellationViewHolder {
        val view = RowSubscriptionCancellationReasonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CancellationViewHolder(view, onItemClickedListener)
    }

    override fun onBindViewHolder(holder: CancellationViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.bind(item)
    }

    /**
     * View holder for a single cancellation reason row.
     *
     * @param binding row binding
     * @param onItemClickedListener called with the reason when the row is clicked
     */
    inner class CancellationViewHolder(
        private val binding: RowSubscriptionCancellationReasonBinding,
        private val onItemClickedListener: (item: CancelReason) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CancelReason) {
            binding.textReason.text = item.text
            // isSelected sets the view's selected state, not a RadioButton's checked state, so how
            // selection looks depends on the row layout.
            binding.radioButton.isSelected = item.isSelected
            // The listener is replaced on every bind, so a recycled row always reports the reason
            // it shows now.
            binding.root.setOnClickListener {
                onItemClickedListener.invoke(item)
            }
        }
    }

    /**
     * Diff callback for cancellation reasons: items match by id, contents by equality.
     * @see [DiffUtil.ItemCallback]
     */
    class CancellationReasonDiffCallback : DiffUtil.ItemCallback<CancelReason>() {
        override fun areContentsTheSame(
            oldItem: CancelReason,
            newItem: CancelReason,
        ): Boolean {
            // If ids match but equals says the two differ, the row is rebound in place instead of
            // being removed and inserted again.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: CancelReason,
            newItem: CancelReason,
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
