/*
 * Agreement holder whose three fields all default to null; urls is a mutable ArrayList.
 */
package com.dorvano.core.domain.model.business

data class Agreement(
    val text: String? = null,
    val url: String? = null,
    val urls: ArrayList<String>? = null
)
