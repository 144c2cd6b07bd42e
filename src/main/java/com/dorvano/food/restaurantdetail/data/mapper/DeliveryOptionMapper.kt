/*
 * Converts the nullable response objects for a restaurant's delivery options into domain models.
 * mapDeliveryOption builds one option by calling the smaller mappers for each nested part, and
 * mapAdditionalInfo does the same for the info block and its bottom sheet. The mappers follow two
 * null policies. mapAdditionalInfo, mapBottomSheet, mapDeliveryDisabled and mapActive return null
 * when given null. The rest return an object in every case, often putting an empty string, zero or
 * a fixed boolean in place of missing values. The class holds no state, so calls can happen in any
 * order.
 */
package com.dorvano.food.restaurantdetail.data.mapper

import com.dorvano.food.restaurantdetail.common.model.Active
import com.dorvano.food.restaurantdetail.common.model.AdditionalInfo
import com.dorvano.food.restaurantdetail.common.model.BottomSheetActionButton
import com.dorvano.food.restaurantdetail.common.model.BottomSheetData
import com.dorvano.food.restaurantdetail.common.model.BottomSheetMessage
import com.dorvano.food.restaurantdetail.common.model.DeliveryDisabled
import com.dorvano.food.restaurantdetail.common.model.DeliveryFee
import com.dorvano.food.restaurantdetail.common.model.DeliveryOptions
import com.dorvano.food.restaurantdetail.common.model.DeliveryType
import com.dorvano.food.restaurantdetail.common.model.DiscountAmount
import com.dorvano.food.restaurantdetail.common.model.EstimatedDeliveryDuration
import com.dorvano.food.restaurantdetail.common.model.GetirDeliveryAdditionalInfo
import com.dorvano.food.restaurantdetail.common.model.MinBasketSize
import com.dorvano.food.restaurantdetail.common.model.RestaurantDeliveryAdditionalInfo
import com.dorvano.food.restaurantdetail.data.model.ActiveResponse
import com.dorvano.food.restaurantdetail.data.model.AdditionalInfoResponse
import com.dorvano.food.restaurantdetail.data.model.DeliveryDisabledResponse
import com.dorvano.food.restaurantdetail.data.model.DeliveryFeeResponse
import com.dorvano.food.restaurantdetail.data.model.DeliveryOptionResponse
import com.dorvano.food.restaurantdetail.data.model.DeliveryTypeResponse
import com.dorvano.food.restaurantdetail.data.model.DiscountAmountResponse
import com.dorvano.food.restaurantdetail.data.model.EstimatedDeliveryDurationResponse
import com.dorvano.food.restaurantdetail.data.model.GetirDeliveryInfoResponse
import com.dorvano.food.restaurantdetail.data.model.MinBasketSizeResponse
import com.dorvano.food.restaurantdetail.data.model.RestaurantDeliveryInfoResponse
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import javax.inject.Inject

/**
 * This class maps restaurant delivery options
 */
class DeliveryOptionMapper @Inject constructor() {

    /**
     * The bottom sheet comes from a separate business object, not from the response. When
     * additionalInfo is null, a non-null bottomSheet is discarded. The nested delivery infos are
     * always present in the result, even when their responses are null.
     */
    fun mapAdditionalInfo(
        additionalInfo: AdditionalInfoResponse?,
        bottomSheet: BottomSheetBO?
    ): AdditionalInfo? {
        if (additionalInfo == null) return null
        return AdditionalInfo(
            description = additionalInfo.description,
            extraInfo = additionalInfo.extraInfo,
            getirDeliveryInfo = mapGetirDeliveryInfo(additionalInfo.getirDeliveryInfo),
            restaurantDeliveryInfo = mapRestaurantDeliveryInfo(additionalInfo.restaurantDeliveryInfo),
            title = additionalInfo.title,
            bottomSheetData = mapBottomSheet(bottomSheet)
        )
    }

    fun mapBottomSheet(
        bottomSheetBO: BottomSheetBO?
    ): BottomSheetData? {
        // Returns from inside let, so the final return null is reached only when bottomSheetBO is
        // null.
        bottomSheetBO?.let {
            // An actionButton object is always created; when the source button is null, its three
            // fields are all null. A null messages list stays null. A null entry in the list
            // becomes a message whose fields are all null. Each message's text is stored as the
            // title. The result is a mutable copy.
            return BottomSheetData(
                labelText = it.labelText,
                icon = it.icon,
                title = it.title,
                description = it.description,
                actionButton = BottomSheetActionButton(
                    text = it.actionButton?.text,
                    textColor = it.actionButton?.textColor,
                    bgColor = it.actionButton?.bgColor
                ),
                messages = it.messages?.map { message ->
                    BottomSheetMessage(
                        icon = message?.icon,
                        title = message?.text,
                        description = message?.description
                    )
                }?.toMutableList()
            )
        }
        return null
    }

