/*
 * Shows payment summary sublist entries, each as a row that displays only the entry's title. View
 * holders come from the holder's create factory. The factory inflates the row layout against the
 * parent without attaching it.
 */
package com.dorvano.getirartisan.ui.customview.paymentsummary

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ItemArtisanPaymentSummarySublistTextBinding
import com.dorvano.local.order.model.business.paymentsummary.ArtisanPaymentSummarySublistModel

class ArtisanPaymentSummarySublistAdapter :
    RecyclerView.Adapter<ArtisanPaymentSummarySublistAdapter.SummaryViewHolder>() {
    var items: List<ArtisanPaymentSummarySublistModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // An empty list is ignored and the previous items stay on screen, so assigning
            // emptyList() cannot clear the list. For example, setting [a, b] and then [] still
            // shows two rows.
            if (value.isNotEmpty()) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
        return SummaryViewHolder.create(parent)
    }

    class SummaryViewHolder(val binding: ItemArtisanPaymentSummarySublistTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(artisanPaymentSummarySublistModel: ArtisanPaymentSummarySublistModel) {
            binding.titleTextView.text = artisanPaymentSummarySublistModel.title
        }

        companion object {

            /**
             * attachToRoot is false because RecyclerView attaches the row itself. The parent is
             * passed so that the row's layout params are generated from it.
             */
            fun create(parent: ViewGroup): SummaryViewHolder {
                return SummaryViewHolder(
                    ItemArtisanPaymentSummarySublistTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

}
