/*
 * Draws a discounted-product card with a product image, short name, price lines and a badge
 * counting further products. setInputData is the entry point. It hides the whole card when the
 * model is null or its count is null, zero or negative. Otherwise it fills the image, name, prices
 * and badge before making the card visible. Click listeners are attached on every call, whichever
 * branch ran. The binding is created during property initialisation, so it exists before the init
 * block sets full-width, wrap-height layout params.
 */
package com.dorvano.getirartisan.ui.customview.shopview.shopdiscountedproduct

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.databinding.LayoutShopDiscountedProductViewBinding
import com.zaltario.extensions.setTextOrHide

import java.math.BigDecimal

class ShopItemDiscountedProductView(
    context: Context, var attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding: LayoutShopDiscountedProductViewBinding =
        LayoutShopDiscountedProductViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The badge counts products beyond the first: a count of 3 shows "+2", while a count of 1 or
     * less hides the badge.
     */
    private fun setCountArea(discountedProductCount: Int) {
        if (discountedProductCount > BigDecimal.ONE.toInt()) {
            binding.countTextView.text =
                "+" + (discountedProductCount - BigDecimal.ONE.toInt())
            binding.badgeLayout.visibility = View.VISIBLE
        } else {
            binding.badgeLayout.visibility = View.GONE
        }
    }

    private fun setProductName(shortName: String?) {
        binding.titleTextView.setTextOrHide(shortName)
    }

    /**
     * Inside the first lambda, this is the image URL string. Retail images are fitted whole with
     * no rounding, and others are centre-cropped with 8dp rounded corners. With no URL, the image
     * is made INVISIBLE rather than GONE, so it still takes up its space.
     */
    fun setProductImage(imageURLs: String?, isRetail: Boolean) {
        val productImageView = binding.productImageView

        imageURLs.ifNotEmptyOrNull(
            {
                val productImageRequest = Glide.with(productImageView.context).load(this)
                if (isRetail) {
                    productImageRequest.fitCenter().into(productImageView)
                } else {
                    productImageRequest.centerCrop()
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(8.dpToPx())))
                        .into(productImageView)
                }
                productImageView.visibility = View.VISIBLE
            },
            { productImageView.visibility = View.INVISIBLE }
        )
    }

    fun setInputData(
        shopItemDiscountedProductModel: ShopItemDiscountedProductModel?,
        onProductClicked: OnClickListener,
        onBadgeClick: OnClickListener
    ) {
        this.apply {

            if (shopItemDiscountedProductModel == null) {
                visibility = View.GONE
            } else if ((shopItemDiscountedProductModel.discountedProductCount ?: BigDecimal.ZERO.toInt()) > BigDecimal.ZERO.toInt()) {
                setProductImage(shopItemDiscountedProductModel.imageURL, shopItemDiscountedProductModel.isRetail)
                setProductName(shopItemDiscountedProductModel.shortName)
                setPriceTexts(
                    shopItemDiscountedProductModel.priceText,
                    shopItemDiscountedProductModel.struckPriceText,
                    shopItemDiscountedProductModel.amountText
                )
                setCountArea(shopItemDiscountedProductModel.discountedProductCount ?: BigDecimal.ZERO.toInt())
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        // Runs even when the card was just hidden, so the listeners are always replaced with the
        // ones passed in.
        setClickListeners(onProductClicked, onBadgeClick)
    }

    fun setClickListeners(onProductClicked: OnClickListener, onBadgeClick: OnClickListener) {
        binding.discountedProductLayout.setOnClickListener(onProductClicked)
        binding.badgeLayout.setOnClickListener(onBadgeClick)
    }

    fun setPriceTexts(priceText: String?, struckPriceText: String?,amountText : String?) {
        binding.priceTextView.setTextOrHide(priceText)
        val amountTextView = binding.amountTextView
        // The amount text gets a leading space; when amountText is absent, this view's text and
        // visibility are left as they were.
        amountText.ifNotEmptyOrNull {
            amountTextView.visibility = View.VISIBLE
            amountTextView.text = " $this"
        }
        val discountedPriceTextView = binding.discountedPriceTextView
        discountedPriceTextView.setTextOrHide(struckPriceText)
        // The paint flags are replaced as a whole, not combined with the current ones
        struckPriceText.ifNotEmptyOrNull(
            {
                discountedPriceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            },
            {
                // Assigning the bitwise inverse of the strike-through flag removes strike-through
                // from the text.
                discountedPriceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        )

    }

    companion object

}
