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
     * Values stay as display strings with comma decimals and units; nothing parses them here.
     */
    val phItem = WaterValueItemResponse(
        label = "ph",
        value = "7,40",
        isLegalValue = false
    )

    val conductivityItem = WaterValueItemResponse(
        label = "İletkenlik (95-130 microS/cm)",
        value = "110 microS/cm",
        isLegalValue = true
    )

    val fluorideItem = WaterValueItemResponse(
        label = "Florür (F)",
        value = "0 mg/L",
        isLegalValue = false
    )

    val bicarbonateItem = WaterValueItemResponse(
        label = "Bikarbonat (HCO3",
        value = "2,6 mg/L",
        isLegalValue = true
    )

    /**
     * The items mix legal and non-legal values across both groups.
     */
    private val analysisItems = listOf(
        phItem,
        conductivityItem
    )

    private val mineralItems = listOf(
        fluorideItem,
        bicarbonateItem
    )

    val analysisValues = WaterValuesResponse(
        groupName = "Analiz Değerleri",
        items = analysisItems
    )

    val mineralValues = WaterValuesResponse(
        groupName = "Mineral Değerleri",
        items = mineralItems
    )

    private val valueGroups = listOf(
        analysisValues,
        mineralValues
    )

    val filledDate = FilledDateResponse(
        label = "Dolum Tarihi & Saati",
        value = "11 Ocak 2022 - 11:00"
    )

    val carboyInfoData = CarboyInfoDataResponse(
        filledDate = filledDate,
        waterValues = valueGroups
    )

    /**
     * Result code 0 with data present maps to a successful domain model.
     */
    val successResponse = CarboyInfoBaseResponse(
        data = carboyInfoData
    ).apply {
        result = Result().apply {
            code = 0
        }
    }

    /**
     * Result code 0 but null data; the use case turns this into a Failure.
     */
    val emptyResponse = CarboyInfoBaseResponse(
        data = null
    ).apply {
        result = Result().apply {
            code = 0
        }
    }

    /**
     * Keeps the same data as successResponse, so only the result code differs.
     */
    val failureResponse = CarboyInfoBaseResponse(
        data = carboyInfoData
    ).apply {
        result = Result().apply {
            code = 1
        }
    }

    val exception = WaterException()
}
