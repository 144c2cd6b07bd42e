/*
 * Gson deserializer for dashboard items, which may arrive in JSON either as a bare primitive or as
 * a full object; both forms are turned into a DashboardItemBO.
 */
package com.dorvano.getirfood.api.util

import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class DashboardDeserializer : JsonDeserializer<IDashboardItemBO> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): IDashboardItemBO {
        // A primitive such as "42" becomes an otherwise default item whose restId is "42"; objects
        // are instead read by Gson's normal mapping for DashboardItemBO.
        if (json is JsonPrimitive) {
            return DashboardItemBO()
                    .apply {
                        restId = json.asString
                    }
        } else return context.deserialize<Any>(json.asJsonObject.asJsonObject, DashboardItemBO::class.java) as DashboardItemBO
    }
}
