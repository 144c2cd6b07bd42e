/*
 * Shows a product image loaded by Glide with a placeholder, and shows or hides a quantity tag on
 * the same container.
 */
package com.dorvano.food.restaurantdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.databinding.LayoutImageContainterBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class ProductImageContainerCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val productImageContainerBinding = LayoutImageContainterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null URL skips loading, so whatever image the view held before stays in place.
     */
    fun setProductImage(imageUrl: String?) {
        imageUrl?.let {
            Glide.with(productImageContainerBinding.productImage.context).load(it)
                .placeholder(R.drawable.sliding_product_placeholder)
                .into(productImageContainerBinding.productImage)
        }

    }

    fun setQuantityTag(
        count: Int?,
        isShowQuantity: Boolean,
    ) {
        productImageContainerBinding.quantityTag.apply {
            // The count reaches the tag only while it is shown, and is ignored when the tag is
            // hidden. A null count while shown keeps the tag's previous text.
            if (isShowQuantity) {
                this.setVisible()
                setQuantity(count)
            } else {
                this.setGone()
            }
        }
    }


}
