/*
 * Wraps the init data source's flow so each emitted response first stores its token in the
 * session, when present, and is then mapped to a domain model.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.GetirInitRequest
import com.dorvano.finance.gfdob.data.datasource.GetirInitDataSource
import com.dorvano.finance.gfdob.domain.mapper.GetirInitMapper
import com.dorvano.finance.gfdob.domain.model.GetirInitModel
import com.dorvano.finance.gfdob.domain.repository.GetirInitRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ActivityRetainedScoped
class GetirInitRepositoryImpl
@Inject constructor(
    private val dataSource: GetirInitDataSource, private val sessionManager: SessionManager
) :
    GetirInitRepository {
    override fun initGetir(request: GetirInitRequest): Flow<GFData<GetirInitModel>> {
        // Runs once per emission, so several responses overwrite the token in turn; null data or
        // tokenCode leaves the current token unchanged.
        return dataSource.getirInit(request).map { response ->
            // Keep the token from the init response in the session before mapping
            response.data?.tokenCode?.let { sessionManager.token = it }
            // The mapper sees the full response, including any token already stored.
            GetirInitMapper.mapInit(response)
        }
    }
}
