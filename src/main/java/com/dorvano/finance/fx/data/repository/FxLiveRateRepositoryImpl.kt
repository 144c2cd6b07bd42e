/*
 * Turns currency pair codes into a stream of live rates. getLiveRates first gets a token: it
 * reuses the stored one when the data source's health check passes, and otherwise connects with
 * the given codes. It then subscribes to every channel in that token and forwards each mapped rate
 * into a single channel flow. Each subscription runs in its own scope kept in childScopes, and
 * both disconnect and the flow's close handler disconnect the data source, then cancel and empty
 * those scopes.
 */
package com.dorvano.finance.fx.data.repository

import com.dorvano.finance.fx.data.api.model.request.CurrencyPairRequest
import com.dorvano.finance.fx.data.datasource.LiveRateDataSource
import com.dorvano.finance.fx.domain.mapper.TokenViewDataMapper
import com.dorvano.finance.fx.domain.model.ChannelItemModel
import com.dorvano.finance.fx.domain.model.TokenModel
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfcommon.liverate.FxLiveRateRepository
import com.dorvano.finance.gfcommon.liverate.LiveRateResponse
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FxLiveRateRepositoryImpl @Inject constructor(
    private val dataSource: LiveRateDataSource
) : FxLiveRateRepository {

    /**
     * Reused by connectSocketIfNeeded only while the data source's health check also passes.
     */
    private var token: TokenModel? = null

    /**
     * Shared by getLiveRates, which adds one scope per subscribed channel, and by both teardown
     * paths, which cancel and clear them.
     */
    private val childScopes: MutableList<CoroutineScope> = ArrayList()

    /**
     * Cancels only the children of each scope and then drops the scopes, so a later getLiveRates
     * call starts with an empty list.
     */
    override suspend fun disconnect() {
        dataSource.disconnect()
        childScopes.forEach { scope ->
            scope.coroutineContext.cancelChildren()
        }
        childScopes.clear()
    }

    override fun getLiveRates(
        currencyPairCode: String?,
        currencyPairCodeList: List<String>?
    ): Flow<LiveRateResponse> = channelFlow {
        // collectLatest cancels handling of an older token when a new one arrives. Scopes already
        // launched keep running, because they are not children of this flow.
        connectSocketIfNeeded(
            currencyPairCode = currencyPairCode,
            currencyPairCodeList = currencyPairCodeList
        ).collectLatest {
            GFLogger.baseLog(GFLogLevel.D, message = "LiveRateUseCase connected to socket")
            // A null channelList subscribes to nothing, and a token with two channel entries adds
            // two scopes.
            val itemIdList = it.channelList?.values
            // Each channel gets its own supervised scope so a failing subscription does not cancel the others
            itemIdList?.forEach {
                val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
                childScopes.add(scope)
                scope.launch {
                    subscribeLiveRate(it).collectLatest {
                        // trySend does not suspend, so a rate is dropped when the channel is
                        // closed or its buffer is full.
                        trySend(it)
                    }
                }
            }
        }
        // Reached only after the token flow completes. It then suspends until the collector goes
        // away and repeats the cleanup done by disconnect.
        awaitCloseSuspending {
            GFLogger.baseLog(GFLogLevel.D, message = "LiveRateUseCase closing flow")
            dataSource.disconnect()
            childScopes.forEach { scope ->
                scope.coroutineContext.cancelChildren()
            }
            childScopes.clear()
        }
    }

    private suspend fun connectSocketIfNeeded(
        currencyPairCode: String?,
        currencyPairCodeList: List<String>?
    ): Flow<TokenModel> =
        (if (dataSource.healtCheck() && (token != null)) {
            flowOf(token as TokenModel)
        } else if ((currencyPairCode != null) || (currencyPairCodeList != null)) {
            dataSource.connect(
                CurrencyPairRequest(
                    currencyPairCode = currencyPairCode,
                    currencyPairCodeList = currencyPairCodeList
                )
            ).map { tokenResponse -> tokenResponse.mapRemoteData(TokenViewDataMapper).data }
        } else {
            emptyFlow()
        })
            .catch { error ->
                GFLogger.baseLog(
                    GFLogLevel.E,
                    message = "Socket Connection error : $error"
                )
            }

    private suspend fun subscribeLiveRate(
        channelItemModel: ChannelItemModel
    ): Flow<LiveRateResponse> {
        GFLogger.baseLog(GFLogLevel.D, message = "Subscribing to live rate for $channelItemModel")
        // id and path must be non-null. Once retries run out, the error is only logged
        // and this flow completes without further rates.
        return dataSource.subscribeLiveRate(
            id = channelItemModel.id!!,
            destination = channelItemModel.path!!
        ).map { response ->
            LiveRateResponse(scale = channelItemModel.scale, socketMessage = response)
        }.retryWhen { cause, attempt ->
            GFLogger.baseLog(GFLogLevel.E, message = "Error in live rate subscription : $cause")
            // Retry up to three times before giving up
            (attempt < 3)
        }
            .catch {
                // attempt counts from zero, so attempts 0, 1 and 2 resubscribe and the fourth
                // consecutive failure ends up here.
                GFLogger.baseLog(
                    GFLogLevel.E,
                    message = "Error in live rate subscription : $it"
                )
            }
    }

    companion object
}

// Suspends until the channel is closed, then runs the suspending cleanup block.
private suspend fun <T> ProducerScope<T>.awaitCloseSuspending(block: suspend () -> Unit) {
    try {
        awaitClose()
    } finally {
        // NonCancellable lets the suspending cleanup finish even though the producer is being
        // cancelled when awaitClose throws.
        withContext(NonCancellable) {
            block()
        }
    }
}
