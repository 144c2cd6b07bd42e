/*
 * Maps a customer transaction response to its model by keeping only the deeplink data, converted
 * with the shared deeplink mapper.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.CustomerTransactionResponse
import com.dorvano.finance.gfdob.domain.model.CustomerTransactionModel

object CustomerTransferMapper : GFMapper<CustomerTransactionResponse, CustomerTransactionModel> {
    override fun map(response: CustomerTransactionResponse): CustomerTransactionModel =
        response.run {
            // orEmpty makes a missing deeplink into an empty result, so the model never receives
            // null.
            CustomerTransactionModel(deeplink?.let(DeeplinkObjectMapper::map).orEmpty())
        }
}
