/*
 * A ConstraintLayout that inflates the no-review layout into itself and can replace the text of
 * its error message.
 */
package com.dorvano.getirfood.feature.restaurantmenu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.databinding.NoReviewBinding

class GARestaurantNoReviewView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    val mBinding: NoReviewBinding

   init {
        mBinding = NoReviewBinding.inflate(LayoutInflater.from(context), this)
   }

    fun setErrorMessage(errorMessage: String?) {
        // A null message keeps whatever text the layout already shows.
        if (errorMessage != null) {
            mBinding.errorMessageTextView.text = errorMessage
        }
    }
}
