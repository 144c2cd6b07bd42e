package com.dorvano.food.domain.usecases.common

import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.network.datasource.common.FoodCommonDataSource
import com.dorvano.food.repository.GetirFoodCommonRepositoryImpl
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UpdateCuisineFiltersUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val gson = Gson()
    private val cacheWrites = mutableListOf<String?>()
    private var cache: String? = null

    // a cuisine tapped on home: use case -> cached-filter use cases -> common repository -> local filter store (the edge)
    private val useCase by lazy {
        val local = fake<FoodLocalDataSource> { name, args ->
            when (name) {
                "getCachedFilterModel" -> cache
                "setCachedFilterModel" -> { cacheWrites += args[0] as String?; cache = args[0] as String?; Unit }
                else -> error(name)
            }
        }
        val repository = GetirFoodCommonRepositoryImpl(fake<FoodCommonDataSource> { n, _ -> error(n) }, local)
        // the app's helper needs a Context; these two methods are plain Gson reads and writes
        val helper = fake<CommonHelper> { name, args ->
            when (name) {
                "stringToObject" -> gson.fromJson(args[0] as String, Class.forName(args[1] as String))
                "objectToString" -> gson.toJson(args[0])
                else -> error(name)
            }
        }
        val io = Dispatchers.Unconfined
        UpdateCuisineFiltersUseCase(
            io,
            GetResetCachedFilterUseCase(repository, io, helper),
            GetFilterFromCache(repository, io, helper),
            GetUpdatedFilterBaseDataUseCase(repository, io, helper),
        )
    }

    private fun tap(cuisine: String) = (runBlocking { useCase.execute(cuisine) } as Resource.Success).data

    private fun selected(options: FilterOptionsBaseBO?) =
        options!!.filters!!.associate { group -> group.filter to group.items!!.filter { it.isSelected }.map { it.value } }

    @Test
    fun aTappedCuisineReplacesSelectAllAndTheFiltersAreCachedAgain() {
        cache = """{"filters":[
            {"filter":"cuisine","items":[{"value":"all","isSelectAll":true,"isSelected":true},{"value":"pizza"},{"value":"kebab","isSelected":true}]},
            {"filter":"sort","items":[{"value":"rating","isSelectAll":true,"isSelected":true},{"value":"distance"}]}]}"""

        val options = tap("pizza")

        val expected = mapOf("cuisine" to listOf("pizza", "kebab"), "sort" to listOf("rating"))
        assertEquals(expected, selected(options))
        assertEquals(expected, selected(gson.fromJson(cacheWrites.single(), FilterOptionsBaseBO::class.java)))
    }

    @Test
    fun anUnknownCuisineChangesNoSelectionAndAnEmptyCacheStaysEmpty() {
        cache = """{"filters":[{"filter":"cuisine","items":[{"value":"all","isSelectAll":true,"isSelected":true},{"value":"pizza"}]}]}"""
        assertEquals(mapOf("cuisine" to listOf("all")), selected(tap("sushi")))

        cache = null
        assertNull(tap("pizza"))
        assertEquals("", cacheWrites.last())
    }
}
