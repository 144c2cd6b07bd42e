/*
 * Adapts the SDK's activation flow to GFBankResult and picks the backend from the current provider
 * type. For FIBA, the SDK manager is fetched lazily from the SDK singleton, each SDK result is
 * mapped onto the matching GFBankResult, SDK exceptions become error results, and upstream work
 * runs on the IO dispatcher. A visible loading state is emitted before the SDK flow starts.
 */
package com.dorvano.finance.gfbank.impl.manager.internal

import com.misalix.gfsdk.api.FibaSdk
import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.exception.FibaException
import com.misalix.gfsdk.api.manager.FibaDobManager
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.common.toGFBankEvent
import com.dorvano.finance.gfbank.common.toGFBankException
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

@ActivityRetainedScoped
class GFDobManagerImpl @Inject constructor(
    private val bankProviderManager: GFBankProviderManager
) : GFCommonBankContainer.DobManager {
    /**
     * The SDK is touched only when a FIBA activation is first requested, and the same manager is
     * reused after that.
     */
    private val dobManagerLazy = lazy { createFibaDobManager() }

    private fun createFibaDobManager(): FibaDobManager {
        val fibaConfig = FibaSdk.getInstance().dobManager
        return fibaConfig
    }

    /**
     * The provider is read when activate is called, not when the flow is collected, so a later
     * change of provider does not redirect a flow that has already been returned.
     */
    override fun activate(activationToken: String): Flow<GFBankResult<Unit>> {
        return when (bankProviderManager.providerType) {
            ProviderType.FIBA -> dobManagerLazy.value
                .activate(activationToken)
                .map { result ->
                    when (result) {
                        is FibaResult.Success -> GFBankResult.Success(result.data)
                        is FibaResult.Event -> GFBankResult.Event(result.event.toGFBankEvent())
                        is FibaResult.Error -> GFBankResult.Error(result.exception.toGFBankException())
                        is FibaResult.Loading -> GFBankResult.Loading(result.show)
                        is FibaResult.EMPTY -> GFBankResult.EMPTY
                    }
                }.catch { cause: Throwable ->
                    if (cause is FibaException) {
                        // Only FibaException thrown by the SDK flow or the mapping becomes an
                        // error result; any other throwable is rethrown to the collector.
                        emit(GFBankResult.Error(cause.toGFBankException()))
                    } else {
                        throw cause
                    }
                }.flowOn(
                    Dispatchers.IO
                ).onStart { emit(GFBankResult.Loading(show = true)) }

            ProviderType.IS -> {
                TODO("Not yet implemented")
            }
        }
    }
}
