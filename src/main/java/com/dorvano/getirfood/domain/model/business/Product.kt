/*
 * A Serializable product carrying required Float price and totalPrice values.
 */
package com.dorvano.getirfood.domain.model.business

import java.io.Serializable

/**
 * Only count and concattedOptions are var; every other property is fixed once built.
 */
data class Product(
    var count:Int,
    val displayInfo: DisplayInfo? = null,
    val id: String? = null,
    val name: String? = null,
    val optionCategories: List<OptionCategory>? = null,
    val price: Float,
    val totalPrice: Float,
    val note: String? = null,
    var concattedOptions:String? = null
) : Serializable
