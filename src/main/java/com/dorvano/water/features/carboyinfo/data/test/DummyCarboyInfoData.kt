/*
 * Fixed carboy info data for tests. Four water value items are grouped into analysis and mineral
 * lists, and those lists are joined with a fill date into one data payload. That payload is
 * wrapped in three base responses that differ only in whether data is present and in their result
 * code. The public items and groups are the same instances nested inside the responses.
 */
package com.dorvano.water.features.carboyinfo.data.test

import androidx.annotation.RestrictTo
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.features.carboyinfo.data.model.CarboyInfoBaseResponse
import com.dorvano.water.features.carboyinfo.data.model.CarboyInfoDataResponse
import com.dorvano.water.features.carboyinfo.data.model.FilledDateResponse
import com.dorvano.water.features.carboyinfo.data.model.WaterValueItemResponse
import com.dorvano.water.features.carboyinfo.data.model.WaterValuesResponse

@RestrictTo(RestrictTo.Scope.TESTS)
object DummyCarboyInfoData {

    /**
     * Values are raw display strings with comma decimals, so tests compare them as text rather
     * than numbers.
     */
    val phItem = WaterValueItemResponse(
        title = "ph",
        value = "7,40",
        hasEligibility = false
    )

    val conductivityItem = WaterValueItemResponse(
        title = "İletkenlik (95-130 microS/cm)",
        value = "110 microS/cm",
        hasEligibility = true
    )

    val fluorideItem = WaterValueItemResponse(
        title = "Florür (F)",
        value = "0 mg/L",
        hasEligibility = false
    )

    val bicarbonateItem = WaterValueItemResponse(
        title = "Bikarbonat (HCO3",
        value = "2,6 mg/L",
        hasEligibility = true
    )

    private val analysisItems = listOf(
        phItem,
        conductivityItem
    )

    private val mineralItems = listOf(
        fluorideItem,
        bicarbonateItem
    )

    val analysisValues = WaterValuesResponse(
        title = "Analiz Değerleri",
        items = analysisItems
    )

    val mineralValues = WaterValuesResponse(
        title = "Mineral Değerleri",
        items = mineralItems
    )

    private val valueGroups = listOf(
        analysisValues,
        mineralValues
    )

    val filledDate = FilledDateResponse(
        text = "Dolum Tarihi & Saati",
        value = "11 Ocak 2022 - 11:00"
    )

    val carboyInfoData = CarboyInfoDataResponse(
        filledDate = filledDate,
        waterValues = valueGroups
    )

    val successResponse = CarboyInfoBaseResponse(
        data = carboyInfoData
    ).apply {
        // Code 0 together with data is the success case; the other two responses change exactly
        // one of these.
        result = Result().apply {
            code = 0
        }
    }

    /**
     * Null data with code 0 covers an empty result that is not a failure.
     */
    val emptyResponse = CarboyInfoBaseResponse(
        data = null
    ).apply {
        result = Result().apply {
            code = 0
        }
    }

    /**
     * Code 1 while still carrying data, so a failure check must rely on the code and not on data
     * being absent.
     */
    val failureResponse = CarboyInfoBaseResponse(
        data = carboyInfoData
    ).apply {
        result = Result().apply {
            code = 1
        }
    }

    /**
     * A bare exception for the thrown-error path, separate from the code-1 response.
     */
    val exception = WaterException()
}
