/*
 * Turns a rates request into a flow of UI states for a currency rate list. Each list the
 * repository emits is sent as a success state and stored as the latest snapshot. When that list
 * carries pair codes and has its socket flag set, a live rate subscription starts for those pairs.
 * Each live update is merged into the snapshot, and the new snapshot is emitted on the same
 * channel. One lock guards the snapshot, which the repository path and every live subscription
 * share.
 */
package com.dorvano.finance.fx.domain.usecase

import com.dorvano.finance.fx.domain.model.CurrencyRateListModel
import com.dorvano.finance.fx.domain.model.enums.RatesOpeningType
import com.dorvano.finance.fx.domain.repository.RatesRepository
import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.liverate.FxLiveRateRepository
import com.dorvano.finance.gfcommon.liverate.LiveRateDifCalculator
import com.dorvano.finance.gfcommon.liverate.LiveRateMapper
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Because the instance lives for the whole retained-activity scope, the lock and the latest
 * snapshot carry over between calls to invoke.
 */
@ActivityRetainedScoped
class RatesOverviewUseCase @Inject constructor(@IO private val ioDispatcher: CoroutineDispatcher,
                                               private val liveRateRepository: FxLiveRateRepository,
                                               private val ratesRepository: RatesRepository,
                                               ) :
        IBaseUIStateUseCase<RatesOpeningType, CurrencyRateListModel> {
    private val lock = ReentrantLock()

    companion object {
        // Replaces the matching pair's rate in every rate list with the live update and marks the model as coming from the socket
        private fun applyLiveRate(currentRateList: CurrencyRateListModel, newRate: DashboardFxItemViewData): CurrencyRateListModel {
            // A live update without a product id leaves the model unchanged. One whose pair is in
            // no list still returns a copy, but with fromWs set to true.
            val pairCode = newRate.productId
            return if (pairCode == null) {
                currentRateList
            } else {
                currentRateList.copy(
                        currencyRateList = currentRateList.currencyRateList?.map { rate ->
                            rate.copy(
                                    rates = rate.rates?.let { items ->
                                        items.get(pairCode)?.let { submodel ->
                                            items.toMutableMap().apply {
                                                // Only the submodel found under the pair code is
                                                // swapped out. For example, with rates keyed EURUSD
                                                // and GBPUSD, an update for EURUSD rewrites EURUSD
                                                // and keeps GBPUSD.
                                                this.replace(pairCode, LiveRateDifCalculator.applyDifferences(submodel, newRate))
                                            }
                                        } ?: items
                                    }
                            )
                        },
                        fromWs = true
                )
            }
        }
    }

    /**
     * Stays null until the repository's first emission, so live updates that arrive before it are
     * logged and not applied.
     */
    private var latestRates: CurrencyRateListModel? = null

    override suspend fun invoke(type: RatesOpeningType, doShowLoaderOnStart: Boolean) = callbackFlow<GFUIState<CurrencyRateListModel>> {
        val rates = ratesRepository.getCurrencyRates(type)
                .onEach {
                    lock.withLock {
                        // Send and store happen inside the lock, so no live update can slip in
                        // between them.
                        trySend(GFUIState.Success(it.data))
                        latestRates = it.data
                    }
                }
                .flatMapMerge {
                    val pairCodeList = it.data.currencyPairCodeList
                    if (pairCodeList != null && it.data.isWsOpen) {
                        subscribeLiveRate(pairCodeList)
                    } else {
                        emptyFlow()
                    }
                }.flowOn(ioDispatcher)

        // Collect suspends until the merged flow ends, and only then is awaitClose reached.
        rates.collect {
            trySend(it)
        }
        awaitClose {
            // ReentrantLock.unlock throws when the calling thread does not hold the lock, hence
            // the check.
            if (lock.isHeldByCurrentThread) {
                lock.unlock()
            }
            GFLogger.baseLog(GFLogLevel.D, message = "RatesOverviewUseCase closed ", throwable = null)
        }
    }.flowOn(ioDispatcher)

    private fun subscribeLiveRate(currencyPairList: List<String>) =
            liveRateRepository.getLiveRates(currencyPairCodeList = currencyPairList)
                    .mapNotNull { response ->
                        LiveRateMapper.map(response)?.also { newRates ->
                            lock.withLock {
                                try {
                                    // A null snapshot throws before the assignment runs, so
                                    // latestRates keeps its null and the error is only logged.
                                    latestRates = latestRates?.let { applyLiveRate(it, newRates) } ?: throw IllegalArgumentException("Latest value is null")
                                } catch (e: Exception) {
                                    GFLogger.baseLog(GFLogLevel.E, message = "Error in live rate subscription : $e", throwable = null)
                                }
                            }
                        }
                        // The current snapshot is emitted even when the mapper returns null for a
                        // response, while a null snapshot is dropped by mapNotNull.
                        latestRates?.let { GFUIState.Success(it) }
                    }
}
