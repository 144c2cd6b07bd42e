package com.dorvano.common.feature.minibanner.event

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.banners.api.BannerSubType
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Sends the BannerResults event for a loaded set of mini banners.
 */
class MiniBannerResultsEventUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper,
) {
    data class Param(
        val bannerIds: List<String>,
        val campaignNames: List<String>,
        val bannerTypes: List<Int>,
        val source: String,
        val displayType: String,
        val itemCount: Int?,
        val mapShown: Boolean,
        val pageId: Int?,
        val sectionId: Int?,
        val categoryId: String?,
        val subCategoryId: String?,
    )

    /**
     * Runs on the IO dispatcher. The ad, generic and promo counts are taken from bannerTypes; types
     * other than those three count toward none of them. A missing client id is sent as an empty
     * string and a null section id as 0.
     */
    suspend fun trackResults(param: Param): Unit = withContext(dispatcher) {
        val eventParams = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.Id to clientRepository.client.id.orEmpty(),
            CommonParams.Source to param.source,
            CommonParams.BannerId to param.bannerIds,
            CommonParams.CampaignName to param.campaignNames,
            CommonParams.DisplayType to param.displayType,
            CommonParams.ItemCount to param.itemCount,
            CommonParams.MapShown to param.mapShown,
            CommonParams.AdItemCount to param.bannerTypes.count { it == BannerSubType.Ad.value },
            CommonParams.GenericItemCount to param.bannerTypes.count { it == BannerSubType.Generic.value },
            CommonParams.PromoItemCount to param.bannerTypes.count { it == BannerSubType.Promo.value },
            CommonParams.CategoryId to param.categoryId,
            CommonParams.SubcategoryId to param.subCategoryId,
            CommonParams.DisplayLocation to mapOf(
                "page_id" to param.pageId,
                "section_id" to param.sectionId.orZero()
            )
        )
        analyticsHelper.sendEventWithParams(CommonEvents.BannerResults, eventParams)
    }
}
