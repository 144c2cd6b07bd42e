/*
 * Binds an empty-list row by loading an optional image URL into its image view and passing
 * optional text to its description view.
 */
package com.dorvano.food.feature.campaigntab.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.RowPromoEmptyListBinding
import com.zaltario.extensions.setTextOrHide

class EmptyListViewHolder(val binding: RowPromoEmptyListBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imageUrl: String?, text: String?) {
        // One drawable covers every case without a loaded image: Glide shows it while loading,
        // when the load fails, and as the fallback when imageUrl is null.
        val defaultImage = R.drawable.ic_empty_list_default
        Glide.with(binding.root.context)
            .load(imageUrl)
            .placeholder(defaultImage)
            .error(defaultImage)
            .fallback(defaultImage)
            .into(binding.imageView)
        binding.descriptionTextView.setTextOrHide(text)
    }
}
