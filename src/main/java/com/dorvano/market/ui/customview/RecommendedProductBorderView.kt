/*
 * Configures a border-drawing view for recommended product items. At runtime it sets the border
 * size, corner radius and stroke width from dimension resources, shrinking width and height by the
 * button overflow dimension.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.util.AttributeSet
import com.dorvano.market.R
import com.zaltario.view.GADrawBorderView

class RecommendedProductBorderView(
    context: Context,
    attrs: AttributeSet? = null
) : GADrawBorderView(context, attrs) {

    init {
        // Edit-mode previews skip the resource lookups and keep the parent's default values.
        if (!isInEditMode) {
            mWidth = (resources.getDimension(R.dimen.homeRecommendedProductItemWidth) -
                    resources.getDimension(R.dimen.homeRecommendedProductButtonOverflow)).toInt()
            mHeight = (resources.getDimension(R.dimen.homeRecommendedProductItemHeight) -
                    resources.getDimension(R.dimen.homeRecommendedProductButtonOverflow)).toInt()
            borderRadius = resources.getDimension(R.dimen.homeRecommendedProductRadius)
            borderWidth = resources.getDimension(R.dimen.rowproduct_productBackgroundBorderWidth)
            mAnimationStillRunning = false
        }
    }

}
