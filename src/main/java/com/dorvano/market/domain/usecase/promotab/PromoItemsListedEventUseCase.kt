/*
 * Reports promo items that show up in a listed campaign to analytics, at most once per promo id
 * for each instance of this use case. Each call runs on the injected default dispatcher and
 * filters the campaign's items against listedItems. It then sends one PromoItemListed event that
 * carries parallel lists of ids and codes. Because listedItems lives in the instance, what gets
 * reported depends on every earlier call made on the same object.
 */
package com.dorvano.market.domain.usecase.promotab

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonfeatures.model.business.PromotionsAndAnnouncementsBO
import com.dorvano.commonfeatures.model.dto.MarketCampaignDTO
import com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher
import com.zaltario.extensions.isPresent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class PromoItemsListedEventUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    @GetirDefaultDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Promo ids already reported. Only the keys matter and nothing clears them, so a repeat
     * listing never re-sends an id.
     */
    private var listedItems = mutableMapOf<String, Unit>()

    suspend operator fun invoke(params: Param) {
        withContext(dispatcher) {
            val analyticsParams = HashMap<BaseParams, Any?>()
            val targetList = mutableListOf<PromotionsAndAnnouncementsBO>()
            params.campaignDTO?.items?.forEach {
                val promoId = it.campaignBO.id.orEmpty()
                val promoCode = it.campaignBO.promoCode.orEmpty()
                // Items without a promo code are neither sent nor remembered, so the same id can
                // still be reported later once it carries a code.
                if (promoCode.isPresent() && !listedItems.containsKey(promoId)) {
                    // Tekrarlanan listelenme one-shot analytics eventini gondermesin.
                    targetList.add(it)
                    listedItems[it.campaignBO.id.orEmpty()] = Unit
                }
            }
            // Nothing is sent when every item was filtered out. For example, items A (code X) and
            // B (no code) give PromoId [A] and PromoCode [X] on the first call, and the same input
            // on a second call sends nothing.
            if (targetList.isNotEmpty()) {
                val promoIds = targetList.map { it.campaignBO.id.orEmpty() }
                val promoCodes = targetList.map { it.campaignBO.promoCode.orEmpty() }
                analyticsParams[CommonParams.PromoId] = promoIds
                analyticsParams[CommonParams.PromoCode] = promoCodes
                analyticsHelper.sendEventWithParams(MarketEvents.PromoItemListed, HashMap(analyticsParams))
            }
        }
    }

    data class Param(val campaignDTO: MarketCampaignDTO?)
}
