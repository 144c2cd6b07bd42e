/*
 * Turns the KVKK response from the remote data source into a domain result by converting each
 * GFData item in its flow with KmhKvkkMapper through mapRemoteData.
 */
package com.dorvano.finance.gfkmh.data.repository.application.kvkk

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.datasource.application.kvkk.KmhKvkkDataSource
import com.dorvano.finance.gfkmh.domain.mapper.application.kvkk.KmhKvkkMapper
import com.dorvano.finance.gfkmh.domain.model.application.kvkk.KmhKvkkModel
import com.dorvano.finance.gfkmh.domain.repository.application.kvkk.KmhKvkkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KmhKvkkRepositoryImpl @Inject constructor(
    private val remoteDataSource: KmhKvkkDataSource
) : KmhKvkkRepository {
    /**
     * Calls postKvkk each time it is invoked; the map step is lazy, so no item is converted until
     * a collector collects the returned flow.
     */
    override fun getKvkk(): Flow<GFData<KmhKvkkModel>> {
        return remoteDataSource.postKvkk().map { it.mapRemoteData(KmhKvkkMapper) }
    }
}
