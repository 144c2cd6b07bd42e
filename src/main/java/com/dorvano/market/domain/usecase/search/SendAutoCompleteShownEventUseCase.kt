/*
 * Sends an analytics event that records which autocomplete suggestions were shown for a search
 * keyword. The keyword, transaction id, model version and name, and the current active service go
 * into a parameter map. The suggestion keywords and their badge titles are then gathered into two
 * parallel lists, and the event is sent through the analytics helper, all on the injected IO
 * dispatcher.
 */
package com.dorvano.market.domain.usecase.search

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.ui.model.PredictionUIModel
import com.dorvano.market.ui.model.PredictionWithBadgeUIModel
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendAutoCompleteShownEventUseCase @Inject constructor(private val analyticsHelper: AnalyticsHelper,
                                                            private val configurationRepository: ConfigurationRepository,
                                                            @GetirIoDispatcher private val dispatcher: CoroutineDispatcher) {

    suspend fun sendShownEvent(params: Param) {
        withContext(dispatcher) {
            val eventParams: HashMap<BaseParams, Any?> = HashMap()
            eventParams[MarketParams.AutoCompletedKeyword] = params.searchKeyWord
            eventParams[CommonParams.TransactionId] = params.transactionId
            eventParams[MarketParams.ModelVersion] = params.modelVersion
            eventParams[MarketParams.ModelName] = params.modelName
            eventParams[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
            // The two lists are filled in step, so index i of each describes the same suggestion.
            // Items of any other UIModel type are skipped and appear in neither list.
            val predictions: MutableList<String> = ArrayList()
            val predictionBadges: MutableList<String?> = ArrayList()
            for (prediction in params.predictions) {
                if (prediction is PredictionUIModel) {
                    predictions.add(prediction.keyword)
                    // A plain prediction has no badge, so an empty string keeps the badge list
                    // aligned with the keyword list.
                    predictionBadges.add("")
                } else if (prediction is PredictionWithBadgeUIModel) {
                    predictions.add(prediction.keyword)
                    predictionBadges.add(prediction.badge.title)
                }
            }
            // For a plain "milk" followed by a badged "bread", the lists are ["milk", "bread"] and
            // ["", that badge's title].
            eventParams[MarketParams.AutoCompleteSuggestion] = predictions
            eventParams[MarketParams.AutoCompleteSuggestionBadge] = predictionBadges
            analyticsHelper.sendEventWithParams(MarketEvents.AutoCompletedShown, eventParams)
        }
    }

    data class Param(val searchKeyWord: String, val predictions: List<UIModel>, val transactionId: String, val modelVersion: String, val modelName: String)
}
