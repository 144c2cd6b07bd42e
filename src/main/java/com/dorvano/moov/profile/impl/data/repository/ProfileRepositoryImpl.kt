/*
 * Exposes remote profile data as cold flows that each emit one value per collection, with the
 * remote fetch and mapping running on the injected IO dispatcher.
 */
package com.dorvano.moov.profile.impl.data.repository

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.profile.impl.data.model.response.toProfileStatusUIModel
import com.dorvano.moov.profile.impl.data.remote.datasource.ProfileRemoteDataSource
import com.dorvano.moov.profile.impl.domain.repository.NoDocument
import com.dorvano.moov.profile.impl.domain.repository.ProfileRepository
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ProfileRepositoryImpl @Inject constructor(
    private val dataSource: ProfileRemoteDataSource,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : ProfileRepository {

    override fun getAgreementUrl(): Flow<String> = flow {
        // A null data or htmlContent makes the flow fail with NoDocument rather than emit, so
        // collectors must catch it.
        val status = dataSource.getAgreement().data?.htmlContent ?: throw NoDocument()
        emit(status)
    }.flowOn(dispatcher)

    override fun getProfileStatus(): Flow<MoovProfileStatusUIModel> = flow {
        // The raw status response is converted to the shared UI model before emitting.
        emit(dataSource.getProfileStatus().toProfileStatusUIModel())
    }.flowOn(dispatcher)

}
