/*
 * Extends TimeDepositDataSource with a time deposit opening request whose response is wrapped as
 * GFRemoteData.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Cold flow: each collection repeats the call, emitting once.
 */
fun TimeDepositDataSource.postTimeDepositOpenAccount(): Flow<GFRemoteData<AccountSuccessPageResponse>> =
    flow { emit(api.postTimeDepositOpenAccount()) }.map { it.toRemoteData() }
