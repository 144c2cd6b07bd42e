/*
 * Holds the applicant's personal details as nullable strings, serialized by Moshi, covering
 * schooling, income, working status, occupation and riskySektorCode.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.scoring

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each property is nullable with no default, so the generated adapter reads a missing or null key
 * as null rather than failing.
 */
@JsonClass(generateAdapter = true)
data class CCAPersonalData(
    @Json(name = "schoolGrade") val schoolGrade: String?,
    @Json(name = "schoolId") val schoolId: String?,
    @Json(name = "totalIncome") val totalIncome: String?,
    @Json(name = "workingStatus") val workingStatus: String?,
    @Json(name = "workingPlace") val workingPlace: String?,
    @Json(name = "workingStatusName") val workingStatusName: String?,
    @Json(name = "occupationCode") val occupationCode: String?,
    @Json(name = "occupationName") val occupationName: String?,
    @Json(name = "riskySektorCode") val riskySektorCode: String?,
)
