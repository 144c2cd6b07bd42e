/*
 * Serializable badge data: four optional strings for two icons, a text and a subtext, each null by
 * default.
 */
package com.dorvano.getirfood.domain.model.business

import java.io.Serializable

data class RestaurantCardCommonBadge(
    val leadingIcon: String? = null,
    val text: String? = null,
    val subText: String? = null,
    val trailingIcon: String? = null
) : Serializable
