/*
 * Groups the initial form data: six single items that share one code/placeholder/value shape, plus
 * a list of typed parameter groups, all parsed by a Moshi-generated adapter.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.init

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All seven fields are nullable, so a key the server leaves out or sends as null yields null
 * instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class CCApplicationInitialData(
    @Json(name = "occupation")
    val occupation: CreditCardApplicationInitStatusResponse?,
    @Json(name = "parameterTypeList")
    val parameterTypeList: List<CCApplicationParameterType>?,
    @Json(name = "school")
    val school: CreditCardApplicationInitStatusResponse?,
    @Json(name = "schoolGrade")
    val schoolGrade: CreditCardApplicationInitStatusResponse?,
    @Json(name = "workPlace")
    val workPlace: CreditCardApplicationInitStatusResponse?,
    @Json(name = "workingStatus")
    val workingStatus: CreditCardApplicationInitStatusResponse?,
    @Json(name = "riskySector")
    val riskySector: CreditCardApplicationInitStatusResponse?
)
