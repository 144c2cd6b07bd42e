/*
 * Card selection change: an optional payment option, plus added and deleted flags that default to
 * false.
 */
package com.dorvano.food.domain.model

import com.dorvano.core.domain.model.business.PaymentOptionBO

data class UpdateCardSelection(
    val paymentOption: PaymentOptionBO? = null,
    val isAnyOptionAdded: Boolean = false,
    val isAnyOptionDeleted: Boolean = false,
)
