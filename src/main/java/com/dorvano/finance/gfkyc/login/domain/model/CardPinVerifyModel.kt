/*
 * Holds a single verified flag, which defaults to false when omitted.
 */
package com.dorvano.finance.gfkyc.login.domain.model

data class CardPinVerifyModel(
    val verified: Boolean = false
)
