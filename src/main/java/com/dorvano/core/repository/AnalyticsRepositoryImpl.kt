/*
 * Saves the first-order event by sending service flow type and AppsFlyer id as a request map to
 * the client gateway store. The resulting call and the caller's callback go to the base class's
 * assignCallback, and its lambda forwards each response to a handler that can only signal success.
 */
package com.dorvano.core.repository

import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore

class AnalyticsRepositoryImpl(
    private val mClientApiDataStore: ClientAPIGatewayCoreDataStore,
) : BaseRepositoryImpl(), AnalyticsRepository {

    override fun saveFirstOrderEvent(
        serviceFlowType: Int,
        appsflyerId: String,
        firstOrderEventCallback: AnalyticsRepository.SaveFirstOrderEventCallback,
    ) {
        val map = HashMap<String, Any>()
        map["serviceFlowType"] = serviceFlowType
        map["appsflyerId"] = appsflyerId
        assignCallback(mClientApiDataStore.saveFirstOrderEvent(map), firstOrderEventCallback) { model, errorModel ->
            handleSaveFirstOrderEventResponse(firstOrderEventCallback, model, errorModel)
        }
    }

    private companion object {
        fun handleSaveFirstOrderEventResponse(
            callback: AnalyticsRepository.SaveFirstOrderEventCallback,
            responseModel: BaseResponseModel,
            errorModel: PromptModel,
        ) {
            // Only a result code of 0 calls onSuccess; any other code, and the error model, get no
            // action here.
            if (responseModel.result.code == 0) {
                callback.onSuccess()
            }
        }
    }
}
