/*
 * Converts the food module's network response models into domain objects for checkout amounts,
 * reorders, delivery options, loyalty participation, basket confirmation and notes. The mapping
 * functions all sit on one object that holds no fields, so they can be called in any order. Most
 * of them accept a null response or a null payload and return a default object, null, or an object
 * with null fields instead of failing. toCheckoutAmounts and toDeliveryOptions both pass nested
 * event fields through toEventFields. toCheckoutAmounts also passes min-basket bar data through
 * toProgressBar, so changes to those two helpers affect both results.
 */
package com.dorvano.food.network.util

import com.dorvano.common.api.model.GetDeliveryOptionsResponseModel
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.domain.model.AvailableDeliveryType
import com.dorvano.food.domain.model.ConfirmBasket
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.domain.model.FoodCalculateCheckoutAmountsDTO
import com.dorvano.food.domain.model.MinBasketBottomSheet
import com.dorvano.food.domain.model.Note
import com.dorvano.food.domain.model.ReorderBottomSheetBO
import com.dorvano.food.domain.model.RepeatFoodOrderDTO
import com.dorvano.food.domain.model.RestaurantDeliveryOptionsDTO
import com.dorvano.getirfood.api.model.ActiveLoyaltyParticipationResponse
import com.dorvano.getirfood.api.model.ConfirmBasketResponseModel
import com.dorvano.getirfood.api.model.EventFieldsResponse
import com.dorvano.getirfood.api.model.FoodCalculateCheckoutAmountsResponseModel
import com.dorvano.getirfood.api.model.FoodRepeatOrderResponseModel
import com.dorvano.getirfood.api.model.MinBasketBarData
import com.dorvano.getirfood.api.model.NotesResponse
import com.dorvano.getirfood.domain.model.business.ActiveLoyaltyParticipation
import com.dorvano.getirfood.domain.model.business.OutOfLocationBO
import com.dorvano.getirfood.domain.model.business.RestaurantClosedBO
import com.dorvano.getirfood.domain.model.business.RestaurantItemBO

object ResponseMapper {

    fun toCheckoutAmounts(calculateCheckoutAmountsResponseModel: FoodCalculateCheckoutAmountsResponseModel): FoodCalculateCheckoutAmountsDTO {
        // A null data payload yields a FoodCalculateCheckoutAmountsDTO built from its constructor
        // defaults rather than null. Otherwise fields are copied one to one, with foodOrder
        // renamed to currentFoodOrder and deliveryOption to deliveryOptions. The event fields and
        // the progress bar may still come out null through their helpers.
        return calculateCheckoutAmountsResponseModel.data?.let { dto ->
            FoodCalculateCheckoutAmountsDTO(
                promoThumbnailAnimationUrl = dto.promoThumbnailAnimationUrl,
                promo = dto.promo,
                masterPassAmount = dto.masterPassAmount,
                getirBnplAmount = dto.getirBnplAmount,
                amountFields = dto.amountFields,
                currentFoodOrder = dto.foodOrder,
                ecoFriendlyText = dto.ecoFriendlyText,
                ecoFriendlyTitle = dto.ecoFriendlyTitle,
                deliveryOptions = dto.deliveryOption,
                selectedDeliveryType = dto.selectedDeliveryType,
                isDropOffAtDoorOptionHidden = dto.isDropOffAtDoorOptionHidden,
                toasts = dto.toasts,
                totalAmount = dto.totalAmount,
                chargeAmount = dto.chargeAmount,
                eventFields = dto.eventFields.toEventFields(),
                foodProgressBar = dto.minBasketBarData.toProgressBar(),
                isDeliveryFeeChanged = dto.isDeliveryFeeChanged
            )
        } ?: FoodCalculateCheckoutAmountsDTO()
    }

    /**
     * Every field is read from data. The reorder bottom sheet is built only when the response
     * carries one, otherwise reorderBottomSheet stays null.
     */
    fun FoodRepeatOrderResponseModel.toRepeatFoodOrder(): RepeatFoodOrderDTO = with(data) {
        RepeatFoodOrderDTO(
            restaurantId = restaurantId,
            successfulProducts = successfulProducts,
            unavailableProducts = unavailableProducts,
            foodOrder = foodOrder,
            reorderBottomSheet = reorderBottomSheet?.run {
                // Once a sheet exists, RestaurantClosedBO and OutOfLocationBO are always created,
                // even when restaurantClosed or outOfLocation is null. In that case their fields
                // are simply null, which callers must handle instead of checking the wrapper for
                // null.
                ReorderBottomSheetBO(
                    bottomSheetReason = bottomSheetReason,
                    bottomSheetTitle = bottomSheetTitle,
                    restaurantName = restaurantName,
                    informationTitle = informationTitle,
                    informationMessage = informationMessage,
                    negativeButtonTitle = negativeButtonTitle,
                    positiveButtonTitle = positiveButtonTitle,
                    restaurantClosed = RestaurantClosedBO(
                        suggestedRestaurantsTitle = restaurantClosed?.suggestedRestaurantsTitle,
                        suggestedRestaurants = restaurantClosed?.suggestedRestaurants?.map {
                            // Each suggested restaurant is copied field by field. A null
                            // suggestion list stays null instead of becoming an empty list.
                            RestaurantItemBO(
                                id = it.id,
                                name = it.name,
                                mainCuisineId = it.mainCuisineId,
                                imageURL = it.imageURL,
                                ratingBadge = it.ratingBadge,
                                locationBadge = it.locationBadge,
                                deliveryBadges = it.deliveryBadges,
                                tags = it.tags
                            )
                        } as ArrayList<RestaurantItemBO>?
                    ),
                    outOfLocation = OutOfLocationBO(
                        selectedAddressTitle = outOfLocation?.selectedAddressTitle,
                        selectedAddressIconUrl = outOfLocation?.selectedAddressIconUrl
                    )
                )
            }
        )
    }

