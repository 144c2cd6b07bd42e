/*
 * Reports a stored flag from the user repository as a Resource, with no input and no mapper.
 */
package com.dorvano.getirmoov.domain.usecase.rate

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.getirmoov.domain.repository.MoovUserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetRentRateResultUseCase @Inject constructor(
    private val userRepository: MoovUserRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Boolean?>(dispatcher) {

    /**
     * Reads isShown directly instead of going through safeUseCaseCall. The nullable Boolean passes
     * through unchanged, including null. Any Exception thrown while reading it becomes a Failure
     * with a General error type, and the original exception is discarded.
     */
    override suspend fun getExecutable(param: Unit): Resource<Boolean?> {
        return try {
            val isShowRateResult = userRepository.isShown
            Resource.Success(isShowRateResult)
        } catch (e: Exception) {
            Resource.Failure(GetirError(errorType = ErrorType.General))
        }
    }
}
