/*
 * Wraps a basket progress bar lookup in a map body and hands it to BasketAPIDataStore, returning
 * the retrofit Response as is.
 */
package com.dorvano.market.data.remote.datasource.basket

import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.model.BasketProgressBarResponseModel
import retrofit2.Response

class BasketProgressBarRemoteDataSource(private val basketAPIDataStore: BasketAPIDataStore) {

    suspend fun getBasketProgressBar(
        messageType: Int,
        addressId: String
    ): Response<BasketProgressBarResponseModel> {
        // Both keys are always set, so the body has exactly two entries.
        val requestBody: HashMap<String, Any?> = hashMapOf()
        requestBody["messageType"] = messageType
        requestBody["addressId"] = addressId
        return basketAPIDataStore.getBasketProgressBar(requestBody)
    }
}
