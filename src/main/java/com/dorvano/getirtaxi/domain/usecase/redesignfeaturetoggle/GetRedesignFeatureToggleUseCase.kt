/*
 * Fetches the redesign feature toggle from the repository on the injected IO dispatcher and
 * reshapes the repository's Resource into one that carries only the inner response payload.
 */
package com.dorvano.getirtaxi.domain.usecase.redesignfeaturetoggle

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.FeatureToggleResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetRedesignFeatureToggleUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
): SingleUseCase<Unit, FeatureToggleResponse?> {

    /**
     * Params is Unit because the toggle request takes no input.
     */
    override suspend fun execute(params: Unit): Resource<FeatureToggleResponse?> = withContext(dispatcher) {
        when (val result = taxiRepository.getRedesignFeatureToggle()) {
            is Resource.Success -> {
                // result.data is a wrapper, and only its inner data field is passed on, so callers
                // get a FeatureToggleResponse or null.
                Resource.Success(result.data.data)
            }
            is Resource.Failure -> {
                Resource.Failure(result.error)
            }
            else -> {
                // Any Resource case other than Success or Failure is reported as a general
                // TaxiError instead of being passed through.
                Resource.Failure(TaxiError(ErrorType.General))
            }
        }
    }
}
