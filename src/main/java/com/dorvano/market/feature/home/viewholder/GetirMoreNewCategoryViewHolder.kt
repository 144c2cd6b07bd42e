/*
 * Binds a grid category row with a circle-cropped image, the name and the product count text,
 * after the base class bind. Unlike the other tiles, it assigns the margined layout params back to
 * the root view.
 */
package com.dorvano.market.feature.home.viewholder

import com.bumptech.glide.request.RequestOptions
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvano.market.databinding.RowMarketcategoryGmoreNewBinding
import com.dorvano.market.ui.model.CategoryUIModel
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide

class GetirMoreNewCategoryViewHolder(private val binding: RowMarketcategoryGmoreNewBinding) : BaseCategoryViewHolder(binding) {

    override fun bind(model: CategoryUIModel) {
        super.bind(model)
        binding.apply {
            // This is a hard cast, so the row must sit in a GridLayoutManager. Params of any other
            // type throw ClassCastException.
            val params = root.layoutParams as GridLayoutManager.LayoutParams
            params.setMargins(
                model.spacing.startMargin,
                model.spacing.topMargin,
                model.spacing.endMargin,
                model.spacing.bottomMargin
            )
            // Assigning the layout params back to the view makes it request a new layout, which
            // applies the margins at once.
            root.layoutParams = params

            rowhomecategoryImageView.setImageUrl(model.picURL, requestOptions = RequestOptions.circleCropTransform())
            rowhomecategoryNameTextView.setTextOrHide(model.name)
            rowhomecategoryCountTextView.setTextOrHide(model.productCountText)
        }
    }
}
