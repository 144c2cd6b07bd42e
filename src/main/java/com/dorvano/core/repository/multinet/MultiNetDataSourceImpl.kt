/*
 * Sends MultiNet card add and delete requests through the API data store. Each request is wrapped
 * by handleCall, so callers receive a Resource of the base response.
 */
package com.dorvano.core.repository.multinet

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.getirfood.api.model.MultiNetRequest
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class MultiNetDataSourceImpl @Inject constructor(private val clientApiDataStore: ClientAPIGatewayCoreDataStore) : MultiNetRepository {
    override suspend fun addMultiNetPay(multiNetRequest: MultiNetRequest): Resource<BaseResponseModel> {
        return handleCall {
            clientApiDataStore.addMultiNetCard(multiNetRequest)
        }
    }

    override suspend fun deleteMultiNetPay(): Resource<BaseResponseModel> {
        // Deletion sends no card details; only the data-store call is passed to handleCall.
        return handleCall {
            clientApiDataStore.deleteMultiNetCard()
        }
    }
}
