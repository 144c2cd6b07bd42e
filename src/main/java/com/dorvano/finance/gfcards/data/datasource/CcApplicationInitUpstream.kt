package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.init.CreditCardApplicationInitResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<CreditCardApplicationInitResponse>>.emitCcApplicationInit(
    source: CreditCardApplicationDataSource,
) {
    // The emit happens only after the suspending call returns; if the call throws, nothing is
    // emitted and the exception goes to the caller.
    emit(source.api.creditCardApplicationInit())
}
