/*
 * Binds one ArtisanProductBO into a four-row cell: the first image URL goes into imageView through
 * Glide, the name into nameText, and taps on clickableFrame report the product and its position to
 * the listener.
 */
package com.dorvano.getirartisan.ui.customview.verticalcategories.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.databinding.RowVerticalFourCategoryBinding
import com.dorvano.getirartisan.ui.customview.verticalcategories.ArtisanVerticalCategoryView
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.zaltario.extensions.spamProtectedClick

class ArtisanVerticalCategoryFourRowViewHolder(private val binding: RowVerticalFourCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        artisanProductBO: ArtisanProductBO?, position: Int,
        categoryItemClickListener: ArtisanVerticalCategoryView.OnCategoryItemClickListener,
    ) {
        with(binding) {
            // Only the first URL is loaded; with no product or no URLs, firstOrNull returns null.
            artisanProductBO?.imageURLs?.firstOrNull().ifNotEmptyOrNull {
                Glide.with(itemView.context)
                    .asDrawable()
                    .load(this)
                    .into(imageView)
            }
            artisanProductBO?.name.ifNotEmptyOrNull {
                nameText.setText(this)
            }

            // With a null product, no click handler is set by this call.
            artisanProductBO?.let { productBO ->
                clickableFrame.spamProtectedClick {
                    categoryItemClickListener.onItemClick(productBO, position)
                }
            }
        }
    }
}
