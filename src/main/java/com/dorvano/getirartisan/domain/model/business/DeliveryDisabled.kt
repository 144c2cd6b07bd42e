/*
 * Holds a non-null icon string and a non-null text string as a UI model.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class DeliveryDisabled(
    val icon: String,
    val text: String
):UIModel
