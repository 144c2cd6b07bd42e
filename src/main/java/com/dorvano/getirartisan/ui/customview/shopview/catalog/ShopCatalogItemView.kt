/*
 * Renders one shop as a catalog card by pushing a ShopItemUIModel into the inflated layout's
 * image, name, delivery options, rating, badges, closed state, favorite and discounted-product
 * views. bindArtisanItem and bindSectionItem first turn raw data into that model through
 * ShopViewMapper, then call bindView, or hide the card when mapping yields null. Most drawing
 * steps are helpers inherited from BaseShopItemView, while badges and the closed state are handled
 * here. Taps on the card and on discounted-product badges go to the ShopItemClickListener together
 * with the position.
 */
package com.dorvano.getirartisan.ui.customview.shopview.catalog

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.databinding.LayoutShopCatalogItemBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.ui.customview.shopview.BaseShopItemView
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener
import com.dorvano.getirartisan.ui.customview.shopview.mapper.ShopViewMapper
import com.dorvano.getirartisan.ui.customview.shopview.model.BadgeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview.ShopItemBadgeModel
import com.zaltario.extensions.spamProtectedClick

@StabilityInferred(parameters = 0)
internal class ShopCatalogItemView(context: Context, attrs: AttributeSet?) : BaseShopItemView(context, attrs) {

    /**
     * The layout is inflated with this view as its parent, so binding reaches the card's own child
     * views.
     */
    private val binding: LayoutShopCatalogItemBinding = LayoutShopCatalogItemBinding.inflate(LayoutInflater.from(context), this)
    var attrs: AttributeSet? = attrs

