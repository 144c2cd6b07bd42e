/*
 * Turns four kinds of shop records (dashboard items, section data, search responses and search
 * adapter data) into the one ShopItemUIModel that the shop view draws. Each mapper returns null
 * for a null input. Otherwise it copies the shop fields one by one and builds a nested
 * delivery-option model for every delivery option and a badge model for every badge. Every badge
 * color goes through normalizeColor before it reaches the UI model. The functions keep no state
 * between calls, so they can be called in any order, and a result depends only on its argument.
 */
package com.dorvano.getirartisan.ui.customview.shopview.mapper

import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchShopResponse
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopAdapterData
import com.dorvano.getirartisan.ui.customview.shopview.model.BadgeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemDeliveryFeeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemDeliveryOptionUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemDeliveryTypeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemDiscountAmountUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemEstimatedDeliveryDurationUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemMinBasketSizeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemScheduledTimeUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel

/**
 * The class has no instance members; callers use the companion functions directly, as in
 * ShopViewMapper.mapSectionData(section), without creating an instance.
 */
class ShopViewMapper {
    /**
     * Holds the color helper and the four mappers. There are no fields here, so calling one mapper
     * never changes what another returns.
     */
    companion object {
        // Null and "transparent" colors fall back to "#0000ffff"
        fun normalizeColor(color: String?): String = color?.let {
            // The check is an exact, case-sensitive string match. "Transparent" or " transparent"
            // does not match and is returned unchanged.
            if (it == "transparent") {
                "#0000ffff"
            } else {
                // Any other string is returned as it is, with no format check, so a malformed
                // color reaches the badge model untouched.
                it
            }
        } ?: "#0000ffff"  // default case


        /**
         * Maps a dashboard item to the shop view model. Fields that are null in the source stay
         * null in the result, except the two lists, which become empty lists. Unlike
         * mapSectionData, the closed, gifting and retail flags are copied with no false fallback.
         */
        fun mapDashboardItem(data: ArtisanDashboardItemBO?): ShopItemUIModel? {
            // A null item gives a null result and no model is built; otherwise the non-null item
            // is bound to it for every field read below.
            return data?.let {
                // Each delivery option always gets all six sub-models, even when the source part
                // is missing. For example, a null deliveryFee gives
                // ShopItemDeliveryFeeUIModel(text = null, isStruck = null), not a null fee model.
                // listBadgeText is always null here, although the list badge text and background
                // colors are copied. The list badge colors are copied without normalizeColor; only
                // the per-badge colors are normalized. All discounted-product fields read through
                // discountedProduct?, so they are all null when the item has no discounted
                // product. imageUrles keeps only the first entry of imageURLs.
                ShopItemUIModel(
                    shopId = it.id,
                    imageUrl = it.imageURL,
                    overlayColor = it.overlayColor,
                    shopName = it.name,
                    deliveryOptions = it.deliveryOptions?.map { deliveryOption ->
                        ShopItemDeliveryOptionUIModel(
                            deliveryOptionType = deliveryOption.type,
                            isActive = deliveryOption.isSelected,
                            shopItemDeliveryTypeUIModel = ShopItemDeliveryTypeUIModel(
                                icon = deliveryOption.deliveryType?.icon,
                                tinyIcon = deliveryOption.deliveryType?.tinyIcon
                            ),
                            shopItemDiscountAmountUIModel = ShopItemDiscountAmountUIModel(
                                data = deliveryOption.discountAmount?.value
                            ),
                            shopItemMinBasketSizeUIModel = ShopItemMinBasketSizeUIModel(
                                text = deliveryOption.minBasketSize?.text,
                                value = deliveryOption.minBasketSize?.value
                            ),
                            shopItemEstimatedDeliveryDurationUIModel = ShopItemEstimatedDeliveryDurationUIModel(
                                title = deliveryOption.estimatedDeliveryDuration?.title,
                                text = deliveryOption.estimatedDeliveryDuration?.text,
                                data = deliveryOption.estimatedDeliveryDuration?.value,
                            ),
                            shopItemDeliveryFeeUIModel = ShopItemDeliveryFeeUIModel(
                                text = deliveryOption.deliveryFee?.text,
                                isStruck = deliveryOption.deliveryFee?.isStruck,
                            ),
                            shopItemScheduledTimeUIModel = ShopItemScheduledTimeUIModel(
                                data = deliveryOption.scheduledDelivery?.text
                            ),
                            deliveryDisabled = deliveryOption.deliveryDisabled == null
                        )
                    } ?: listOf(),
                    rating = it.ratingPoint,
                    ratingCount = it.ratingCount,
                    shopIsClosed = it.isClosed,
                    shopIsClodsedText = it.closedText,
                    listBadgeText = null,
                    listBadgeTextColor = it.listBadge?.textColor,
                    listBadgeBgColor = it.listBadge?.bgColor,
                    isFavorite = it.isFavorite,
                    discountedShelfId = it.discountedProduct?.id,
                    masterProductId = it.discountedProduct?.masterProductId,
                    discountedProductCountText = it.discountedProductCount,
                    shortName = it.discountedProduct?.shortName,
                    imageUrles = it.discountedProduct?.imageURLs?.first(),
                    priceText = it.discountedProduct?.priceText,
                    amountText = it.discountedProduct?.amountText,
                    struckPriceText = it.discountedProduct?.struckPriceText,
                    shelfId = it.discountedProduct?.shelfId,
                    isGifting = it.isGifting,
                    isRetail = it.isRetail,
                    badgesUIModel = it.badges?.map { badge ->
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
                    } ?: listOf()
                )
            }
        }

        /**
         * Maps section data to the shop view model. It uses the same delivery-option,
         * discounted-product and badge mapping as mapDashboardItem, with two differences. First,
         * isClosed, isGifting and isRetail fall back to false when null. Second, listBadgeText is
         * taken from the list badge instead of being forced to null. For example, a section with
         * isClosed = null and a list badge whose text is "New" maps to shopIsClosed = false and
         * listBadgeText = "New".
         */
        fun mapSectionData(data: SectionData?): ShopItemUIModel? {
            // A null section gives a null result. Nothing below runs for it.
            return data?.let {
                // Null deliveryOptions or badges become empty lists, so the view can iterate them
                // without a null check. Each badge's six color fields are passed through
                // normalizeColor. Its text, icon URLs, isStruck and isDiscountedProductLabel are
                // copied as they are.
                ShopItemUIModel(
                    shopId = it.id,
                    imageUrl = it.imageURL,
                    overlayColor = it.overlayColor,
                    shopName = it.name,
                    deliveryOptions = it.deliveryOptions?.map { deliveryOption ->
                        ShopItemDeliveryOptionUIModel(
                            deliveryOptionType = deliveryOption.type,
                            isActive = deliveryOption.isSelected,
                            shopItemDeliveryTypeUIModel = ShopItemDeliveryTypeUIModel(
                                icon = deliveryOption.deliveryType?.icon,
                                tinyIcon = deliveryOption.deliveryType?.tinyIcon
                            ),
                            shopItemDiscountAmountUIModel = ShopItemDiscountAmountUIModel(
                                data = deliveryOption.discountAmount?.value
                            ),
                            shopItemMinBasketSizeUIModel = ShopItemMinBasketSizeUIModel(
                                text = deliveryOption.minBasketSize?.text,
                                value = deliveryOption.minBasketSize?.value
                            ),
                            shopItemEstimatedDeliveryDurationUIModel = ShopItemEstimatedDeliveryDurationUIModel(
                                title = deliveryOption.estimatedDeliveryDuration?.title,
                                text = deliveryOption.estimatedDeliveryDuration?.text,
                                data = deliveryOption.estimatedDeliveryDuration?.value,
                            ),
                            shopItemDeliveryFeeUIModel = ShopItemDeliveryFeeUIModel(
                                text = deliveryOption.deliveryFee?.text,
                                isStruck = deliveryOption.deliveryFee?.isStruck,
                            ),
                            shopItemScheduledTimeUIModel = ShopItemScheduledTimeUIModel(
                                data = deliveryOption.scheduledDelivery?.text
                            ),
                            deliveryDisabled = deliveryOption.deliveryDisabled == null
                        )
                    } ?: listOf(),
                    rating = it.ratingPoint,
                    ratingCount = it.ratingCount,
                    shopIsClosed = it.isClosed ?: false,
                    shopIsClodsedText = it.closedText,
                    listBadgeText = it.listBadge?.text,
                    listBadgeTextColor = it.listBadge?.textColor,
                    listBadgeBgColor = it.listBadge?.bgColor,
                    isFavorite = it.isFavorite,
                    discountedShelfId = it.discountedProduct?.id,
                    masterProductId = it.discountedProduct?.masterProductId,
                    discountedProductCountText = it.discountedProductCount,
                    shortName = it.discountedProduct?.shortName,
                    imageUrles = it.discountedProduct?.imageURLs?.first(),
                    priceText = it.discountedProduct?.priceText,
                    amountText = it.discountedProduct?.amountText,
                    struckPriceText = it.discountedProduct?.struckPriceText,
                    shelfId = it.discountedProduct?.shelfId,
                    isGifting = it.isGifting ?: false,
                    isRetail = it.isRetail ?: false,
                    badgesUIModel = it.badges?.map { badge ->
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
                    } ?: listOf()
                )
            }
        }


        /**
         * Maps a search response to the shop view model. The return type is inferred as a nullable
         * ShopItemUIModel, and a null response gives null. Search results carry no discounted
         * product here, so all discounted-product fields are set to null.
         */
        fun mapSearchShop(data: ArtisanSearchShopResponse?) =
            data?.let {
                // with(it) makes the response the receiver. Each right-hand name such as id, name
                // or isFavorite is read from the response, while the left-hand names are the
                // constructor's parameter names.
                with(it) {
                    // Unlike the other three mappers, deliveryOptions and badgesUIModel have no
                    // empty-list fallback here. A response whose deliveryOptions or badges is null
                    // produces a model with a null list in that field. isClosed and isRetail fall
                    // back to false when null. isGifting is not passed, so the constructor's
                    // default value applies. isDiscountedProductLabel is null for every badge,
                    // whatever the response holds. listBadgeText is always null, while the list
                    // badge colors are copied without normalization.
                    ShopItemUIModel(
                        shopId = id,
                        imageUrl = imageURL,
                        overlayColor = overlayColor,
                        shopName = name,
                        rating = ratingPoint,
                        ratingCount = ratingCount,
                        shopIsClosed = isClosed ?: false,
                        shopIsClodsedText = closedText,
                        listBadgeText = null,
                        listBadgeTextColor = listBadge?.textColor,
                        listBadgeBgColor = listBadge?.bgColor,
                        deliveryOptions = deliveryOptions?.map { deliveryOption ->
                            ShopItemDeliveryOptionUIModel(
                                deliveryOptionType = deliveryOption.type,
                                isActive = deliveryOption.isSelected,
                                shopItemDeliveryTypeUIModel = ShopItemDeliveryTypeUIModel(
                                    icon = deliveryOption.deliveryType?.icon,
                                    tinyIcon = deliveryOption.deliveryType?.tinyIcon
                                ),
                                shopItemDiscountAmountUIModel = ShopItemDiscountAmountUIModel(
                                    data = deliveryOption.discountAmount?.value
                                ),
                                shopItemMinBasketSizeUIModel = ShopItemMinBasketSizeUIModel(
                                    text = deliveryOption.minBasketSize?.text,
                                    value = deliveryOption.minBasketSize?.value
                                ),
                                shopItemEstimatedDeliveryDurationUIModel = ShopItemEstimatedDeliveryDurationUIModel(
                                    title = deliveryOption.estimatedDeliveryDuration?.title,
                                    text = deliveryOption.estimatedDeliveryDuration?.text,
                                    data = deliveryOption.estimatedDeliveryDuration?.value,
                                ),
                                shopItemDeliveryFeeUIModel = ShopItemDeliveryFeeUIModel(
                                    text = deliveryOption.deliveryFee?.text,
                                    isStruck = deliveryOption.deliveryFee?.isStruck,
                                ),
                                shopItemScheduledTimeUIModel = ShopItemScheduledTimeUIModel(
                                    data = deliveryOption.scheduledDelivery?.text
                                ),
                                deliveryDisabled = deliveryOption.deliveryDisabled == null
                            )
                        },
                        isFavorite = isFavorite,
                        discountedShelfId = null,
                        masterProductId = null,
                        discountedProductCountText = null,
                        shortName = null,
                        imageUrles = null,
                        priceText = null,
                        amountText = null,
                        struckPriceText = null,
                        shelfId = null,
                        isRetail = isRetail ?: false,
                        badgesUIModel = badges?.map { badge ->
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
                                isDiscountedProductLabel = null
                            )
                        }
                    )
                }
            }





