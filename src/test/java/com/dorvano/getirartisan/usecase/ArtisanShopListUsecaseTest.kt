package com.dorvano.getirartisan.usecase

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.api.model.NewDashboardResponseModel
import com.dorvano.getirartisan.domain.mapper.newdashboardmapper.NewDashboardMapper
import com.dorvano.getirartisan.domain.model.business.NewDashboardHeaderUIModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardInnerItemsUIModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardSectionUIModel
import com.dorvano.getirartisan.repository.ArtisanShopListRepositoryImpl
import com.dorvano.local.common.model.request.GetShopListByIdsRequestModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ArtisanShopListUsecaseTest {

    private var answer: NetworkResponse<BaseResponse<NewDashboardResponseModel>>? = null
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /** The shops API (a suspend call that does not suspend returns its value). */
    private val api = java.lang.reflect.Proxy.newProxyInstance(
        ArtisanApiService::class.java.classLoader, arrayOf(ArtisanApiService::class.java)
    ) { _, method, args ->
        calls += method.name to args.dropLast(1)
        answer
    } as ArtisanApiService

    /** Builds a mapper the way Hilt does: each @Inject constructor gets its own dependencies built. */
    private fun build(type: Class<*>): Any =
        type.constructors.single().let { c -> c.newInstance(*c.parameterTypes.map { build(it) }.toTypedArray()) }

    private val useCase = ArtisanShopListUsecase(
        ArtisanShopListRepositoryImpl(api), build(NewDashboardMapper::class.java) as NewDashboardMapper, Dispatchers.Unconfined
    )

    private val dashboard = """{"data":{"id":"florists","title":"Florists","sections":[
        {"title":"Popular","cellType":1,"displayType":3,"data":[{"id":"s1","name":"Rose"},{"id":"s2","name":"Tulip"}]},
        {"title":"All shops","cellType":2,"data":[{"id":"s3","name":"Lily"},{"id":"s4","name":"Iris"}]},
        {"cellType":1,"data":[{"id":"s5","name":"Daisy"}]}]}}"""

    private fun list(params: ArtisanShopListUsecase.Params) = runBlocking { useCase.execute(params).single() }

    @Test
    fun theDashboardShowsAHeaderPerTitledSectionAndOneRowPerShopInTheShopSection() {
        answer = NetworkResponse.Success(Gson().fromJson(dashboard, object : TypeToken<BaseResponse<NewDashboardResponseModel>>() {}.type))
        val model = (list(ArtisanShopListUsecase.Params("addr-1", LatLon(41.0, 29.0), verticalId = "v-flowers")) as Resource.Success).data!!

        assertEquals("getShopList", calls.single().first)
        assertEquals(listOf(41.0, 29.0, "addr-1", null, null, null, "v-flowers", false, null), calls.single().second)

        val rows = model.items!!
        assertEquals("Popular", (rows[0] as NewDashboardHeaderUIModel).title)
        assertEquals(listOf("Rose", "Tulip"), (rows[1] as NewDashboardInnerItemsUIModel).items?.map { it.name })
        assertEquals(3, (rows[1] as NewDashboardInnerItemsUIModel).displayType?.type)
        assertEquals("All shops (2)", (rows[2] as NewDashboardHeaderUIModel).title)
        assertEquals("Lily", (rows[3] as NewDashboardSectionUIModel).sectionData?.name)
        assertEquals(false, (rows[4] as NewDashboardSectionUIModel).sectionData?.isFavorite)
        // a section without a title gets no header
        assertEquals(listOf("Daisy"), (rows[5] as NewDashboardInnerItemsUIModel).items?.map { it.name })
        assertEquals(6, rows.size)
    }

    @Test
    fun chosenShopsAreFetchedByTheirIdsAndAFailureKeepsItsError() {
        answer = NetworkResponse.Failure(Error(code = 404, errorType = ErrorType.General))
        val result = list(
            ArtisanShopListUsecase.Params("addr-1", null, chainId = "c1", shopIds = listOf("s1", "s9"), isFilteredRequest = true)
        )

        assertEquals(404, (result as Resource.Failure).error.code)
        assertEquals("getShopsByIds", calls.single().first)
        assertEquals(
            listOf(GetShopListByIdsRequestModel(null, null, "addr-1", listOf("s1", "s9"), false, true), true),
            calls.single().second
        )
    }
}
