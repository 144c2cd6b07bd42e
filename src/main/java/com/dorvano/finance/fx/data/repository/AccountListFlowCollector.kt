/*
 * Adapts a downstream collector: every value it receives is cast to a remote account-list result,
 * mapped with AccountViewDataMapper through mapRemoteData, and emitted downstream, one value out
 * per value in.
 */
package com.dorvano.finance.fx.data.repository

import com.dorvano.finance.fx.data.api.model.response.AccountListResponse
import com.dorvano.finance.fx.data.api.model.viewdata.AccountsPair
import com.dorvano.finance.fx.domain.mapper.AccountViewDataMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector to collect [AccountListResponse] and map it into [AccountsPair]
 *
 * uses [AccountViewDataMapper.instance] to map returned value
 * */
internal class AccountListFlowCollector<T> constructor(
    private val collector: FlowCollector<GFData<AccountsPair>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the GFRemoteData class is checked at runtime; a value of another class throws
        // ClassCastException here.
        val remoteData = value as GFRemoteData<AccountListResponse>
        val mappedValue = remoteData.mapRemoteData(AccountViewDataMapper)
        collector.emit(mappedValue)
    }
}
