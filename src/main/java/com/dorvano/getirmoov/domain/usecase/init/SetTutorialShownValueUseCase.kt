/*
 * Writes the tutorial-shown flag from Param into MoovUserRepository and reports the result as a
 * Resource. Any exception from the write becomes a general GetirError failure.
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

class SetTutorialShownValueUseCase @Inject constructor(
    private val moovUserRepository: MoovUserRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<SetTutorialShownValueUseCase.Param, Unit>(dispatcher) {

    data class Param(
        val isShown: Boolean
    )

    override suspend fun getExecutable(params: Param): Resource<Unit> {
        return try {
            // The flag is stored as given, so passing false records that the tutorial has not been
            // shown.
            moovUserRepository.setShown(params.isShown)
            Resource.Success(Unit)
        } catch (ex: Exception) {
            // The exception is discarded, so callers get only ErrorType.General.
            Resource.Failure(GetirError(errorType = ErrorType.General))
        }
    }
}
