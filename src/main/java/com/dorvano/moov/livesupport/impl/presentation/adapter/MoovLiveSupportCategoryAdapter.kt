/*
 * Shows a list of support categories in a RecyclerView, with each row's root view displaying one
 * category's title. Tapping a row passes that category to the click callback and then calls the
 * bottom-sheet hiding callback. Lists are diffed by whole-object equality.
 */
package com.dorvano.moov.livesupport.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.moov.livesupport.impl.databinding.RowMoovLiveSupportCategoryItemBinding
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportCategoryUIModel

/**
 * Both callbacks are shared by every view holder this adapter creates.
 */
internal class MoovLiveSupportCategoryAdapter(
    private val onCategoryClick: (MoovLiveSupportCategoryUIModel) -> Unit,
    private val hideBottomSheet: () -> Unit
) : ListAdapter<MoovLiveSupportCategoryUIModel, MoovLiveSupportCategoryAdapter.MoovLiveSupportCategoryViewHolder>(diffCallback) {

    inner class MoovLiveSupportCategoryViewHolder(
        private val binding: RowMoovLiveSupportCategoryItemBinding,
        private val onCategoryClick: (MoovLiveSupportCategoryUIModel) -> Unit,
        private val hideBottomSheet: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MoovLiveSupportCategoryUIModel) {
            // The row layout's root view must have a text property, because it displays the title
            // directly.
            binding.root.apply {
                text = item.title
                // The listener is replaced on each bind, so a recycled row reports the item it
                // currently shows. The click is reported before the sheet is hidden.
                setOnClickListener {
                    onCategoryClick(item)
                    hideBottomSheet()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoovLiveSupportCategoryViewHolder =
        MoovLiveSupportCategoryViewHolder(
            binding = RowMoovLiveSupportCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onCategoryClick = onCategoryClick,
            hideBottomSheet = hideBottomSheet
        )

    override fun onBindViewHolder(holder: MoovLiveSupportCategoryViewHolder, position: Int) {
        // The item comes from the list most recently applied by ListAdapter.
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Identity is full equality, so an edited category counts as a removal plus an insertion
         * rather than an in-place change. That also means areContentsTheSame only runs for equal
         * items and always returns true.
         */
        private val diffCallback: DiffUtil.ItemCallback<MoovLiveSupportCategoryUIModel> =
            object : DiffUtil.ItemCallback<MoovLiveSupportCategoryUIModel>() {
                override fun areItemsTheSame(
                    oldItem: MoovLiveSupportCategoryUIModel,
                    newItem: MoovLiveSupportCategoryUIModel
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: MoovLiveSupportCategoryUIModel,
                    newItem: MoovLiveSupportCategoryUIModel
                ): Boolean = oldItem == newItem
            }
    }
}
