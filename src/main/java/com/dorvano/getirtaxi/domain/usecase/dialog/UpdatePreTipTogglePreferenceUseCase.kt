/*
 * Saves the user's pre-tip choice from a PreTipPreferenceModel into the user repository. It makes
 * two writes on the IO dispatcher, toggle first and then amount, and returns Success(Unit) or a
 * General failure.
 */
package com.dorvano.getirtaxi.domain.usecase.dialog

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.PreTipPreferenceModel
import com.dorvano.getirtaxi.domain.repository.UserRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdatePreTipTogglePreferenceUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<UpdatePreTipTogglePreferenceUseCase.Param, Unit> {

    override suspend fun execute(params: Param): Resource<Unit> {
        return try {
            withContext(dispatcher) {
                // The two writes are separate calls: if setAmount throws, the toggle already
                // written stays, while the caller receives Failure.
                userRepository.setPreference(params.preferenceModel.togglePreference)
                userRepository.setAmount(params.preferenceModel.amount)
                Resource.Success(Unit)
            }
        } catch (e: Exception) {
            // An exception from either write maps to a General failure, and no detail is passed
            // on.
            Resource.Failure(TaxiError(ErrorType.General))
        }

    }


    data class Param(val preferenceModel: PreTipPreferenceModel)
}
