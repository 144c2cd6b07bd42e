package com.dorvano.table.domainimpl.usecase

import com.dorvano.table.api.ConfigurationApi
import com.dorvano.table.di.IODispatcher
import com.dorvano.table.domainimpl.component.ClientIdWorker
import com.dorvano.table.domainimpl.mapper.HomeConfigurationMapper
import com.dorvano.table.model.HomeConfiguration
import com.dorvano.table.usecase.GetHomeConfigurationUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.supervisorScope

/**
 * Implementation of [GetHomeConfigurationUseCase].
 *
 * Uses [channelFlow] to load the client ID inside a [supervisorScope], then sends
 * the home configuration. A failure while loading the client ID does not fail the flow.
 */
class GetHomeConfigurationUseCaseImpl @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineContext,
    private val clientIdWorker: ClientIdWorker,
    private val configurationApi: ConfigurationApi,
    private val homeConfigurationMapper: HomeConfigurationMapper
) : GetHomeConfigurationUseCase {
    override fun invoke(): Flow<HomeConfiguration> = channelFlow {
        // Load client ID in a supervisor scope so its failure is kept in the deferred
        val clientIdDeferred = supervisorScope {
            // supervisorScope returns only after this async finishes, so the client ID load
            // completes before the configuration request starts.
            async {
                clientIdWorker.loadClientId()
            }
        }

        // A failure here fails the flow before anything is sent.
        val configResponse = configurationApi.getHomeConfiguration()
        send(homeConfigurationMapper.toHomeConfiguration(configResponse))

        try {
            // Rethrows any stored client ID failure; it is dropped so the already sent
            // configuration still completes normally.
            clientIdDeferred.await()
        } catch (e: Exception) {
            // Ignored - config data has already been sent
        }
        close()
    }.flowOn(ioDispatcher)
}
