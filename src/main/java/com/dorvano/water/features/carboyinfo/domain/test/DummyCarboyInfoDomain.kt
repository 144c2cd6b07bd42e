/*
 * Test fixtures for the domain layer, built by mapping the data-layer dummy responses into domain
 * models. Null titles, values and texts become empty strings, and a null eligibility flag becomes
 * false. The pH and conductivity items form the first value group, and the fluoride and
 * bicarbonate items form the second. Both groups and the filled date make up one CarboyInfo, so
 * tests can compare a mapper's output against these objects. Each property reads properties
 * declared above it, so the declaration order must be kept.
 */
package com.dorvano.water.features.carboyinfo.domain.test

import androidx.annotation.RestrictTo

import com.dorvano.water.features.carboyinfo.data.test.DummyCarboyInfoData
import com.dorvano.water.features.carboyinfo.domain.CarboyInfoUseCase
import com.dorvano.water.features.carboyinfo.domain.model.CarboyInfo
import com.dorvano.water.features.carboyinfo.domain.model.FilledDate
import com.dorvano.water.features.carboyinfo.domain.model.WaterValueItem
import com.dorvano.water.features.carboyinfo.domain.model.WaterValues

@Suppress("TestFunctionName")
@RestrictTo(RestrictTo.Scope.TESTS)
object DummyCarboyInfoDomain {

    /**
     * Fixed use-case input, so tests can verify calls against one carboy id.
     */
    val param = CarboyInfoUseCase.Param(carboyId = "KZY0000000001")

    private val firstItemResponse = DummyCarboyInfoData.phItem
    private val secondItemResponse = DummyCarboyInfoData.conductivityItem
    private val thirdItemResponse = DummyCarboyInfoData.fluorideItem
    private val fourthItemResponse = DummyCarboyInfoData.bicarbonateItem

    /**
     * Shows the mapping rule that the other three items repeat: a null title or value maps to "",
     * and a null hasEligibility maps to false.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val firstItem = WaterValueItem(
        title = firstItemResponse.title.orEmpty(),
        value = firstItemResponse.value.orEmpty(),
        hasEligibility = firstItemResponse.hasEligibility ?: false,
    )

    private val secondItem = WaterValueItem(
        title = secondItemResponse.title.orEmpty(),
        value = secondItemResponse.value.orEmpty(),
        hasEligibility = secondItemResponse.hasEligibility ?: false,
    )

    private val thirdItem = WaterValueItem(
        title = thirdItemResponse.title.orEmpty(),
        value = thirdItemResponse.value.orEmpty(),
        hasEligibility = thirdItemResponse.hasEligibility ?: false,
    )

    private val fourthItem = WaterValueItem(
        title = fourthItemResponse.title.orEmpty(),
        value = fourthItemResponse.value.orEmpty(),
        hasEligibility = fourthItemResponse.hasEligibility ?: false,
    )

    private val firstValuesResponse = DummyCarboyInfoData.analysisValues
    /**
     * List order matters: list equality in tests expects pH before conductivity.
     */
    private val firstItems = listOf(firstItem, secondItem)
    val firstValues = WaterValues(
        title = firstValuesResponse.title.orEmpty(),
        items = firstItems
    )

    private val secondValuesResponse = DummyCarboyInfoData.mineralValues
    private val secondItems = listOf(thirdItem, fourthItem)
    private val secondValues = WaterValues(
        title = secondValuesResponse.title.orEmpty(),
        items = secondItems
    )

    /**
     * Analysis group first, then mineral group; this order is the expected order of waterValues.
     */
    private val valuesList = listOf(firstValues, secondValues)

    private val filledDateResponse = DummyCarboyInfoData.filledDate
    @Suppress("MemberVisibilityCanBePrivate")
    val filledDate = FilledDate(
        text = filledDateResponse.text.orEmpty(),
        value = filledDateResponse.value.orEmpty()
    )

    /**
     * Expected domain result for the whole dummy data response.
     */
    val carboyInfo = CarboyInfo(
        filledDate = filledDate,
        waterValues = valuesList
    )

    /**
     * Reuses the data-layer exception instance, so error tests in both layers check the same
     * object.
     */
    val waterException = DummyCarboyInfoData.exception

}
