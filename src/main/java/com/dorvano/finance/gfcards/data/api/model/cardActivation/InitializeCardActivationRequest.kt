/*
 * Request body that carries only the barcode number, under the barcodeNumber key.
 */
package com.dorvano.finance.gfcards.data.api.model.cardActivation

import com.squareup.moshi.Json

data class InitializeCardActivationRequest(
    @Json(name = "barcodeNumber")
    val barcodeNumber: String?
)
