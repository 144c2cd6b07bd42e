/*
 * Declares the data source for currency exchange: setting it up, looking up a currency pair,
 * listing accounts for a from/to code pair and running an exchange. Each call returns a Flow of
 * GFData-wrapped results.
 */
package com.dorvano.finance.fx.domain.repository

import com.dorvano.finance.fx.data.api.model.request.AccountListRequest
import com.dorvano.finance.fx.data.api.model.request.CurrencyPairRequest
import com.dorvano.finance.fx.data.api.model.request.ExchangeRequest
import com.dorvano.finance.fx.data.api.model.viewdata.AccountsPair
import com.dorvano.finance.fx.data.api.model.viewdata.CurrencyPair
import com.dorvano.finance.fx.domain.model.ExchangeResultModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface ExchangeRepository {

    /**
     * Emits Unit, so callers learn only whether setup succeeded or failed from the GFData wrapper.
     */
    fun initExchange(): Flow<GFData<Unit>>

    fun getCurrencyPair(request: CurrencyPairRequest): Flow<GFData<CurrencyPair>>

    fun getAccountList(request: AccountListRequest): Flow<GFData<AccountsPair>>

    fun exchange(request: ExchangeRequest): Flow<GFData<ExchangeResultModel>>
}
