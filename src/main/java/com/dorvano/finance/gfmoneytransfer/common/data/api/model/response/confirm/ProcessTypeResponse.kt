/*
 * Decodes a process entry of three nullable strings, each matched to its JSON key and null when
 * absent.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm

import com.squareup.moshi.Json

data class ProcessTypeResponse(

    @Json(name = "process")
    val process: String? = null,

    @Json(name = "processIcon")
    val processIcon: String? = null,

    @Json(name = "processMessage")
    val processMessage: String? = null
)
