/*
 * Stores the access details the caller supplies (token, ids, country code, base URL, device id,
 * language and build number) across four repositories. The caller builds a Param, and
 * getExecutable hands each field to its repository setter in a fixed order. It reports the outcome
 * as a Resource: Success with Unit when every setter returns, or one general Failure if any of
 * them throws.
 */
package com.dorvano.subscription.domain.usecase.core

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.subscription.domain.repository.SubscriptionBaseURLRepository
import com.dorvano.subscription.domain.repository.SubscriptionDeviceRepository
import com.dorvano.subscription.domain.repository.SubscriptionSessionRepository
import com.dorvano.subscription.domain.repository.SubscriptionUserRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SaveAccessInfoUseCase @Inject constructor(
    private val sessionRepository: SubscriptionSessionRepository,
    private val baseURLRepository: SubscriptionBaseURLRepository,
    private val userRepository: SubscriptionUserRepository,
    private val deviceRepository: SubscriptionDeviceRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<SaveAccessInfoUseCase.Param, Unit>(dispatcher) {

    /**
     * The setters run one after another with no rollback, so if one throws, the values written by
     * the earlier setters stay stored while the caller still receives a Failure.
     */
    override suspend fun getExecutable(params: Param): Resource<Unit> = try {
        sessionRepository.setToken(params.getirToken)
        userRepository.setGetirId(params.getirId)
        userRepository.setCode(params.countryCode)
        baseURLRepository.setBaseURL(params.subscriptionBaseURL)
        deviceRepository.setDeviceId(params.deviceId)
        deviceRepository.setLanguage(params.language)
        // The device repository's setCode receives the build number, while the user repository's
        // setCode above receives the country code.
        deviceRepository.setCode(params.buildNumber)
        Resource.Success(Unit)
    } catch (e: Exception) {
        // The caught exception is dropped, and only errorType is set, so every failure looks the
        // same to the caller.
        Resource.Failure(
            GetirError(errorType = ErrorType.General)
        )
    }


    /**
     * All seven fields are non-null Strings, and no blank or format check is made before they are
     * stored.
     */
    data class Param(
        val getirToken: String,
        val getirId: String,
        val countryCode: String,
        val subscriptionBaseURL: String,
        val deviceId: String,
        val language: String,
        val buildNumber: String
    )
}
