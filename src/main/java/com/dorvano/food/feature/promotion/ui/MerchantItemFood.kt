/*
 * Renders one restaurant card for a promotion carousel from a possibly null DashboardItemBO, and
 * reports taps to the carousel view model contract as a ClickDashboardRestaurant carrying the
 * item's carousel position. The item's rating, location and sponsored fields are first copied into
 * MerchantCardCommonBadge and MerchantCardUIModel values. These are laid out as an image beside a
 * column of name, rating, location and delivery badges, with tags spanning the card below.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.atlas.AtlasTheme
import com.dorvano.food.domain.model.ClickDashboardRestaurant
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.dto.RestaurantsSearchAndFilterDTO
import com.dorvano.promotion.merchantList.DeliveryBadges
import com.dorvano.promotion.merchantList.LocationAndSponsoredView
import com.dorvano.promotion.merchantList.MerchantCardCommonBadge
import com.dorvano.promotion.merchantList.MerchantCardRateView
import com.dorvano.promotion.merchantList.MerchantCardUIModel
import com.dorvano.promotion.merchantList.MerchantImageFilterView
import com.dorvano.promotion.merchantList.MerchantTagsView
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.theme.PromoSpacing
import com.dorvano.promotion.viewmodel.CarouselViewModelContract

@Composable
fun MerchantItemFood(index: Int, dashboardItem: DashboardItemBO?, carouselViewModelContract: CarouselViewModelContract<PromoCarouselItemUIModel, RestaurantsSearchAndFilterDTO, ClickDashboardRestaurant>) {
    // Taps are enabled only for a non-null, non-empty id; a blank id such as " " still counts as
    // clickable.
    val isClickable = dashboardItem?.id.isNullOrEmpty().not()

    // When the item or its id is null, restaurantId becomes "", but the click is then disabled, so
    // this value is never sent. The position is the caller's index unchanged.
    val clickDashboardRestaurant = ClickDashboardRestaurant(
        restaurantId = dashboardItem?.id.orEmpty(),
        position = index,
        sourceName = dashboardItem?.sourceName,
        adTrackingId = dashboardItem?.adTrackingId,
    )
    // Every field stays null when the item or its ratingBadge is null, so the rate view gets an
    // empty badge rather than no model.
    val resultRating = MerchantCardCommonBadge(
        leadingIcon = dashboardItem?.ratingBadge?.leadingIcon,
        text = dashboardItem?.ratingBadge?.text,
        subText = dashboardItem?.ratingBadge?.subText,
        trailingIcon = dashboardItem?.ratingBadge?.trailingIcon,
    )
    // Unlike the rating badge, no trailing icon is copied for the location badge.
    val resultLocation = MerchantCardCommonBadge(
        leadingIcon = dashboardItem?.locationBadge?.leadingIcon,
        text = dashboardItem?.locationBadge?.text,
        subText = dashboardItem?.locationBadge?.subText,
    )
    // Only the sponsored text and location badge are set; LocationAndSponsoredView reads its data
    // from this model.
    val merchantCardUIModel = MerchantCardUIModel(
        sponsoredText = dashboardItem?.sponsoredText,
        locationBadge = resultLocation
    )

    // Descendant views that read localPromoSpacing get a fresh default PromoSpacing here.
    CompositionLocalProvider(PromoSpacing.localPromoSpacing provides PromoSpacing()) {
        // The clickable modifier comes before the padding, so taps on the horizontal padding
        // outside the card's shape also fire the click.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = isClickable) { carouselViewModelContract.onMerchantClicked(clickDashboardRestaurant) }
                .padding(horizontal = AtlasTheme.spacing.horizontalPadding),
            shape = RoundedCornerShape(AtlasTheme.radius.cardRadius),
            colors = CardDefaults.cardColors(containerColor = AtlasTheme.colors.cardBackground),
        ){
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(modifier = Modifier.padding(AtlasTheme.spacing.contentPadding).size(PromoSpacing.SpacingValues.merchantCardContentSize)) {
                    MerchantImageFilterView(imageUrl = dashboardItem?.imageURL)
                    Column(
                        modifier = Modifier.padding(start = AtlasTheme.spacing.horizontalPadding),
                        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing)
                    ) {
                        // With a null item this whole column is skipped, so the card shows only
                        // the image and the tags row.
                        dashboardItem?.let {
                            Row(modifier = Modifier.fillMaxWidth(),verticalAlignment = Alignment.CenterVertically){
                                // A null or blank name leaves no Text. Otherwise weight(1f) lets
                                // the name fill the row and ellipsize at one line, keeping the
                                // rate view at the trailing edge.
                                it.name?.takeIf { it.isNotBlank() }?.let {
                                    Text(text = it, modifier = Modifier.weight(1f),
                                        color = AtlasTheme.colors.textPrimary,
                                        style = AtlasTheme.typography.titleTextStyle.copy(fontWeight = FontWeight.Bold), overflow = TextOverflow.Ellipsis, maxLines = 1,)
                                }
                                MerchantCardRateView(model = resultRating)
                            }
                            LocationAndSponsoredView(merchant =merchantCardUIModel )
                            // Delivery badges are shown only when the mapped list is non-empty; a
                            // null or empty list renders nothing.
                            it.deliveryBadges?.map { it.toMerchantCardCommonBadge() }?.takeIf { it.isNotEmpty() }?.run {
                                DeliveryBadges(list = this)
                            }
                        }
                    }
                }
                // The tags list is null when either the item or its tags are null.
                MerchantTagsView(tags = dashboardItem?.tags?.map { it.toMerchantTag() })
            }
        }
    }

}
