/*
 * Binds a category row after the base class bind. It shows a circle-cropped image, the name and
 * the product count text. It sets no margins, colors or tooltip.
 */
package com.dorvano.market.feature.home.viewholder

import com.bumptech.glide.request.RequestOptions
import com.dorvano.market.databinding.RowMarketcategoryBinding
import com.dorvano.market.ui.model.CategoryUIModel
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide

class GetirMoreCategoryViewHolder(private val binding: RowMarketcategoryBinding) : BaseCategoryViewHolder(binding) {

    override fun bind(model: CategoryUIModel) {
        super.bind(model)
        binding.apply {

            // Glide's circleCropTransform crops the loaded image into a circle.
            rowhomecategoryImageView.setImageUrl(model.picURL, requestOptions = RequestOptions.circleCropTransform())
            rowhomecategoryNameTextView.setTextOrHide(model.name)
            rowhomecategoryCountTextView.setTextOrHide(model.productCountText)
        }
    }
}
