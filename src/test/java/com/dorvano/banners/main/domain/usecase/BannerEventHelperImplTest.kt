package com.dorvano.banners.main.domain.usecase

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.banners.api.BannerDeepLinkActionModel
import com.dorvano.banners.api.BannerModel
import com.dorvano.banners.api.BannerSource
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.repository.ConfigurationRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BannerEventHelperImplTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    private val sent = mutableListOf<Pair<BaseEvents?, Map<BaseParams, Any?>>>()
    private val analytics = object : AnalyticsHelper by unused() {
        override fun sendEventWithParams(event: BaseEvents?, data: HashMap<BaseParams, Any?>?) {
            sent += event to data.orEmpty()
        }
    }
    private val helper = BannerEventHelperImpl(
        object : ClientRepository by unused() {
            override fun getClient() = ClientBO(id = "client1")
        },
        object : ConfigurationRepository by unused() {
            override fun getCurrentActiveService() = 4
        },
        analytics
    )

    private val adBanner = BannerModel(
        id = "b1", type = 3, campaignName = "camp", priority = 2, adId = "ad1", adType = "cpc",
        action = BannerDeepLinkActionModel(type = 7, source = DeeplinkActionSource(sourceId = "content9"))
    )

    @Test
    fun aSeenAdBannerCarriesItsImpressionAndAGenericOneDoesNot() {
        helper.sendBannerSeenEvent(adBanner, bannerType = 3, source = BannerSource.HomePage, bannerPosition = 1,
            bannerDisplayType = "maxi", pageId = 5, sectionId = 2)
        val (event, params) = sent.single()
        assertEquals(CommonEvents.BannerDisplayed, event)
        assertEquals(4, params[CommonParams.ServiceType])
        assertEquals("client1", params[CommonParams.Id])
        assertEquals("HomePage", params[CommonParams.Source])
        assertEquals("Ad", params[CommonParams.BannerType])
        assertEquals(7, params[CommonParams.ActionType])
        assertEquals(mapOf("page_id" to 5, "section_id" to 2), params[CommonParams.DisplayLocation])
        assertEquals(listOf("ad1", "b1", "cpc", "Impression", 1),
            listOf(CommonParams.AdId, CommonParams.AdContentId, CommonParams.AdType, CommonParams.AdAction, CommonParams.AdDisplayPosition).map { params[it] })

        helper.sendBannerSeenEvent(adBanner.copy(type = 1), bannerType = 1, source = BannerSource.HomePage,
            bannerPosition = 0, bannerDisplayType = "standard")
        val generic = sent.last().second
        assertEquals("Generic", generic[CommonParams.BannerType])
        assertFalse(generic.containsKey(CommonParams.AdId))
        assertFalse(generic.containsKey(CommonParams.AdAction))
    }

    @Test
    fun aClickedAdReportsTheDeepLinksContentAsTheAdContent() {
        helper.sendBannerClickedEvent(adBanner, BannerSource.SuccessPage, bannerType = 3, position = 2, bannerDisplayType = "mini")
        val (event, params) = sent.single()
        assertEquals(CommonEvents.BannerClicked, event)
        assertEquals("SuccessPage", params[CommonParams.Source])
        assertEquals("b1", params[CommonParams.BannerId])
        assertEquals(2, params[CommonParams.Position])
        assertEquals("content9", params[CommonParams.AdContentId])
        assertEquals("Click", params[CommonParams.AdAction])
    }

    @Test
    fun theLoadedEventCountsEachKindAndShowsTheMapOnlyForStandardHomeBanners() {
        helper.sendBannerLoadedEvent(listOf("b1", "b2", "b3"), listOf(3, 2, 3, 9), listOf("c"), BannerSource.HomePage,
            itemCount = 4, displayType = "standard")
        val home = sent.last().second
        assertEquals(CommonEvents.BannerResults, sent.last().first)
        assertEquals(listOf(2, 0, 1, 4),
            listOf(CommonParams.AdItemCount, CommonParams.GenericItemCount, CommonParams.PromoItemCount, CommonParams.ItemCount).map { home[it] })
        assertEquals(true, home[CommonParams.MapShown])

        helper.sendBannerLoadedEvent(listOf("b1"), listOf(1), listOf(), BannerSource.HomePage, 1, "mini")
        assertEquals(false, sent.last().second[CommonParams.MapShown])
        helper.sendBannerLoadedEvent(listOf("b1"), listOf(1), listOf(), BannerSource.SuccessPage, 1, "standard")
        assertEquals(false, sent.last().second[CommonParams.MapShown])
    }
}
