/*
 * Adapts a bank confirmation flow to the FIBA SDK's confirmation manager: starting an OTP flow,
 * resending the OTP, verifying a PIN and a final verify step. Each public method branches on
 * bankProviderManager.providerType, calls the matching SDK method and maps each FibaResult case
 * onto the GFBankResult case of the same kind, converting events and exceptions through
 * toGFBankEvent and toGFBankException. The upstream SDK work runs on Dispatchers.IO, and every
 * returned flow emits Loading(show = true) before anything else. The SDK manager is fetched once,
 * on first use, and reused by every method of the instance.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.FibaSdk
import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.manager.FibaConfirmationManager
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.common.toGFBankEvent
import com.dorvano.finance.gfbank.common.toGFBankException
import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFConfirmationModel
import com.dorvano.finance.gfbank.model.GFOtpModel
import com.dorvano.finance.gfcore.manager.ProviderType
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Being activity-retained scoped, one instance and so one cached SDK manager serves all callers
 * within that scope.
 */
@ActivityRetainedScoped
internal class GFConfirmationManagerImpl @Inject constructor(
    private val bankProviderManager: GFBankProviderManager,
) : GFCommonBankContainer.ConfirmationManager {

    /**
     * The SDK singleton is not touched until a FIBA branch first runs. Kotlin's default lazy is
     * synchronized, so concurrent first calls still share one manager.
     */
    private val confirmationManagerLazy: Lazy<FibaConfirmationManager> = lazy {
        createFibaConfirmationManager()
    }

    private fun createFibaConfirmationManager(): FibaConfirmationManager =
        FibaSdk.getInstance().confirmationManager

    override fun init(
        identificationNumber: String,
        phoneNumber: String?,
        birthDate: String?,
        flowType: GFCommonBankContainer.ConfirmationManager.FlowType
    ): Flow<GFBankResult<GFOtpModel>> {
        // providerType is read on every call rather than cached, so each call follows the provider
        // current at that moment.
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> getConfirmationManager().init(
                identificationNumber = identificationNumber,
                phoneNumber = phoneNumber,
                birthDate = birthDate,
                flowType = when (flowType) {
                    // The when is exhaustive over the caller-facing FlowType, so adding a constant
                    // there fails compilation until it is mapped. REMOVE_SIM_CARD_BLOCK maps to
                    // the SDK's UNBLOCK_SIM.
                    GFCommonBankContainer.ConfirmationManager.FlowType.FORGOTTEN_PASSWORD -> FibaConfirmationManager.FibaFlowType.FORGOTTEN_PASSWORD
                    GFCommonBankContainer.ConfirmationManager.FlowType.REMOVE_SIM_CARD_BLOCK -> FibaConfirmationManager.FibaFlowType.UNBLOCK_SIM
                    GFCommonBankContainer.ConfirmationManager.FlowType.UPDATE_PHONE_NUMBER -> FibaConfirmationManager.FibaFlowType.UPDATE_PHONE_NUMBER
                }
            ).map { result ->
                when (result) {
                    is FibaResult.Success -> {
                        // Only maskedPhoneNumber is carried over from the SDK's success data.
                        GFBankResult.Success(GFOtpModel(
                            maskedPhoneNumber = result.data.maskedPhoneNumber
                        ))
                    }
                    is FibaResult.Event -> {
                        GFBankResult.Event(result.event.toGFBankEvent())
                    }
                    is FibaResult.Error -> {
                        GFBankResult.Error(result.exception.toGFBankException())
                    }
                    is FibaResult.Loading -> {
                        GFBankResult.Loading(result.show)
                    }
                    is FibaResult.EMPTY -> {
                        GFBankResult.EMPTY
                    }
                }
            }.flowOn(Dispatchers.IO).onStart {
                // onStart sits after flowOn, so this Loading runs in the collector's context
                // before the SDK flow is collected. If the SDK also emits Loading(true), the
                // collector sees it twice in a row.
                emit(GFBankResult.Loading(show = true))
            }
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    override fun otpResend(): Flow<GFBankResult<Unit>> {
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> getConfirmationManager().otpResend().map { result ->
                when (result) {
                    is FibaResult.Success -> {
                        // The SDK's success payload is dropped, and only completion is reported.
                        GFBankResult.Success(Unit)
                    }
                    is FibaResult.Event -> {
                        GFBankResult.Event(result.event.toGFBankEvent())
                    }
                    is FibaResult.Error -> {
                        GFBankResult.Error(result.exception.toGFBankException())
                    }
                    is FibaResult.Loading -> {
                        GFBankResult.Loading(result.show)
                    }
                    is FibaResult.EMPTY -> {
                        GFBankResult.EMPTY
                    }
                }
            }.flowOn(Dispatchers.IO).onStart {
                emit(GFBankResult.Loading(show = true))
            }
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    override fun verifyGFPin(identificationNumber: String): Flow<GFBankResult<String>> {
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> getConfirmationManager().verifyPin(identificationNumber).map { result ->
                when (result) {
                    is FibaResult.Success -> {
                        // The string from the SDK is passed through unchanged.
                        GFBankResult.Success(result.data)
                    }
                    is FibaResult.Event -> {
                        GFBankResult.Event(result.event.toGFBankEvent())
                    }
                    is FibaResult.Error -> {
                        GFBankResult.Error(result.exception.toGFBankException())
                    }
                    is FibaResult.Loading -> {
                        GFBankResult.Loading(result.show)
                    }
                    is FibaResult.EMPTY -> {
                        GFBankResult.EMPTY
                    }
                }
            }.flowOn(Dispatchers.IO).onStart {
                emit(GFBankResult.Loading(show = true))
            }
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    override fun verify(): Flow<GFBankResult<GFConfirmationModel>> {
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> getConfirmationManager().verify().map { result ->
                when (result) {
                    is FibaResult.Success -> {
                        // Only mfaToken is taken from the SDK result, and the model's second
                        // argument is always null on this path.
                        GFBankResult.Success(
                            GFConfirmationModel(
                                result.data.mfaToken,
                                null
                            )
                        )
                    }
                    is FibaResult.Event -> {
                        GFBankResult.Event(result.event.toGFBankEvent())
                    }
                    is FibaResult.Error -> {
                        GFBankResult.Error(result.exception.toGFBankException())
                    }
                    is FibaResult.Loading -> {
                        GFBankResult.Loading(result.show)
                    }
                    is FibaResult.EMPTY -> {
                        GFBankResult.EMPTY
                    }
                }
            }.flowOn(Dispatchers.IO).onStart {
                emit(GFBankResult.Loading(show = true))
            }
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * Reading value triggers the lazy creation on the first call and returns the same manager
     * afterwards.
     */
    private fun getConfirmationManager(): FibaConfirmationManager = confirmationManagerLazy.value
}
