/*
 * Fetches the application input constants from the remote data source and turns each emitted
 * response into a GFData of KmhInputConstantsModel using KmhInputConstantsMapper.
 */
package com.dorvano.finance.gfkmh.data.repository.application.input

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.datasource.application.input.KmhInputConstantsDataSource
import com.dorvano.finance.gfkmh.domain.mapper.application.input.KmhInputConstantsMapper
import com.dorvano.finance.gfkmh.domain.model.application.input.KmhInputConstantsModel
import com.dorvano.finance.gfkmh.domain.repository.application.input.KmhInputConstantsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KmhInputConstantsRepositoryImpl @Inject constructor(
    private val remoteDataSource: KmhInputConstantsDataSource
) : KmhInputConstantsRepository {

    /**
     * Nothing is mapped until a collector subscribes; every response the data source emits then
     * passes through mapRemoteData, which receives the mapper object itself as its argument.
     */
    override fun getInputConstants(): Flow<GFData<KmhInputConstantsModel>> {
        return remoteDataSource.getApplicationInputConstants()
            .map { remote ->
                remote.mapRemoteData(
                    KmhInputConstantsMapper
                )
            }
    }
}
