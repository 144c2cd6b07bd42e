/*
 * Loads the active orders through a use case when the new active-orders flow is enabled, publishes
 * them as UI state and reports each fetch to a task tracker as start, complete or failure. A
 * successful fetch updates the state only if the list or the ETA flag changed, then restarts a
 * polling job whose ticks call the fetch again, so fetching and polling keep each other going.
 * isPolling is set by startPolling and stopPolling, and resumeIfPolling fetches again only while
 * it is true. Anonymous clients get no polling job; a remove event is sent instead.
 */
package com.dorvano.core.feature.activeOrders

import androidx.lifecycle.viewModelScope
import com.dorvano.common.activeorders.GetActiveOrdersUseCase
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.MarketTimerEvent
import com.dorvano.common.util.helper.PollingHelper
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.feature.activeOrders.ab.ActiveOrdersABTestProvider
import com.dorvano.core.feature.activeOrders.ab.eta.EtaVisibilityABTestProvider
import com.dorvano.core.feature.activeOrders.event.ActiveOrdersUIState
import com.dorvano.core.feature.activeOrders.model.ActiveOrderUiMapper
import com.dorvano.core.feature.activeOrders.model.ActiveOrders
import com.dorvano.core.feature.activeOrders.model.ActiveOrdersResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ActiveOrdersViewModel @Inject constructor(
    private val getActiveOrdersUseCase: GetActiveOrdersUseCase,
    private var clientRepository: ClientRepository,
    private var taskTrackerManager: TaskTrackerManager,
    private val activeOrdersABTestProvider: ActiveOrdersABTestProvider,
    private val etaVisibilityABTestProvider: EtaVisibilityABTestProvider,
    coreDependencyProvider: CoreDependencyProvider,
) : CoreBaseViewModel(coreDependencyProvider) {
    /**
     * Set by restartPolling after the previous job is cancelled; cancelPolling,
     * cancelActiveOrdersJob and stopPolling also cancel it.
     */
    var pollingJob: Job? = null
    /**
     * Last list published to the UI, compared structurally in updateOrders to skip repeated
     * emissions; starts null, so the first non-null list is always published.
     */
    private var activeOrdersList: ArrayList<ActiveOrders>? = null
    /**
     * Only written by startPolling and stopPolling and only read by resumeIfPolling;
     * fetchActiveOrders restarts polling whatever its value.
     */
    var isPolling: Boolean = false

    private val uiStateFlow = MutableStateFlow<ActiveOrdersUIState>(ActiveOrdersUIState.Idle)
    val uiState: StateFlow<ActiveOrdersUIState> = uiStateFlow.asStateFlow()
    private var lastDataFlag: Boolean? = false

    fun fetchActiveOrders() {
        // With the flow disabled nothing happens at all: no tracker event, no state change, no
        // polling.
        if (!activeOrdersABTestProvider.isNewActiveOrdersFlowEnabled()) return
        sendStartEvent()

        // Every call launches a separate collector, so ticks and manual calls can run fetches side
        // by side.
        viewModelScope.launch {
            getActiveOrdersUseCase
                .execute(Unit)
                .collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            val activeOrders = result.data
                            val activeOrdersFinal = activeOrders.data
                            val newActiveOrdersList = activeOrdersFinal?.orders
                            // A null order list leaves the current UI state as it was.
                            newActiveOrdersList?.let {
                                updateOrders(it, activeOrders)
                            }

                            // Runs on every success, even for an empty list; a missing config
                            // passes null, which becomes an interval of 0.
                            restartPolling(activeOrdersFinal?.config?.pollingIntervalMs)

                            val isActiveOrdersAvailable =
                                newActiveOrdersList != null && newActiveOrdersList.isNotEmpty()

                            val activeOrderCount = newActiveOrdersList?.size ?: 0

                            val isBatchedOrder =
                                activeOrdersFinal?.orders?.any { it.eventInfo?.isBatched == true}
                                    ?: false

                            // Takes the first order that has a non-null value; stays null when no
                            // order sets it.
                            val isLateCompensation = activeOrdersFinal?.orders?.firstNotNullOfOrNull {
                                it.eventInfo?.isLateCompensation
                            }

                            val isOrderLate =
                                activeOrdersFinal?.orders?.any { it.eventInfo?.isLate == true}
                                    ?: false

                            val redirection = activeOrdersFinal?.orders?.any { it.redirection != null}
                                ?: false
                            // Always the opposite of isActiveOrdersAvailable; it fills the
                            // isActiveOrderListEmpty argument.
                            val emptyFirstFetch =
                                newActiveOrdersList == null || newActiveOrdersList.isEmpty()

                            val event = ActiveOrdersEvent(
                                activeOrder = isActiveOrdersAvailable,
                                activeOrderCount = activeOrderCount,
                                isBatched = isBatchedOrder,
                                isLateCompensation = isLateCompensation,
                                isOrderLate = isOrderLate,
                                redirection = redirection,
                            )

                            // The result of isNoOrderActive goes into the shouldShowEta parameter.
                            sendCompleteEvent(event, emptyFirstFetch, isNoOrderActive(newActiveOrdersList))
                        }

                        is Resource.Failure -> {
                            // Failure does not touch pollingJob, so a loop that is already running
                            // keeps firing fetches.
                            sendFailureEvent()
                        }

                        is Resource.Loading -> Unit
                    }
                }
        }
    }

    private fun restartPolling(pollingTime: Int?) {
        // For anonymous clients no new polling job is launched.
        if (clientRepository.isClientAnonymous) {
            sendRemoveEvent()
            return
        }

        pollingJob?.cancel()
        // The interval is converted from milliseconds to seconds by integer division: 30000
        // becomes 30, and anything under 1000 becomes 0.
        pollingJob = viewModelScope.launch {
            // polling time arrives in milliseconds
            PollingHelper(
                pollingTime?.div(1000)?.toLong() ?: 0L
            ).pollingIntervalFlow.collect { event ->

                when (event) {
                    MarketTimerEvent.InvalidState -> Unit
                    is MarketTimerEvent.TickerState -> fetchActiveOrders()
                    MarketTimerEvent.TimerFinish -> Unit
                    MarketTimerEvent.BeginState -> fetchActiveOrders()
                }
            }
            pollingJob?.start()
        }
    }

    private fun updateOrders(newList: List<ActiveOrders>, responseModel: ActiveOrdersResponse) {
        val data = responseModel.data
        val dataFlag: Boolean = data?.isEtaEnabled ?: false

        // For example, an equal list with an unchanged ETA flag emits nothing, while the same list
        // with the flag flipped from false to true emits again.
        if (activeOrdersList != newList || lastDataFlag != dataFlag) {
            // Stores a copy, so later changes to the caller's list cannot affect the next
            // comparison.
            activeOrdersList = ArrayList(newList)
            lastDataFlag = dataFlag
            uiStateFlow.value = ActiveOrdersUIState.Success(
                data = ActiveOrderUiMapper.mapToUiModel(responseModel),
                eta = dataFlag,
                isActiveServiceSelected = isActiveServiceSelected(),
            )
        }
    }

    fun resumeIfPolling() {
        if (isPolling) {
            fetchActiveOrders()
        }
    }

    fun cancelPolling() {
        pollingJob?.cancel()
    }


    /**
     * Returns true when ETA visibility is off, when the list is null, or when no order has one of
     * the four statuses below; a list holding a single PREPARED order returns false.
     */
    private fun isNoOrderActive(newActiveOrdersList: ArrayList<ActiveOrders>?): Boolean {
        if (!etaVisibilityABTestProvider.isEtaVisible()) return true

        val allowedStatuses = setOf(
            ActiveOrdersStatus.PREPARING,
            ActiveOrdersStatus.PREPARED,
            ActiveOrdersStatus.ON_WAY,
            ActiveOrdersStatus.REACHED
        )

        return newActiveOrdersList
            ?.any { activeOrder ->
                val status = ActiveOrdersStatus.fromKey(activeOrder.status?.key)
                status in allowedStatuses
            }?.not() ?: true
    }

    private fun isActiveServiceSelected(): Boolean {
        return dependencyProvider.configurationRepository.getCurrentActiveService() == 2
    }

    /**
     * Start, complete, failure and remove events all use the same task name, "Active orders".
     */
    private fun sendStartEvent() {
        taskTrackerManager.emitTask(
            taskName = "Active orders",
            taskEvent = TaskEvent.Start,
        )
    }

    private fun sendCompleteEvent(
        event: ActiveOrdersEvent,
        isActiveOrderListEmpty: Boolean,
        shouldShowEta: Boolean
    ) {
        taskTrackerManager.emitTask(
            taskName = "Active orders",
            taskEvent = TaskEvent.Complete(
                status = true,
                event = event,
                isActiveOrderListEmpty = isActiveOrderListEmpty,
                shouldShowEta = shouldShowEta,
            ),
        )
    }

    private fun sendFailureEvent() {
        taskTrackerManager.emitTask(
            taskName = "Active orders",
            taskEvent = TaskEvent.Complete(status = false),
        )
    }

    private fun sendRemoveEvent() {
        taskTrackerManager.emitTask(
            taskName = "Active orders",
            taskEvent = TaskEvent.Remove,
        )
    }

    /**
     * Same effect as cancelPolling: isPolling stays as it is, so resumeIfPolling can start polling
     * again.
     */
    fun cancelActiveOrdersJob() {
        pollingJob?.cancel()
    }

    /**
     * Clears the flag first, so a later resumeIfPolling does not fetch again.
     */
    fun stopPolling() {
        isPolling = false
        pollingJob?.cancel()
    }

    /**
     * The polling loop itself only begins once a fetch succeeds and reaches restartPolling.
     */
    fun startPolling() {
        isPolling = true
        fetchActiveOrders()
    }
}
