/*
 * One styled value of a receipt section: text lines, with font, colour and size kept as unparsed
 * strings.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.receipt

import com.squareup.moshi.Json

data class ReceiptDataResponse(
        @Json(name = "text")
        val text: List<String?>? = null,

        @Json(name = "font")
        val font: String? = null,

        @Json(name = "colour")
        val colour: String? = null,

        @Json(name = "size")
        val size: String? = null
)
