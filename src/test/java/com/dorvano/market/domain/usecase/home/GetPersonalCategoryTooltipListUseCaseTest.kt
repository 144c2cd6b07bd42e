package com.dorvano.market.domain.usecase.home

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.Enums
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.market.domain.usecase.home.GetPersonalCategoryTooltipListUseCase.Result
import com.dorvano.market.feature.home.abtest.MarketHomeTabABTestProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GetPersonalCategoryTooltipListUseCaseTest {

    private var seenVersion = 0
    private val savedVersions = mutableListOf<Int>()
    private var experimentVersion = 3

    private val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ClientRepository::class.java)) { _, m, a ->
        when (m.name) {
            "getCartItemCount", "getCachedVersion" -> seenVersion
            "setCachedVersion" -> { savedVersions.add(a[0] as Int); null }
            else -> error("unexpected ${m.name}")
        }
    } as ClientRepository

    private val abTest = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MarketHomeTabABTestProvider::class.java)) { _, m, _ ->
        check(m.name == "getPersonalCategoryVersion"); experimentVersion
    } as MarketHomeTabABTestProvider

    private val useCase = GetPersonalCategoryTooltipListUseCase(client, abTest, Dispatchers.Unconfined)

    private fun category(type: Int, message: String?) = MarketCategoryBO().apply { this.type = type; tooltipMessage = message }

    private fun run(categories: List<MarketCategoryBO>) =
        runBlocking { useCase(GetPersonalCategoryTooltipListUseCase.Param(categories)) }

    @Test
    fun aNewerExperimentVersionPutsTheTooltipOnTheFirstPersonalCategoryWithAMessage() {
        seenVersion = 2
        val categories = listOf(category(1, "Fresh"), category(3, ""), category(3, "Just for you"), category(3, "Again"))

        val result = run(categories) as Result.OnTooltipVisible

        assertEquals(2, result.indexOfPersonalCategory)
        assertEquals("Just for you", result.categoryTooltipData.message)
        assertEquals(Enums.TooltipPointerHorizontalGravity.START, result.categoryTooltipData.pointerGravity)
        assertEquals(result.categoryTooltipData, categories[2].tooltipData)
        assertNull(categories[3].tooltipData)
        assertEquals(listOf(3), savedVersions)
    }

    @Test
    fun aVersionAlreadySeenOrNoPersonalCategoryWithAMessageLeavesTheListAsItIs() {
        seenVersion = 3
        val categories = listOf(category(3, "Just for you"))
        assertEquals(Result.OnTooltipAlreadySeen(categories), run(categories))
        assertNull(categories[0].tooltipData)

        seenVersion = 2
        assertTrue(run(listOf(category(1, "Fresh"), category(3, null))) is Result.OnTooltipAlreadySeen)
        assertEquals(emptyList<Int>(), savedVersions)
    }
}
