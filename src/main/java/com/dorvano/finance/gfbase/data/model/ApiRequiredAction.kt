/*
 * Holds an action an API response requires, as a nullable action type and string parameter map
 * read only through two getters.
 */
package com.dorvano.finance.gfbase.data.model

import com.squareup.moshi.Json

data class ApiRequiredAction(
    @Json(name = "type") private val type: RequiredActionType? = null,
    @Json(name = "parameters") private val parameters: HashMap<String, String>? = null,
){
    fun getParameterMap(): HashMap<String, String>? {
        return parameters
    }

    fun getTypeValue(): RequiredActionType? {
        return type
    }
}
