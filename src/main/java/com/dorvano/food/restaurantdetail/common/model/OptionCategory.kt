/*
 * Groups options under a name; with Option it forms a Serializable tree whose lists may be null.
 */
package com.dorvano.food.restaurantdetail.common.model

import java.io.Serializable

data class OptionCategory(
    val name: String?,
    val optionCategory: String?,
    val options: List<Option>?
) : Serializable
