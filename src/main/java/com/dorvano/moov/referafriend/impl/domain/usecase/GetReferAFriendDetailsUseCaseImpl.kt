/*
 * Implements the details use case with a cold flow that runs one repository fetch for each
 * collection, maps the response to a UI model and emits it.
 */
package com.dorvano.moov.referafriend.impl.domain.usecase

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.referafriend.impl.data.model.response.toDetailUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralDetailUIModel
import com.dorvano.moov.referafriend.impl.domain.repository.ReferAFriendRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetReferAFriendDetailsUseCaseImpl @Inject constructor(
    private val repository: ReferAFriendRepository,
    @IODispatcher private val dispatcher: CoroutineDispatcher,
) : GetReferAFriendDetailsUseCase {
    /**
     * flowOn moves the fetch and the mapping onto the injected IO dispatcher, and any exception
     * thrown there reaches the collector.
     */
    override fun invoke(): Flow<MoovReferralDetailUIModel> = flow {
        emit(repository.getReferAFriendDetails().toDetailUIModel())
    }.flowOn(dispatcher)
}
