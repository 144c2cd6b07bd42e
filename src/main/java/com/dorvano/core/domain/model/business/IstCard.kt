/*
 * Immutable, non-parcelable holder whose limit and timeout default to zero and whose error
 * defaults to null.
 */
package com.dorvano.core.domain.model.business

data class IstCard(
    val maxCheckoutAmountLimit: Double = 0.0,
    val timeoutForUserAction: Int = 0,
    val maxCheckoutAmountLimitError: IstCardErrorBO? = null
)
