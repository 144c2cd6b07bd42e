/*
 * States for fetching a merchant id: loading, two failure kinds and success.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class GetMerchantIdEvent {
    data object Loading : GetMerchantIdEvent()
    data class FailureByErrorCode(val prompt: GetirPrompt?) : GetMerchantIdEvent()
    data class Failure(val prompt: PromptModel?) : GetMerchantIdEvent()
    /**
     * Success may pair a nullable merchant id with an optional prompt.
     */
    data class Success(val merchantId: String?, val promptModel: PromptModel?) : GetMerchantIdEvent()
}
