/*
 * Reads the stored preference and the user name from UserRepository on the IO dispatcher and
 * combines them into a PreTipPreferenceModel. With no stored preference the result is
 * Success(null), and an exception from either read becomes a general TaxiError failure.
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

class GetPreTipTogglePreferenceUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, PreTipPreferenceModel?> {
    override suspend fun execute(params: Unit): Resource<PreTipPreferenceModel?> {
        return try {
            withContext(dispatcher) {
                // Both reads run in order before the null check, so getUserName is called even
                // when the preference is null, and its failure still yields Failure.
                val preference = userRepository.getPreference()
                val userName = userRepository.getUserName()
                return@withContext if (preference == null) {
                    Resource.Success(null)
                } else {
                    Resource.Success(PreTipPreferenceModel(userName, preference))
                }
            }
        } catch (e: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
