/*
 * Displays a read-only sublist of route suggestion header entries, binding each item's content
 * string into a single text view. Unlike the sibling adapters it takes no callback, so its holders
 * attach no click handling. Rows are inflated from the banner sublist item layout with the parent
 * supplied for layout params but attachToParent false, because RecyclerView attaches the view
 * itself.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirmoov.databinding.LayoutRouteSuggestionBannerSublistItemBinding
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionHeaderListItemUIModel

@StabilityInferred(parameters = 1)
class MoovRouteSuggestionSubListAdapter :
    ListAdapter<MoovRouteSuggestionHeaderListItemUIModel, MoovRouteSuggestionSubListAdapter.SubListViewHolder>(
        DIFF_UTIL
    ) {

    companion object {
        /**
         * Items are matched by full equality, so any change to an entry makes DiffUtil treat it as
         * a removal plus an insertion; areContentsTheSame then only sees equal pairs.
         */
        private val DIFF_UTIL =
            object : DiffUtil.ItemCallback<MoovRouteSuggestionHeaderListItemUIModel>() {
                override fun areItemsTheSame(
                    oldItem: MoovRouteSuggestionHeaderListItemUIModel,
                    newItem: MoovRouteSuggestionHeaderListItemUIModel
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: MoovRouteSuggestionHeaderListItemUIModel,
                    newItem: MoovRouteSuggestionHeaderListItemUIModel
                ): Boolean =
                    oldItem == newItem
            }
    }

    override fun onBindViewHolder(holder: SubListViewHolder, position: Int) =
        holder.bind(getItem(position))


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutRouteSuggestionBannerSublistItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return SubListViewHolder(binding)
    }

    @StabilityInferred(parameters = 0)
    class SubListViewHolder(
        val binding: LayoutRouteSuggestionBannerSublistItemBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewItem: MoovRouteSuggestionHeaderListItemUIModel) {
            // content is the only model property this row reads.
            binding.routeSuggestionsSubTitle.text = viewItem.content
        }
    }
}
