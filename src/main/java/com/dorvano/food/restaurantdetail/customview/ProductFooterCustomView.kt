/*
 * A product footer that shows an add button, the current price, an optional struck-out price and a
 * sold-out label, all held in one binding inflated into this layout. Callers set each part through
 * its own method. The button's click handler, colour and loading state are passed on to
 * productAddButton. The price texts pick a theme colour attribute depending on isAvailable.
 */
package com.dorvano.food.restaurantdetail.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.databinding.LayoutProductFooterBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility

class ProductFooterCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val productFooterBinding = LayoutProductFooterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The same Product instance is captured here and handed back to clickListener when the button
     * is tapped, so the caller needs no lookup of its own.
     */
    fun bindProduct(product: Product, clickListener: (Product) -> Unit) {
        productFooterBinding.productAddButton.setProductClickListener(product, clickListener)
    }

    fun setButtonColor(isAvailable: Boolean = true) {
        productFooterBinding.productAddButton.setProductAddButtonColor(isAvailable)
    }

    fun setPriceText(price: String, isAvailable: Boolean) {
        productFooterBinding.priceText.setText(price)

        // An available product's price uses colorPrimary and an unavailable one uses
        // colorOnSurfaceLight, resolved against this view's context theme on each call.
        val priceTextColorAttr = if (isAvailable) R.attr.colorPrimary else R.attr.colorOnSurfaceLight
        productFooterBinding.priceText.setTextColor(context.resolveColorAttribute(priceTextColorAttr))
    }

    fun setStruckPriceText(structPrice: String, isAvailable: Boolean) {
        with(productFooterBinding.struckPriceText) {
            // An empty string takes the setGone branch, so no struck price is shown. A value such
            // as "12,50" goes through showStruckPrice first and is then recoloured.
            if (structPrice.isNotEmpty()) {
                showStruckPrice(structPrice)
                val struckPriceTextColorAttr =
                    if (isAvailable) R.attr.colorOnSecondaryContainer else R.attr.colorOnSurfaceLight
                setTextColor(context.resolveColorAttribute(struckPriceTextColorAttr))
            } else {
                this.setGone()
            }
        }
    }

    fun setLoading(isLoadingSuccess: Boolean) {
        productFooterBinding.productAddButton.loadingAnimation(isLoadingSuccess)
    }

    fun showSoldOut(isAvailable: Boolean? = true, availabilityText: String?) {
        with(productFooterBinding.soldOutText) {
            // Only an explicit false shows the label. Both null and true pass false to
            // updateVisibility. The text is set in every case, even when it is null.
            updateVisibility(isAvailable == false)
            setText(availabilityText)
        }
    }

    fun showStruckPrice(structPrice: String) {
        with(productFooterBinding.struckPriceText) {
            this.setVisible()
            setText(structPrice)

            // OR-ing adds the strike-through bit and keeps the existing paint flags, so calling
            // this again changes nothing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

}
