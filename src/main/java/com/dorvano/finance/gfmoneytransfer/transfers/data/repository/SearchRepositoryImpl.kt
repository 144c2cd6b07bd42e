/*
 * Adapts two recipient verification streams from the search data source into registered receiver
 * content for callers. Each method passes its request on unchanged, then converts every emitted
 * GFData value with mapRemoteData and a mapper for that request kind. Both methods return the same
 * content type, so callers can handle either result the same way.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search.SearchVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search.SearchVerifyKolasGfRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.SearchDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.search.SearchVerifyIbanMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.search.SearchVerifyKolasMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchRepositoryImpl @Inject constructor(
    private val dataSource: SearchDataSource
) : SearchRepository {

    override fun verifyKolasGf(
        request: SearchVerifyKolasGfRequest
    ): Flow<GFData<GFRegisteredReceiverContentData>> {
        // The data source call here is verifyKolas. Its emissions go through
        // SearchVerifyKolasMapper, and nothing runs until the flow is collected.
        return dataSource.verifyKolas(request).map { it.mapRemoteData(SearchVerifyKolasMapper) }
    }

    override fun verifyIban(
        request: SearchVerifyIbanRequest
    ): Flow<GFData<GFRegisteredReceiverContentData>> {
        // IBAN results use their own mapper, but the output type matches verifyKolasGf.
        return dataSource.verifyIban(request).map { it.mapRemoteData(SearchVerifyIbanMapper) }
    }

}
