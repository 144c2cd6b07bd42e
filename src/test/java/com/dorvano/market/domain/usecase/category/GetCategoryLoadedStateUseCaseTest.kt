package com.dorvano.market.domain.usecase.category

import com.dorvano.common.feature.minibanner.MiniBannerModel
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.FilterTooltipBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketFilterBO
import com.dorvano.core.domain.model.business.MarketFilterOptionBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketSubCategoryBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.market.ui.mapper.MarketFilterMapper
import com.dorvano.market.ui.mapper.MarketFilterOptionMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCategoryLoadedStateUseCaseTest {

    private val stored = mutableMapOf<String, String?>()
    private val keyValues = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDataStore::class.java)) { _, m, a ->
        when (m.name) {
            "putString" -> { stored[a[0] as String] = a[1] as String?; null }
            "getString" -> stored[a[0]] ?: a[1]
            else -> error("unexpected ${m.name}")
        }
    } as KeyValueDataStore
    private val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ClientRepository::class.java)) { _, _, _ ->
        ClientBO(id = "u1")
    } as ClientRepository

    private val useCase = GetCategoryLoadedStateUseCase(
        MarketFilterMapper(MarketFilterOptionMapper()),
        GetCategoryFilterTooltipMessageUseCase(keyValues, client, Dispatchers.Unconfined),
        Dispatchers.Unconfined,
    )

    private fun product(id: String, vararg subCategories: String) =
        MarketProductBO(id).apply { this.subCategories = arrayListOf(*subCategories) }

    private fun load(category: MarketCategoryBO, filters: List<MarketFilterBO>? = null, selected: Boolean = true) = runBlocking {
        useCase(GetCategoryLoadedStateUseCase.Param(category, filters, FilterTooltipBO("Use filters", 1), selected)).single()
    }

    @Test
    fun namedSubCategoriesBecomeHeadersWithChipsAndAnUnnamedOnesProductsFollowThePreviousSection() {
        val banner = MiniBannerModel(uuid = "b1")
        val p1 = product("p1", "old")
        val p3 = product("p3")
        val category = MarketCategoryBO().apply {
            subCategories = arrayListOf(
                MarketSubCategoryBO("s1", "Fruits", products = arrayListOf(p1, product("p2", "s1")), miniBannerModel = banner),
                MarketSubCategoryBO("s2", null, products = arrayListOf(p3)),
                MarketSubCategoryBO("s3", "Greens", products = arrayListOf(product("p4"))),
            )
        }

        val data = load(category)

        val rows = data.sectionItems.map {
            if (it is MarketProductBO) (if (it.isSectionTitle) "#${it.id}:${it.name}" else it.id) else (it as MiniBannerModel).uuid
        }
        assertEquals(listOf("b1", "#s1:", "p1", "p2", "p3", "#s3:Greens", "p4"), rows)
        assertEquals(listOf(1, 5), data.sectionPositions)
        assertEquals(listOf("Fruits", "Greens"), data.defaultSections.map { it.name })
        assertEquals(listOf("Fruits" to "s1", "Greens" to "s3"), data.chips)
        assertEquals(listOf("p1", "p2", "p3", "p4"), data.products.map { it.id })
        assertEquals(listOf(banner), data.miniBanners)
        // each product learns its sub-category once
        assertEquals(listOf("old", "s1"), p1.subCategories)
        assertEquals(listOf("s1"), data.products[1].subCategories)
        assertEquals("s2", p3.subCategoryId)
        assertEquals("Use filters", data.tooltipMessage)
    }

    @Test
    fun filtersTakeTheirParentsSlugAndDefaultsAndAnUnselectedCategoryGetsNoTooltip() {
        val filters = listOf(
            MarketFilterBO(null, "brand", "Brand", null, null, listOf(MarketFilterOptionBO("Acme", "acme", null))),
            MarketFilterBO(1, "sort", "Sort", 2, true, null),
        )

        val data = load(MarketCategoryBO(), filters, selected = false)

        assertEquals(emptyList<Any>(), data.sectionItems)
        val brand = data.filters[0].options.single()
        assertEquals(listOf("acme", "brand", "Brand", "0", "1", "false"),
            listOf(brand.value, brand.parentSlug, brand.parentName, "${brand.type}", "${brand.selectionMethod}", "${brand.isSingleSelection}"))
        assertEquals(emptyList<Any>(), data.filters[1].options)
        assertEquals("", data.tooltipMessage)
    }
}
