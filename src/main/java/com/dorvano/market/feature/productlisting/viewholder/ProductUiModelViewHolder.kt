/*
 * Binds a ProductUIModel into a standard grid product cell, mostly through helpers inherited from
 * BaseProductUiModelViewHolder. bind runs super.bind first. It then schedules the product button,
 * wires its click listener, applies margins, resets the badges before loading the image with its
 * badges, and fills price, name and info texts. Finally it forces a square image, tags the view
 * with the model, and sets the accessibility text plus the discount and sponsored badges.
 */
package com.dorvano.market.feature.productlisting.viewholder

import android.view.Gravity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.dorvano.market.databinding.GridProductmarketBinding
import com.dorvano.market.ui.model.ProductUIModel
import com.zaltario.extensions.setTextOrHide

@StabilityInferred(parameters = 0)
class ProductUiModelViewHolder(binding: GridProductmarketBinding) : BaseProductUiModelViewHolder(binding) {

    val productBinding: GridProductmarketBinding = binding

    init {
        // Set once at construction, so every bind renders the product view in its non-wide form.
        binding.productView.setIsWide(false)
    }

    override fun bind(model: ProductUIModel) {
        super.bind(model)

        // Button binding waits for the layout's next pre-draw pass and runs once there, after
        // measurement; the click listener below is attached immediately.
        productBinding.gridproductGAProductButtonLayout.doOnPreDraw {
            bindProductButton(model, productBinding.gridproductGAProductButtonLayout)
        }

        bindButtonClickListener(model, productBinding.gridproductGAProductButtonLayout)

        applyItemMargins(model, productBinding.root)

        // Badges are hidden before bindProductImage so recycled cells do not show stale badges.
        hideBadgeImages(
            productBinding.gridproductBadgeTopLeftImageView,
            productBinding.gridproductBadgeBottomLeftImageView,
            productBinding.gridproductBadgeBottomRightImageView
        )

        bindProductImage(
            model,
            productBinding.gridproductProductImageView,
            productBinding.gridproductBadgeTopLeftImageView,
            productBinding.gridproductBadgeBottomLeftImageView,
            productBinding.gridproductBadgeBottomRightImageView
        )

        productBinding.gridproductPriceTextView.setTextOrHide(model.priceText)
        bindStrikeThroughPrice(model, productBinding.gridproductOldPriceTextView)
        bindUnitPrice(model, productBinding.gridproductUnitPriceTextView)
        bindProductName(model, productBinding.gridproductNameTextView)
        productBinding.gridproductFavoriteImageView.isVisible = model.isFavorite
        bindProductInfo(model, productBinding.gridproductInfoTextView, productBinding.gridproductNameTextView, Gravity.START)
        productBinding.gridproductProductImageView.run {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "1:1"
            }
        }
        productBinding.gridproductPriceTextView.gravity = Gravity.START
        // The tag carries the bound model for code that only holds the item view.
        itemView.tag = model

        setAccessibilityDescription(model)
        
        // Bind discount badge and sponsored content using BaseProductUiModelViewHolder methods
        bindDiscountBadge(productBinding.gridproductDiscountBadgeInfo, model)
        bindSponsoredBadge(productBinding.gridproductSponsoredTextView, model)
    }
}
