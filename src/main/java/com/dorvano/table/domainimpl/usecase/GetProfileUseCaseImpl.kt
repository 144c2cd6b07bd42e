/*
 * Loads the current client's profile from the client API and maps the response into a Profile. The
 * request happens lazily inside a flow that is moved to the IO context.
 */
package com.dorvano.table.domainimpl.usecase

import com.dorvano.table.api.ClientApi
import com.dorvano.table.di.IODispatcher
import com.dorvano.table.domainimpl.component.ClientIdWorker
import com.dorvano.table.domainimpl.mapper.ProfileMapper
import com.dorvano.table.model.Profile
import com.dorvano.table.usecase.GetProfileUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetProfileUseCaseImpl @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineContext,
    private val clientApi: ClientApi,
    private val clientIdWorker: ClientIdWorker,
    private val profileMapper: ProfileMapper
) : GetProfileUseCase {
    override fun invoke(): Flow<Profile> {
        return flow {
            // The client ID is fetched again on each collection, just before the request, and it
            // also runs on the IO context. Errors from the ID lookup, the API or the mapper end
            // the flow.
            emit(
                profileMapper.mapProfile(
                    response = clientApi.getProfile(clientId = clientIdWorker.getClientId())
                )
            )
        }.flowOn(ioDispatcher)
    }
}
