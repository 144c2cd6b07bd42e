/*
 * Implements ExchangeRepository by forwarding each call to the injected ExchangeDatasource and
 * passing the returned remote-data flow through the matching extension in this package, which maps
 * every element to a GFData of the view or domain model. Holds no state besides the datasource.
 */
package com.dorvano.finance.fx.data.repository

import com.dorvano.finance.fx.data.api.model.request.AccountListRequest
import com.dorvano.finance.fx.data.api.model.request.CurrencyPairRequest
import com.dorvano.finance.fx.data.api.model.request.ExchangeRequest
import com.dorvano.finance.fx.data.api.model.viewdata.AccountsPair
import com.dorvano.finance.fx.data.api.model.viewdata.CurrencyPair
import com.dorvano.finance.fx.data.datasource.ExchangeDatasource
import com.dorvano.finance.fx.domain.model.ExchangeResultModel
import com.dorvano.finance.fx.domain.repository.ExchangeRepository
import com.dorvano.finance.gfbase.wrapper.GFData
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Hilt keeps one instance per activity-retained component, so it outlives configuration changes of
 * the activity.
 */
@ActivityRetainedScoped
class ExchangeRepositoryImpl
@Inject constructor(
    private val datasource: ExchangeDatasource,
) : ExchangeRepository {

    override fun exchange(
        request: ExchangeRequest,
    ): Flow<GFData<ExchangeResultModel>> {
        return datasource.exchange(request = request).exchangeConcat()
    }

    override fun initExchange(): Flow<GFData<Unit>> {
        // The init response's String content is dropped; callers get one GFData of Unit per
        // emitted element.
        return datasource.init().initExchangeConcat()
    }

    override fun getCurrencyPair(request: CurrencyPairRequest): Flow<GFData<CurrencyPair>> {
        return datasource.getCurrencyPair(request = request).currencyPairConcat()
    }

    override fun getAccountList(request: AccountListRequest): Flow<GFData<AccountsPair>> {
        return datasource.getAccountList(request = request).accountListConcat()
    }
}
