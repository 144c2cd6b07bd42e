/*
 * Binds one out-of-stock product to a grid cell in a RecyclerView list. bindProduct is the entry
 * point. It first hides all three badge views, then fills the thumbnail (which re-shows badges
 * only when a thumbnail URL exists), the prices, name, favorite icon, description and the
 * config-driven back-soon label. It then forces a square image, stores the product in itemView.tag
 * and rebuilds the accessibility text. Taps on the root view reach onClick, which forwards the
 * adapter position to clickListener.
 */
package com.dorvano.market.feature.productlisting.viewholder

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.graphics.drawable.GradientDrawable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.Enums
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductConfigBO
import com.dorvano.market.R
import com.dorvano.market.databinding.GridProductmarketOutOfStockBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class OutOfStockProductViewHolder(val binding: GridProductmarketOutOfStockBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Receives the adapter position on click; bindProduct assigns it from its caller when the
     * product config is clickable, and onClick does nothing while it is null.
     */
    var clickListener: ProductClickListener? = null

    init {
        // The holder itself is the root's click listener, registered once per holder rather than
        // on every bind.
        binding.root.setOnClickListener(this)
    }

    /**
     * The theme's colorOnSecondaryContainer is the fallback: used directly when color is null,
     * otherwise handed to parseColorOrDefault as its default.
     */
    private fun applyTextColor(textView: TextView, color: String?) {
        val context = textView.context
        val defaultColor = context.resolveColorAttribute(R.attr.colorOnSecondaryContainer)
        textView.setTextColor(color?.parseColorOrDefault(defaultColor) ?: defaultColor)
    }

    /**
     * The view is made visible first because hideBadgeImages left it gone at the start of the
     * bind.
     */
    private fun loadBadgeImage(url: String, imageView: ImageView) {
        imageView.setVisible()
        imageView.setImageUrl(url)
    }

    /**
     * Resets every badge to gone on each bind so a recycled holder does not keep the previous
     * product's badges; bindBadgeImages then re-shows only the positions present.
     */
    fun hideBadgeImages() {
        binding.gridproductBadgeTopLeftImageView.setGone()
        binding.gridproductBadgeBottomLeftImageView.setGone()
        binding.gridproductBadgeBottomRightImageView.setGone()
    }

    fun applyBackgroundColor(textView: TextView, color: String?) {
        val context = textView.context
        val defaultColor = context.resolveColorAttribute(R.attr.colorSecondaryContainer)
        // The safe cast yields null for any background that is not a GradientDrawable, and then no
        // tint is applied.
        val drawable = textView.background as? GradientDrawable
        drawable?.setColor(color?.parseColorOrDefault(defaultColor) ?: defaultColor)
    }

    fun bindProduct(product: MarketProductBO, itemClickListener: ProductClickListener?) {
        with(product) {

            // Comparing with true treats a null config or a null flag as not clickable.
            if (productConfigB?.isClickable == true) {
                clickListener = itemClickListener
            }

            // Must run before bindThumbnail, because bindThumbnail calls bindBadgeImages, which
            // makes the matching badges visible again.
            hideBadgeImages()
            bindThumbnail(binding, this)

            bindPrice(binding, this)
            bindStruckPrice(binding, this)
            bindUnitPrice(binding, this)
            bindName(binding, this)
            binding.gridproductFavoriteImageView.isVisible = isFavorite
            bindShortDescription(binding, this)
            bindProductConfig(binding, productConfigB)

            binding.gridproductPriceTextView.gravity = Gravity.START
            binding.gridproductNameTextView.gravity = Gravity.START
            binding.gridproductProductImageView.run {
                // Setting layoutParams back after changing dimensionRatio to 1:1 requests a
                // relayout with a square image.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = "1:1"
                }
            }
            // The tag holds the bound product, so code holding only the view can read it back.
            itemView.tag = this

            updateContentDescription(product)
        }
    }

    override fun onClick(v: View) {
        // NO_POSITION (-1) occurs while the item is being removed or is not yet laid out, so the
        // click is ignored then.
        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            clickListener?.onItemClick(absoluteAdapterPosition)
        }
    }

    /**
     * Styles the back-soon label from the config: text through setTextOrHide, then background and
     * text colors with theme fallbacks; a null config skips all three steps.
     */
    fun bindProductConfig(binding: GridProductmarketOutOfStockBinding, productConfigB: ProductConfigBO?) {
        productConfigB?.let { config ->
            binding.backSoonTextView.apply {
                val textColor = config.textColor ?: ""
                setTextOrHide(config.text)
                applyBackgroundColor(this, config.backgroundColor)
                applyTextColor(this, textColor)
            }
        }
    }

    fun bindBadgeImages(product: MarketProductBO) {
        // Each entry is destructured into URL and position; entries with a null or empty URL or an
        // empty position are skipped, unknown positions fall into else and leave that badge
        // hidden, and a later entry for the same position loads over an earlier one.
        product.badgeImages?.forEach { (badgeImageUrl, badgeImagePosition) ->
            if (badgeImageUrl.isNullOrEmpty() || badgeImagePosition.isEmpty()) return@forEach

            when (Enums.BadgeImagePositionType.getType(badgeImagePosition))  {
                Enums.BadgeImagePositionType.TOP_LEFT -> {
                    binding.gridproductBadgeTopLeftImageView.apply {
                        loadBadgeImage(badgeImageUrl, this)
                    }
                }

                Enums.BadgeImagePositionType.BOTTOM_LEFT -> {
                    binding.gridproductBadgeBottomLeftImageView.apply {
                        loadBadgeImage(badgeImageUrl, this)
                    }
                }

                Enums.BadgeImagePositionType.BOTTOM_RIGHT ->  {
                    binding.gridproductBadgeBottomRightImageView.apply {
                        loadBadgeImage(badgeImageUrl, this)
                    }
                }
                else -> {
                }
            }
        }
    }

    fun updateContentDescription(product: MarketProductBO) {
        // A positive count selects the plural resource with four arguments, so for orderCount 2
        // the quantity form for 2 is chosen and 2 fills the last placeholder; otherwise the
        // three-argument string is used, and a null description becomes empty in both cases.
        if (product.orderCount > 0) {
            itemView.contentDescription = String.format(
                itemView.context.resources.getQuantityString(
                    R.plurals.product_quantity,
                    product.orderCount
                ),
                product.shortName,
                product.priceText,
                product.shortDescription.orEmpty(),
                product.orderCount
            )
        } else {
            itemView.contentDescription = String.format(
                itemView.context.getString(R.string.accessibility_product),
                product.shortName,
                product.priceText,
                product.shortDescription.orEmpty()
            )
        }
    }

    fun bindThumbnail(binding: GridProductmarketOutOfStockBinding, product: MarketProductBO) {
        // Invisible rather than gone keeps the image's space in the cell, and badges stay hidden
        // because bindBadgeImages is not called.
        if (product.squareThumbnailURL.isNullOrEmpty()) {
            binding.gridproductProductImageView.setInvisible()
        } else {
            binding.gridproductProductImageView.setImageUrl(product.squareThumbnailURL)
            bindBadgeImages(product)
            binding.gridproductProductImageView.setVisible()
        }
    }

    fun bindStruckPrice(binding: GridProductmarketOutOfStockBinding, product: MarketProductBO) {
        binding.gridproductOldPriceTextView.apply {
            if (product.struckPriceText.isNullOrEmpty()) {
                setGone()
            } else {
                text = product.struckPriceText
                setVisible()
            }
        }
    }

    fun bindPrice(binding: GridProductmarketOutOfStockBinding, product: MarketProductBO) {
        binding.gridproductPriceTextView.setTextOrHide(product.priceText)
    }

    fun bindName(binding: GridProductmarketOutOfStockBinding, product: MarketProductBO) {
        binding.gridproductNameTextView.apply {
            if (product.shortName.isNullOrEmpty()) {
                setGone()
            } else {
                text = product.shortName
                setVisible()
            }
            // Truncation applies at the maxLines value that bindShortDescription sets afterwards.
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun bindShortDescription(binding: GridProductmarketOutOfStockBinding, product: MarketProductBO) {
        binding.gridproductInfoTextView.apply {
            if (product.shortDescription.isNullOrEmpty()) {
                setGone()
                // The name gets three lines when the description is gone and two when it is shown.
                binding.gridproductNameTextView.maxLines = 3
            } else {
                setVisible()
                text = product.shortDescription
                gravity = Gravity.START
                binding.gridproductNameTextView.maxLines = 2
            }
        }
    }

    fun bindUnitPrice(binding: GridProductmarketOutOfStockBinding, product: MarketProductBO) {
        binding.gridproductUnitPriceTextView.apply {
            // Only an exact 0.0 hides the view; any other value, including a negative one, shows
            // unitPriceText.
            if (product.unitPrice == 0.0) {
                setGone()
            } else {
                text = product.unitPriceText
                setVisible()
            }
        }
    }
}
