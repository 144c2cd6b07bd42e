/*
 * Card shown when a restaurant has no reviews; setErrorMessage can replace its message text.
 */
package com.dorvano.food.feature.restaurantmenu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.databinding.LayoutRestaurantNoReviewCardBinding

class GARestaurantNoReviewView : ConstraintLayout {
    /**
     * This initializer runs after the superclass constructor, so context is already set when the
     * layout is inflated.
     */
    val mBinding = LayoutRestaurantNoReviewCardBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setErrorMessage(errorMessage: String?) {
        // A null message keeps whatever text the card already shows.
        if (errorMessage != null) {
            mBinding.commentTextView.text = errorMessage
        }
    }
}
