/*
 * Starts a PIN change or a forgot-PIN update through the provider that the provider manager
 * currently reports. For the FIBA provider, both flows take the SDK's PIN change manager and map
 * each SDK result one-to-one onto the app's result type. Each flow turns SDK exceptions into error
 * results, runs the upstream work on the IO dispatcher, and emits a loading result before anything
 * else.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.FibaSdk
import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.exception.FibaException
import com.misalix.gfsdk.api.manager.FibaPinChangeManager
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.common.toGFBankEvent
import com.dorvano.finance.gfbank.common.toGFBankException
import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfcore.manager.ProviderType
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Hilt keeps one instance per activity-retained scope, so the lazily fetched SDK manager is reused
 * across configuration changes.
 */
@ActivityRetainedScoped
internal class GFPinManagerImpl @Inject constructor(
    private val bankProviderManager: GFBankProviderManager
) : GFCommonBankContainer.PinManager {

    /**
     * Fetched on first use by either flow, so the SDK singleton only has to be ready once a PIN
     * flow is built.
     */
    private val pinChangeManager: FibaPinChangeManager by lazy {
        createPinChangeManager()
    }

    private fun createPinChangeManager(): FibaPinChangeManager {
        return FibaSdk.getInstance().pinChangeManager
    }

    override fun changePin(): Flow<GFBankResult<Unit>> {
        // The provider type is read when the flow is built, not when it is collected.
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> {
                pinChangeManager.requestPinChange().map {
                    when (it) {
                        // EMPTY is matched by equality and the other cases by type; each SDK case
                        // keeps its payload, such as the exception, the event, the data or the
                        // show flag.
                        FibaResult.EMPTY -> GFBankResult.EMPTY
                        is FibaResult.Error -> GFBankResult.Error(it.exception.toGFBankException())
                        is FibaResult.Event -> GFBankResult.Event(it.event.toGFBankEvent())
                        is FibaResult.Success -> GFBankResult.Success(it.data)
                        is FibaResult.Loading -> GFBankResult.Loading(it.show)
                    }
                }.catch { cause: Throwable ->
                    if (cause !is FibaException) throw cause
                    // This catch only sees failures from the SDK flow and the mapping above it,
                    // not from the collector. Any other throwable is rethrown unchanged.
                    emit(GFBankResult.Error(cause.toGFBankException()))
                }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        // This sits after flowOn, so Loading(true) is emitted on the collector's
                        // context before the SDK flow starts. The SDK's own Loading results may
                        // follow it.
                        emit(GFBankResult.Loading(true))
                    }
            }
            //TODO isbank
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    override fun forgotPin(
        pinUpdateToken: String?,
        restrictionList: List<Pair<String, String>>?,
    ): Flow<GFBankResult<Unit>> {
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> {
                // Both arguments may be null and go to the SDK as given.
                pinChangeManager.changePin(
                    pinUpdateToken,
                    restrictionList,
                ).map {
                    when (it) {
                        FibaResult.EMPTY -> GFBankResult.EMPTY
                        is FibaResult.Error -> GFBankResult.Error(it.exception.toGFBankException())
                        is FibaResult.Event -> GFBankResult.Event(it.event.toGFBankEvent())
                        is FibaResult.Success -> GFBankResult.Success(it.data)
                        is FibaResult.Loading -> GFBankResult.Loading(it.show)
                    }
                }.catch { cause: Throwable ->
                    if (cause !is FibaException) throw cause
                    emit(GFBankResult.Error(cause.toGFBankException()))
                }.flowOn(Dispatchers.IO)
                    .onStart {
                        emit(GFBankResult.Loading(true))
                    }
            }
            //TODO isbank
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }
}
