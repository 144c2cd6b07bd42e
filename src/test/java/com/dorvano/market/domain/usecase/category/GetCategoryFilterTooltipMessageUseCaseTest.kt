package com.dorvano.market.domain.usecase.category

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.FilterTooltipBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCategoryFilterTooltipMessageUseCaseTest {

    private val stored = mutableMapOf<String, String?>()
    private var userId = "u1"

    // device storage: keeps strings in a map
    private val keyValues = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDataStore::class.java)) { _, m, a ->
        when (m.name) {
            "putString", "setString" -> { stored[a[0] as String] = a[1] as String?; null }
            "getString" -> stored[a[0]] ?: a[1]
            else -> error("unexpected ${m.name}")
        }
    } as KeyValueDataStore

    private val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ClientRepository::class.java)) { _, m, _ ->
        check(m.name == "getClient"); ClientBO(id = userId)
    } as ClientRepository

    private val useCase = GetCategoryFilterTooltipMessageUseCase(keyValues, client, Dispatchers.Unconfined)

    private fun text(tooltip: FilterTooltipBO?, selected: Boolean = true) = runBlocking {
        (useCase(GetCategoryFilterTooltipMessageUseCase.Param(tooltip, selected)) as Resource.Success).data
    }

    @Test
    fun aTooltipVersionIsShownOnceAndANewerVersionShowsItAgain() {
        assertEquals("Filter here", text(FilterTooltipBO("Filter here", 0)))
        assertEquals("u1-0", stored["CATEGORY_TOOLTIP_USER_VERSION"])
        assertEquals("", text(FilterTooltipBO("Filter here", 0)))

        assertEquals("Try brands", text(FilterTooltipBO("Try brands", 2)))
        assertEquals("u1-2", stored["CATEGORY_TOOLTIP_USER_VERSION"])
        assertEquals("", text(FilterTooltipBO("Try brands", 1)))
    }

    @Test
    fun anotherUserSeesTheTooltipEvenForAnOlderVersionAndTakesOverTheStoredEntry() {
        stored["CATEGORY_TOOLTIP_USER_VERSION"] = "u1-5"
        userId = "u2"
        assertEquals("Filter here", text(FilterTooltipBO("Filter here", 3)))
        assertEquals("u2-3", stored["CATEGORY_TOOLTIP_USER_VERSION"])
    }

    @Test
    fun noTextNoTooltipOrAnUnselectedCategoryShowNothingAndMarkNothingSeen() {
        assertEquals("", text(null))
        assertEquals("", text(FilterTooltipBO("", 4)))
        assertEquals("", text(FilterTooltipBO("Filter here", 4), selected = false))
        assertEquals(emptyMap<String, String?>(), stored)
    }
}
