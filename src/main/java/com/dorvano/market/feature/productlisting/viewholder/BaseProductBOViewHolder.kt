/*
 * Shared binding helpers for product cell view holders: each method takes a MarketProductBO plus
 * the target views and sets text, images or visibility from the product's fields. Badges are
 * handled in two steps, resetting corner views and then loading each listed badge into the view
 * for its position. The button helpers show controls only for status 1 and pick a loading or idle
 * look from productButtonsDisabled. A pending cellAnimationState makes bindProductButtons start a
 * background delay that writes animation flags back into the model for later binds.
 */
package com.dorvano.market.feature.productlisting.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorvano.common.util.Enums.BadgeImagePositionType
import com.dorvano.core.domain.model.business.CellAnimationState
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.ui.customview.GaStrikeThroughTextView
import com.dorvano.market.ui.customview.MarketNewProductButtonLayout
import com.dorvano.market.ui.customview.MarketProductButtonLayout
import com.zaltario.extensions.gone
import com.zaltario.extensions.invisible
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.visible

open class BaseProductBOViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The view is made visible before its image is requested, so a badge hidden earlier by
     * hideBadgeImages reappears; a null view makes the call do nothing.
     */
    private fun loadBadgeImage(url: String, imageView: ImageView?) {
        imageView?.apply {
            visible()
            setImageUrl(url = url)
        }
    }

    /**
     * Applies badge images from MarketProductBO to the provided ImageView references.
     * For each badge, determines its position and loads the corresponding image.
     */
    private fun applyBadgeImages(
        product: MarketProductBO,
        topLeftImageView: ImageView?,
        topRightImageView: ImageView?,
        bottomLeftImageView: ImageView?,
        bottomRightImageView: ImageView?
    ) {
        // Entries whose uri fails isPresent or whose position string is empty are skipped, and a
        // position that maps to no known corner falls to else and is ignored. When two entries map
        // to the same corner, the later one's image is requested last.
        product.badgeImages?.forEach { (uri, position) ->
            if (uri.isPresent() && position.isNotEmpty()) {
                when (BadgeImagePositionType.getType(position)) {
                    // orEmpty only turns the nullable uri into the String the loader takes.
                    BadgeImagePositionType.TOP_LEFT -> loadBadgeImage(uri.orEmpty(), topLeftImageView)
                    BadgeImagePositionType.TOP_RIGHT -> loadBadgeImage(uri.orEmpty(), topRightImageView)
                    BadgeImagePositionType.BOTTOM_LEFT -> loadBadgeImage(uri.orEmpty(), bottomLeftImageView)
                    BadgeImagePositionType.BOTTOM_RIGHT -> loadBadgeImage(uri.orEmpty(), bottomRightImageView)
                    else -> Unit
                }
            }
        }
    }

    /**
     * A null or empty description keeps the info view's layout space (INVISIBLE) and gives the
     * name three lines; a present description shows it and limits the name to two.
     */
    fun bindShortDescriptionInvisibleWhenEmpty(
        product: MarketProductBO,
        infoTextView: TextView,
        nameTextView: TextView
    ) {
        if (product.shortDescription?.isNotEmpty() == true) {
            infoTextView.visible()
            infoTextView.text = product.shortDescription
            nameTextView.maxLines = 2
        } else {
            infoTextView.visibility = View.INVISIBLE
            nameTextView.maxLines = 3
        }
    }

    fun bindShortName(product: MarketProductBO, productNameTextView: TextView) {
        productNameTextView.setTextOrHide(product.shortName)
        productNameTextView.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Same rules as the invisible variant, but GONE removes the info view from layout so
     * neighbouring views take up its space.
     */
    fun bindShortDescriptionGoneWhenEmpty(
        product: MarketProductBO,
        infoTextView: TextView,
        nameTextView : TextView
    ) {
        if (product.shortDescription?.isNotEmpty() == true) {
            infoTextView.visible()
            infoTextView.text = product.shortDescription
            nameTextView.maxLines = 2
        } else {
            infoTextView.gone()
            nameTextView.maxLines = 3
        }
    }

    /**
     * Only an exact 0.0 hides the view; any other value, negatives included, shows unitPriceText
     * as it is.
     */
    fun bindUnitPrice(product: MarketProductBO, unitPriceTextView: TextView) {
        if (product.unitPrice == 0.0) unitPriceTextView.gone()
        else {
            unitPriceTextView.text = product.unitPriceText
            unitPriceTextView.visible()
        }
    }

    /**
     * Hides the top-left, bottom-left and bottom-right badge ImageViews.
     */
    fun hideBadgeImages(
        topLeftImageView: ImageView?,
        bottomLeftImageView: ImageView?,
        bottomRightImageView: ImageView?
    ) {
        topLeftImageView?.visibility = android.view.View.GONE
        bottomLeftImageView?.visibility = android.view.View.GONE
        bottomRightImageView?.visibility = android.view.View.GONE
    }

    /**
     * Only status 1 keeps the buttons; any other status hides the whole layout. The count is set
     * first, then disabled products get the loading state for that count while the rest go idle.
     */
    fun bindProductButtons(
        model: MarketProductBO,
        productButtonLayout: MarketProductButtonLayout,
    ) {
        if (model.status == 1) {
            productButtonLayout.setProductCount(
                model.orderUnit,
                model.orderCount,
                model.countText,
                model.orderCountText,
                model.productCellAnimated
            )
            if (model.productButtonsDisabled) {
                productButtonLayout.setLoadingState(model.orderCount, model.productCellAnimated)
            } else {
                productButtonLayout.showIdleState()
            }
            // Each bind with a pending state starts a new thread that sleeps and then updates the
            // model; the view is not touched there, so the change only shows when the cell is
            // bound again.
            model.cellAnimationState?.let { state ->
                Thread { runCellAnimation(state, model) }.start()
            }
        } else {
            productButtonLayout.gone()
        }
    }

    fun bindDiscountBadge(product: MarketProductBO, discountBadgeTextView: TextView) {
        // Visibility depends only on listingBadge being non-null, so an empty string still leaves
        // the view visible.
        val isDiscounted = product.badgeInfo?.listingBadge != null
        discountBadgeTextView.visibility = if (isDiscounted) View.VISIBLE else View.GONE
        discountBadgeTextView.text = product.badgeInfo?.listingBadge.orEmpty()
    }

    fun bindFavoriteIcon(product: MarketProductBO, favoriteIconImageView: ImageView) {
        favoriteIconImageView.visibility = if (product.isFavorite) View.VISIBLE else View.GONE
    }

    /**
     * With a positive orderCount the quantity string for that count is filled with name, price,
     * description and count; at zero or below the plain string gets only the first three, so each
     * resource's placeholders must follow these argument orders.
     */
    fun bindAccessibilityDescription(product: MarketProductBO) {
        if (product.orderCount > 0) {
            val prodCountDesc = itemView.context.resources.getQuantityString(
                com.dorvano.market.R.plurals.product_quantity,
                product.orderCount
            )
            itemView.contentDescription = prodCountDesc.format(
                product.shortName,
                product.priceText,
                product.shortDescription.orEmpty(),
                product.orderCount
            )
        } else {
            itemView.contentDescription = itemView.context.getString(
                com.dorvano.market.R.string.accessibility_product
            ).format(
                product.shortName,
                product.priceText,
                product.shortDescription.orEmpty()
            )
        }
    }

    /**
     * The image view is handed to the button before the status check, so it is set even when the
     * button ends up hidden. For status 1, disabled products reset to their order count, while
     * enabled ones show controls and then receive the full count data.
     */
    fun bindAddToBasketButton(
        product: MarketProductBO,
        addToBasketButton: MarketNewProductButtonLayout,
        productImageView: ImageView
    ) {
        addToBasketButton.setProductImageView(productImageView)

        if (product.status == 1) {
            if (product.productButtonsDisabled) {
                addToBasketButton.resetForOrderCount(product.orderCount, product.productCellAnimated)
            } else {
                addToBasketButton.showControls(product.orderCount)
                addToBasketButton.setCount(
                    orderUnit = product.orderUnit,
                    orderCount = product.orderCount,
                    countText = product.countText,
                    productCellAnimated = product.productCellAnimated,
                    orderCountText = product.orderCountText,
                )
            }
        } else {
            addToBasketButton.visibility = View.GONE
        }
    }


    /**
     * The flag comes from the caller rather than the product.
     */
    fun bindSponsoredVisibility(isVisible: Boolean, sponsoredTextView: TextView) {
        sponsoredTextView.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * A null or empty thumbnail URL makes the image INVISIBLE, keeping its layout space instead of
     * collapsing it.
     */
    fun bindProductImage(product: MarketProductBO, productImageView: ImageView) {
        if (product.squareThumbnailURL?.isNotEmpty() == true) {
            productImageView.setImageUrl(
                url = product.squareThumbnailURL
            )
            productImageView.visible()

        } else {
            productImageView.invisible()
        }
    }

    /**
     * Hiding first keeps a recycled holder from still showing a previous product's corner badges
     * when the new product has none for those corners.
     */
    fun bindBadges(
        product: MarketProductBO,
        productImageView: ImageView,
        topLeftImageView: ImageView?,
        topRightImageView: ImageView?,
        bottomLeftImageView: ImageView?,
        bottomRightImageView: ImageView?
    ) {
        // Hide the badge images before applying the product's badges
        hideBadgeImages(topLeftImageView, bottomLeftImageView, bottomRightImageView)

        // Apply the product's badge images
        applyBadgeImages(
            product = product,
            topLeftImageView = topLeftImageView,
            topRightImageView = topRightImageView,
            bottomLeftImageView = bottomLeftImageView,
            bottomRightImageView = bottomRightImageView
        )
    }

    /**
     * A null or empty struck price removes the view from layout.
     */
    fun bindStruckPrice(product: MarketProductBO, strikeThroughTextView: GaStrikeThroughTextView) {
        if (product.struckPriceText?.isNotEmpty() == true) {
            strikeThroughTextView.text = product.struckPriceText
            strikeThroughTextView.visible()
        } else {
            strikeThroughTextView.gone()
        }
    }

    fun bindPriceText(product: MarketProductBO, productPriceTextView: TextView) {
        productPriceTextView.setTextOrHide(product.priceText)
    }

    companion object {
        /**
         * Blocks the calling thread for delayDuration milliseconds, then copies isAnimated into
         * the model and clears cellAnimationState, so a later bind of the same model starts no
         * further delay.
         */
        fun runCellAnimation(cellAnimationState: CellAnimationState, model: MarketProductBO) {
            Thread.sleep(cellAnimationState.delayDuration)
            model.apply {
                productCellAnimated = cellAnimationState.isAnimated
                this.cellAnimationState = null
            }
        }
    }


}