        /**
         * Maps search adapter data to the shop view model. It follows mapSearchShop, but both
         * lists fall back to empty, and some field sources differ: the image comes from imageUrl,
         * the closed flag from isShopClosed, and the rating count from the shop score.
         */
        fun mapSearchShopAdapter(data: ArtisanSearchShopAdapterData?) =
            data?.let {
                // As in mapSearchShop, with(it) resolves the unqualified names on the right
                // against the adapter data. A null argument never reaches this block and the
                // function returns null.
                with(it) {
                    // ratingCount is taken from shopScore?.reviewCountText, so it is null whenever
                    // shopScore is null, even if other rating fields are present. shopIsClosed
                    // becomes false when isShopClosed is null. Null deliveryOptions or badges
                    // become empty lists. Neither isGifting nor isRetail is passed, so both keep
                    // the constructor's defaults. Every discounted-product field and every badge's
                    // isDiscountedProductLabel is null. listBadgeText is always null, while the
                    // list badge colors are copied as they are. The six badge colors still go
                    // through normalizeColor, so a "transparent" or missing color arrives as the
                    // fallback value.
                    ShopItemUIModel(
                        shopId = id,
                        imageUrl = imageUrl,
                        overlayColor = overlayColor,
                        shopName = name,
                        rating = ratingPoint,
                        ratingCount = shopScore?.reviewCountText,
                        shopIsClosed = isShopClosed ?: false,
                        shopIsClodsedText = closedText,
                        listBadgeText = null,
                        listBadgeTextColor = listBadge?.textColor,
                        listBadgeBgColor = listBadge?.bgColor,
                        deliveryOptions = deliveryOptions?.map { deliveryOption ->
                            ShopItemDeliveryOptionUIModel(
                                deliveryOptionType = deliveryOption.type,
                                isActive = deliveryOption.isSelected,
                                shopItemDeliveryTypeUIModel = ShopItemDeliveryTypeUIModel(
                                    icon = deliveryOption.deliveryType?.icon,
                                    tinyIcon = deliveryOption.deliveryType?.tinyIcon
                                ),
                                shopItemDiscountAmountUIModel = ShopItemDiscountAmountUIModel(
                                    data = deliveryOption.discountAmount?.value
                                ),
                                shopItemMinBasketSizeUIModel = ShopItemMinBasketSizeUIModel(
                                    text = deliveryOption.minBasketSize?.text,
                                    value = deliveryOption.minBasketSize?.value
                                ),
                                shopItemEstimatedDeliveryDurationUIModel = ShopItemEstimatedDeliveryDurationUIModel(
                                    title = deliveryOption.estimatedDeliveryDuration?.title,
                                    text = deliveryOption.estimatedDeliveryDuration?.text,
                                    data = deliveryOption.estimatedDeliveryDuration?.value,
                                ),
                                shopItemDeliveryFeeUIModel = ShopItemDeliveryFeeUIModel(
                                    text = deliveryOption.deliveryFee?.text,
                                    isStruck = deliveryOption.deliveryFee?.isStruck,
                                ),
                                shopItemScheduledTimeUIModel = ShopItemScheduledTimeUIModel(
                                    data = deliveryOption.scheduledDelivery?.text
                                ),
                                deliveryDisabled = deliveryOption.deliveryDisabled == null
                            )
                        } ?: listOf(),
                        isFavorite = isFavorite,
                        discountedShelfId = null,
                        masterProductId = null,
                        discountedProductCountText = null,
                        shortName = null,
                        imageUrles = null,
                        priceText = null,
                        amountText = null,
                        struckPriceText = null,
                        shelfId = null,
                        badgesUIModel = badges?.map { badge ->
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
                                isDiscountedProductLabel = null
                            )
                        } ?: listOf()
                    )
                }
            }

    }
}
