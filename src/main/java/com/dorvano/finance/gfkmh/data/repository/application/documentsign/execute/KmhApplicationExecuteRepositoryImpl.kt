/*
 * Runs the application-execute request and gives callers a SuccessModel flow. It maps each GFData
 * emission from the injected data source with mapRemoteData and SuccessPageMapper.
 */
package com.dorvano.finance.gfkmh.data.repository.application.documentsign.execute

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.datasource.application.documentsign.execute.KmhApplicationExecuteDataSource
import com.dorvano.finance.gfkmh.domain.mapper.successpage.SuccessPageMapper
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.repository.application.documentsign.execute.KmhApplicationExecuteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class KmhApplicationExecuteRepositoryImpl @Inject constructor(
    private val remoteDataSource: KmhApplicationExecuteDataSource
) : KmhApplicationExecuteRepository {

    /**
     * Every call takes a new flow from postApplicationExecute. The mapping stays lazy, so each
     * emission is converted only as the caller collects it.
     */
    override fun execute(): Flow<GFData<SuccessModel>> {
        return remoteDataSource.postApplicationExecute().map {
            it.mapRemoteData(SuccessPageMapper)
        }
    }
}
