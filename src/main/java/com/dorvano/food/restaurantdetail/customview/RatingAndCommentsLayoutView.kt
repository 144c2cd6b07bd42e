/*
 * A ratings row that shows review text, a nested rating badge and an arrow, all filled from one
 * Info item.
 */
package com.dorvano.food.restaurantdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.restaurantdetail.common.model.Info
import com.dorvano.food.restaurantdetail.databinding.RatingAndCommentsLayoutViewBinding
import com.zaltario.extensions.updateVisibility

class RatingAndCommentsLayoutView (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val ratingAndCommentsBinding = RatingAndCommentsLayoutViewBinding.inflateInto(
        LayoutInflater.from(context), this
    )

    fun bindInfo(infoItem: Info){
        with(ratingAndCommentsBinding){
            reviewsText.text = infoItem.ratingBadge.reviewText
            // The same Info is passed down to the nested ratingLayout, which reads its own
            // ratingBadge fields.
            ratingLayout.bindInfo(infoItem)
            // The arrow's visibility follows isPresent on the review text, so it stays hidden when
            // there is no review text.
            reviewsArrow.updateVisibility(infoItem.ratingBadge.reviewText.isPresent())
        }
    }
}
