/*
 * Converts checkout network responses into domain DTOs through static companion functions that
 * Java callers can also use. Most functions build a default DTO first and copy fields across only
 * when the response's data wrapper is non-null. A missing payload therefore yields a default DTO
 * rather than null. The functions share no state, so they can be called in any order.
 */
package com.dorvano.getirwater.data.model.checkout

import com.dorvano.getirwater.data.model.response.checkout.WaterCheckoutAmountsResponse
import com.dorvano.getirwater.data.model.response.checkout.WaterCheckoutResponse
import com.dorvano.getirwater.data.model.response.checkout.WaterDeliveryTypesResponse
import com.dorvano.getirwater.data.model.response.checkout.WaterPaymentMethodsResponse
import com.dorvano.getirwater.data.model.response.checkout.WaterPrecheckoutResponse
import com.dorvano.getirwater.data.model.response.checkout.WaterScheduleDeliveryOptionsResponse
import com.dorvano.getirwater.domain.model.checkout.business.WaterPaymentSectionBO
import com.dorvano.getirwater.domain.model.checkout.dto.CheckoutWaterOrderDTO
import com.dorvano.getirwater.domain.model.checkout.dto.WaterCalculateCheckoutAmountsDTO
import com.dorvano.getirwater.domain.model.checkout.dto.WaterDeliveryOptionsDTO
import com.dorvano.getirwater.domain.model.checkout.dto.WaterPaymentOptionsDTO
import com.dorvano.getirwater.domain.model.checkout.dto.WaterPrecheckoutDTO
import com.dorvano.getirwater.domain.model.checkout.dto.WaterScheduledOrderOptionsDTO

class WaterCheckoutResponseMapper {

    companion object {
        @JvmStatic
        fun checkoutWaterOrderResponseToDTO(response: WaterCheckoutResponse): CheckoutWaterOrderDTO {
            return CheckoutWaterOrderDTO()
        }

        @JvmStatic
        fun getWaterPaymentOptionsResponseToDTO(response: WaterPaymentMethodsResponse): WaterPaymentOptionsDTO {
            // When data or paymentSections is null, the default paymentSections built by
            // WaterPaymentOptionsDTO is returned unchanged.
            val obj = WaterPaymentOptionsDTO()
            val data = response.data
            data?.let {
                it.paymentSections?.let { paymentSections ->
                    obj.paymentSections.showAll = paymentSections.showAll ?: false
                    obj.paymentSections.title = paymentSections.title
                    // The sections are added into a fresh ArrayList, so the DTO gets its own list
                    // instance instead of the one getSections returned.
                    obj.paymentSections.sections = arrayListOf<WaterPaymentSectionBO>().apply {
                        addAll(paymentSections.getSections())
                    }
                }
            }
            return obj
        }

        @JvmStatic
        fun waterPrecheckoutResponseToDTO(res: WaterPrecheckoutResponse): WaterPrecheckoutDTO {
            // If data is null, the DTO is still created, just with a null id.
            return WaterPrecheckoutDTO(res.data?.id)
        }

        @JvmStatic
        fun calculateCheckoutAmountsResponseToDTO(response: WaterCheckoutAmountsResponse): WaterCalculateCheckoutAmountsDTO {
            val obj = WaterCalculateCheckoutAmountsDTO()
            // Inside run the data object is the receiver, so each unqualified name on the right
            // reads from response.data, not from obj.
            response.data?.run {
                obj.amountFields = amountFields
                obj.masterPassAmount = masterPassAmount
                obj.toasts = toasts
                obj.totalAmount = totalAmount
                obj.chargeAmount = chargeAmount
                obj.chargeAmountValue = chargeAmountValue
                obj.promo = promo
            }
            return obj
        }

        @JvmStatic
        fun getScheduledDeliveryOptionsResponseToDTO(response: WaterScheduleDeliveryOptionsResponse): WaterScheduledOrderOptionsDTO {
            val obj = WaterScheduledOrderOptionsDTO()
            // Both data and scheduledOrder must be present, otherwise the default
            // scheduledOrderOptions is returned untouched.
            response.data?.scheduledOrder?.run {
                obj.scheduledOrderOptions.title = title
                // only overwrite the interval when the response carries one
                timeIntervalValue?.let { obj.scheduledOrderOptions.timeIntervalValue = it.toInt() }
                obj.scheduledOrderOptions.timeToleranceText = timeToleranceText
                // toMutableList puts the options into a new mutable list, so the DTO can change
                // its options without touching the response.
                obj.scheduledOrderOptions.options = getOptions().toMutableList()
            }
            return obj
        }

        @JvmStatic
        fun getDeliveryTypesResponseToDTO(response: WaterDeliveryTypesResponse): WaterDeliveryOptionsDTO {
            val obj = WaterDeliveryOptionsDTO()
            // Unlike the scheduled-order mapping above, these fields are assigned directly, so
            // null values from the response overwrite the DTO defaults.
            response.data?.run {
                obj.deliveryOptions = deliveryOptions
                obj.title = title
                obj.selectedDeliveryType = selectedDeliveryType
            }
            return obj
        }
    }
}
