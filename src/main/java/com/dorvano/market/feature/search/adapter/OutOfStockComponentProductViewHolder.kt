/*
 * Fills one out-of-stock product grid cell from a MarketProductBO: the thumbnail with badge images
 * in up to three corners, the price, struck price and unit price, the name, the description, the
 * favorite icon, and a back-soon label styled from the product's config. bind is the entry point.
 * It hides the old badges, runs each bind helper in a set order, forces a square image ratio,
 * stores the item in the view tag and builds the accessibility text. The public helpers take the
 * binding as a parameter, while the private ones use the holder's own binding. A click listener is
 * attached only when the config marks the item clickable.
 */
package com.dorvano.market.feature.search.adapter

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.Enums
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductConfigBO
import com.dorvano.market.R
import com.dorvano.market.databinding.GridProductOutOfStockProductsComponentBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class OutOfStockComponentProductViewHolder(val binding: GridProductOutOfStockProductsComponentBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind calls this first so that badge views from a previously bound item don't stay on screen;
     * loadBadgeImages then shows only the ones this item uses.
     */
    private fun hideBadgeImages() {
        binding.gridproductBadgeTopLeftImageView.setGone()
        binding.gridproductBadgeBottomLeftImageView.setGone()
        binding.gridproductBadgeBottomRightImageView.setGone()
    }

    private fun applyBadgeBackgroundColor(
        textView: TextView,
        color: String?,
    ) {
        // The theme's colorSecondaryContainer is the fallback when color is null, and it is also
        // passed to parseColorOrDefault. The fill is applied only if the background is a
        // GradientDrawable; any other background keeps its own look.
        val fallbackColor = textView.context.resolveColorAttribute(R.attr.colorSecondaryContainer)
        val background = textView.background
        (background as? GradientDrawable)?.setColor(color?.parseColorOrDefault(fallbackColor) ?: fallbackColor)
    }

    private fun applyBadgeTextColor(
        textView: TextView,
        color: String?,
    ) {
        // Uses the same fallback scheme as the background, but with the colorOnSecondaryContainer
        // attribute.
        val fallbackColor = textView.context.resolveColorAttribute(R.attr.colorOnSecondaryContainer)
        textView.setTextColor(color?.parseColorOrDefault(fallbackColor) ?: fallbackColor)
    }

    private fun loadBadgeImage(
        url: String,
        imageView: ImageView,
    ) {
        // The view is made visible here because hideBadgeImages left it gone.
        imageView.setVisible()
        imageView.setImageUrl(url)
    }

    private fun loadBadgeImages(marketProductBO: MarketProductBO) {
        // Each entry is split into imageUrl and position. Entries with a null or empty URL or an
        // empty position are skipped, and an unrecognised position type falls to else and shows
        // nothing. If two entries share a corner, the later entry's URL is loaded last into the
        // same view.
        marketProductBO.badgeImages
            ?.forEach { (imageUrl, position) ->
                val url = imageUrl
                if (url.isNullOrEmpty() || position.isEmpty()) return@forEach

                when (Enums.BadgeImagePositionType.getType(position)) {
                    Enums.BadgeImagePositionType.TOP_LEFT -> loadBadgeImage(url, binding.gridproductBadgeTopLeftImageView)
                    Enums.BadgeImagePositionType.BOTTOM_LEFT -> loadBadgeImage(url, binding.gridproductBadgeBottomLeftImageView)
                    Enums.BadgeImagePositionType.BOTTOM_RIGHT -> loadBadgeImage(url, binding.gridproductBadgeBottomRightImageView)
                    else -> Unit
                }
            }
    }

    private fun updateContentDescription(item: MarketProductBO) {
        // When orderCount is above 0, the product_quantity plural form is chosen by the count and
        // filled with name, price, description and count; for example, orderCount 2 picks the form
        // for 2. Otherwise accessibility_product gets only name, price and description. A null
        // description becomes an empty string instead of the text "null".
        val desc = if (item.orderCount > 0) {
            String.format(
                itemView.context.resources.getQuantityString(R.plurals.product_quantity, item.orderCount),
                item.shortName,
                item.priceText,
                item.shortDescription ?: "",
                item.orderCount
            )

        } else {
            String.format(
                itemView.context.getString(R.string.accessibility_product),
                item.shortName,
                item.priceText,
                item.shortDescription ?: ""
            )
        }
        itemView.contentDescription = desc
    }

    fun bindUnitPrice(binding: GridProductOutOfStockProductsComponentBinding, productItem: MarketProductBO) {
        binding.unitPriceTextView.apply {
            // Only a unit price of exactly 0.0 hides the view; any other value shows unitPriceText
            // without checking it for emptiness.
            if (productItem.unitPrice == 0.0) setGone() else {
                text = productItem.unitPriceText
                setVisible()
            }
        }
    }

    fun bind(
        item: MarketProductBO,
        position: Int,
        clickAction: (MarketProductBO, Int) -> Unit,
    ) {
        // One config drives both clickability and the back-soon label, so a null config gives no
        // listener and no label styling.
        val badgeData = item.productConfigB
        if (badgeData?.isClickable == true) {
            binding.root.setOnClickListener {
                clickAction.invoke(item, position)
            }
        }
        // Badges must be hidden before bindThumbnail, because it may show them again; swapping
        // this order would hide badges that were just loaded.
        hideBadgeImages()
        bindThumbnail(binding, item)
        bindPrice(binding, item)
        bindStruckPrice(binding, item)
        bindUnitPrice(binding, item)
        bindName(binding, item)
        binding.gridproductFavoriteImageView.isVisible = item.isFavorite
        bindDescription(binding, item)
        bindBadge(binding, badgeData)
        binding.gridproductPriceTextView.gravity = Gravity.START
        binding.nameTextView.gravity = Gravity.START
        (binding.gridproductProductImageView.layoutParams as ConstraintLayout.LayoutParams)
            .let {
                // The params object is assigned back so the view lays out again with the 1:1
                // ratio, which keeps the image square on every bind.
                it.dimensionRatio = "1:1"
                binding.gridproductProductImageView.layoutParams = it
            }
        itemView.tag = item
        updateContentDescription(item)
    }

    fun bindBadge(binding: GridProductOutOfStockProductsComponentBinding, badgeData: ProductConfigBO?) {
        binding.backSoonTextView.apply {
            // When badgeData is null the label is left unchanged. textColor is turned into a
            // non-null string first, so applyBadgeTextColor always goes through
            // parseColorOrDefault rather than its null branch.
            badgeData?.let { badgeConfig ->
                val textColor = badgeConfig.textColor.orEmpty()
                setTextOrHide(badgeConfig.text)
                applyBadgeBackgroundColor(this, badgeData.backgroundColor)
                applyBadgeTextColor(this, textColor)
            }
        }
    }

    fun bindThumbnail(binding: GridProductOutOfStockProductsComponentBinding, productItem: MarketProductBO) {
        // A null or empty URL makes the image invisible, not gone, so the cell keeps its space.
        // The early return also skips loadBadgeImages, so no badges show for that product.
        if (productItem.squareThumbnailURL.isNullOrEmpty()) {
            binding.gridproductProductImageView.setInvisible()
            return
        }
        binding.gridproductProductImageView.apply {
            setImageUrl(productItem.squareThumbnailURL)
            loadBadgeImages(productItem)
            setVisible()
        }
    }

    fun bindStruckPrice(binding: GridProductOutOfStockProductsComponentBinding, productItem: MarketProductBO) {
        binding.oldPriceTextView.apply {
            // A null or empty struck price hides the view with setGone; otherwise its text is set
            // and it is shown.
            productItem.struckPriceText?.takeIf { it.isNotEmpty() }?.let {
                text = productItem.struckPriceText
                setVisible()
            } ?: setGone()
        }
    }

    fun bindPrice(binding: GridProductOutOfStockProductsComponentBinding, productItem: MarketProductBO) {
        binding.gridproductPriceTextView.apply {
            setTextOrHide(productItem.priceText)
        }
    }

    fun bindName(binding: GridProductOutOfStockProductsComponentBinding, productItem: MarketProductBO) {
        binding.nameTextView.apply {
            // Same rule as the struck price: a null or empty name leaves the view gone.
            productItem.shortName?.takeIf { it.isNotEmpty() }?.let {
                text = productItem.shortName
                setVisible()
            } ?: setGone()
            // Ellipsizing at the end is set even when the name is hidden; the line limit it works
            // with comes from bindDescription.
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun bindDescription(binding: GridProductOutOfStockProductsComponentBinding, productItem: MarketProductBO) {
        binding.infoTextView.apply {
            // This also sets the name's line limit: 2 lines when a description shows, 3 when it is
            // hidden. bind runs this after bindName, so the limit set here is the one that
            // applies.
            productItem.shortDescription?.takeIf { it.isNotEmpty() }?.let {
                setVisible()
                text = productItem.shortDescription
                gravity = Gravity.START
                binding.nameTextView.maxLines = 2
            } ?: run {
                setGone()
                binding.nameTextView.maxLines = 3
            }
        }
    }
}
