/*
 * Ingredients heading with item names; lacking SerializedName, JSON keys must match property
 * names.
 */
package com.dorvano.market.api.model

data class Ingredients(

    val title: String?,
    val items: List<String>?

)
