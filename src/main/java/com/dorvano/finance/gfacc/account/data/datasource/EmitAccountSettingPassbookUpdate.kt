/*
 * Posts a passbook-setting update through the data source's api and emits the success-page
 * response to the receiving collector as a single value.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update.AccountSettingUpdatePassbookRequest
import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<AccountSuccessPageResponse>>.emitAccountSettingPassbookUpdate(
    source: AccountSettingsDataSource,
    request: AccountSettingUpdatePassbookRequest
) = with(source) {
    // The post finishes before emit runs, so a failing call emits nothing, and its exception
    // reaches the code that collects.
    emit(api.postAccountSettingPassbookUpdate(request))
}
