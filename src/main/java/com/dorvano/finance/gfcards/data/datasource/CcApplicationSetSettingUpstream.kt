package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.setcardsettings.CCASetCardSettingRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.setcardsettings.CCSetCardSettingsResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<CCSetCardSettingsResponse>>.emitCcApplicationSetSetting(
    source: CreditCardApplicationDataSource,
    request: CCASetCardSettingRequest,
) {
    // The request is passed on unchanged. The emit waits for the suspending api call, so a failure
    // there leaves the collector with no value and the exception propagates.
    emit(source.api.creditCardApplicationSetCardSettings(request))
}
