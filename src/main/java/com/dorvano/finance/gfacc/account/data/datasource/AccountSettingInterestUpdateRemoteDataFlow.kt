/*
 * Exposes a flow of success-page BaseResponse values as GFRemoteData by sending every collection
 * through an AccountSettingInterestUpdateRemoteDataCollector.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountSettingInterestUpdateRemoteDataFlow(private val flow: Flow<BaseResponse<AccountSuccessPageResponse>>) :
    Flow<GFRemoteData<AccountSuccessPageResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<AccountSuccessPageResponse>>) {
        // A new collector is built for each collect call, so repeated collections share no
        // collector instance, and each one collects the wrapped flow again.
        flow.collect(AccountSettingInterestUpdateRemoteDataCollector(collector))
    }
}
