/*
 * Converts the order-tracking detail response models into the UI data objects the screen renders.
 * mapTrackOrderDetail is the entry point: it walks the response and passes each section that is
 * present to the matching map function, which copies the fields into the UI type. mapActiveOrder
 * combines tracking info, order id and delivery code into the active-order summary. The mapper
 * keeps no state, so its functions can be called in any order. Most functions take nullable input
 * and, given null, still return an object whose fields taken from that input are null.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

import com.dorvano.core.feature.activeOrders.model.ActiveOrderUIData
import com.dorvano.core.feature.activeOrders.model.AddressUi
import com.dorvano.core.feature.activeOrders.model.ButtonUi
import com.dorvano.core.feature.activeOrders.model.DeliveryCode
import com.dorvano.core.feature.activeOrders.model.DeliveryCodeUi
import com.dorvano.core.feature.activeOrders.model.EstimatedDeliveryTimeUi
import com.dorvano.core.feature.activeOrders.model.OrderStatusUi
import com.dorvano.core.feature.activeOrders.model.ProgressBarUi
import com.dorvano.core.feature.activeOrders.model.StoreUi
import com.dorvano.core.feature.trackorderdetail.data.model.response.ActiveOrdersDetailData
import com.dorvano.core.feature.trackorderdetail.data.model.response.Button
import com.dorvano.core.feature.trackorderdetail.data.model.response.CallInfo
import com.dorvano.core.feature.trackorderdetail.data.model.response.CancelOrderReasons
import com.dorvano.core.feature.trackorderdetail.data.model.response.CancelReason
import com.dorvano.core.feature.trackorderdetail.data.model.response.Courier
import com.dorvano.core.feature.trackorderdetail.data.model.response.DeliveryOptions
import com.dorvano.core.feature.trackorderdetail.data.model.response.MapInfo
import com.dorvano.core.feature.trackorderdetail.data.model.response.OrderTrackingInfo
import com.dorvano.core.feature.trackorderdetail.data.model.response.PaymentMethod
import com.dorvano.core.feature.trackorderdetail.data.model.response.Rate

object TrackOrderDetailUIDataMapper {

    /**
     * Never returns null. A null button produces a ButtonUIData whose five fields are all null, so
     * callers that want "no button" must skip the call, as mapCourier and mapRate do with ?.let.
     */
    fun mapButton(button: Button?): ButtonUIData {
        return ButtonUIData(
            action2 = button?.action,
            imageUrl2 = button?.imageUrl,
            isEnabled2 = button?.isEnabled,
            style2 = button?.style,
            text2 = button?.text,
        )
    }

    /**
     * Always returns a one-element list wrapping the single response button. Both text2 and title2
     * are filled from the button's text, so the two carry the same string.
     */
    fun mapButtonUiList(buttonInfo: Button): List<ButtonUi> {
        val buttonList = mutableListOf<ButtonUi>()

        buttonList.add(
            ButtonUi(
                action2 = buttonInfo.action,
                imageUrl2 = buttonInfo.imageUrl,
                isEnabled2 = buttonInfo.isEnabled,
                style2 = buttonInfo.style,
                text2 = buttonInfo.text,
                title2 = buttonInfo.text
            )
        )

        return buttonList
    }

    /**
     * A null callInfo gives a CallInfoUIData with a null image URL and a null title.
     */
    fun mapCallInfo(callInfo: CallInfo?): CallInfoUIData {
        return CallInfoUIData(
            imageUrl2 = callInfo?.imageUrl,
            title2 = callInfo?.title
        )
    }

    /**
     * The input must be non-null, but its reasons list may be null; mapCancelReasons then returns
     * null, leaving reasons2 null rather than empty.
     */
    fun mapCancelOrderReasons(cancelOrdersReasons: CancelOrderReasons): CancelOrderReasonsUIData =
        with(cancelOrdersReasons) {
            CancelOrderReasonsUIData(
                reasons2 = reasons.mapCancelReasons(),
                subTitle2 = subTitle,
                title2 = title,
                buttonTitle2 = buttonTitle,
                reasonsTitle2 = reasonsTitle
            )
        }

    /**
     * Destructuring is positional: image, index and text are component1 to component3 of
     * CancelReason, so reordering those components would silently swap the mapped values. Null
     * stays null, and an empty list maps to an empty list.
     */
    fun List<CancelReason>?.mapCancelReasons(): List<CancelReasonUIData>? {
        return this?.map { (image, index, text) ->
            CancelReasonUIData(
                image2 = image, index2 = index, text2 = text
            )
        }
    }

    /**
     * action2 is set only when the courier has a button; otherwise it is null rather than an
     * all-null ButtonUIData.
     */
    fun mapCourier(courier: Courier?): CourierUIData {
        return CourierUIData(
            action2 = courier?.button?.let { mapButton(it) },
            text2 = courier?.title,
            title2 = courier?.titleColor,
            url2 = courier?.url
        )
    }

    /**
     * Builds the same DeliveryCodeUi as the inline block in mapActiveOrder. The difference is that
     * a null code here yields an object with all fields null instead of null.
     */
    fun mapDeliveryCode(code: DeliveryCode?): DeliveryCodeUi {
        return DeliveryCodeUi(
            titleValue = code?.titleValue,
            titleColorValue = code?.titleColor,
            textValue = code?.textValue,
            textColorValue = code?.textColorValue
        )
    }

    /**
     * A null deliveryOptions yields an object whose nine fields are all null, including both
     * enabled flags.
     */
    fun mapDeliveryOptions(deliveryOptions: DeliveryOptions?): DeliveryOptionsUIData {
        return DeliveryOptionsUIData(
            cancelInfoTextValue = deliveryOptions?.cancelInfoText,
            clientNoteValue = deliveryOptions?.clientNote,
            doNotKnockValue = deliveryOptions?.doNotKnock,
            dropOffAtDoorValue = deliveryOptions?.dropOffAtDoor,
            isDropOffAtDoorEnabledValue = deliveryOptions?.isDropOffAtDoorEnabled,
            isSendNoteEnabledValue = deliveryOptions?.isSendNoteEnabled,
            sendNoteIconUrlValue = deliveryOptions?.sendNoteIconUrl,
            primaryButtonTextValue = deliveryOptions?.primaryButtonTextValue,
            secondaryButtonTextValue = deliveryOptions?.secondaryButtonTextValue
        )
    }

    /**
     * The courier marker, destination marker and Lottie animation are each mapped independently
     * and are null when absent. A map with only a destination, for example, gives courier2 and
     * lottie3 as null.
     */
    fun mapMapInfo(map: MapInfo?): MapInfoUIData {
        return MapInfoUIData(
            courier2 = map?.courierValue?.let {
                MapMarkerUIData(
                    iconUrl2 = it.iconUrl,
                    latitude2 = it.latitude,
                    longitude2 = it.longitude
                )
            },
            destination2 = map?.destination?.let {
                MapMarkerUIData(
                    iconUrl2 = it.iconUrl,
                    latitude2 = it.latitude,
                    longitude2 = it.longitude
                )
            },
            lottie3 = map?.lottie?.let {
                LottieAnimationUIData(
                    animationUrl2 = it.animationUrl,
                    iconUrl2 = it.iconUrlValue,
                    title2 = it.titleValue
                )
            }
        )
    }

    /**
     * Each section stays null when info or that part of info is missing. With a null info, only
     * orderId and the delivery code can be non-null in the result.
     */
    fun mapActiveOrder(
        info: OrderTrackingInfo?, orderId: String?, deliveryCode: DeliveryCode?
    ): ActiveOrderUIData {
        val address = info?.address?.let {
            AddressUi(
                title2 = it.title, description2 = it.description
            )
        }

        // Yields at most one button, through mapButtonUiList.
        val buttons = info?.button?.let { mapButtonUiList(it) }

        val estimatedDeliveryTime = info?.estimatedDeliveryTime?.let {
            EstimatedDeliveryTimeUi(
                titleValue = it.titleValue,
                titleColorValue = it.titleColor,
                textValue = it.textValue,
                unitValue = it.unit,
                bgColorValue = it.bgColor,
                textColorValue = it.textColorValue
            )
        }

        val progressBar = info?.progressBar?.let {
            ProgressBarUi(
                totalCount = it.totalBarCount, currentBar = it.currentBar,
                startColor = it.startColor, endColor = it.endColor
            )
        }

        val status = info?.status?.let {
            OrderStatusUi(
                keyValue = it.keyValue,
                titleValue = it.titleValue,
                descriptionValue = it.descriptionValue,
                titleColorValue = it.titleColor,
                animationUrlValue = it.animationUrl,
                descriptionsValue = it.descriptions,
                descriptionsAnimationDurationValue = it.descriptionsAnimationDuration,

                )
        }

        val store = info?.store?.let {
            StoreUi(
                nameValue = it.nameValue,
                idValue = it.idValue,
                imageUrlValue = it.imageUrl
            )
        }

        // Unlike mapDeliveryCode, an absent code stays null here instead of becoming an all-null
        // object.
        val activeOrderDeliveryCode = deliveryCode?.let {
            DeliveryCodeUi(
                titleValue = it.titleValue,
                titleColorValue = it.titleColor,
                textValue = it.textValue,
                textColorValue = it.textColorValue
            )
        }

        return ActiveOrderUIData(
            orderId = orderId,
            status = status,
            store = store,
            deliveryCode = activeOrderDeliveryCode,
            buttons = buttons,
            progressBar = progressBar,
            address = address,
            estimatedDeliveryTime = estimatedDeliveryTime
        )
    }

    /**
     * card2 is built only when the method has a card. A null method gives null type, card,
     * expansion flag and title.
     */
    fun mapPaymentMethod(method: PaymentMethod?): PaymentMethodUIData {
        return PaymentMethodUIData(
            type2 = method?.type,
            card2 = method?.card?.let {
                CardUIData(
                    title2 = it.title,
                    text2 = it.text,
                    imageUrl2 = it.imageUrl
                )
            },
            isExpanded2 = method?.isExpanded,
            title2 = method?.title
        )
    }

    /**
     * with(rate) makes this nullable, so every field reads through this?. and a null rate yields a
     * RateUIData with all four fields null.
     */
    fun mapRate(rate: Rate?): RateUIData = with(rate) {
        RateUIData(
            action2 = this?.button?.let { mapButton(it) },
            subTitle2 = this?.description,
            title2 = this?.title,
            rating2 = this?.rating
        )
    }

    /**
     * Given a null response, every field of the result is null. Nested mappers are reached only
     * through ?.let, so they always receive non-null input on this path, and sections missing from
     * the response stay null rather than becoming all-null objects. Basket and payment summary are
     * passed through unchanged.
     */
    fun mapTrackOrderDetail(response: ActiveOrdersDetailData?): TrackOrderDetailUIData {
        // The same deliveryCode feeds both deliveryCode2 and the tracking summary.
        // orderTrackingInfo2 requires both tracking info and id: with id "42" but no tracking
        // info, or tracking info but a null id, it is null. status2 is always null here.
        return TrackOrderDetailUIData(
            basket3 = response?.basket,
            button2 = response?.buttons?.map { mapButton(it) },
            callInfo2 = response?.callInfo?.let { mapCallInfo(it) },
            courier2 = response?.courier?.let { mapCourier(it) },
            deliveryCode2 = response?.deliveryCode?.let { mapDeliveryCode(it) },
            id2 = response?.id,
            lottie2 = response?.map?.let { mapMapInfo(it) },
            orderTrackingInfo2 = if (response?.orderTrackingInfo != null && response.id != null) mapActiveOrder(
                response.orderTrackingInfo, response.id, response.deliveryCode
            ) else null,
            paymentMethod2 = response?.paymentMethod?.let { mapPaymentMethod(it) },
            paymentSummary2 = response?.paymentSummary,
            rate2 = response?.rate?.let { mapRate(it) },
            deliveryOptions2 = response?.deliveryOptions?.let { mapDeliveryOptions(it) },
            status2 = null
        )
    }
}
