/*
 * Carries a masked phone number, which may be null when absent.
 */
package com.dorvano.finance.gfbank.model

data class GFOtpModel(
    val maskedPhoneNumber: String?
)
