package com.dorvano.getirtaxi.domain.model.payment

import com.dorvano.getirtaxi.data.model.checkout.PaymentAmount
import com.dorvano.getirtaxi.data.model.response.PendingPaymentDetailResponse

/**
 * Mapper object for converting payment data between the data and domain layers.
 *
 * Transforms pending payment responses into domain models and converts payment amount
 * lists in both directions.
 *
 * **Usage Pattern:**
 * ```kotlin
 * // Convert network response to domain model
 * val pendingPayment = PaymentDetailMapper.responseToPendingPaymentDetailInformation(apiResponse)
 *
 * // Convert list of network payment amounts to domain models
 * val paymentAmounts = PaymentDetailMapper.toPaymentAmountDetailList(networkAmounts)
 *
 * // Convert domain models back to network format
 * val networkAmounts = PaymentDetailMapper.toPaymentAmountList(paymentAmounts)
 * ```
 *
 * **Error Handling:** Returns null for null inputs
 *
 * @see PendingPaymentDetailInformation
 * @see PaymentDetail
 * @see PaymentAddress
 * @see PaymentAmountDetail
 */
object PaymentDetailMapper {

    /**
     * Converts a pending payment response to the domain model for pending payment information.
     *
     * Addresses and payment details are always created; their fields are null where the
     * response has no data. The pending payment info is null if the response has none.
     *
     * @param response The response containing pending payment details, or null
     * @return The mapped PendingPaymentDetailInformation, or null if input is null
     *
     * @see PendingPaymentDetailInformation
     */
    fun responseToPendingPaymentDetailInformation(response: PendingPaymentDetailResponse?): PendingPaymentDetailInformation? {
        // A null response gives null rather than an object with all-null fields, so callers can
        // tell that no response arrived.
        if (response == null) return null

        val responseAddresses = response.addresses
        val responsePaymentDetails = response.paymentDetails
        val responsePendingPayment = response.pendingPayment

        // A missing location stays null instead of becoming an empty PaymentAddress. Only the
        // address and the date are carried over.
        val startLocation = responseAddresses?.startLocation?.let { PaymentAddress(it.address, it.date) }
        val endLocation = responseAddresses?.endLocation?.let { PaymentAddress(it.address, it.date) }

        // When the response has no addresses or payment details, these wrappers still exist but
        // hold only nulls. Check their inner fields, not the wrappers, to detect missing data.
        return PendingPaymentDetailInformation(
            addresses = PendingPaymentAddressDetail(startLocation, endLocation),
            paymentDetails = PaymentDetail(
                paymentAmounts = responsePaymentDetails?.paymentAmounts?.let { toPaymentAmountDetailList(it) },
                totalAmount = responsePaymentDetails?.totalAmount,
                creditCardAmount = responsePaymentDetails?.creditCardAmount,
                totalAmountText = responsePaymentDetails?.totalAmountText,
                formattedTotalAmount = responsePaymentDetails?.formattedTotalAmount
            ),
            pendingPaymentInfo = responsePendingPayment?.let {
                // Only channel and type are copied; any other field of the pending payment is
                // dropped.
                PendingPaymentInfo(
                    channel = it.channel,
                    type = it.type
                )
            },
            transactionId = response.transactionId
        )
    }

    /**
     * Converts a list of network payment amounts to domain model payment amount details.
     *
     * Copies fee amount, fee type, fee description, highlight flag and total amount text.
     *
     * @param paymentAmounts The list of network payment amounts to convert, or null
     * @return A list of PaymentAmountDetail domain models, or null if input is null
     *
     * @see PaymentAmount
     * @see PaymentAmountDetail
     */
    fun toPaymentAmountDetailList(paymentAmounts: List<PaymentAmount>?): List<PaymentAmountDetail>? =
        paymentAmounts?.map {
            // Each amount is copied as is, with no rounding or formatting.
            PaymentAmountDetail(
                feeAmount = it.feeAmount,
                feeType = it.feeType,
                feeDescription = it.feeDescription,
                isHighlighted = it.isHighlighted,
                totalAmountText = it.totalAmountText
            )
        }

    /**
     * Converts a list of domain model payment amount details to network payment amounts.
     *
     * Copies fee amount, fee type, fee description, highlight flag and total amount text.
     *
     * @param paymentAmountDetails The list of domain payment amount details to convert, or null
     * @return A list of PaymentAmount network models, or null if input is null
     *
     * @see PaymentAmount
     * @see PaymentAmountDetail
     */
    fun toPaymentAmountList(paymentAmountDetails: List<PaymentAmountDetail>?): List<PaymentAmount>? =
        paymentAmountDetails?.map {
            // This mirrors toPaymentAmountDetailList field for field, so a list survives a round
            // trip unchanged. A field added to one mapper must be added to the other too, or it is
            // silently dropped.
            PaymentAmount(
                feeAmount = it.feeAmount,
                feeType = it.feeType,
                feeDescription = it.feeDescription,
                isHighlighted = it.isHighlighted,
                totalAmountText = it.totalAmountText
            )
        }
}
