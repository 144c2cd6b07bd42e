/*
 * Lays out a merchant's header card: the shop image with its overlay color on the left, and beside
 * it a column holding the name with its rating badge, then the delivery badges. The outer row has
 * a fixed height from PromoSpacing, and the column fills that height, so the name row and the
 * badges are spaced within a bounded box rather than growing the card.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.promotion.merchantList.MerchantCardCommonBadge
import com.dorvano.promotion.merchantList.MerchantCardRateView
import com.dorvano.promotion.merchantList.MerchantImageFilterView
import com.dorvano.promotion.theme.PromoSpacing

@Composable
fun MerchantHeaderContent(
    shop: ShopItemUIModel,
    ratingBadge: MerchantCardCommonBadge,
    deliveryBadges: List<MerchantCardCommonBadge>
) {
    Row(
        modifier = Modifier
            .padding(AtlasTheme.spacing.large100Dp)
            .height(PromoSpacing.SpacingValues.large72Dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MerchantImageFilterView(shop.imageURL, shop.overlayColor)

        Column(
            modifier = Modifier
                .padding(start = AtlasTheme.spacing.horizontalPadding)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.large160Dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // A null name becomes an empty string, so the Text always gets a value, and that
                // empty string counts as blank below.
                val name = shop.name ?: ""
                Text(
                    text = name,
                    // Only a non-blank name takes the remaining row width
                    modifier = if (name.isBlank()) Modifier else Modifier.weight(1f),
                    color = AtlasTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AtlasTheme.typography.title.copy(fontWeight = FontWeight.Bold)
                )

                // The rating follows the name directly: when the name is weighted, the rating is
                // pushed to the row's end, and otherwise it sits at the start. Long names
                // ellipsize on one line instead of squeezing the rating out.
                MerchantCardRateView(ratingBadge)
            }

            renderDeliveryBadgesVertical(deliveryBadges)
        }
    }
}
