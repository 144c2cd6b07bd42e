/*
 * Turns dashboard section data into shop card models for promotion lists. toSectionDataList
 * flattens dashboard items into one SectionData list, toShopItemUIModel copies a SectionData into
 * a ShopItemUIModel, and toPromoShopUIModel wraps that card in a PromoShopUIModel with a fresh
 * stable id. The badge colors in toShopItemUIModel go through normalizeColor. The functions keep
 * no state, so they can be called in any order.
 */
package com.dorvano.local.features.promotion.domain.mapper

import com.dorvano.getirartisan.domain.model.business.NewDashboardItemUIModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardSectionUIModel
import com.dorvano.getirartisan.domain.model.business.Section
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.ui.customview.shopview.model.BadgeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemDeliveryFeeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemDeliveryOptionUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemDeliveryTypeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemDiscountAmountUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemEstimatedDeliveryDurationUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemMinBasketSizeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemScheduledTimeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import java.util.UUID

class LocalsShopViewMapper {
    /**
     * The functions sit in the companion object, so callers use them without an instance; the
     * extension functions must be imported to be used on their receivers.
     */
    companion object {
        /**
         * A null receiver or null items gives an empty list; only NewDashboardSectionUIModel items
         * are kept, and those with null sectionData are dropped.
         */
        fun NewDashboardItemUIModel?.toSectionDataList(): List<SectionData> {
            val sections = this?.items
                ?.filterIsInstance<NewDashboardSectionUIModel>()
                ?.mapNotNull { it.sectionData }
                ?: return emptyList()

            // The children of each Section come first, then every section entry itself, so a
            // Section appears after its own children; for sections [S(data=[a,b]), c] the result
            // is [a, b, S, c], and a Section with null data adds no children.
            return sections.filterIsInstance<Section>().flatMap { it.data ?: emptyList() } + sections
        }

        /**
         * Null input gives null; otherwise missing lists become empty lists and missing flags
         * become false.
         */
        fun toShopItemUIModel(sectionData: SectionData?): ShopItemUIModel? =
            sectionData?.let {
                // The delivery sub-models are always built, even when the source field is null, so
                // the view gets objects with null contents. isEnabled is true only when
                // deliveryDisabled is null. Only the first discounted product image URL is kept.
                // Badge colors pass through normalizeColor, but listBadge colors are copied as
                // they are.
                ShopItemUIModel(
                    shopId = it.id,
                    imageURL = it.imageURL,
                    overlayColor = it.overlayColor,
                    name = it.name,
                    deliveryOptions = it.deliveryOptions?.map { option ->
                        ShopItemDeliveryOptionUIModel(
                            type = option.type,
                            isEnabled = option.deliveryDisabled == null,
                            isSelected = option.isSelected,
                            deliveryType = ShopItemDeliveryTypeUIModel(
                                icon = option.deliveryType?.icon,
                                tinyIcon = option.deliveryType?.tinyIcon
                            ),
                            discountAmount = ShopItemDiscountAmountUIModel(
                                value = option.discountAmount?.value
                            ),
                            minBasketSize = ShopItemMinBasketSizeUIModel(
                                text = option.minBasketSize?.text,
                                value = option.minBasketSize?.value
                            ),
                            estimatedDeliveryDuration = ShopItemEstimatedDeliveryDurationUIModel(
                                title = option.estimatedDeliveryDuration?.title,
                                text = option.estimatedDeliveryDuration?.text,
                                value = option.estimatedDeliveryDuration?.value
                            ),
                            deliveryFee = ShopItemDeliveryFeeUIModel(
                                text = option.deliveryFee?.text,
                                isStruck = option.deliveryFee?.isStruck
                            ),
                            scheduledTimeUIModel = ShopItemScheduledTimeUIModel(
                                text = option.scheduledDelivery?.text
                            ),
                        )
                    }.orEmpty(),
                    ratingPoint = it.ratingPoint,
                    ratingCount = it.ratingCount,
                    isClosed = it.isClosed ?: false,
                    closedText = it.closedText,
                    badgeText = it.listBadge?.text,
                    badgeTextColor = it.listBadge?.textColor,
                    badgeBgColor = it.listBadge?.bgColor,
                    isFavorite = it.isFavorite,
                    discountedProductId = it.discountedProduct?.id,
                    discountedMasterProductId = it.discountedProduct?.masterProductId,
                    discountedProductCount = it.discountedProductCount,
                    discountedProductShortName = it.discountedProduct?.shortName,
                    discountedProductImageUrl = it.discountedProduct?.imageURLs?.firstOrNull(),
                    discountedProductPrice = it.discountedProduct?.priceText,
                    discountedProductAmountText = it.discountedProduct?.amountText,
                    discountedProductStructPrice = it.discountedProduct?.struckPriceText,
                    discountedProductShelfId = it.discountedProduct?.shelfId,
                    isGifting = it.isGifting ?: false,
                    isRetail = it.isRetail ?: false,
                    badges = it.badges?.map { badge ->
                        BadgeUIModel(
                            iconURL = badge.iconURL,
                            iconURL2x = badge.iconURL2x,
                            iconURL3x = badge.iconURL3x,
                            color = normalizeColor(badge.color),
                            textColor = normalizeColor(badge.textColor),
                            text = badge.text,
                            bgColor = normalizeColor(badge.bgColor),
                            isStruck = badge.isStruck,
                            listBgColor = normalizeColor(badge.listBgColor),
                            listTextColor = normalizeColor(badge.listTextColor),
                            listBorderColor = normalizeColor(badge.listBorderColor),
                            isDiscountedProductLabel = badge.isDiscountedProductLabel

                        )
                    }.orEmpty(),
                )
            }

        // Missing and "transparent" colors fall back to a fixed default color
        fun normalizeColor(color: String?): String {
            // The match is exact and case-sensitive, so "Transparent" is not replaced and passes
            // through unchanged.
            return if (color == "transparent") {
                "#0000ffff"
            } else {
                // Any other non-null value is returned unchanged, so "#FF0000" stays "#FF0000";
                // only null falls back to the default.
                color ?: "#0000ffff"
            }
        }


        /**
         * With a non-null receiver, toShopItemUIModel always yields a card, so the result is built
         * each time. A null id becomes an empty merchantId, and productList starts empty.
         */
        fun SectionData.toPromoShopUIModel(): PromoShopUIModel? =
            toShopItemUIModel(this)?.let {
                // stableId is a new random UUID on each call, so mapping the same SectionData
                // twice gives two different stableIds.
                PromoShopUIModel(
                    merchantId = this.id.orEmpty(),
                    stableId = UUID.randomUUID().toString(),
                    shop = it,
                    productList = emptyList()
                )
            }
    }
}
