package com.dorvano.food.domain.usecases.common

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.repository.AddressRepository
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.network.datasource.common.FoodCommonDataSource
import com.dorvano.food.repository.GetirFoodCommonRepositoryImpl
import com.dorvano.getirfood.domain.model.business.FilterData
import com.dorvano.getirfood.domain.model.business.FilterMainModelBO
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.business.FoodQuery
import com.dorvano.getirfood.domain.model.business.Location
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetFilterQueryUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private var destination: AddressBO? = null
    private var clientLocation: LatLon? = null
    private var cachedFilters: String? = null

    // filter request: use case -> cached-filter use case -> common repository -> local store (the edge)
    private val useCase = GetFilterQueryUseCase(
        Dispatchers.Unconfined,
        fake<AddressRepository> { check(it == "getDestinationAddress"); destination },
        fake<ClientRepository> { check(it == "getClientLocation"); clientLocation },
        GetFilterFromCache(
            GetirFoodCommonRepositoryImpl(fake<FoodCommonDataSource> { error(it) }, fake<FoodLocalDataSource> { check(it == "getCachedFilterModel"); cachedFilters }),
            Dispatchers.Unconfined,
            // the app's helper needs a Context; its stringToObject is a plain Gson read by class name
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommonHelper::class.java)) { _, method, args ->
                check(method.name == "stringToObject"); Gson().fromJson(args[0] as String, Class.forName(args[1] as String))
            } as CommonHelper,
        ),
    )

    private fun query(filters: ArrayList<FilterMainModelBO>?): FilterQuery =
        (runBlocking { useCase.execute(filters) } as Resource.Success).data!!

    private fun item(value: String?, selected: Boolean) = FilterData(value = value, isSelected = selected)

    @Test
    fun onlySelectedValuesOfKeyedFiltersAreSentForTheDestination() {
        destination = AddressBO(id = "ad1", lat = 41.0, lon = 29.0)
        clientLocation = LatLon(40.0, 28.0)
        val result = query(arrayListOf(
            FilterMainModelBO(filter = "cuisine", items = arrayListOf(item("kebab", true), item("pizza", false), item(null, true), item("sushi", true))),
            FilterMainModelBO(filter = "rating", items = arrayListOf(item("4", false))),
            FilterMainModelBO(filter = null, items = arrayListOf(item("x", true))),
            FilterMainModelBO(filter = "payment"),
        ))
        assertEquals(arrayListOf(FoodQuery("cuisine", arrayListOf("kebab", "sushi"))), result.filters)
        assertEquals(Location(41.0, 29.0, "ad1"), result.location)
    }

    @Test
    fun withoutADestinationTheClientLocationIsUsedAndWithoutEitherNoLocationIsSent() {
        clientLocation = LatLon(40.0, 28.0)
        assertEquals(Location(40.0, 28.0, null), query(arrayListOf()).location)

        clientLocation = null
        val empty = query(arrayListOf())
        assertNull(empty.location)
        assertEquals(emptyList<FoodQuery>(), empty.filters)
    }

    @Test
    fun withoutGivenFiltersTheCachedSelectionIsUsed() {
        cachedFilters = """{"filters":[{"filter":"sort","items":[{"value":"rating","isSelected":true},{"value":"distance"}]}]}"""
        assertEquals(arrayListOf(FoodQuery("sort", arrayListOf("rating"))), query(null).filters)

        cachedFilters = null
        assertEquals(emptyList<FoodQuery>(), query(null).filters)
    }
}
