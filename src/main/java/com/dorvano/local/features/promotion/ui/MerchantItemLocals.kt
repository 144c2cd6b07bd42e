/*
 * Builds a merchant card for a promotion list. It turns one shop UI model's rating, badges and
 * delivery options into badge and tag models, then lays them out in a card with a header, an
 * optional favorite toggle, a tag row and a product carousel. The card keeps no state of its own
 * and passes every click up through its callback lambdas. The two smaller composables draw
 * delivery badge models as a vertical list of rows, each holding an icon and text.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.local.features.promotion.R
import com.dorvano.local.features.promotion.domain.data.ProductTrackingInfo
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import com.dorvano.promotion.extensions.hapticFeedbackOnClick
import com.dorvano.promotion.merchantList.MerchantCardCommonBadge
import com.dorvano.promotion.merchantList.MerchantIcon
import com.dorvano.promotion.merchantList.MerchantTag
import com.dorvano.promotion.merchantList.MerchantTagsView
import com.dorvano.promotion.theme.PromoSpacing

@Composable
fun MerchantItemLocals(
    merchantItem: PromoShopUIModel,
    onMerchantClick: () -> Unit,
    onProductClicked: (ProductTrackingInfo) -> Unit,
    onFavoriteClicked: (String, Boolean) -> Unit,
    onSeeAllButtonClick: (ShopItemUIModel) -> Unit,
) {
    // With no shop, nothing is composed, so the card is left out entirely instead of showing
    // placeholders.
    val shop = merchantItem.shop ?: return

    // The rating text goes through the string resource only when ratingPoint is present. Otherwise
    // text is null and only the count is passed on.
    val ratingBadge = MerchantCardCommonBadge(
        text = shop.ratingPoint?.let { stringResource(R.string.rating_text, it.toDouble()) },
        subText = shop.ratingCount,
    )

    // A null badge list becomes an empty tag list. The tag view further down depends on
    // shop.badges being non-null, so an empty but non-null list still reaches MerchantTagsView.
    val merchantTags = shop.badges.orEmpty().map {
        MerchantTag(
            text = it.text,
            textColor = it.textColor,
            backgroundColor = it.listBgColor,
            borderColor = it.listBorderColor,
            icon = MerchantIcon(url = it.iconURL),
            isDiscountedProductLabel = it.isDiscountedProductLabel
        )
    }

    // Each delivery option gives one badge, in the same order as the options.
    val deliveryBadges = shop.deliveryOptions.orEmpty().map { deliveryOption ->
        val durationValue = deliveryOption.estimatedDeliveryDuration?.value
        val deliveryText = deliveryOption.scheduledTimeUIModel?.text

        // The badge is hidden only when the duration value and the scheduled text are both null or
        // empty. Either one alone is enough to show it.
        val isDurationEmpty = durationValue.isNullOrEmpty() && deliveryText.isNullOrEmpty()

        // Missing basket-size parts become empty strings, so subText is never null. With both
        // parts null it is the bullet followed by a single space.
        val subText =
            "\u2022${deliveryOption.minBasketSize?.text ?: ""} ${deliveryOption.minBasketSize?.value ?: ""}"

        MerchantCardCommonBadge(
            text = buildString {
                append(durationValue ?: "")
                if (!deliveryText.isNullOrEmpty()) {
                    if (isNotEmpty()) append("/")
                    append(deliveryText)
                }
            },
            leadingIcon = deliveryOption.deliveryType?.icon,
            subText = subText,
            trailingIcon = deliveryOption.deliveryType?.tinyIcon,
            isVisible = !isDurationEmpty
        )
    }

    // Every composable inside the card reads a newly created PromoSpacing from this local.
    CompositionLocalProvider(PromoSpacing.localPromoSpacing provides PromoSpacing()) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .hapticFeedbackOnClick {
                    onMerchantClick.invoke()
                }
                .padding(horizontal = AtlasTheme.spacing.paddingHorizontal),
            shape = RoundedCornerShape(AtlasTheme.radius.medium),
            colors = CardDefaults.cardColors(
                containerColor = AtlasTheme.colors.surface
            )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {

                    // The header is drawn first in the Box, so the favorite icon composed after it
                    // sits on top at the bottom end.
                    renderMerchantHeaderContent(shop, ratingBadge, deliveryBadges)

                    val isFavorite = shop.isFavorite
                    // The favorite toggle appears only when the favorite state is known. A tap
                    // sends the inverted state, and nothing is sent if shopId is null.
                    if (isFavorite != null) {
                        FavoriteIcon(
                            isFavorite = isFavorite,
                            onClick = {
                                shop.shopId?.let { shopId ->
                                    onFavoriteClicked(
                                        shopId,
                                        !isFavorite
                                    )
                                }
                            },
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(AtlasTheme.spacing.spacingMedium)
                        )
                    }
                }
                if (shop.badges != null) {
                    MerchantTagsView(merchantTags)
                }
                // The shop is already non-null here, so the carousel depends only on shopId being
                // present. See-all hands back the whole shop model, not only its id.
                merchantItem.shop?.shopId?.let { shopId ->
                    renderProductCarousel(
                        productList = merchantItem.productList,
                        onProductClicked = onProductClicked,
                        shopId = shopId,
                        onSeeAllButtonClick = {
                            onSeeAllButtonClick.invoke(shop)
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun DeliveryBadgesVertical(deliveryBadges: List<MerchantCardCommonBadge>) {

    // Badges are laid out in list order with spacingMedium between rows.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.spacingMedium)
    ) {
        items(deliveryBadges) { deliveryBadge ->
            DeliveryBadgeVertical(deliveryBadge)
        }
    }
}

@Composable
fun DeliveryBadgeVertical(badge: MerchantCardCommonBadge?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {

        val trailingIcon = badge?.trailingIcon
        if (trailingIcon != null) {
            // The image is loaded asynchronously from whatever model trailingIcon holds and drawn
            // at imageSize. It has no content description, so accessibility services skip it.
            Image(
                painter = rememberAsyncImagePainter(model = trailingIcon),
                contentDescription = null,
                modifier = Modifier.size(AtlasTheme.spacing.imageSize)
            )
        }

        val text = badge?.text
        // Text and subText are drawn separately, each only when non-null and cut to one line. An
        // empty string still produces a Text.
        if (text != null) {
            Text(
                text = text,
                color = AtlasTheme.colors.textPrimary,
                maxLines = 1,
                style = AtlasTheme.typography.badgeTextStyle
            )
        }
        val subText = badge?.subText
        if (subText != null) {
            Text(
                text = subText,
                color = AtlasTheme.colors.textPrimary,
                maxLines = 1,
                style = AtlasTheme.typography.badgeTextStyle
            )
        }
    }
}
