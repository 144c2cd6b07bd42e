/*
 * Gathers the stored access token, base URL, user id and device id into one AccessInfo on the IO
 * dispatcher and returns it as a Success. Four injected repositories are read one after another,
 * one per field. If any read throws an Exception, the whole result becomes a general TaxiError
 * failure, so a caller never gets a partly filled AccessInfo.
 */
package com.dorvano.getirtaxi.domain.usecase.home

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.home.AccessInfo
import com.dorvano.getirtaxi.domain.repository.BaseURLRepository
import com.dorvano.getirtaxi.domain.repository.DeviceRepository
import com.dorvano.getirtaxi.domain.repository.TokenRepository
import com.dorvano.getirtaxi.domain.repository.UserRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAccessInfoUseCase @Inject constructor(
    private val tokenRepository: TokenRepository,
    private val baseURLRepository: BaseURLRepository,
    private val userRepository: UserRepository,
    private val deviceRepository: DeviceRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, AccessInfo> {

    /**
     * Params is Unit because every value comes from the injected repositories.
     */
    override suspend fun execute(params: Unit): Resource<AccessInfo> {
        return try {
            withContext(dispatcher) {
                Resource.Success(
                    AccessInfo(
                        getirToken = tokenRepository.getAccessToken(),
                        baseURL = baseURLRepository.getBaseUrl(),
                        getirId = userRepository.getGetirId(),
                        deviceId = deviceRepository.getDeviceId()
                    )
                )
            }
        } catch (e: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

}
