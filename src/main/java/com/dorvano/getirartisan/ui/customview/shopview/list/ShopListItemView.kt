/*
 * A shop card for list rows: it inflates its layout into itself, fills it from a ShopItemUIModel
 * and sends shop, favorite, product and badge clicks to a ShopItemClickListener. Three bindView
 * overloads turn dashboard, section or search data into that model through ShopViewMapper. When
 * the mapper returns null they hide the card; otherwise they hand off to the main bindView. After
 * each bind with delivery options, the badge row's constraints are rewritten based on how many
 * options there are. Two public flags keep facts from the last bind for callers to read.
 */
package com.dorvano.getirartisan.ui.customview.shopview.list

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getDimensionPx
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutShopListItemBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopAdapterData
import com.dorvano.getirartisan.ui.customview.shopview.BaseShopItemView
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener
import com.dorvano.getirartisan.ui.customview.shopview.mapper.ShopViewMapper
import com.dorvano.getirartisan.ui.customview.shopview.model.BadgeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemDeliveryOptionUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview.ShopItemBadgeModel
import com.zaltario.extensions.spamProtectedClick

@StabilityInferred(parameters = 0)
class ShopListItemView
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : BaseShopItemView(context, attrs) {
        // Inflating with this as the parent puts the layout's children directly inside this view,
        // so binding.badgeList and the others are direct children that ConstraintSet can
        // constrain.
        private val binding: LayoutShopListItemBinding =
            LayoutShopListItemBinding.inflate(LayoutInflater.from(context), this)

        // Recomputed on every main bind: true only when there are two or more delivery options,
        // and a null list counts as zero.
        var hasMultipleDeliveryOptions: Boolean = false
        // Holds whatever bindDiscountedProduct returned on the last bind and keeps that value
        // until the next call.
        var hasDiscountedProduct: Boolean = false

        init {
            // Full width and content height, set once here; a parent that assigns its own
            // LayoutParams replaces them.
            layoutParams =
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            // Eight dp is converted to pixels for each of the four sides.
            setPadding(
                8.dpToPx(),
                8.dpToPx(),
                8.dpToPx(),
                8.dpToPx(),
            )
            background = ContextCompat.getDrawable(context, R.drawable.bg_shop_item)
        }

        // Order matters here: applyOverlay runs before bindClosedState, so the overlay visibility
        // that bindClosedState chooses is the one that stays.
        override fun bindView(
            item: ShopItemUIModel,
            itemsClickListener: ShopItemClickListener?,
            position: Int,
            hasFavoriteOption: Boolean,
            shouldShowTags: Boolean,
        ) {
            loadImage(item.imageURL, binding.imageView)
            applyOverlay(item.overlayColor, binding.overlayView)

            binding.apply {
                // Inside binding.apply this resolves to the card's own contentDescription, so the
                // text bindName returns becomes the accessibility label for the whole row.
                contentDescription = bindName(item.name, binding.nameTextView)
                bindDeliveryOptions(
                    item.deliveryOptions,
                    ggDeliveryOptionView,
                    rgDeliveryOptionView,
                    deliveryOptionsLayout,
                )
                // Example: two options give 2 > 1, so true; a null list gives 0, so false.
                hasMultipleDeliveryOptions = (item.deliveryOptions?.size ?: 0) > 1
                bindRating(item.ratingPoint, item.ratingCount, ratingContainerView)
                bindClosedState(item.isClosed, item.closedText, item.badgeText, item.badgeTextColor, item.badgeBgColor)
                // The favorite button is bound only when the caller allows favorites and the
                // model's isFavorite is non-null; otherwise this method does not touch
                // favoriteImageView.
                if (hasFavoriteOption) {
                    item.isFavorite?.let { isFavorite ->
                        bindFavorite(item.shopId, item.name, isFavorite, position, itemsClickListener, favoriteImageView)
                    }
                }
                // The returned value is stored in hasDiscountedProduct so callers can check it
                // after binding.
                hasDiscountedProduct = bindDiscountedProduct(
                    item.shopId,
                    item.discountedProductId,
                    item.discountedMasterProductId,
                    item.discountedProductImageUrl,
                    item.discountedProductShortName,
                    item.discountedProductStructPrice,
                    item.discountedProductPrice,
                    item.discountedProductAmountText,
                    item.isRetail,
                    item.discountedProductCount,
                    item.discountedProductShelfId,
                    position,
                    itemsClickListener,
                    null,
                    shopItemDiscountedProductView,
                )
                // The click handler is attached again on every bind, so it always captures the
                // current item and position.
                clickableFrameLayout.spamProtectedClick { onItemClicked(item, itemsClickListener, position, it) }
                // With shouldShowTags false, badgeList is neither rebound nor made visible or
                // hidden in this method.
                if (shouldShowTags) {
                    bindBadges(item.badges, itemsClickListener, item.shopId, position, item.discountedProductShelfId)
                }
                // A null options list leaves the badge constraints as a previous bind left them.
                item.deliveryOptions?.let { applyDeliveryOptionsLayout(it) }
                // Restores visibility, because an overload may have set the card to GONE when an
                // earlier mapping failed.
                visibility = VISIBLE
            }
        }

        // Leaves shouldShowTags at the default declared for bindView. A null result from the
        // mapper hides the card instead of binding it.
        fun bindView(
            item: ArtisanDashboardItemBO,
            itemsClickListener: ShopItemClickListener?,
            position: Int,
            hasFavoriteOption: Boolean = true,
        ) {
            val model = ShopViewMapper.mapDashboardItem(item)
            if (model != null) {
                bindView(model, itemsClickListener, position, hasFavoriteOption)
            } else {
                visibility = GONE
            }
        }

        // Same flow as the dashboard overload, using the section-data mapping.
        fun bindView(
            item: SectionData,
            itemsClickListener: ShopItemClickListener?,
            position: Int,
            hasFavoriteOption: Boolean = true,
        ) {
            val model = ShopViewMapper.mapSectionData(item)
            if (model != null) {
                bindView(model, itemsClickListener, position, hasFavoriteOption)
            } else {
                visibility = GONE
            }
        }

        // Same flow as the dashboard overload, using the search-result mapping.
        fun bindView(
            item: ArtisanSearchShopAdapterData,
            itemsClickListener: ShopItemClickListener?,
            position: Int,
            hasFavoriteOption: Boolean = true,
        ) {
            val model = ShopViewMapper.mapSearchShopAdapter(item)
            if (model != null) {
                bindView(model, itemsClickListener, position, hasFavoriteOption)
            } else {
                visibility = GONE
            }
        }

        // Several delivery options push the badges below the image; otherwise they sit next to it,
        // vertically aligned with the favorite button.
        private fun applyDeliveryOptionsLayout(deliveryOptions: List<ShopItemDeliveryOptionUIModel>) {
            // Cloning copies the layout's current constraints, so applyTo changes only the anchors
            // rewritten below.
            val set = ConstraintSet()
            set.clone(this)
            // Example with 2 options: the badges start at the image's start edge and sit
            // spacing_medium below the image. With 0 or 1 option: they start spacing_small after
            // the image's end edge, and their top and bottom are pinned to the favorite button,
            // which centers them on it.
            if (deliveryOptions.size > 1) {
                set.connect(binding.badgeList.id, ConstraintSet.START, binding.imageView.id, ConstraintSet.START, 0)
                set.connect(
                    binding.badgeList.id,
                    ConstraintSet.TOP,
                    binding.imageView.id,
                    ConstraintSet.BOTTOM,
                    context.getDimensionPx(R.dimen.spacing_medium).toInt(),
                )
                // Removes the bottom-to-favorite link that the single-option branch may have
                // added, so the badges do not stay tied to the button.
                set.clear(binding.badgeList.id, ConstraintSet.BOTTOM)
            } else {
                set.connect(
                    binding.badgeList.id,
                    ConstraintSet.START,
                    binding.imageView.id,
                    ConstraintSet.END,
                    context.getDimensionPx(R.dimen.spacing_small).toInt(),
                )
                set.connect(
                    binding.badgeList.id,
                    ConstraintSet.BOTTOM,
                    binding.favoriteImageView.id,
                    ConstraintSet.BOTTOM,
                    0,
                )
                set.connect(binding.badgeList.id, ConstraintSet.TOP, binding.favoriteImageView.id, ConstraintSet.TOP, 0)
            }
            set.applyTo(this)
        }

        private fun bindBadges(
            badges: List<BadgeUIModel>?,
            badgeClickListener: ShopItemClickListener?,
            shopId: String?,
            position: Int,
            discountedProductShelfId: String?,
        ) {
            // Each color string is parsed on its own, and a malformed one becomes null instead of
            // throwing. A null badge list becomes an empty list.
            val convertedBadges = badges?.map { badge ->
                ShopItemBadgeModel(
                    title = badge.text,
                    imageUrl = badge.iconURL,
                    backgroundColor = badge.listBgColor?.let {
                        try {
                            Color.parseColor(it)
                        } catch (e: Exception) {
                            null
                        }
                    },
                    strokeColor = badge.listBorderColor?.let {
                        try {
                            Color.parseColor(it)
                        } catch (e: Exception) {
                            null
                        }
                    },
                    titleColor = badge.listTextColor?.let {
                        try {
                            Color.parseColor(it)
                        } catch (e: Exception) {
                            null
                        }
                    },
                    isDiscountedProductLabel = badge.isDiscountedProductLabel,
                )
            } ?: emptyList()
            binding.badgeList.apply {
                // An empty list hides the row, but the list and the click listener are still set
                // on it.
                visibility = if (convertedBadges.isEmpty()) GONE else VISIBLE
                setBadgeList(convertedBadges)
                setBadgeClickListener { badge ->
                    onBadgeClicked(shopId, badgeClickListener, position, discountedProductShelfId, badge)
                }
            }
        }

        // Closed takes priority: it uses theme colors and closedText. An open shop with badge text
        // uses the item's own color strings. With neither, the overlay and the badge text are both
        // hidden.
        private fun bindClosedState(
            isClosed: Boolean,
            closedText: String?,
            text: String?,
            textColor: String?,
            bgColor: String?,
        ) {
            if (!isClosed && text == null) {
                binding.overlayView.visibility = GONE
                binding.badgeTextView.visibility = GONE
            } else {
                val currentTextColor = if (isClosed) {
                    context.resolveColorAttribute(R.attr.colorSurface)
                } else {
                    // Parse errors are not caught here, so an open shop with badge text needs
                    // textColor and bgColor that Color.parseColor accepts.
                    Color.parseColor(textColor)
                }
                val currentBgColor = if (isClosed) {
                    context.resolveColorAttribute(R.attr.colorError)
                } else {
                    Color.parseColor(bgColor)
                }
                // Example: isClosed true with text "New" still shows closedText, because the
                // closed state replaces the badge text.
                val currentText = if (isClosed) closedText else text

                // The overlay shows only for closed shops; the badge text shows in both non-hidden
                // cases.
                binding.overlayView.visibility = if (isClosed) VISIBLE else GONE
                binding.badgeTextView.visibility = VISIBLE
                binding.badgeTextView.text = currentText
                // The background color that follows is applied only when the badge background is a
                // GradientDrawable, and is skipped silently otherwise.
                binding.badgeTextView.setTextColor(currentTextColor)
                (binding.badgeTextView.background as? GradientDrawable)?.setColor(currentBgColor)
            }
        }

        companion object {
            /**
             * These helpers live in the companion object, so they use only their parameters and
             * never the view's state.
             */
            private fun onItemClicked(
                model: ShopItemUIModel,
                listener: ShopItemClickListener?,
                position: Int,
                view: View,
            ) {
                // A model without a shopId sends no click event.
                model.shopId?.let {
                    listener?.onShopClick(it, position)
                }
            }

            private fun onBadgeClicked(
                shopId: String?,
                listener: ShopItemClickListener?,
                position: Int,
                discountedProductShelfId: String?,
                badgeData: ShopItemBadgeModel,
            ) {
                // Only badges marked as discounted-product labels on a shop with an id trigger
                // onProductClick; other badge taps do nothing. When the shelf id is null, the
                // fixed string "__discounted_product_category" is passed instead.
                if (badgeData.isDiscountedProductLabel == true && shopId != null) {
                    listener?.onProductClick(
                        shopId,
                        null,
                        -1,
                        position,
                        discountedProductShelfId ?: "__discounted_product_category",
                    )
                }
            }
        }
    }
