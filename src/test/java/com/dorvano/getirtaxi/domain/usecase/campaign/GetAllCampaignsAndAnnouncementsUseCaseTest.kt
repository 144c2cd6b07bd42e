package com.dorvano.getirtaxi.domain.usecase.campaign

import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.campaignsandannouncements.CampaignsAndAnnouncementsResponse
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.CampaignRepositoryImpl
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs.Tab.TabItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetAllCampaignsAndAnnouncementsUseCaseTest {

    private var answer: NetworkResponse<BaseResponse<CampaignsAndAnnouncementsResponse>>? = null
    private val asked = mutableListOf<List<Any?>>()
    private val api = Proxy.newProxyInstance(TaxiApiService::class.java.classLoader, arrayOf(TaxiApiService::class.java)) { _, m, args ->
        check(m.name == "getCampaignsAndAnnouncements") { m.name }
        asked += args.take(2)
        answer
    } as TaxiApiService

    private val useCase = GetAllCampaignsAndAnnouncementsUseCase(CampaignRepositoryImpl(RemoteDataSourceImpl(api)), Dispatchers.Unconfined)

    private fun tabs(json: String): CampaignAndAnnouncementTabs {
        answer = NetworkResponse.Success(Gson().fromJson(json, object : TypeToken<BaseResponse<CampaignsAndAnnouncementsResponse>>() {}.type))
        return (runBlocking { useCase.execute(GetAllCampaignsAndAnnouncementsUseCase.Params(41.0, 29.0)) } as Resource.Success).data.data!!
    }

    @Test
    fun announcementsAndCampaignsAreSortedIntoTheirTabsAndTheChosenTabIsFound() {
        val model = tabs(
            """{"data":{"selectedTabId":"announcements","tabs":[
                {"tabId":"campaigns","title":"Campaigns","items":[{"id":"c1","title":"20% off","promoId":"P20","thumbnailImageUrl":"t.png"}]},
                {"tabId":"announcements","title":"News","items":[{"id":"a1","title":"New cars"}]}]}}"""
        )
        assertEquals(listOf(listOf<Any?>(41.0, 29.0)), asked)
        assertEquals(arrayListOf("Campaigns", "News"), model.tabTitles)
        assertEquals(
            TabItem.Campaign(title = "20% off", content = null, imageUrl = null, subtitle = null, id = "c1", promoId = "P20", tabTitle = "Campaigns", thumbnailImage = "t.png"),
            model.tabs[0].items.single()
        )
        val news = model.selectedTab!!.items.single()
        assertEquals(TabItem.Announcement::class, news::class)
        assertEquals("New cars" to "News", news.title to news.tabTitle)
    }

    @Test
    fun noTabsGiveAnEmptyPageAndAFailedCallKeepsItsError() {
        assertEquals(CampaignAndAnnouncementTabs(), tabs("""{"data":{"selectedTabId":"x","tabs":[]}}"""))
        val untitled = tabs("""{"data":{"tabs":[{"tabId":"campaigns","items":null}]}}""")
        assertEquals(emptyList<TabItem>(), untitled.tabs.single().items)
        assertEquals(arrayListOf<String>(), untitled.tabTitles)

        answer = NetworkResponse.Failure(Error(code = 503, errorType = ErrorType.Server.HandledException))
        val failure = runBlocking { useCase.execute(GetAllCampaignsAndAnnouncementsUseCase.Params(0.0, 0.0)) } as Resource.Failure
        assertEquals(503, failure.error.code)
    }
}
