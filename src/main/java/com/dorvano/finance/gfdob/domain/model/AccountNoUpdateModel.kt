/*
 * Holds the optional customer token returned when no account update is made.
 */
package com.dorvano.finance.gfdob.domain.model

class AccountNoUpdateModel(
    val getirCustomerToken: String? = null,
)