    /**
     * Missing text or icon become empty strings, but a null response still gives null rather than
     * an empty DeliveryDisabled.
     */
    fun mapDeliveryDisabled(deliveryDisabled: DeliveryDisabledResponse?): DeliveryDisabled? {
        if (deliveryDisabled == null) return null
        return DeliveryDisabled(
            text = deliveryDisabled.text ?: "",
            icon = deliveryDisabled.icon ?: ""
        )
    }

    /**
     * A null fee gives a fee that is not struck, has empty text, and has a null value and
     * freeText.
     */
    fun mapDeliveryFee(deliveryFee: DeliveryFeeResponse?): DeliveryFee {
        return DeliveryFee(
            isStruck = deliveryFee?.isStruck ?: false,
            text = deliveryFee?.text ?: "",
            value = deliveryFee?.value,
            freeText = deliveryFee?.freeText
        )
    }

    /**
     * Missing flags default to type 0, not selected, selectable and with the radio button hidden.
     * For example, a response with only type = 2 maps to an option that can be chosen but is not
     * selected and shows no radio button. isSelectable is the only flag that defaults to true.
     */
    fun mapDeliveryOption(deliveryOption: DeliveryOptionResponse): DeliveryOptions {
        return DeliveryOptions(
            type = deliveryOption.type ?: 0,
            isSelected = deliveryOption.isSelected ?: false,
            isSelectable = deliveryOption.isSelectable ?: true,
            isRadioButtonVisible = deliveryOption.isRadioButtonVisible ?: false,
            deliveryType = mapDeliveryType(deliveryOption.deliveryType),
            minBasketSize = mapMinBasketSize(deliveryOption.minBasketSize),
            estimatedDeliveryDuration =
                mapEstimatedDeliveryDuration(deliveryOption.estimatedDeliveryDuration),
            deliveryDisabled = mapDeliveryDisabled(deliveryOption.deliveryDisabled),
            discountAmount = mapDiscountAmount(deliveryOption.discountAmount),
            deliveryFee = mapDeliveryFee(deliveryOption.deliveryFee),
            isActive = mapActive(deliveryOption.isActive)
        )
    }

    /**
     * A null response gives a DeliveryType with every string empty and every icon size 0.
     */
    fun mapDeliveryType(deliveryType: DeliveryTypeResponse?): DeliveryType {
        return DeliveryType(
            icon = deliveryType?.icon ?: "",
            iconHeight = deliveryType?.iconHeight ?: 0,
            iconWidth = deliveryType?.iconWidth ?: 0,
            smallIcon = deliveryType?.smallIcon ?: "",
            smallIconHeight = deliveryType?.smallIconHeight ?: 0,
            smallIconWidth = deliveryType?.smallIconWidth ?: 0,
            text = deliveryType?.text ?: "",
            tinyIcon = deliveryType?.tinyIcon ?: "",
            benefitIcon = deliveryType?.benefitIcon ?: ""
        )
    }

    /**
     * isEnabled is passed through as it is. Only text gets an empty-string default.
     */
    fun mapActive(deliveryActive: ActiveResponse?): Active? {
        if (deliveryActive == null) return null
        return Active(
            text = deliveryActive.text ?: "",
            isEnabled = deliveryActive.isEnabled
        )
    }

    /**
     * Missing discount values become an empty string, so a discount object always exists.
     */
    fun mapDiscountAmount(discountAmount: DiscountAmountResponse?): DiscountAmount {
        return DiscountAmount(
            value = discountAmount?.value ?: ""
        )
    }

    /**
     * Each of text, title and value falls back to an empty string on its own.
     */
    fun mapEstimatedDeliveryDuration(
        estimatedDeliveryDuration: EstimatedDeliveryDurationResponse?
    ): EstimatedDeliveryDuration {
        return EstimatedDeliveryDuration(
            text = estimatedDeliveryDuration?.text ?: "",
            title = estimatedDeliveryDuration?.title ?: "",
            value = estimatedDeliveryDuration?.value ?: ""
        )
    }

    /**
     * Unlike most fields here, description and icon keep null when missing.
     */
    fun mapGetirDeliveryInfo(
        getirDeliveryInfo: GetirDeliveryInfoResponse?
    ): GetirDeliveryAdditionalInfo {
        return GetirDeliveryAdditionalInfo(
            description = getirDeliveryInfo?.description,
            icon = getirDeliveryInfo?.icon
        )
    }

    /**
     * Only text gets a default. A missing value stays null.
     */
    fun mapMinBasketSize(minBasketSize: MinBasketSizeResponse?): MinBasketSize {
        return MinBasketSize(
            text = minBasketSize?.text ?: "",
            value = minBasketSize?.value
        )
    }

    /**
     * Follows the same pattern as mapGetirDeliveryInfo: always returns an object and keeps null
     * fields.
     */
    fun mapRestaurantDeliveryInfo(
        restaurantDeliveryInfo: RestaurantDeliveryInfoResponse?
    ): RestaurantDeliveryAdditionalInfo {
        return RestaurantDeliveryAdditionalInfo(
            description = restaurantDeliveryInfo?.description,
            icon = restaurantDeliveryInfo?.icon
        )
    }
}
