/*
 * Streams dashboard FX data as UI states: each repository snapshot is sent and cached, and when
 * that snapshot lists currency pairs and has wsEnable set, live rates for those pairs are merged
 * into the cached snapshot and re-sent. The repository path and the live-rate path both read and
 * write latestViewData under one ReentrantLock. Each snapshot starts its own live-rate
 * subscription through flatMapMerge. All emissions go through a channelFlow running on the
 * injected dispatcher.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.liverate.FxLiveRateRepository
import com.dorvano.finance.gfcommon.liverate.LiveRateDifCalculator
import com.dorvano.finance.gfcommon.liverate.LiveRateMapper
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class MainDashboardFXListUseCase @Inject constructor(
    @IO val dispatcher: CoroutineDispatcher,
    private val repo: DashboardRepository,
    private val liveRateRepository: FxLiveRateRepository
) : IBaseUIStateUseCase<Unit, DashboardFxViewData> {

    /**
     * Holds the newest view data, set by each repository snapshot and replaced by each successful
     * merge; it is null until the first snapshot arrives.
     */
    private var latestViewData: DashboardFxViewData? = null
    private val lock = ReentrantLock()

    companion object {

        // Replaces the item with the same product id by the live rate merged into it
        fun mergeRate(
            currentRateList: DashboardFxViewData,
            newRate: DashboardFxItemViewData
        ): DashboardFxViewData {
            // A null list stays null. For items A, B and C and a rate for B, only B is recomputed
            // and A and C are kept unchanged; a rate that matches no item leaves the items as they
            // were.
            val updatedList = currentRateList.list?.map { item ->
                if (newRate.productId == item.productId) {
                    LiveRateDifCalculator.applyDifferences(item, newRate)
                } else {
                    item
                }
            }
            return currentRateList.copy(list = updatedList)
        }
    }

    private fun subscribeLiveRate(currencyPairList: List<String>) = liveRateRepository.getLiveRates(
        currencyPairCodeList = currencyPairList
    ).mapNotNull { liveRateResult ->
        LiveRateMapper.map(liveRateResult)?.let { newRate ->
            lock.withLock {
                try {
                    // A rate that arrives before any snapshot is cached throws here; the catch
                    // below logs it and the rate is dropped.
                    val currentValue = latestViewData ?: throw IllegalArgumentException("Latest value is null")
                    val updatedList = mergeRate(
                        currentRateList = currentValue,
                        newRate = newRate
                    )
                    latestViewData = updatedList
                } catch (e: Exception) {
                    GFLogger.baseLog(
                        level = GFLogLevel.E,
                        message = "Error in live rate subscription : $e"
                    )
                }
            }
        }
        // This is the lambda's result, so nothing is emitted only when no snapshot is cached; a
        // rate the mapper turns into null still re-emits the current data.
        latestViewData?.let {
            GFUIState.Success(it)
        }
    }

    override suspend fun invoke(
        input: Unit,
        showLoader: Boolean
    ): Flow<GFUIState<DashboardFxViewData>> {
        val flowResult = channelFlow<GFUIState<DashboardFxViewData>> {
            // The snapshot is sent and cached under the lock, so a live-rate merge cannot run
            // between the two steps.
            val dashboardLiveRateFlow = repo.getFxData().onEach {
                lock.withLock {
                    val value = it.data
                    trySend(GFUIState.Success(value))
                    latestViewData = value
                }
            }
            // flatMapMerge keeps running earlier snapshots' subscriptions alongside new ones
            // rather than cancelling them.
            dashboardLiveRateFlow.flatMapMerge {
                val value = it.data
                val currencyPairList = value.currencyPairList
                if (currencyPairList != null && value.wsEnable) {
                    subscribeLiveRate(currencyPairList)
                } else {
                    emptyFlow()
                }
            }.flowOn(dispatcher)
                .collect {
                    trySend(it)
                }

            // This is reached only after the collect above completes, and it then keeps the
            // channel open until the collector cancels.
            awaitClose {
                if (lock.isHeldByCurrentThread) {
                    lock.unlock()
                }
                GFLogger.baseLog(
                    level = GFLogLevel.D,
                    message = "MainDashboardFXListUseCase closed"
                )
            }
        }.flowOn(dispatcher)
        return flowResult
    }
}
