/*
 * Shows a shop's rating as a small padded badge with a stroked or plain background. Construction
 * sets the padding, reads the hasStroke XML attribute and then applies the matching drawable, so
 * the background follows the attribute. setInputData fills the rating and count texts from a
 * ShopRateModel and hides the whole view when there is nothing to rate.
 */
package com.dorvano.getirartisan.ui.customview.shopview.shoprateview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.databinding.LayoutShopRateViewBinding

class GAShopRateView constructor(
    context: Context,
    var attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object

    val binding = LayoutShopRateViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays true unless the layout sets hasStroke to false; updateBackground picks the drawable
     * from it.
     */
    private var hasStroke = true

    init {
        setPadding(6.dpToPx(), 3.dpToPx(), 6.dpToPx(), 3.dpToPx())
        getAttributes()
        updateBackground()
    }

    private fun getAttributes() {
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.GAShopRateView)
        hasStroke = a.getBoolean(R.styleable.GAShopRateView_hasStroke, true)
        a.recycle()
    }

    fun updateBackground() {
        background =
            if (hasStroke) ContextCompat.getDrawable(context, R.drawable.bg_shop_rate_view_stroke) else ContextCompat.getDrawable(context, R.drawable.bg_shop_rate_view)
    }

    fun setInputData(shopRateModel: ShopRateModel) {
        // Only a positive point shows the badge; 0.0, the model's default, hides it.
        if (shopRateModel.ratingPoint > 0.0) {
            visibility = View.VISIBLE
            binding.rateTextView.text = shopRateModel.rating
            binding.rateCountTextView.text = shopRateModel.getRatingCount()
            binding.rateCountTextView.visibility =
                if (shopRateModel.getRatingCount().isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            visibility = View.GONE
        }
    }
}
