/*
 * Wraps one optional discount value as a string in a UI model.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class DiscountAmount(
    val value: String?
):UIModel
