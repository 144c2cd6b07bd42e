/*
 * Pairs an optional fee text with an optional flag for whether it is struck.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class DeliveryFee(
    val text: String?,
    val isStruck: Boolean?
):UIModel
