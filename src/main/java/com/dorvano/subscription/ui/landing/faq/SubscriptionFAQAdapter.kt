/*
 * Shows subscription FAQ rows as expandable views; setItems swaps the whole backing list and
 * redraws, and each bind hands one model to its holder. Two kinds of tap leave the row through the
 * model's callbacks: an expand tap reports position and the bound expanded flag, and an HTML click
 * passes on the key the view supplies. The adapter keeps no expansion state.
 */
package com.dorvano.subscription.ui.landing.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.subscription.ui.databinding.RowSubscriptionFaqItemBinding
import com.dorvano.subscription.ui.model.landing.SubscriptionFAQUIModel

internal class SubscriptionFAQAdapter : RecyclerView.Adapter<SubscriptionFAQAdapter.FAQViewHolder>() {

    /**
     * Public and mutable; direct edits are not redrawn until a notify call such as the one in
     * setItems.
     */
    val items: MutableList<SubscriptionFAQUIModel> = mutableListOf()

    class FAQViewHolder(
        val binding: RowSubscriptionFaqItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubscriptionFAQUIModel) {
            binding.expandableView.apply {
                initUI(
                    title = item.title,
                    description = item.description,
                    expanded = item.expanded
                )
                setExpandClickListener { invokeExpandClick(item, this@FAQViewHolder) }
                setHtmlClickListener { key -> invokeHtmlClick(item, key) }
            }
        }

        companion object {
            private fun invokeExpandClick(
                item: SubscriptionFAQUIModel, holder: FAQViewHolder
            ) {
                item.clickAction?.invoke(holder.absoluteAdapterPosition, item.expanded)
            }

            /**
             * The key from the view reaches the bound model's htmlClickAction unchanged, and is
             * dropped when that callback is null.
             */
            private fun invokeHtmlClick(item: SubscriptionFAQUIModel, key: String) {
                item.htmlClickAction?.invoke(key)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FAQViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQViewHolder {
        return FAQViewHolder(
            RowSubscriptionFaqItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * A null list clears to zero rows.
     */
    fun setItems(itemList: List<SubscriptionFAQUIModel>?) {
        items.clear()
        itemList?.let {
            items.addAll(itemList)
        }
        notifyDataSetChanged()
    }
}
