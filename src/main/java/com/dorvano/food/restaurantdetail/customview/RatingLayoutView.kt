/*
 * Fills the rating badge's text, sub-text and leading icon from an Info item's ratingBadge.
 */
package com.dorvano.food.restaurantdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvano.food.restaurantdetail.common.model.Info
import com.dorvano.food.restaurantdetail.databinding.RatingLayoutViewBinding
import com.zaltario.extensions.setImageUrl

class RatingLayoutView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val ratingLayoutBinding = RatingLayoutViewBinding.inflateInto(
        LayoutInflater.from(context), this
    )

    fun bindInfo(infoItem: Info){
        with(ratingLayoutBinding){
            text.text = infoItem.ratingBadge.text
            subText.text = infoItem.ratingBadge.subText
            // The icon is loaded from the leadingIcon value through setImageUrl rather than from a
            // drawable resource.
            image.setImageUrl(infoItem.ratingBadge.leadingIcon)
        }
    }
}
