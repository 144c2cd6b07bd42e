/*
 * Shows banner cards in a RecyclerView, with item changes worked out by the id-based diff
 * callback. Callers pass new lists to submitBanners, which normally diffs against the current
 * list. When the card with the ready-basket id is displaced from the front, it first clears the
 * list and submits the new one only after that clear is committed. Each bound holder gets the
 * item's picture URL, title and the stored click listener.
 */
package com.dorvano.common.feature.dynamiccard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.common.feature.dynamiccard.DynamicCardActionListener
import com.dorvano.common.feature.dynamiccard.viewholder.DynamicCardItemViewHolder
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.databinding.DynamicCardItemLayoutBinding

class DynamicCardRecyclerViewAdapter: ListAdapter<BannerBO, DynamicCardItemViewHolder>(DynamicCardDiffUtilCallback()) {

    private var clickListener: DynamicCardClickListener? = null
    private var actionListener: DynamicCardActionListener? = null

    private fun submitNewList(list: List<BannerBO>) {
        submitList(list)
    }

    fun submitBanners(newList: List<BannerBO>) {
        val oldFirstId = currentList.firstOrNull()?.id
        val newFirstId = newList.firstOrNull()?.id

        // When the ready-basket card leaves the front, clear the list first so the new list is laid out from scratch
        val hasConditions =
            oldFirstId == "ready_basket_dynamic_card" &&
                    oldFirstId != newFirstId

        // For example, old [ready_basket_dynamic_card, A] and new [A] take the reset path, while
        // old [A] and new [ready_basket_dynamic_card, A] are diffed normally.
        if (hasConditions) {
            submitWithReset(newList)
        } else {
            // ListAdapter skips a submit whose list is the same instance as the current one, so
            // toList hands it a separate list.
            submitList(newList.toList())
        }
    }

    /**
     * Submitting null empties the adapter first. The commit callback then submits the new list
     * against an empty one, so every item arrives as an insert rather than a diffed move.
     */
    private fun submitWithReset(list: List<BannerBO>) {
        submitList(null) {
            submitNewList(list)
        }
    }

    fun setActionListener(actionListener: DynamicCardActionListener?) {
        this.actionListener = actionListener
    }

    fun setClickListener(clickListener: DynamicCardClickListener) {
        this.clickListener = clickListener
    }

    fun clearBanners() {
        submitList(emptyList())
    }

    interface DynamicCardClickListener {
        fun onItemClicked(position: Int)
    }

    /**
     * The clickListener may still be null if setClickListener was never called.
     */
    override fun onBindViewHolder(holder: DynamicCardItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            item.picUrl, item.title, clickListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicCardItemViewHolder {
        val binding =
            DynamicCardItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DynamicCardItemViewHolder(binding)
    }
}
