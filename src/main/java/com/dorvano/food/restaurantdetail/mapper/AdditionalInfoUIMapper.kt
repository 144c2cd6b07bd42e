/*
 * Converts the restaurant-detail screen's additional-info and delivery-option models into the
 * business objects that describe the additional delivery info bottom sheet. The public entry point
 * builds its result from three independent pieces: a list of delivery-option rows, an info block
 * with two per-provider sub-blocks, and an optional bottom sheet. Most helpers still build an
 * object when their input is null and leave its fields null. The bottom sheet is the exception: it
 * stays null when the source has no sheet data. The mapper holds no state.
 */
package com.dorvano.food.restaurantdetail.mapper

import com.dorvano.core.domain.model.business.ActionButtonBO
import com.dorvano.core.domain.model.business.MessageBO
import com.dorvano.food.restaurantdetail.common.model.AdditionalInfo
import com.dorvano.food.restaurantdetail.common.model.DeliveryOption
import com.dorvano.food.restaurantdetail.common.model.BottomSheetData
import com.dorvano.food.restaurantdetail.common.model.GetirDeliveryAdditionalInfo
import com.dorvano.food.restaurantdetail.common.model.RestaurantDeliveryAdditionalInfo
import com.dorvano.getirfood.domain.model.business.AdditionalDeliveryInfoBO
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import com.dorvano.getirfood.domain.model.business.GetirDeliveryInfo
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import com.dorvano.getirfood.domain.model.business.RestaurantDeliveryInfo
import com.dorvano.getirfood.domain.model.business.RestaurantDeliveryInfoBO
import javax.inject.Inject

class AdditionalInfoUIMapper @Inject constructor() {

    /**
     * A null deliveryOption gives an empty options list. A null additionalInfo still gives a
     * non-null info object with null fields and a null bottomSheetBO.
     */
    fun mapAdditionalDeliveryInfoBottomSheet(
        additionalInfo: AdditionalInfo?,
        deliveryOption: DeliveryOption?
    ): RestaurantAdditionalDeliveryInfoBottomSheetBO {
        return RestaurantAdditionalDeliveryInfoBottomSheetBO(
            deliveryOptions = mapDeliveryOptions(deliveryOption),
            additionalDeliveryInfo = mapAdditionalInfo(additionalInfo),
            bottomSheetBO = additionalInfo?.bottomSheetData?.let(this::mapBottomSheet)
        )
    }

    /**
     * Inside with(additionalInfo) the receiver is nullable, so each read uses this?. and the two
     * nested helpers are always called, so both sub-objects exist even for null input.
     */
    private fun mapAdditionalInfo(additionalInfo: AdditionalInfo?): AdditionalDeliveryInfoBO {
        return with(additionalInfo) {
            AdditionalDeliveryInfoBO(
                title = this?.title,
                description = this?.description,
                getirDeliveryInfo = mapGetirDeliveryInfo(additionalInfo?.getirDeliveryInfo),
                restaurantDeliveryInfo = mapRestaurantDeliveryInfo(
                    additionalInfo?.restaurantDeliveryInfo
                ),
                extraInfo = this?.extraInfo
            )
        }
    }

    // Only the first two delivery options are mapped
    private fun mapDeliveryOptions(deliveryOption: DeliveryOption?): ArrayList<RestaurantDeliveryInfoBO?> {
        // A new list is built on each call, and entries are appended in index order, so element 0
        // comes before element 1.
        val deliveryOptionsList: ArrayList<RestaurantDeliveryInfoBO?> = arrayListOf()
        with(deliveryOption) {
            if (this != null) {
                // deliveryText, deliveryFee, freeText and isStruck all come from deliveryFee, and
                // deliveryTimeText takes the duration's title rather than a text field.
                listOf(deliveryOptions[0], deliveryOptions[1]).forEach { options ->
                    deliveryOptionsList.add(
                        RestaurantDeliveryInfoBO(
                            deliveryText = options.deliveryFee?.text,
                            deliveryFee = options.deliveryFee?.value,
                            minBasketSizeValue = options.minBasketSize?.value,
                            minBasketSizeText = options.minBasketSize?.text,
                            estimatedTime = options.estimatedDeliveryDuration?.value,
                            deliveryTimeText = options.estimatedDeliveryDuration?.title,
                            freeText = options.deliveryFee?.freeText,
                            isStruck = options.deliveryFee?.isStruck
                        )
                    )
                }
            }
        }
        // When deliveryOption was null, nothing was added and the empty list is returned.
        return deliveryOptionsList
    }

    /**
     * Only reached through let on a non-null bottomSheetData, so its own fields are read directly.
     * An absent actionButton still yields an ActionButtonBO whose three fields are null.
     */
    private fun mapBottomSheet(bottomSheetData: BottomSheetData): BottomSheetBO {
        return with(bottomSheetData) {
            BottomSheetBO(
                icon = icon,
                title = title,
                description = description,
                actionButton = with(actionButton) {
                    ActionButtonBO(
                        text = this?.text,
                        textColor = this?.textColor,
                        bgColor = this?.bgColor
                    )
                },
                messages = ArrayList(
                    messages?.map {
                        // A null messages list becomes an empty ArrayList. A null entry maps to a
                        // MessageBO with all fields null, and each message's title is stored as
                        // its text.
                        with(it) {
                            MessageBO(
                                icon = this?.icon,
                                text = this?.title,
                                description = this?.description
                            )
                        }
                    } ?: emptyList()
                ),
                labelText = labelText
            )
        }
    }

    /**
     * Copies icon and description one to one, so a null argument gives an object with both fields
     * null.
     */
    private fun mapGetirDeliveryInfo(getirDeliveryInfo: GetirDeliveryAdditionalInfo?): GetirDeliveryInfo {
        return GetirDeliveryInfo(
            icon = getirDeliveryInfo?.icon,
            description = getirDeliveryInfo?.description
        )
    }

    /**
     * The same one-to-one copy as the helper above, applied to the restaurant's own delivery info.
     */
    private fun mapRestaurantDeliveryInfo(restaurantDeliveryInfo: RestaurantDeliveryAdditionalInfo?): RestaurantDeliveryInfo {
        return RestaurantDeliveryInfo(
            icon = restaurantDeliveryInfo?.icon,
            description = restaurantDeliveryInfo?.description
        )
    }
}
