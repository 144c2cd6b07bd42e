/*
 * Shows subscription benefit rows, each an expandable view in an inflated row binding. setItems
 * replaces the backing list and redraws all rows, and onBindViewHolder passes each position's
 * model to its holder. Tapping expand only reports the row position and the bound expanded flag to
 * the model's callback; the adapter changes no state itself.
 */
package com.dorvano.subscription.ui.landing.benefit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.subscription.ui.databinding.RowSubscriptionBenefitItemBinding
import com.dorvano.subscription.ui.model.landing.SubscriptionBenefitUIModel

internal class SubscriptionBenefitAdapter : RecyclerView.Adapter<SubscriptionBenefitAdapter.BenefitViewHolder>() {

    /**
     * Public and mutable, so edits made directly skip the redraw that setItems triggers.
     */
    val items: MutableList<SubscriptionBenefitUIModel> = mutableListOf()

    class BenefitViewHolder(
        val binding: RowSubscriptionBenefitItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubscriptionBenefitUIModel) {
            binding.expandableView.apply {
                initUI(
                    title = item.title,
                    description = item.description,
                    imageURL = item.imageURL,
                    expanded = item.expanded,
                    showExpandIcon = item.showExpandIcon
                )
                setExpandClickListener { invokeExpandClick(item, this@BenefitViewHolder) }
            }
        }

        companion object {
            private fun invokeExpandClick(
                item: SubscriptionBenefitUIModel,
                holder: BenefitViewHolder
            ) {
                // Position is read at tap time so it follows moved rows; expanded is the value
                // from bind, and a model without a callback ignores the tap.
                item.clickAction?.invoke(holder.absoluteAdapterPosition, item.expanded)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        return BenefitViewHolder(
            RowSubscriptionBenefitItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * A null list leaves zero rows.
     */
    fun setItems(itemList: List<SubscriptionBenefitUIModel>?) {
        items.clear()
        itemList?.let {
            items.addAll(itemList)
        }
        notifyDataSetChanged()
    }
}
