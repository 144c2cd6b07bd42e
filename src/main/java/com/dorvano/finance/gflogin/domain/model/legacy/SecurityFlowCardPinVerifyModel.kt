/*
 * Wraps one verification flag.
 */
package com.dorvano.finance.gflogin.domain.model.legacy

data class SecurityFlowCardPinVerifyModel(
    val verified: Boolean = false
)
