/*
 * Resolves drop-off UI data for order tracking as a flow that emits exactly one InitialData event,
 * with the IO dispatcher handed to the FlowUseCase base. The enabled flag passes straight through
 * from Params, while the button text comes from configuration matched against the currently active
 * service.
 */
package com.dorvano.market.domain.usecase.trackorder

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTrackOrderDropOffInfoUseCase @Inject constructor(
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigurationRepository,
) : FlowUseCase<GetTrackOrderDropOffInfoUseCase.Params, GetTrackOrderDropOffInfoUseCase.Event>(ioDispatcher) {

    override suspend fun getExecutable(params: Params): Flow<Event.InitialData> = flow {

        // Takes the first drop-off config whose domainType equals the active service; a null
        // config list or no match falls back to an empty string rather than null.
        val dropOffButtonText = configurationRepository.getConfig().dropOffConfigs?.toList()
            ?.find { it.domainType == configurationRepository.currentActiveService }
            ?.let { it.buttonText.toString() } ?: ""

        emit(
            Event.InitialData(
                dropOffEnabled = params.dropOffEnabled,
                dropOffButtonText = dropOffButtonText
            )
        )
    }

    data class Params(
        val dropOffEnabled: Boolean,
        val dropOffButtonText: String?
    )

    interface Event {

        data class InitialData(
            val dropOffEnabled: Boolean,
            val dropOffButtonText: String?
        ) : Event
    }
}
