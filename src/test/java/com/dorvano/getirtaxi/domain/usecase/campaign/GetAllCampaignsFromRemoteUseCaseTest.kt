package com.dorvano.getirtaxi.domain.usecase.campaign

import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.tripcampaign.TripCampaignsResponse
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.CampaignRepositoryImpl
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.CampaignAndAnnouncementModel.CampaignOptionsDuringTrip
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.CampaignAndAnnouncementModel.CampaignOptionsDuringTrip.SelectableOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetAllCampaignsFromRemoteUseCaseTest {

    private var answer: NetworkResponse<BaseResponse<TripCampaignsResponse>>? = null
    private val asked = mutableListOf<Any?>()
    private val api = Proxy.newProxyInstance(TaxiApiService::class.java.classLoader, arrayOf(TaxiApiService::class.java)) { _, m, args ->
        check(m.name == "getCampaignsOnTrip") { m.name }
        asked += args[0]
        answer
    } as TaxiApiService

    private val useCase = GetAllCampaignsFromRemoteUseCase(CampaignRepositoryImpl(RemoteDataSourceImpl(api)), Dispatchers.Unconfined)

    private fun options(tripId: String?, json: String): CampaignOptionsDuringTrip {
        answer = NetworkResponse.Success(Gson().fromJson(json, object : TypeToken<BaseResponse<TripCampaignsResponse>>() {}.type))
        return (runBlocking { useCase.execute(GetAllCampaignsFromRemoteUseCase.Param(tripId)) } as Resource.Success).data.data!!
    }

    @Test
    fun theTripsCampaignChoicesKeepTheServersOrderAndKinds() {
        val choices = options(
            "trip-5",
            """{"data":{"items":[
                {"type":"withoutCampaign","title":"No campaign"},
                {"type":"campaign","id":"c1","campaignId":"CMP-1","title":"20% off","description":"Today only",
                 "contentHTML":"<b>20%</b>","canApply":true,"isApplied":false,"applyButtonTitle":"Apply"},
                {"type":"unknown","title":"Ignored"},
                {"type":"addCampaign","title":"Add a code"}]}}"""
        ).data

        assertEquals(listOf<Any?>("trip-5"), asked)
        assertEquals(listOf(SelectableOptions.WithoutCampaign::class, SelectableOptions.ApplicableCampaign::class, SelectableOptions.AddNewCampaignWithCode::class), choices.map { it::class })
        assertEquals(listOf("No campaign", "20% off", "Add a code"), choices.map { it.title })
        val campaign = choices[1] as SelectableOptions.ApplicableCampaign
        assertEquals("CMP-1", campaign.campaignId)
        assertEquals("Today only", campaign.subtitle)
        assertEquals(true to false, campaign.canApply to campaign.isApplied)
    }

    @Test
    fun noItemsGiveNoChoicesAndAFailedCallKeepsItsError() {
        assertEquals(CampaignOptionsDuringTrip(), options(null, """{"data":{"items":[]}}"""))
        assertEquals(CampaignOptionsDuringTrip(), options(null, """{"data":null}"""))
        assertEquals(listOf<Any?>(null, null), asked)

        answer = NetworkResponse.Failure(Error(code = 410, errorType = ErrorType.Server.HandledException))
        val failure = runBlocking { useCase.execute(GetAllCampaignsFromRemoteUseCase.Param("trip-5")) } as Resource.Failure
        assertEquals(410, failure.error.code)
    }
}
