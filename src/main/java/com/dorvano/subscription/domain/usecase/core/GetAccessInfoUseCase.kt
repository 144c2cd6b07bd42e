/*
 * Assembles an AccessInfo from five reads across four repositories and wraps it in a Resource,
 * passing the injected dispatcher to the SingleUseCase base. A thrown exception from any read
 * becomes a generic Failure, so callers receive either a full AccessInfo or an error.
 */
package com.dorvano.subscription.domain.usecase.core

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.subscription.domain.model.session.AccessInfo
import com.dorvano.subscription.domain.repository.SubscriptionBaseURLRepository
import com.dorvano.subscription.domain.repository.SubscriptionDeviceRepository
import com.dorvano.subscription.domain.repository.SubscriptionSessionRepository
import com.dorvano.subscription.domain.repository.SubscriptionUserRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Gathers the session token, base URL, getir id, device ID and device language into one AccessInfo,
 * so callers get everything from a single call.
 */
class GetAccessInfoUseCase @Inject constructor(
    private val sessionRepository: SubscriptionSessionRepository,
    private val baseURLRepository: SubscriptionBaseURLRepository,
    private val userRepository: SubscriptionUserRepository,
    private val deviceRepository: SubscriptionDeviceRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, AccessInfo>(dispatcher) {
    /**
     * Takes Unit because every value comes from the repositories, not from the caller.
     */
    override suspend fun getExecutable(params: Unit): Resource<AccessInfo> {
        return try {
            // Reads run in argument order: token, base URL, getir id, device ID, then language
            // code, so if getGetirId throws, the token and base URL already read are discarded and
            // no partial AccessInfo is returned.
            Resource.Success(
                AccessInfo(
                    getirToken = sessionRepository.getToken(),
                    subscriptionBaseURL = baseURLRepository.getBaseURL(),
                    getirId = userRepository.getGetirId(),
                    deviceId = deviceRepository.getDeviceId(),
                    language = deviceRepository.getCode()
                )
            )
        } catch (exception: Exception) {
            // The caught exception is not kept, and the error type is always General, so callers
            // cannot tell which read failed.
            Resource.Failure(error = GetirError(errorType = ErrorType.General))
        }
    }
}
