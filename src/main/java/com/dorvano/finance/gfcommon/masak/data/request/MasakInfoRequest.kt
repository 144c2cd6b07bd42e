/*
 * Request body with one optional screenType value, sent under that key.
 */
package com.dorvano.finance.gfcommon.masak.data.request

import com.squareup.moshi.Json

data class MasakInfoRequest(
        @Json(name = "screenType")
        val screenType: String? = null
)
