/*
 * Links a social account by passing the account type and access token to the repository, then
 * turns the repository's callback into a single-value flow. Each callback sends one Resource and
 * closes the channel. awaitClose keeps the producer suspended until then, so a collector sees one
 * Success or Failure followed by completion. Nothing is emitted before the callback fires.
 */
package com.dorvano.core.domain.usecase.loginsettings

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.model.GetirError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Use case that handles social account linking process.
 *
 * This use case:
 * 1. Calls clientRepository.linkSocialAccount() with the provided access token
 * 2. Returns PromptModel
 */
class LinkSocialAccountUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository
) : FlowUseCase<LinkSocialAccountUseCase.Param, Resource<PromptModel>>(dispatcher) {

    /**
     * Inputs for one link attempt; both values go to the repository unchanged.
     */
    data class Param(
        val accountType: Int,
        val accessToken: String
    )

    override suspend fun getExecutable(param: Param): Flow<Resource<PromptModel>> = callbackFlow {
        clientRepository.linkSocialAccount(
            socialAccountType = param.accountType,
            socialAccessToken = param.accessToken,
            socialLoginLinkUnlinkCallback = object : ClientRepository.SocialLoginLinkUnlinkCallback {
                override fun onError(promptModel: PromptModel) {
                    // Prompt errors are converted with PromptModelMapper, the same way as in
                    // GetSocialLoginSettingsUseCase.
                    trySend(Resource.Failure(PromptModelMapper.toGetirError(promptModel)))
                    close()
                }

                override fun onError(errorCode: Int) {
                    // A bare error code is wrapped in a GetirError that has no message.
                    trySend(Resource.Failure(GetirError(code = errorCode)))
                    close()
                }

                override fun onResult(promptModel: PromptModel) {
                    // On success the PromptModel from the repository is passed on as the payload.
                    trySend(Resource.Success(promptModel))
                    close()
                }
            }
        )

        /**
         * Suspends until one of the callbacks calls close(). If the collector cancels first, the
         * flow ends without waiting.
         */
        awaitClose()
    }
}
