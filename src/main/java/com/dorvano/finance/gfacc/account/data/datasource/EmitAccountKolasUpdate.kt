/*
 * Sends an account kolas update request through the data source's api and emits the single
 * response to the flow's collector.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.update.AccountKolasUpdateRequest
import com.dorvano.finance.gfbase.data.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<Any?>>.emitAccountKolasUpdate(
    source: AccountSettingsDataSource,
    request: AccountKolasUpdateRequest
) = with(source) {
    // The with(source) scope resolves api on the data source, and emit suspends until the
    // collector accepts the response.
    emit(api.postAccountKolasUpdate(request))
}
