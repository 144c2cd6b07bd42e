/*
 * Reads the driver location and driver update polling intervals from the config repository on the
 * injected dispatcher and returns them as a success result, or a general failure if either read
 * throws.
 */
package com.dorvano.getirtaxi.domain.usecase.home

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.home.PollingIntervalInfo
import com.dorvano.getirtaxi.domain.repository.ConfigRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPollingIntervalsUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, PollingIntervalInfo> {
    override suspend fun execute(params: Unit): Resource<PollingIntervalInfo> {
        return try {
            // Both reads run inside withContext; the location interval is read first, and each
            // getter receives 0.
            withContext(dispatcher) {
                Resource.Success(
                    PollingIntervalInfo(
                        driverLocationInterval = configRepository.getLocationInterval(0),
                        driverInterval = configRepository.getUpdateInterval(0)
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception from either read ends here, so no partial result is returned; the
            // exception is discarded and callers see only ErrorType.General.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
