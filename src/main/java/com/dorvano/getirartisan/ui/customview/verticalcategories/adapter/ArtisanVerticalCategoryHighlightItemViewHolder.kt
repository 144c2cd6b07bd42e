/*
 * Binds one product to a highlight row. The first image URL, if there is one, is loaded into the
 * row's image view with Glide, and the product's full name goes to nameText. A tap on
 * clickableFrame reports the product and its bind-time position to the category click listener.
 * bind drives loadImage and onItemClicked, and the holder keeps no state beyond its binding.
 */
package com.dorvano.getirartisan.ui.customview.verticalcategories.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.databinding.RowVerticalBigHighlightItemBinding
import com.dorvano.getirartisan.ui.customview.verticalcategories.ArtisanVerticalCategoryView
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.spamProtectedClick

class ArtisanVerticalCategoryHighlightItemViewHolder(
    val binding: RowVerticalBigHighlightItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        artisanProductBO: ArtisanProductBO?,
        position: Int,
        categoryItemClickListener: ArtisanVerticalCategoryView.OnCategoryItemClickListener
    ): Unit = with(binding) {
        // Only the first entry of imageURLs is used. The block's receiver is that URL string,
        // which is passed to loadImage with this holder and its binding.
        artisanProductBO?.imageURLs?.firstOrNull().ifNotEmptyOrNull { loadImage(this@ArtisanVerticalCategoryHighlightItemViewHolder, binding, this) }
        nameText.setTextOrHide(artisanProductBO?.name)
        // The click handler is attached only when the product is non-null, so itemBO inside the
        // lambda is never null.
        artisanProductBO?.let { itemBO ->
            clickableFrame.spamProtectedClick {
                onItemClicked(
                    categoryItemClickListener = categoryItemClickListener,
                    artisanProductBO = itemBO,
                    position = position,
                    view = it
                )
            }
        }
    }

    fun loadImage(
        holder: ArtisanVerticalCategoryHighlightItemViewHolder,
        binding: RowVerticalBigHighlightItemBinding,
        imageUrl: String
    ) {
        // Glide is started from the context of the holder's item view and loads the URL as a
        // drawable into imageView.
        val context = holder.itemView.context
        Glide.with(context)
            .asDrawable()
            .load(imageUrl)
            .into(binding.imageView)
    }

    fun onItemClicked(
        categoryItemClickListener: ArtisanVerticalCategoryView.OnCategoryItemClickListener,
        artisanProductBO: ArtisanProductBO,
        position: Int,
        view: View
    ) {
        // Only the product and the position captured at bind time reach the listener; a row bound
        // at position 3 calls onItemClick(product, 3) when tapped.
        categoryItemClickListener.onItemClick(artisanProductBO, position)
    }
}
