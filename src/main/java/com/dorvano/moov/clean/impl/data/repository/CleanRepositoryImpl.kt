/*
 * Wraps the remote cleaning-rate calls in cold flows that run on the injected dispatcher, mapping
 * responses to domain values.
 */
package com.dorvano.moov.clean.impl.data.repository

import com.dorvano.moov.clean.impl.data.model.request.SendCleaningRateFeedbackRequest
import com.dorvano.moov.clean.impl.data.model.response.toRateInfoDetailUIModel
import com.dorvano.moov.clean.impl.data.remote.datasource.CleanRemoteDataSource
import com.dorvano.moov.clean.impl.domain.model.MoovCleanRateInfoDetailUIModel
import com.dorvano.moov.clean.impl.domain.repository.CleanRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CleanRepositoryImpl @Inject constructor(
    private val dataSource: CleanRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
): CleanRepository {

    /**
     * Each collection makes one fresh remote call and emits a single mapped value; exceptions
     * reach the collector.
     */
    override fun getRateInfoDetail(): Flow<MoovCleanRateInfoDetailUIModel> = flow {
        emit(
            dataSource.getCleanRateInfo().toRateInfoDetailUIModel()
        )
    }.flowOn(dispatcher)

    override fun sendRatingFeedback(body: SendCleaningRateFeedbackRequest): Flow<Boolean> = flow {
        // Emits true only when data is present and success is exactly true; missing data or a null
        // flag yields false rather than an error.
        emit(dataSource.sendCleaningFeedback(body).data?.success == true)
    }.flowOn(dispatcher)
}
