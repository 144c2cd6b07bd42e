/*
 * Gson parses every value of this interface type through DashboardDeserializer; each value reports
 * a type name as a string.
 */
package com.food.core.models.neyesem

import com.dorvano.getirfood.api.util.DashboardDeserializer
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(DashboardDeserializer::class)
interface ItemType {
    fun getTypeName(): String
}
