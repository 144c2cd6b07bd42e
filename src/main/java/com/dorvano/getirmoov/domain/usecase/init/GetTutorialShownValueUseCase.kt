/*
 * Reads from MoovUserRepository whether the user has seen onboarding and returns that flag as a
 * Resource. Any exception during the read becomes a general GetirError failure.
 */
package com.dorvano.getirmoov.domain.usecase.init

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.getirmoov.domain.repository.MoovUserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetTutorialShownValueUseCase @Inject constructor(
    private val moovUserRepository: MoovUserRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Boolean>(dispatcher) {
    override suspend fun getExecutable(params: Unit): Resource<Boolean> {
        return try {
            // The property value is passed through unchanged, so Success(false) means onboarding
            // has not been recorded as seen.
            Resource.Success(moovUserRepository.hasSeenOnboarding)
        } catch (ex: Exception) {
            // The exception is discarded, so callers can only tell that some failure happened.
            Resource.Failure(GetirError(errorType = ErrorType.General))
        }
    }
}
