/*
 * Wraps a flow of remote account-list results so that each element reaches the collector already
 * mapped to account view data, by routing every element through an AccountListFlowCollector.
 */
package com.dorvano.finance.fx.data.repository

import com.dorvano.finance.fx.data.api.model.response.AccountListResponse
import com.dorvano.finance.fx.data.api.model.viewdata.AccountsPair
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow to turn [AccountListResponse] into [AccountsPair]
 * */
private class AccountListFlow constructor(
    private val source: Flow<GFRemoteData<AccountListResponse>>,
) : Flow<GFData<AccountsPair>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<GFData<AccountsPair>>) {
        // Each collect call starts a new collection of source, so no state is shared between
        // collectors.
        source.collect(AccountListFlowCollector(collector))
    }
}

internal fun Flow<GFRemoteData<AccountListResponse>>.accountListConcat(): Flow<GFData<AccountsPair>> =
    AccountListFlow(this)
