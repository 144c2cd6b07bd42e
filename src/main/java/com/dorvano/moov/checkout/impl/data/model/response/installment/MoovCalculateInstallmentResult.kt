/*
 * Holds the Gson-parsed calculate-installment payload: an optional single-payment block and an
 * optional installment block, either of which may be null.
 */
package com.dorvano.moov.checkout.impl.data.model.response.installment

import com.google.gson.annotations.SerializedName

data class MoovCalculateInstallmentResult(
    @SerializedName("singlePaymentOptions") val singlePaymentOptionsResponse: SinglePaymentOptionsResponse?,
    @SerializedName("installmentOptions") val installmentOptionsResponse: InstallmentOptionsResponse?
)
