/*
 * Turns four kinds of shop source data into the single ShopItemUIModel that the shop view renders:
 * dashboard items, section data, search responses and search adapter rows. Each mapper returns
 * null for null input. Otherwise it copies the shop fields, rebuilds each delivery option as a set
 * of nested UI models, and rebuilds each badge with all six of its color fields passed through
 * normalizeColor. The mappers keep no state and share only normalizeColor, so they can be called
 * in any order and from any caller. They differ in how they default missing flags, whether
 * discounted-product fields are filled, where badge text and rating count come from, and whether
 * missing lists become empty.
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
 * Has no fields or instance logic; every mapper lives on the companion, so callers use
 * ShopViewMapper.mapX directly without creating an instance.
 */
class ShopViewMapper {
    /**
     * Every function here is a pure conversion: it reads only its argument, writes nothing shared
     * and builds new UI model objects on each call.
     */
    companion object {
        // Null and "transparent" colors fall back to "#0000ffff"
        fun normalizeColor(color: String?): String = color?.let {
            // The match is exact and case-sensitive, so "Transparent" or " transparent" is not
            // replaced and is returned as given; no other validation of the color format is done.
            if (it == "transparent") {
                "#0000ffff"
            } else {
                // Any other non-null string, including one that is not a well-formed color code,
                // is handed to the UI model unchanged.
                it
            }
        } ?: "#0000ffff"  // default case


        /**
         * Maps a dashboard item. isClosed, isGifting and isRetail are copied with no false
         * default, so they carry whatever nullability the source has. badgeText is always null
         * even though the list badge's text and background colors are copied. A null
         * deliveryOptions or badges list becomes an empty list, so the view never receives null
         * for either list. Each discounted-product field becomes null when discountedProduct is
         * null, and the image URL is the first entry of its imageURLs.
         */
        fun mapDashboardItem(data: ArtisanDashboardItemBO?): ShopItemUIModel? {
            // let runs the block only for a non-null item; for null input the whole function
            // returns null without building anything.
            return data?.let {
                // For each delivery option, every nested UI model is always created, even when the
                // matching source sub-object is null; in that case all of its fields are null.
                // isEnabled is true only when deliveryDisabled is null, and any non-null value
                // disables the option whatever it contains. Example: an option with
                // deliveryDisabled = null and deliveryFee = null maps to isEnabled = true with
                // ShopItemDeliveryFeeUIModel(text = null, isStruck = null).
                ShopItemUIModel(
                    shopId = it.id,
                    imageURL = it.imageURL,
                    overlayColor = it.overlayColor,
                    name = it.name,
                    deliveryOptions = it.deliveryOptions?.map { deliveryOption ->
                        ShopItemDeliveryOptionUIModel(
                            type = deliveryOption.type,
                            isSelected = deliveryOption.isSelected,
                            deliveryType = ShopItemDeliveryTypeUIModel(
                                icon = deliveryOption.deliveryType?.icon,
                                tinyIcon = deliveryOption.deliveryType?.tinyIcon
                            ),
                            discountAmount = ShopItemDiscountAmountUIModel(
                                value = deliveryOption.discountAmount?.value
                            ),
                            minBasketSize = ShopItemMinBasketSizeUIModel(
                                text = deliveryOption.minBasketSize?.text,
                                value = deliveryOption.minBasketSize?.value
                            ),
                            estimatedDeliveryDuration = ShopItemEstimatedDeliveryDurationUIModel(
                                title = deliveryOption.estimatedDeliveryDuration?.title,
                                text = deliveryOption.estimatedDeliveryDuration?.text,
                                value = deliveryOption.estimatedDeliveryDuration?.value,
                            ),
                            deliveryFee = ShopItemDeliveryFeeUIModel(
                                text = deliveryOption.deliveryFee?.text,
                                isStruck = deliveryOption.deliveryFee?.isStruck,
                            ),
                            scheduledTimeUIModel = ShopItemScheduledTimeUIModel(
                                text = deliveryOption.scheduledDelivery?.text
                            ),
                            isEnabled = deliveryOption.deliveryDisabled == null
                        )
                    } ?: listOf(),
                    ratingPoint = it.ratingPoint,
                    ratingCount = it.ratingCount,
                    isClosed = it.isClosed,
                    closedText = it.closedText,
                    badgeText = null,
                    badgeTextColor = it.listBadge?.textColor,
                    badgeBgColor = it.listBadge?.bgColor,
                    isFavorite = it.isFavorite,
                    discountedProductId = it.discountedProduct?.id,
                    discountedMasterProductId = it.discountedProduct?.masterProductId,
                    discountedProductCount = it.discountedProductCount,
                    discountedProductShortName = it.discountedProduct?.shortName,
                    discountedProductImageUrl = it.discountedProduct?.imageURLs?.first(),
                    discountedProductPrice = it.discountedProduct?.priceText,
                    discountedProductAmountText = it.discountedProduct?.amountText,
                    discountedProductStructPrice = it.discountedProduct?.struckPriceText,
                    discountedProductShelfId = it.discountedProduct?.shelfId,
                    isGifting = it.isGifting,
                    isRetail = it.isRetail,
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
                    } ?: listOf()
                )
            }
        }

