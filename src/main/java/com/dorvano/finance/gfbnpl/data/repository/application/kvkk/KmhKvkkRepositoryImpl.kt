/*
 * Exposes the KVKK data from the remote source as domain data by turning the data source's flow of
 * responses, one emission at a time, into GFData holding KmhKvkkModel.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.kvkk

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.datasource.application.kvkk.KmhKvkkDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.application.kvkk.KmhKvkkMapper
import com.dorvano.finance.gfbnpl.domain.model.application.kvkk.KmhKvkkModel
import com.dorvano.finance.gfbnpl.domain.repository.application.kvkk.KmhKvkkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KmhKvkkRepositoryImpl @Inject constructor(
    private val remoteDataSource: KmhKvkkDataSource
) : KmhKvkkRepository {

    /**
     * Calls postKvkk with no arguments and converts each emitted item through mapRemoteData with
     * KmhKvkkMapper, so each input gives one output in the same order.
     */
    override fun fetchKvkk(): Flow<GFData<KmhKvkkModel>> = remoteDataSource.postKvkk().map {
        it.mapRemoteData(KmhKvkkMapper)
    }
}
