package com.dorvano.core.feature.landing.utils

import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.feature.landing.DynamicGrids
import org.junit.Assert.assertEquals
import org.junit.Test

class ServiceGridRuleMapperTest {

    private val mapper = ServiceGridRuleMapper()

    private fun services(count: Int) = ArrayList((1..count).map {
        GetirServiceBO(activeName = arrayListOf(), basketIconURL = "", gridType = 0, financeMarketRateList = emptyList())
    })

    private fun grids(count: Int, dynamic: DynamicGrids? = null) = mapper.assignGridTypes(services(count), dynamic).map { it.gridType }

    @Test
    fun theStaticTablePicksTheCodesByTheNumberOfServices() {
        assertEquals(listOf(4025, 4025), grids(2))
        assertEquals(listOf(4025, 2025, 2025), grids(3))
        assertEquals(listOf(4020, 2020, 2020, 2010, 2010), grids(5))
        assertEquals(listOf(2020, 2010) + List(14) { 1010 }, grids(16))
        // a single service or more than sixteen keep their grid type
        assertEquals(listOf(0), grids(1))
        assertEquals(List(17) { 0 }, grids(17))
    }

    @Test
    fun anEnabledDynamicRuleWinsOnlyWhenItHasOneCodePerService() {
        val rules = arrayListOf(arrayOf(1, 2), arrayOf(7, 8, 9), arrayOf(5, 5))
        assertEquals(listOf(7, 8, 9), grids(3, DynamicGrids(true, rules)))
        assertEquals(listOf(1, 2), grids(2, DynamicGrids(true, rules)))
        // the rule for four services has the wrong size, so the static table is used
        assertEquals(listOf(4020, 4020, 2010, 2010), grids(4, DynamicGrids(true, rules)))
        assertEquals(listOf(4025, 2025, 2025), grids(3, DynamicGrids(false, rules)))
        // beyond the static table a dynamic rule still applies
        val seventeen = arrayListOf<Array<Int>>().apply { repeat(15) { add(arrayOf()) }; add(Array(17) { it }) }
        assertEquals((0 until 17).toList(), grids(17, DynamicGrids(true, seventeen)))
    }
}
