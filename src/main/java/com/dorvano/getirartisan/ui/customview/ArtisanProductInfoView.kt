/*
 * Shows one product's image, prices, discount, name, optional over-text and description from a
 * single inflated binding layout. Callers fill every field through bindProduct and may set
 * imageClickListener to hear taps on the image. Each bindProduct call sets every field again, so
 * the same view can be rebound to another product.
 */
package com.dorvano.getirartisan.ui.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.databinding.LayoutArtisanProductInfoViewBinding
import com.dorvano.extensions.util.StringUtils
import com.dorvano.extensions.util.ViewUtils

class ArtisanProductInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's children are added directly under this
     * ConstraintLayout.
     */
    private val mBinding = LayoutArtisanProductInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
    var imageClickListener: ImageClickListener? = null

    /**
     * The listener is read at tap time, so one assigned after bindProduct still gets taps; while
     * it is null a tap does nothing.
     */
    private fun onImageClicked(view: View) {
        imageClickListener?.onImageClicked()
    }

    fun bindProduct(imageUrl: String?, priceOld: String?,
                    productPrice: String, discount: String?, productName: String,
                    overText: String?, productDesc: String, applicationContext: Context) {
        ViewUtils.loadImage(mBinding.productImageView, imageUrl, true, applicationContext)

        mBinding.productImageView.setOnClickListener { view -> onImageClicked(view) }
        // Only null hides the old price; otherwise the strike-through flag is OR-ed onto the
        // existing paint flags, keeping any others already set.
        if (priceOld == null) {
            mBinding.oldPriceTextView.setVisibility(View.GONE)
        } else {
            mBinding.oldPriceTextView.setPaintFlags(mBinding.oldPriceTextView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            mBinding.oldPriceTextView.setText(priceOld)
            mBinding.oldPriceTextView.setVisibility(View.VISIBLE)
        }

        mBinding.priceTextView.setText(productPrice)

        if (discount != null) {
            mBinding.discountTextView.setText(discount)
            mBinding.discountTextView.setVisibility(View.VISIBLE)
        } else {
            mBinding.discountTextView.setVisibility(View.GONE)
        }

        mBinding.nameTextView.setText(productName)

        // Over-text that passes the helper's check is shown, otherwise the view is hidden, so text
        // from an earlier product is not left visible.
        StringUtils.ifNotEmptyOrNull(overText,
                { text ->
                    mBinding.overTextView.setText(text)
                    mBinding.overTextView.setVisibility(View.VISIBLE)
                }) { mBinding.overTextView.setVisibility(View.GONE) }
        mBinding.descTextView.setText(productDesc)
    }

    interface ImageClickListener {
        fun onImageClicked()
    }
}
