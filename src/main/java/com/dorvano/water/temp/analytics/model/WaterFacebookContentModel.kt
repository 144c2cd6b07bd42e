/*
 * Holds a content id and a quantity, both as nullable strings.
 */
package com.dorvano.water.temp.analytics.model

data class WaterFacebookContentModel(
    val id: String?,
    val quantity: String?
)