    /**
     * Every card fills its parent's width, wraps its height and gets 8 dp padding on each side;
     * this is set once at construction, not on each bind.
     */
    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setPadding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx)
        background = ContextCompat.getDrawable(context, R.drawable.bg_shop_catalog_item)
    }

    /**
     * Callers may omit the last two arguments, as bindArtisanItem does, relying on defaults from
     * the overridden declaration.
     */
    override fun bindView(
        item: ShopItemUIModel,
        itemsClickListener: ShopItemClickListener?,
        position: Int,
        hasFavoriteOption: Boolean,
        shouldShowTags: Boolean,
    ) {
        loadImage(item.imageURL, binding.imageView)
        // setShopCloseStatus runs after this and sets overlayView's visibility again, so the
        // closed flag has the final say on whether the overlay shows.
        applyOverlay(item.overlayColor, binding.overlayView)
        // bindName's return value also becomes the card's accessibility description.
        contentDescription = bindName(item.name, binding.nameTextView)
        bindDeliveryOptions(
            item.deliveryOptions,
            binding.ggDeliveryOptionView,
            binding.rgDeliveryOptionView,
            binding.deliveryOptionsLayout
        )
        bindRating(item.ratingPoint, item.ratingCount, binding.ratingContainerView)
        setBadges(item.badges, item.isClosed, item.shopId, itemsClickListener, position, item.discountedProductShelfId)
        setShopCloseStatus(item)
        
        // Bind favorite if supported
        item.isFavorite?.let {
            // When isFavorite is null this call is skipped and favoriteImageView keeps whatever
            // state it already had.
            bindFavorite(item.shopId, item.name, it, position, itemsClickListener, binding.favoriteImageView)
        }

        // shopItemBadgeView is passed as null, so only the dedicated discounted-product view is
        // handed over; badges are drawn separately by setBadges.
        bindDiscountedProduct(
            shopId = item.shopId,
            productId = item.discountedProductId,
            masterProductId = item.discountedMasterProductId,
            imageURL = item.discountedProductImageUrl,
            shortName = item.discountedProductShortName,
            struckPriceText = item.discountedProductStructPrice,
            priceText = item.discountedProductPrice,
            amountText = item.discountedProductAmountText,
            isRetail = item.isRetail,
            discountedProductCount = item.discountedProductCount,
            discountedProductShelfId = item.discountedProductShelfId,
            position = position,
            itemsClickListener = itemsClickListener,
            shopItemBadgeView = null,
            shopItemDiscountedProductView = binding.shopItemDiscountedProductView
        )
        
        // A tap reports onShopClick only when both a shop id and a listener exist; otherwise it
        // does nothing.
        binding.clickableFrameLayout.spamProtectedClick {
                if (item.shopId != null && itemsClickListener != null) {
                    itemsClickListener.onShopClick(item.shopId!!, position)
                }
        }
        
        // Restores visibility in case an earlier bindArtisanItem or bindSectionItem call hid this
        // view after a failed mapping.
        visibility = VISIBLE
    }

    fun bindArtisanItem(
        item: ArtisanDashboardItemBO,
        itemsClickListener: ShopItemClickListener?,
        position: Int,
    ) {
        // A null result hides the card with GONE, so it takes no space instead of showing data
        // from a previous bind.
        val shopItemUIModel = ShopViewMapper.mapDashboardItem(item)
        if (shopItemUIModel != null) {
            bindView(shopItemUIModel, itemsClickListener, position)
        } else {
            visibility = GONE
        }
    }

    fun bindSectionItem(
        item: SectionData,
        itemsClickListener: ShopItemClickListener?,
        position: Int,
    ) {
        val shopItemUIModel = ShopViewMapper.mapSectionData(item)
        if (shopItemUIModel != null) {
            bindView(shopItemUIModel, itemsClickListener, position)
        } else {
            visibility = GONE
        }
    }

    /**
     * closedText is always written, but the label and the overlay show only when isClosed is
     * exactly true; null or false hides both.
     */
    private fun setShopCloseStatus(item: ShopItemUIModel) {
        binding.closedTextView.text = item.closedText
        binding.closedTextView.visibility = if (item.isClosed == true) VISIBLE else GONE
        // Show overlay when shop is closed
        binding.overlayView.visibility = if (item.isClosed == true) VISIBLE else GONE
    }

    private fun setBadges(
        badges: List<BadgeUIModel>?,
        isClosed: Boolean,
        shopId: String?,
        badgeClickListener: ShopItemClickListener?,
        position: Int,
        discountedProductShelfId: String?,
    ) {
        // Badges are hidden when the list is null or empty or the shop is closed, and an empty
        // list is still passed to badgeView in that case.
        val shopItemBadgeModels = if (badges.isNullOrEmpty() || isClosed == true) {
            binding.badgeView.visibility = GONE
            listOf()
        } else {
            binding.badgeView.visibility = VISIBLE
            badges.map { badge ->
                // Colors that cannot be parsed are left unset
                ShopItemBadgeModel(
                    title = badge.text,
                    imageUrl = badge.iconURL,
                    backgroundColor = badge.bgColor?.let {
                        // Color.parseColor throws for unrecognised strings; catching it turns
                        // "#FF5722" into a color int but "notacolor" into null instead of failing
                        // the whole bind.
                        try {
                            Color.parseColor(it)
                        } catch (e: Exception) {
                            null
                        }
                    },
                    titleColor = badge.textColor?.let {
                        try {
                            Color.parseColor(it)
                        } catch (e: Exception) {
                            null
                        }
                    },
                    strokeColor = badge.bgColor?.let {
                        // The stroke is parsed from bgColor, the same string as the background.
                        try {
                            Color.parseColor(it)
                        } catch (e: Exception) {
                            null
                        }
                    },
                    isDiscountedProductLabel = badge.isDiscountedProductLabel
                )
            }
        }
        binding.badgeView.setBadgeList(shopItemBadgeModels)
        // Only badges flagged as discounted-product labels react to taps, calling onProductClick
        // with a null product id and -1, and with "__discounted_product_category" when no shelf id
        // is known.
        binding.badgeView.setBadgeClickListener { badgeModel ->

            if (badgeModel.isDiscountedProductLabel == true && shopId != null && badgeClickListener != null) {
                    badgeClickListener.onProductClick(shopId, null, -1, position, discountedProductShelfId ?: "__discounted_product_category")
            }
            }
    }

}
