/*
 * The styled heading of a receipt section: text lines, lottieType and lottieName, and font, colour
 * and size as unparsed strings.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.receipt

import com.squareup.moshi.Json

/**
 * A missing key leaves its property null.
 */
data class ReceiptLabelResponse(
        @Json(name = "text")
        val text: List<String?>? = null,

        @Json(name = "lottieType")
        val lottieType: String? = null,

        @Json(name = "lottieName")
        val lottieName: String? = null,

        @Json(name = "font")
        val font: String? = null,

        @Json(name = "colour")
        val colour: String? = null,

        @Json(name = "size")
        val size: String? = null
)
