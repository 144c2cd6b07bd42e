/*
 * Stores the access details passed to this use case (token, base URL, user id, device id and
 * language) by handing each to its repository on the IO dispatcher, and reports the result as a
 * Resource instead of throwing.
 */
package com.dorvano.getirtaxi.domain.usecase.home

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.BaseURLRepository
import com.dorvano.getirtaxi.domain.repository.DeviceRepository
import com.dorvano.getirtaxi.domain.repository.TokenRepository
import com.dorvano.getirtaxi.domain.repository.UserRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SaveAccessInfoUseCase @Inject constructor(
    private val tokenRepository: TokenRepository,
    private val baseURLRepository: BaseURLRepository,
    private val userRepository: UserRepository,
    private val deviceRepository: DeviceRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<SaveAccessInfoUseCase.Param, Unit> {
    data class Param(
        val getirToken: String,
        val taxiBaseURl: String,
        val getirId: String,
        val deviceId: String,
        val language: String,
    )

    /**
     * Any exception thrown inside the block becomes a Failure with a General TaxiError, so callers
     * always receive a Resource.
     */
    override suspend fun execute(param: Param): Resource<Unit> = try {
        withContext(dispatcher) {
            // The setters run one after another in this order and nothing is rolled back. For
            // example, if setBaseUrl throws, the access token has already been stored and stays
            // stored.
            tokenRepository.setAccessToken(param.getirToken)
            baseURLRepository.setBaseUrl(param.taxiBaseURl)
            userRepository.setGetirId(param.getirId)
            deviceRepository.setDeviceId(param.deviceId)
            userRepository.setLanguage(param.language)
            // Success is reached only after all five setters have returned.
            Resource.Success(Unit)
        }
    } catch (exception: Exception) {
        Resource.Failure(error = TaxiError(ErrorType.General))
    }
}
