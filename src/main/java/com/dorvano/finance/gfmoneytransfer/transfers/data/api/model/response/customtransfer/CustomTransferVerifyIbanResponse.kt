/*
 * Moshi-parsed result of a custom-transfer IBAN check: the receiver IBAN, full and masked receiver
 * names, and flags for the receiver form.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so absent JSON keys stay null and callers must handle unset flags.
 */
data class CustomTransferVerifyIbanResponse(
    @Json(name = "receiverIban") val receiverIban: String? = null,
    @Json(name = "receiverName") val receiverName: String? = null,
    @Json(name = "maskedReceiverNameSurname") val maskedReceiverNameSurname: String? = null,
    @Json(name = "showMyselfButton") val showMyselfButton: Boolean? = null,
    @Json(name = "hideReceiverNameSurnameTextBox") val hideReceiverNameSurnameTextBox: Boolean? = null,
    @Json(name = "ibanProcessType") val ibanProcessType: String? = null,
    @Json(name = "useRegex") val useRegex: Boolean? = null,

    )
