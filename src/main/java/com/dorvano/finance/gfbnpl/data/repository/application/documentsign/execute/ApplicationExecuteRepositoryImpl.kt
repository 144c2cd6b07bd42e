/*
 * Exposes the application-execute request as a flow of GFData<SuccessModel>, so callers get the
 * success-page result through PostApplicationExecuteFlow rather than the raw remote response.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.documentsign.execute

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.execute.ApplicationExecuteRepository
import com.dorvano.finance.gfbnpl.data.datasource.application.documentsign.execute.ApplicationExecuteDataSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ApplicationExecuteRepositoryImpl @Inject constructor(
    private val remoteDataSource: ApplicationExecuteDataSource,
) : ApplicationExecuteRepository {

    /**
     * postApplicationExecute() is called when executeApplication is called, not when the flow is
     * collected, and every collection of the result reuses that one upstream flow.
     */
    override fun executeApplication(): Flow<GFData<SuccessModel>>  =
        PostApplicationExecuteFlow(flow = remoteDataSource.postApplicationExecute())
}