        /**
         * Maps section data with the same delivery-option and badge handling as mapDashboardItem,
         * with two differences. isClosed, isGifting and isRetail default to false when null.
         * badgeText is taken from listBadge.text instead of being forced to null. Example: a
         * listBadge with text "New" gives badgeText "New" here, but the same badge gives null
         * through mapDashboardItem. Null deliveryOptions and badges lists still become empty
         * lists.
         */
        fun mapSectionData(data: SectionData?): ShopItemUIModel? {
            // A null SectionData short-circuits to null here, so the caller must handle a null
            // result just as with the dashboard mapper.
            return data?.let {
                // In each badge, text, isStruck, isDiscountedProductLabel and the three icon URLs
                // are copied raw, while each color field is normalized on its own. Example: color
                // = null, bgColor = "transparent" and textColor = "#ffffff" give color =
                // "#0000ffff", bgColor = "#0000ffff" and textColor = "#ffffff".
                ShopItemUIModel(
                    shopId = it.id,
                    imageURL = it.imageURL,
                    overlayColor = it.overlayColor,
                    name = it.name,
                    deliveryOptions = it.deliveryOptions?.map { deliveryOption ->
                        ShopItemDeliveryOptionUIModel(
                            type = deliveryOption.type,
                            isSelected = deliveryOption.isSelected,
                            deliveryType = ShopItemDeliveryTypeUIModel(
                                icon = deliveryOption.deliveryType?.icon,
                                tinyIcon = deliveryOption.deliveryType?.tinyIcon
                            ),
                            discountAmount = ShopItemDiscountAmountUIModel(
                                value = deliveryOption.discountAmount?.value
                            ),
                            minBasketSize = ShopItemMinBasketSizeUIModel(
                                text = deliveryOption.minBasketSize?.text,
                                value = deliveryOption.minBasketSize?.value
                            ),
                            estimatedDeliveryDuration = ShopItemEstimatedDeliveryDurationUIModel(
                                title = deliveryOption.estimatedDeliveryDuration?.title,
                                text = deliveryOption.estimatedDeliveryDuration?.text,
                                value = deliveryOption.estimatedDeliveryDuration?.value,
                            ),
                            deliveryFee = ShopItemDeliveryFeeUIModel(
                                text = deliveryOption.deliveryFee?.text,
                                isStruck = deliveryOption.deliveryFee?.isStruck,
                            ),
                            scheduledTimeUIModel = ShopItemScheduledTimeUIModel(
                                text = deliveryOption.scheduledDelivery?.text
                            ),
                            isEnabled = deliveryOption.deliveryDisabled == null
                        )
                    } ?: listOf(),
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
                    discountedProductImageUrl = it.discountedProduct?.imageURLs?.first(),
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
                    } ?: listOf()
                )
            }
        }


        /**
         * Maps a search response, and the return type is inferred as ShopItemUIModel?. All nine
         * discounted-product fields are set to null, and isDiscountedProductLabel is null on every
         * badge. deliveryOptions and badges are mapped with ?.map and no empty-list fallback, so a
         * missing list reaches the UI model as null rather than as an empty list. isGifting is not
         * passed, so the constructor default applies.
         */
        fun mapSearchShop(data: ArtisanSearchShopResponse?) =
            data?.let {
                // Inside with, bare names such as id, name and badges resolve to properties of the
                // response. Renaming a response property therefore changes what these lines read,
                // even though no receiver is written.
                with(it) {
                    // isClosed and isRetail default to false when null, while isFavorite and the
                    // rating fields are copied as they are. badgeText is null, and only the list
                    // badge's colors are carried over.
                    ShopItemUIModel(
                        shopId = id,
                        imageURL = imageURL,
                        overlayColor = overlayColor,
                        name = name,
                        ratingPoint = ratingPoint,
                        ratingCount = ratingCount,
                        isClosed = isClosed ?: false,
                        closedText = closedText,
                        badgeText = null,
                        badgeTextColor = listBadge?.textColor,
                        badgeBgColor = listBadge?.bgColor,
                        deliveryOptions = deliveryOptions?.map { deliveryOption ->
                            ShopItemDeliveryOptionUIModel(
                                type = deliveryOption.type,
                                isSelected = deliveryOption.isSelected,
                                deliveryType = ShopItemDeliveryTypeUIModel(
                                    icon = deliveryOption.deliveryType?.icon,
                                    tinyIcon = deliveryOption.deliveryType?.tinyIcon
                                ),
                                discountAmount = ShopItemDiscountAmountUIModel(
                                    value = deliveryOption.discountAmount?.value
                                ),
                                minBasketSize = ShopItemMinBasketSizeUIModel(
                                    text = deliveryOption.minBasketSize?.text,
                                    value = deliveryOption.minBasketSize?.value
                                ),
                                estimatedDeliveryDuration = ShopItemEstimatedDeliveryDurationUIModel(
                                    title = deliveryOption.estimatedDeliveryDuration?.title,
                                    text = deliveryOption.estimatedDeliveryDuration?.text,
                                    value = deliveryOption.estimatedDeliveryDuration?.value,
                                ),
                                deliveryFee = ShopItemDeliveryFeeUIModel(
                                    text = deliveryOption.deliveryFee?.text,
                                    isStruck = deliveryOption.deliveryFee?.isStruck,
                                ),
                                scheduledTimeUIModel = ShopItemScheduledTimeUIModel(
                                    text = deliveryOption.scheduledDelivery?.text
                                ),
                                isEnabled = deliveryOption.deliveryDisabled == null
                            )
                        },
                        isFavorite = isFavorite,
                        discountedProductId = null,
                        discountedMasterProductId = null,
                        discountedProductCount = null,
                        discountedProductShortName = null,
                        discountedProductImageUrl = null,
                        discountedProductPrice = null,
                        discountedProductAmountText = null,
                        discountedProductStructPrice = null,
                        discountedProductShelfId = null,
                        isRetail = isRetail ?: false,
                        badges = badges?.map { badge ->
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
         * Maps a search adapter row, whose property names differ from the response's: imageUrl,
         * and isShopClosed, which defaults to false. The rating count comes from
         * shopScore.reviewCountText and is null when shopScore is null. Unlike mapSearchShop, null
         * deliveryOptions and badges lists become empty lists here. Neither isRetail nor isGifting
         * is passed, so both take the constructor defaults. All discounted-product fields are
         * null.
         */
        fun mapSearchShopAdapter(data: ArtisanSearchShopAdapterData?) =
            data?.let {
                // As in mapSearchShop, bare names here resolve to the adapter row's properties, so
                // ratingPoint and ratingCount come from two different sources: ratingPoint
                // directly from the row and ratingCount from shopScore.
                with(it) {
                    // Delivery options go through the same rules as the other mappers: nested
                    // models are always built, and isEnabled holds only while deliveryDisabled is
                    // null. Badges normalize all six color fields and force
                    // isDiscountedProductLabel to null.
                    ShopItemUIModel(
                        shopId = id,
                        imageURL = imageUrl,
                        overlayColor = overlayColor,
                        name = name,
                        ratingPoint = ratingPoint,
                        ratingCount = shopScore?.reviewCountText,
                        isClosed = isShopClosed ?: false,
                        closedText = closedText,
                        badgeText = null,
                        badgeTextColor = listBadge?.textColor,
                        badgeBgColor = listBadge?.bgColor,
                        deliveryOptions = deliveryOptions?.map { deliveryOption ->
                            ShopItemDeliveryOptionUIModel(
                                type = deliveryOption.type,
                                isSelected = deliveryOption.isSelected,
                                deliveryType = ShopItemDeliveryTypeUIModel(
                                    icon = deliveryOption.deliveryType?.icon,
                                    tinyIcon = deliveryOption.deliveryType?.tinyIcon
                                ),
                                discountAmount = ShopItemDiscountAmountUIModel(
                                    value = deliveryOption.discountAmount?.value
                                ),
                                minBasketSize = ShopItemMinBasketSizeUIModel(
                                    text = deliveryOption.minBasketSize?.text,
                                    value = deliveryOption.minBasketSize?.value
                                ),
                                estimatedDeliveryDuration = ShopItemEstimatedDeliveryDurationUIModel(
                                    title = deliveryOption.estimatedDeliveryDuration?.title,
                                    text = deliveryOption.estimatedDeliveryDuration?.text,
                                    value = deliveryOption.estimatedDeliveryDuration?.value,
                                ),
                                deliveryFee = ShopItemDeliveryFeeUIModel(
                                    text = deliveryOption.deliveryFee?.text,
                                    isStruck = deliveryOption.deliveryFee?.isStruck,
                                ),
                                scheduledTimeUIModel = ShopItemScheduledTimeUIModel(
                                    text = deliveryOption.scheduledDelivery?.text
                                ),
                                isEnabled = deliveryOption.deliveryDisabled == null
                            )
                        } ?: listOf(),
                        isFavorite = isFavorite,
                        discountedProductId = null,
                        discountedMasterProductId = null,
                        discountedProductCount = null,
                        discountedProductShortName = null,
                        discountedProductImageUrl = null,
                        discountedProductPrice = null,
                        discountedProductAmountText = null,
                        discountedProductStructPrice = null,
                        discountedProductShelfId = null,
                        badges = badges?.map { badge ->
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
