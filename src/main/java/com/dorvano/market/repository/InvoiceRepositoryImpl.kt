/*
 * Fetches an order's invoice URL from the market API data store. It overrides the core invoice
 * repository's lookup but reuses that class's inherited assignCallback to run the request. A
 * companion handler then maps the server's numeric result code onto one of four callback methods.
 */
package com.dorvano.market.repository

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.model.GetInvoiceUrlResponseModel
import com.dorvano.core.repository.CoreInvoiceRepositoryImpl
import com.dorvano.core.repository.InvoiceRepository
import com.dorvano.market.api.RequestBody
import com.dorvano.market.api.datastore.APIDataStore

class InvoiceRepositoryImpl(private val marketAPIDataStore: APIDataStore, clientAPIGatewayCoreDataStore: ClientAPIGatewayCoreDataStore) : CoreInvoiceRepositoryImpl(clientAPIGatewayCoreDataStore) {

    override fun getInvoiceUrl(orderId: String?, getInvoiceUrlCallback: InvoiceRepository.GetInvoiceUrlCallback?) {
        RequestBody().put("orderId", orderId)
        assignCallback(marketAPIDataStore.getInvoiceUrl(orderId), getInvoiceUrlCallback, false,
                { responseBody: GetInvoiceUrlResponseModel, promptModel: PromptModel ->
                    handleInvoiceUrlResponse(getInvoiceUrlCallback, responseBody, promptModel)
                })
    }

    companion object {
        // Routes the response to the callback by its result code
        private fun handleInvoiceUrlResponse(callback: InvoiceRepository.GetInvoiceUrlCallback?, responseBody: GetInvoiceUrlResponseModel, promptModel: PromptModel) {
            // Any code other than 0, 17 or 65 goes to onError. With a null callback, every branch
            // does nothing because each call uses a safe call.
            when (responseBody.result.code) {
                0 -> {
                    val data = responseBody.data
                    // If the response has no data, onUrlReceived still fires, with a null URL.
                    callback?.onUrlReceived(data?.invoiceUrl, promptModel)
                }
                17 -> callback?.onUrlRequested()
                65 -> callback?.onUrlPrompt(promptModel)
                else -> callback?.onError(promptModel)
            }
        }
    }
}
