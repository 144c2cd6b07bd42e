/*
 * Stores the token, base URL, user id, device details and language from a single Param across four
 * Moov repositories. The writes run one after another on the injected dispatcher, and any
 * exception turns into a general failure.
 */
package com.dorvano.getirmoov.domain.usecase.init

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.getirmoov.domain.repository.MoovBaseURLRepository
import com.dorvano.getirmoov.domain.repository.MoovDeviceRepository
import com.dorvano.getirmoov.domain.repository.MoovTokenRepository
import com.dorvano.getirmoov.domain.repository.MoovUserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveAccessInfoUseCase @Inject constructor(
    private val moovTokenRepository: MoovTokenRepository,
    private val moovBaseURLRepository: MoovBaseURLRepository,
    private val userRepository: MoovUserRepository,
    private val moovDeviceRepository: MoovDeviceRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<SaveAccessInfoUseCase.Param, Unit>(dispatcher) {

    /**
     * All fields are non-null Strings, and each one is written to a repository unchanged.
     */
    data class Param(
        val getirToken: String,
        val moovBaseURl: String,
        val getirId: String,
        val deviceId: String,
        val buildNumber: String,
        val appVersion: String,
        val language: String
    )

    override suspend fun getExecutable(param: Param): Resource<Unit> {
        return try {
            // This moves the work to the same dispatcher that was also given to the base class.
            withContext(dispatcher) {
                // The writes are not undone on error: if, say, setGetirId throws, the token and
                // base URL are already stored, the later writes are skipped, and the result is
                // Failure.
                moovTokenRepository.setToken(param.getirToken)
                moovBaseURLRepository.setBaseURL(param.moovBaseURl)
                userRepository.setGetirId(param.getirId)
                moovDeviceRepository.setDeviceId(param.deviceId)
                moovDeviceRepository.setCode(param.buildNumber)
                moovDeviceRepository.setBuildNumber(param.appVersion)
                userRepository.setLanguage(param.language)
                Resource.Success(Unit)
            }
        } catch (ex: Exception) {
            // Callers see the same General error no matter which write failed.
            Resource.Failure(GetirError(errorType = ErrorType.General))
        }
    }
}
