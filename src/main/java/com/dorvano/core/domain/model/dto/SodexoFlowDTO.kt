/*
 * Immutable, non-parcelable holder of a token and two URLs, all defaulting to null.
 */
package com.dorvano.core.domain.model.dto

data class SodexoFlowDTO(
    val actionToken: String? = null,
    val walletUrl: String? = null,
    val redirectUrl: String? = null
)
