/*
 * Represents the states of fetching the explanation of how fees work: loading, success with a
 * title and fee list, and two error forms.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO

sealed class GetHowFeeWorkInfoEvent {
    data object Loading : GetHowFeeWorkInfoEvent()
    /**
     * Both title and fees are nullable, so a success may hold neither.
     */
    data class Success(val title: String?, val fees: List<GetirMergeCheckoutFeeInfoBO>?) : GetHowFeeWorkInfoEvent()
    data class Error(val errorCode: Int?) : GetHowFeeWorkInfoEvent()
    /**
     * Carries a prompt rather than a numeric code, unlike Error above.
     */
    data class PromptError(val promptModel: PromptModel?) : GetHowFeeWorkInfoEvent()
}
