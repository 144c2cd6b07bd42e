/*
 * Converts checkout network responses into domain DTOs through companion functions that Java can
 * call statically. Most functions create a new DTO with its default values, then copy fields only
 * when the response's data, and any nested section they read, are non-null. A missing payload
 * therefore gives back a default-valued DTO instead of failing. The functions share no state and
 * can be called in any order.
 */
package com.dorvano.getirwater.network.model.checkout

import com.dorvano.getirwater.domain.model.checkout.business.WaterPaymentSectionBO
import com.dorvano.getirwater.domain.model.checkout.dto.CheckoutWaterOrderDTO
import com.dorvano.getirwater.domain.model.checkout.dto.WaterCalculateCheckoutAmountsDTO
import com.dorvano.getirwater.domain.model.checkout.dto.WaterDeliveryOptionsDTO
import com.dorvano.getirwater.domain.model.checkout.dto.WaterPaymentOptionsDTO
import com.dorvano.getirwater.domain.model.checkout.dto.WaterPrecheckoutDTO
import com.dorvano.getirwater.domain.model.checkout.dto.WaterScheduledOrderOptionsDTO
import com.dorvano.getirwater.network.model.checkout.response.WaterCheckoutAmountsResponse
import com.dorvano.getirwater.network.model.checkout.response.WaterCheckoutResponse
import com.dorvano.getirwater.network.model.checkout.response.WaterDeliveryTypesResponse
import com.dorvano.getirwater.network.model.checkout.response.WaterPaymentMethodsResponse
import com.dorvano.getirwater.network.model.checkout.response.WaterPrecheckoutResponse
import com.dorvano.getirwater.network.model.checkout.response.WaterScheduleDeliveryOptionsResponse

import java.util.ArrayList

class WaterCheckoutResponseMapper {
    companion object{
        @JvmStatic
        fun calculateCheckoutAmountsResponseToDTO(response: WaterCheckoutAmountsResponse):WaterCalculateCheckoutAmountsDTO{
            return WaterCalculateCheckoutAmountsDTO().apply {
                // When data is null the block is skipped and every field keeps the default from
                // the DTO's constructor.
                response.data?.let { data ->
                    amountFields = data.amountFields
                    masterPassAmount = data.masterPassAmount
                    toasts = data.toasts
                    totalAmount = data.totalAmount
                    chargeAmount = data.chargeAmount
                    chargeAmountValue = data.chargeAmountValue
                    promo = data.promo
                }
            }
        }

        @JvmStatic
        fun getDeliveryTypesResponseToDTO(response: WaterDeliveryTypesResponse):WaterDeliveryOptionsDTO{
            return WaterDeliveryOptionsDTO().apply {
                response.data?.let { data->
                    deliveryOptions = data.deliveryOptions
                    title = data.title
                    selectedDeliveryType = data.selectedDeliveryType
                }
            }
        }

        @JvmStatic
        fun getWaterPaymentOptionsResponseToDTO(response: WaterPaymentMethodsResponse):WaterPaymentOptionsDTO{
            return WaterPaymentOptionsDTO().apply {
                response.data?.let { data ->
                    data.paymentSections?.let { paymentSections->
                        paymentSections.run {
                            // Inside run, the bare names showAll and title resolve to the
                            // response's payment sections, so this@apply is needed to write into
                            // the DTO's own paymentSections object. A null showAll is stored as
                            // false.
                            this@apply.paymentSections.showAll = showAll ?: false
                            this@apply.paymentSections.title = title
                            // Copies the sections into a new ArrayList, so later changes to the
                            // DTO's list do not touch the response's list.
                            this@apply.paymentSections.sections = ArrayList<WaterPaymentSectionBO>().apply {
                                addAll(sections)
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun waterPrecheckoutResponseToDTO(res: WaterPrecheckoutResponse): WaterPrecheckoutDTO =
            WaterPrecheckoutDTO(res.data?.id)

        @JvmStatic
        fun getScheduledDeliveryOptionsResponseToDTO(
            response: WaterScheduleDeliveryOptionsResponse,
        ): WaterScheduledOrderOptionsDTO {
            return WaterScheduledOrderOptionsDTO().apply {
                response.data?.let { data ->
                    data.scheduledOrder?.let { scheduledOrder ->
                        scheduledOrderOptions.title = scheduledOrder.title
                        // Only a non-null interval is converted with toInt() and stored. Otherwise
                        // the DTO keeps the value it was constructed with.
                        scheduledOrder.timeIntervalValue?.let {
                            scheduledOrderOptions.timeIntervalValue = it.toInt()
                        }
                        scheduledOrderOptions.timeToleranceText =
                            scheduledOrder.timeToleranceText
                        // toMutableList() gives the DTO its own mutable copy of the options,
                        // separate from the response's list.
                        scheduledOrderOptions.options = scheduledOrder.options.toMutableList()
                    }

                }
            }
        }

        @JvmStatic
        fun checkoutWaterOrderResponseToDTO(response: WaterCheckoutResponse): CheckoutWaterOrderDTO {
            return CheckoutWaterOrderDTO()
        }

    }

}
