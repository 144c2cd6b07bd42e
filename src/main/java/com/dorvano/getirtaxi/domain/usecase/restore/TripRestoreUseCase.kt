/*
 * Requests trip restore data from the repository on the IO dispatcher and unwraps the repository's
 * Resource to the inner RestoreResponse payload, mapping any non-Success result to a failure. The
 * whole call sits in a try/catch, so execute hands back a Resource instead of throwing.
 */
package com.dorvano.getirtaxi.domain.usecase.restore

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.RestoreResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TripRestoreUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<Unit, RestoreResponse?> {

    override suspend fun execute(params: Unit): Resource<RestoreResponse?> {
        return try {
            withContext(dispatcher) {
                // A Success carries a wrapper whose inner data, possibly null, becomes the
                // payload.
                when (val result = taxiRepository.tripRestore()) {
                    is Resource.Success -> Resource.Success(result.data.data)
                    is Resource.Failure -> Resource.Failure(result.error)
                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            // Every caught Exception collapses into the same general error, so its detail is not
            // kept.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
