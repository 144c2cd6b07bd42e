/*
 * Moshi model pairing one MessageBoxResponse with a list of codes; both fields are non-nullable
 * with no defaults.
 */
package com.dorvano.finance.gfbase.data.model

import com.squareup.moshi.Json

data class MessageBoxMappingResponseContainer(

    @param:Json(name = "codes")
    val codes: List<String>,

    @param:Json(name = "response")
    val response: MessageBoxResponse
)
