/*
 * Wraps the callback-based social account unlink call of ClientRepository in a Flow that emits
 * exactly one Resource. getExecutable opens a callbackFlow and passes the account type code and an
 * anonymous callback to the repository. Each callback branch sends one Success or Failure and then
 * closes the channel, and awaitClose keeps the producer suspended until that close happens. The
 * injected dispatcher is passed to the FlowUseCase base.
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

class UnLinkSocialAccountUseCase @Inject constructor(
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher, private val clientRepository: ClientRepository
) : FlowUseCase<UnLinkSocialAccountUseCase.Param, Resource<PromptModel>>(dispatcher) {

    /**
     * Holds the account type privately and exposes it only through getAccountTypeCode, and as a
     * data class two Params are equal when their accountType is equal.
     */
    data class Param(
        private val accountType: Int
    ) {
        fun getAccountTypeCode(): Int {
            return accountType
        }
    }

    override suspend fun getExecutable(param: Param): Flow<Resource<PromptModel>> = callbackFlow {
        clientRepository.unlinkSocialAccount(
            param.getAccountTypeCode(),
            object : ClientRepository.SocialLoginLinkUnlinkCallback {

                override fun onResult(promptModel: PromptModel) {
                    // The callback is not suspending, so trySend is used instead of send, and its
                    // result is ignored.
                    trySend(Resource.Success(promptModel))
                    // Closing after the single emission completes the flow, so collectors receive
                    // one item and then finish.
                    close()
                }

                // This overload maps the prompt model to a GetirError with PromptModelMapper,
                // while the Int overload below builds a GetirError from the code alone.
                override fun onError(promptModel: PromptModel) {
                    trySend(
                        Resource.Failure(
                            PromptModelMapper.toGetirError(promptModel)
                        )
                    )
                    close()
                }

                override fun onError(errorCode: Int) {
                    trySend(Resource.Failure(GetirError(errorCode)))
                    close()
                }
            })

        // Required by callbackFlow: it suspends until one of the callbacks calls close, and
        // without it the builder fails when its block returns.
        awaitClose()
    }

}
