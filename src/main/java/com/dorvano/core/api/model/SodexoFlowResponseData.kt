/*
 * Holds three optional strings for this flow, an action token and two URLs, all null by default.
 */
package com.dorvano.core.api.model

data class SodexoFlowResponseData(
    val actionToken: String? = null,
    val walletUrl: String? = null,
    val redirectUrl: String? = null
)
