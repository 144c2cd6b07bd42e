/*
 * Adapts the SDK's transaction-authorization manager to the app's bank-container interface,
 * choosing the behaviour of every call from the provider type held by the injected provider
 * manager. The SDK manager is fetched once, on first use, and then reused for acquisition,
 * cancellation, NFC tag reading and both authorize flows. The two authorize methods share one
 * pipeline: each SDK result becomes an app result, SDK exceptions become error items, upstream
 * work runs on the IO dispatcher, and a loading item is emitted before anything else. Document and
 * transaction signing differ only in which payload fields they copy into their sign models.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.transaction

import android.nfc.Tag
import com.misalix.gfsdk.api.FibaSdk
import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.exception.FibaException
import com.misalix.gfsdk.api.manager.FibaTransactionAuthorizationManager
import com.misalix.gfsdk.api.model.FibaTransactionAuthorizationStatus
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.common.toGFBankEvent
import com.dorvano.finance.gfbank.common.toGFBankException
import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFDocumentSignModel
import com.dorvano.finance.gfbank.model.GFTransactionSignModel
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
 * Scoped to the retained activity component, so one instance, and with it one cached SDK manager,
 * survives configuration changes of the same activity.
 */
@ActivityRetainedScoped
class GFTransactionAuthorizationManagerImpl @Inject constructor(
    bankProviderManager: GFBankProviderManager,
) : GFCommonBankContainer.TransactionAuthorizationManager {

    private val providerManager = bankProviderManager

    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers still share one SDK
     * manager, and FibaSdk.instance is not touched until an authorization call needs it.
     */
    private val authorizationManagerLazy = lazy {
        createAuthorizationManager()
    }

    private fun createAuthorizationManager(): FibaTransactionAuthorizationManager {
        return FibaSdk.instance.getTransactionAuthorizationManager()
    }

    /**
     * Every use reads the lazy value, so the first call of any FIBA branch below creates the SDK
     * manager.
     */
    private val authorizationManager: FibaTransactionAuthorizationManager
        get() = authorizationManagerLazy.value

    /**
     * Forwards the acquired flag unchanged to the SDK manager.
     */
    override suspend fun handleAcquisition(acquired: Boolean) {
        when (providerManager.providerType) {
            ProviderType.FIBA -> authorizationManager.setAcquired(acquired)
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * Cancels the authorization that the SDK manager is currently handling.
     */
    override suspend fun releaseTransaction() {
        when (providerManager.providerType) {
            ProviderType.FIBA -> authorizationManager.cancel()
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * Suspends while the SDK reads the tag; progressCallback is handed to the SDK as is, so it is
     * invoked wherever the SDK reports progress.
     */
    override suspend fun readTagForTransaction(tag: Tag, progressCallback: (Int) -> Unit) {
        when (providerManager.providerType) {
            ProviderType.FIBA -> authorizationManager.authorizeWithNfc(tag = tag, progressCallback = progressCallback)
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * The SDK authorize call runs as soon as this method is called, not when the flow is
     * collected; only the items of the returned flow are deferred until collection.
     */
    override fun authorizeDocument(transactionId: String?): Flow<GFBankResult<GFDocumentSignModel>> {
        return when (providerManager.providerType) {
            ProviderType.FIBA -> {
                authorizationManager.authorize(transactionId = transactionId)
                    .map {
                        when (it) {
                            // EMPTY, Error, Event and Loading map one to one onto their app
                            // counterparts; only Success needs a payload conversion.
                            FibaResult.EMPTY -> GFBankResult.EMPTY
                            is FibaResult.Error -> GFBankResult.Error(it.exception.toGFBankException())
                            is FibaResult.Event -> GFBankResult.Event(it.event.toGFBankEvent())
                            is FibaResult.Loading -> GFBankResult.Loading(it.show)
                            is FibaResult.Success -> {
                                val data = it.data
                                val document = data.document
                                // The status alone selects the sign model; as an expression this
                                // when must cover every status value, so a new SDK status fails
                                // compilation here.
                                val responseModel: GFDocumentSignModel = when (data.status) {
                                    FibaTransactionAuthorizationStatus.CONTENT -> {
                                        // The document may be null: then the two document fields
                                        // are null and index and totalCount fall back to 0, giving
                                        // Content(id, null, null, 0, 0).
                                        GFDocumentSignModel.Content(
                                            id = data.id,
                                            sdkLiveDocumentId = document?.documentId,
                                            whatYouSee = document?.documentInfo,
                                            index = document?.index ?: 0,
                                            totalCount = document?.totalCount ?: 0,
                                        )
                                    }
                                    FibaTransactionAuthorizationStatus.SIGNED -> {
                                        GFDocumentSignModel.Signed(id = data.id)
                                    }
                                    FibaTransactionAuthorizationStatus.CANCELED -> {
                                        GFDocumentSignModel.Canceled(id = data.id)
                                    }
                                    // The NFC status yields the shared NFC event object and
                                    // carries neither the id nor any document data.
                                    FibaTransactionAuthorizationStatus.NFC -> GFDocumentSignModel.Event.NFC
                                }
                                GFBankResult.Success(data = responseModel)
                            }
                        }
                    }
                    .catch { throwable ->
                        if (throwable is FibaException) {
                            // catch only sees failures from upstream, the SDK flow and the map
                            // above; a FibaException becomes a final error item and the flow then
                            // completes normally.
                            emit(GFBankResult.Error(error = throwable.toGFBankException()))
                        } else {
                            // Any other throwable is rethrown and reaches the collector.
                            throw throwable
                        }
                    }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        // Placed after flowOn and catch, so Loading(show = true) is emitted in the
                        // collector's context before the upstream starts, and a failure here is
                        // not converted by catch.
                        emit(GFBankResult.Loading(show = true))
                    }
            }
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }

    /**
     * Checks isInitialized before reading FibaSdk.instance, so before SDK initialization this
     * returns null instead of a session token.
     */
    override fun getTransactionId(): String? {
        return when (providerManager.providerType) {
            ProviderType.FIBA -> if (FibaSdk.isInitialized) FibaSdk.instance.getSessionToken() else null
            // This provider has no session token, so the id is always null.
            ProviderType.IS -> null
        }
    }

    /**
     * Same pipeline as authorizeDocument, including the SDK call at invocation time, but it maps
     * successes to transaction sign models.
     */
    override fun authorizeTransaction(transactionId: String?): Flow<GFBankResult<GFTransactionSignModel>> {
        return when (providerManager.providerType) {
            ProviderType.FIBA -> {
                authorizationManager.authorize(transactionId = transactionId)
                    .map {
                        when (it) {
                            FibaResult.EMPTY -> GFBankResult.EMPTY
                            is FibaResult.Error -> GFBankResult.Error(it.exception.toGFBankException())
                            is FibaResult.Event -> GFBankResult.Event(it.event.toGFBankEvent())
                            is FibaResult.Loading -> GFBankResult.Loading(it.show)
                            is FibaResult.Success -> {
                                val data = it.data
                                // Null when pendingTransactionContent is absent; the same value is
                                // copied into Content, Signed and Canceled alike.
                                val remainingTime = data.pendingTransactionContent?.remainingTime
                                val responseModel: GFTransactionSignModel = when (data.status) {
                                    // whatYouSee comes straight from the result data here, whereas
                                    // the document path reads it from the nested document.
                                    FibaTransactionAuthorizationStatus.CONTENT -> GFTransactionSignModel.Content(
                                        id = data.id,
                                        remainingTime = remainingTime,
                                        whatYouSee = data.whatYouSee
                                    )
                                    FibaTransactionAuthorizationStatus.SIGNED -> GFTransactionSignModel.Signed(
                                        id = data.id,
                                        remainingTime = remainingTime
                                    )
                                    FibaTransactionAuthorizationStatus.CANCELED -> GFTransactionSignModel.Canceled(
                                        id = data.id,
                                        remainingTime = remainingTime,
                                    )
                                    FibaTransactionAuthorizationStatus.NFC -> GFTransactionSignModel.Event.NFC
                                }
                                GFBankResult.Success(data = responseModel)
                            }
                        }
                    }
                    .catch { throwable ->
                        if (throwable is FibaException) {
                            // As in authorizeDocument, only FibaException becomes an error item;
                            // other failures reach the collector.
                            emit(GFBankResult.Error(error = throwable.toGFBankException()))
                        } else {
                            throw throwable
                        }
                    }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        // The loading item comes first, in the collector's context, before any SDK
                        // result.
                        emit(GFBankResult.Loading(show = true))
                    }
            }
            ProviderType.IS -> TODO("Not yet implemented")
        }
    }
}
