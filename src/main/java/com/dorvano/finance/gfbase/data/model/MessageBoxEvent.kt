/*
 * Moshi-mapped event with an optional name and string-to-string parameters, both defaulting to
 * null.
 */
package com.dorvano.finance.gfbase.data.model

import com.squareup.moshi.Json

data class MessageBoxEvent(

    @param:Json(name = "name")
    val name: String? = null,

    @param:Json(name = "params")
    val params: HashMap<String, String>? = null
)