    fun GetDeliveryOptionsResponseModel?.toDeliveryOptions(): RestaurantDeliveryOptionsDTO {
        // A null receiver is accepted: items and name become null and the DTO otherwise keeps the
        // defaults from its constructor.
        return RestaurantDeliveryOptionsDTO().apply {
            items = this@toDeliveryOptions?.data?.restaurantDeliveryType?.deliveryOptions
            name = this@toDeliveryOptions?.data?.restaurantDeliveryType?.title
            // Keeps the default selection when the response has no delivery type
            this@toDeliveryOptions?.data?.restaurantDeliveryType?.let { value = it.selectedDeliveryType }
            // toEventFields returns null for a null receiver, so a missing payload leaves
            // eventFields null.
            eventFields = this@toDeliveryOptions?.data?.eventFields.toEventFields()
        }
    }

    /**
     * A null response gives null. Otherwise only the three identifiers are copied.
     */
    fun ActiveLoyaltyParticipationResponse?.toActiveLoyaltyParticipation(): ActiveLoyaltyParticipation? = this?.run {
        ActiveLoyaltyParticipation(
            loyaltyId = loyaltyId,
            code = code,
            restaurantId = restaurantId
        )
    }

    fun toConfirmBasket(confirmBasketResponseModel: ConfirmBasketResponseModel): ConfirmBasket {
        // The branches are checked in order, and the first match wins. A true proceed flag ignores
        // any overlay or bottom sheet, and an overlay beats a bottom sheet. For example, a payload
        // with canProceedToCheckout false plus both an overlay and a bottomSheet gives a
        // ConfirmBasket with the overlay and false, and the bottom sheet is dropped. Null data
        // reaches the else branch and yields canProceedToCheckout true.
        return when {
            confirmBasketResponseModel.data?.canProceedToCheckout == true -> {
                ConfirmBasket(
                    canProceedToCheckout = true,
                    deliveryOptions = confirmBasketResponseModel.data?.restaurantDeliveryType
                )
            }
            // From here on the flag is false or missing, and the elvis fallback turns a missing
            // flag into true. Only an explicit false blocks checkout.
            confirmBasketResponseModel.data?.overlay != null -> {
                ConfirmBasket(
                    canProceedToCheckout = confirmBasketResponseModel.data?.canProceedToCheckout ?: true,
                    deliveryOptions = confirmBasketResponseModel.data?.restaurantDeliveryType,
                    overlay = confirmBasketResponseModel.data?.overlay
                )
            }
            confirmBasketResponseModel.data?.bottomSheet != null -> {
                ConfirmBasket(
                    minBasketBottomSheet = confirmBasketResponseModel.data?.bottomSheet?.run {
                        // Text and color fields fall back to empty strings, while percentage, icon
                        // and buttons are passed through unchanged and may be null.
                        MinBasketBottomSheet(
                            title = title.orEmpty(),
                            desc = desc.orEmpty(),
                            minBasketSize = minBasketSize.orEmpty(),
                            missingAmount = missingAmount.orEmpty(),
                            mainBarColor = mainBarColor.orEmpty(),
                            subBarColor = subBarColor.orEmpty(),
                            percentage = percentage,
                            icon = icon,
                            buttons = buttons
                        )
                    },
                    canProceedToCheckout = confirmBasketResponseModel.data?.canProceedToCheckout ?: true,
                    deliveryOptions = confirmBasketResponseModel.data?.restaurantDeliveryType
                )
            }
            else -> {
                ConfirmBasket(
                    canProceedToCheckout = confirmBasketResponseModel.data?.canProceedToCheckout ?: true,
                    deliveryOptions = confirmBasketResponseModel.data?.restaurantDeliveryType
                )
            }
        }
    }

    /**
     * A null response gives null. Each available delivery type is copied entry by entry, and a
     * null list stays null.
     */
    fun EventFieldsResponse?.toEventFields(): EventFields? = this?.run {
        EventFields(
            deliveryType = deliveryType,
            availableDeliveryTypes = availableDeliveryTypes?.map {
                AvailableDeliveryType(
                    deliveryType = it.deliveryType,
                    minBasketSize = it.minBasketSize,
                    estimatedDeliveryDuration = it.estimatedDeliveryDuration,
                    isBasketAboveMst = it.isBasketAboveMst
                )
            } as ArrayList<AvailableDeliveryType>?,
            deliveryFee = deliveryFee,
            discountedDeliveryFee = discountedDeliveryFee,
            deliveryFeeDiscountReason = deliveryFeeDiscountReason
        )
    }

    // No progress bar when any of its texts, colors or icon is an empty string
    fun MinBasketBarData?.toProgressBar(): FoodProgressBar? = this?.takeIf { barData ->
        !listOf(barData.mainBarColor, barData.subBarColor, barData.text, barData.missingAmount, barData.icon)
            .contains("")
    }?.run {
        // Only empty strings are rejected. If mainBarColor is "" the result is null, but a null
        // text or color passes the check and reaches FoodProgressBar as null, and percentage is
        // never checked.
        FoodProgressBar(
            percentage = percentage,
            message = text,
            subColor = subBarColor,
            mainColor = mainBarColor,
            amount = missingAmount,
            icon = icon
        )
    }

    /**
     * A missing id or text becomes an empty string, so Note is never built with null for either
     * field.
     */
    fun NotesResponse.toNote(): Note = Note(
        id = id.orEmpty(),
        text = text.orEmpty(),
    )
}
