/*
 * Renders one shop as a featured card narrower than the screen, binding image, name, badges,
 * closed state, favorite and rating from a ShopItemUIModel. bindArtisanItem and bindSectionItem
 * map raw data with ShopViewMapper and either call bindView or hide the view. The screen width is
 * read once at construction from the application object, and every bind ends by resizing the card
 * to a fixed share of it. Taps on the card and on discounted-product badges go to the
 * ShopItemClickListener with the position.
 */
package com.dorvano.getirartisan.ui.customview.shopview.featured

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.databinding.LayoutShopFeaturedItemBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.ui.customview.shopview.BaseShopItemView
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener
import com.dorvano.getirartisan.ui.customview.shopview.mapper.ShopViewMapper
import com.dorvano.getirartisan.ui.customview.shopview.model.BadgeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview.ShopItemBadgeModel
import com.dorvano.getirartisan.ui.customview.shopview.shoprateview.ShopRateModel
import com.zaltario.extensions.spamProtectedClick

@StabilityInferred(parameters = 0)
internal class ShopFeaturedItemView(context: Context, attrs: AttributeSet?) : BaseShopItemView(context, attrs) {

    /**
     * Read when the view is created; later changes to the application's screenWidth do not reach
     * this instance.
     */
    private var screenWidth = GetirApplicationTemp.getInstance().screenWidth
    /**
     * attachToParent is true, so the layout's root is added as a child of this view.
     */
    private val binding: LayoutShopFeaturedItemBinding =
        LayoutShopFeaturedItemBinding.inflate(LayoutInflater.from(context), this, true)
    var attrs: AttributeSet? = attrs

    init {
        // MATCH_PARENT is only the starting width; updateLayoutWidth replaces it on every bind.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        background = ContextCompat.getDrawable(context, R.drawable.bg_shop_featured_item)
    }

    override fun bindView(
        item: ShopItemUIModel,
        itemsClickListener: ShopItemClickListener?,
        position: Int,
        hasFavorite: Boolean,
        shouldShowTags: Boolean,
    ) {
        loadImage(item.imageURL, binding.imageView)
        contentDescription = bindName(item.name, binding.nameTextView)
        // isClosed is passed so closed shops show no badges.
        setBadges(item.badges, item.isClosed, item.shopId, itemsClickListener, position, item.discountedProductShelfId)
        setShopCloseStatus(item)
        
        // Bind favorite if supported
        item.isFavorite?.let {
            bindFavorite(item.shopId, item.name, it, position, itemsClickListener, binding.favoriteImageView)
        }
        
        // A missing rating point is shown as 0.0, while ratingCount is passed through unchanged.
        binding.ratingContainerView.setInputData(ShopRateModel(item.ratingPoint ?: 0.0, item.ratingCount))
        binding.clickableFrameLayout.spamProtectedClick {
                // Copying shopId into a local lets the null check hold for the call without a
                // forced unwrap.
                val shopId = item.shopId
                if (shopId != null && itemsClickListener != null) {
                    itemsClickListener.onShopClick(shopId, position)
                }
        }
        // Made visible again in case a failed mapping hid it earlier, then resized, because the
        // width follows the screen rather than the parent.
        visibility = VISIBLE
        updateLayoutWidth()
    }

    fun bindArtisanItem(
        item: ArtisanDashboardItemBO,
        itemsClickListener: ShopItemClickListener?,
        position: Int,
    ) {
        // A null result hides the card with GONE instead of leaving data from a previous bind.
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
     * Sets the width to 82% of the captured screen width, truncated toward zero: 1080 px gives
     * 885.6, stored as 885. The params object is changed in place, so requestLayout is needed for
     * the width to apply; with no params set, only the layout request happens.
     */
    fun updateLayoutWidth() {
        // Featured cards take 82% of the screen width
        layoutParams?.let { lp ->
            lp.width = (screenWidth * 0.82).toInt()
        }
        requestLayout()
    }

    private fun setBadges(
        badges: List<BadgeUIModel>?,
        isClosed: Boolean,
        shopId: String?,
        badgeClickListener: ShopItemClickListener?,
        position: Int,
        discountedProductShelfId: String?,
    ) {
        // Badges are hidden when the list is null or empty or the shop is closed; an empty list is
        // still handed to badgeView.
        val shopItemBadgeModels = if (badges.isNullOrEmpty() || isClosed == true) {
            binding.badgeView.visibility = GONE
            listOf()
        } else {
            binding.badgeView.visibility = VISIBLE
            badges.map {
                // Colors that cannot be parsed are left unset
                ShopItemBadgeModel(
                    title = it.text,
                    imageUrl = it.iconURL,
                    backgroundColor = it.bgColor?.let { color ->
                        try {
                            // Unparseable color strings become null instead of throwing out of the
                            // bind.
                            Color.parseColor(color)
                        } catch (e: Exception) {
                            null
                        }
                    },
                    titleColor = it.textColor?.let { color ->
                        try {
                            Color.parseColor(color)
                        } catch (e: Exception) {
                            null
                        }
                    },
                    strokeColor = it.bgColor?.let { color ->
                        try {
                            // The stroke reuses bgColor, so it matches the background.
                            Color.parseColor(color)
                        } catch (e: Exception) {
                            null
                        }
                    },
                    isDiscountedProductLabel = it.isDiscountedProductLabel
                )
            }
        }
        binding.badgeView.setBadgeList(shopItemBadgeModels)
        // Only discounted-product label badges respond, calling onProductClick with no product id,
        // -1, and a fallback category when the shelf id is null.
        binding.badgeView.setBadgeClickListener { badgeModel ->

            if (badgeModel.isDiscountedProductLabel == true && shopId != null && badgeClickListener != null) {
                    badgeClickListener.onProductClick(shopId, null, -1, position, discountedProductShelfId ?: "__discounted_product_category")
            }
        }
    }

    private fun setShopCloseStatus(item: ShopItemUIModel) {
        // The text is always set; label and overlay show only when isClosed is exactly true.
        binding.closedTextView.text = item.closedText
        binding.closedTextView.visibility = if (item.isClosed == true) VISIBLE else GONE
        // Show overlay when shop is closed
        binding.overlayView.visibility = if (item.isClosed == true) VISIBLE else GONE
    }
}
