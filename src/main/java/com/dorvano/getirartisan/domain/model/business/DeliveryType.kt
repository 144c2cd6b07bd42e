/*
 * Carries two optional icon strings, a regular one and a tiny one.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class DeliveryType(
    val icon: String?,
    val tinyIcon: String?
):UIModel
