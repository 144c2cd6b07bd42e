package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.init.CreditCardApplicationInitResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.scoring.CCAScoringRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<CreditCardApplicationInitResponse>>.emitCcApplicationScoring(
    source: CreditCardApplicationDataSource,
    request: CCAScoringRequest,
) {
    // The request is passed on unchanged. Exactly one value is emitted per call, after the api
    // call returns; a throwing call emits nothing.
    emit(source.api.creditCardApplicationScoring(request))
}
