/*
 * Binds a ProductUIModel into the wide product grid layout, reusing the shared steps of
 * BaseProductUiModelViewHolder and adding the wide layout's own views. The holder marks its
 * product view as wide once at construction; bind then runs the base bind first, followed by the
 * button, margins, badges, image, prices, texts, favourite icon, image ratio, tag, accessibility
 * text and discount badge, all read from the one model. Price alignment depends on whether the
 * model carries a variant name.
 */
package com.dorvano.market.feature.productlisting.viewholder

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.dorvano.market.databinding.GridProductmarketwideBinding
import com.dorvano.market.ui.model.ProductUIModel
import com.zaltario.extensions.setTextOrHide

@StabilityInferred(parameters = 0)
class ProductWideUiModelViewHolder(
    private val binding: GridProductmarketwideBinding
) : BaseProductUiModelViewHolder(binding) {

    init {
        // Set once in init rather than in bind because every item this holder shows is wide, so
        // recycling never changes it.
        binding.productView.setIsWide(true)
    }

    override fun bind(model: ProductUIModel) {
        super.bind(model)

        val currentBinding = binding

        val buttonLayout = currentBinding.gridproductGAProductButtonLayout
        bindButtonClickListener(model, buttonLayout)
        applyItemMargins(model, currentBinding.root)
        bindProductButton(model, buttonLayout)

        val badgeTopLeft = currentBinding.gridproductBadgeTopLeftImageView
        val badgeBottomLeft = currentBinding.gridproductBadgeBottomLeftImageView
        val badgeBottomRight = currentBinding.gridproductBadgeBottomRightImageView
        bindBadgeImages(badgeTopLeft, badgeBottomLeft, badgeBottomRight)

        val imageView = currentBinding.gridproductProductImageView
        bindProductImage(model, imageView, badgeTopLeft, badgeBottomLeft, badgeBottomRight)

        val priceTextView = currentBinding.gridproductPriceTextView
        bindPrice(model, priceTextView)

        bindStrikeThroughPrice(model, currentBinding.gridproductOldPriceTextView)

        val priceInfoTextView = currentBinding.gridproductUnitPriceTextView
        bindUnitPrice(model, priceInfoTextView)

        bindInfoText(model, currentBinding.gridproductInfoTextView)

        val nameTextView = currentBinding.gridproductInfoTextView
        bindProductInfo(
            data = model,
            nameTextView = nameTextView,
            brandTextView = currentBinding.gridproductNameTextView,
            nameTextViewWidthPadding = 17
        )

        val container = currentBinding.gridproductFavoriteImageView
        container.visibility = if (model.hasFavoriteIcon) View.VISIBLE else View.GONE

        // Sets a 2:1 width-to-height ratio on each bind so the image keeps that shape whatever
        // layout params an earlier bind left.
        imageView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = "2:1"
        }

        // Stores the bound model on the item view, so code holding only the view can read back
        // which product it shows.
        itemView.tag = model
        setAccessibilityDescription(model)
        bindDiscountBadge(currentBinding.gridproductDiscountBadgeInfo, model)
    }

    fun bindPrice(
        model: ProductUIModel,
        priceTextView: TextView
    ) {
        priceTextView.setTextOrHide(model.formattedPrice)
        // An empty variantFullName centres the price; any non-empty value aligns it to the start
        // edge.
        priceTextView.gravity = if (model.variantFullName.isEmpty()) {
            Gravity.CENTER
        } else {
            Gravity.START
        }
    }
}
