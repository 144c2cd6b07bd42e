/*
 * Runs the special offers screen: it loads offers for the chosen delivery location, runs a
 * countdown for the offer, and sends analytics events for the screen and its pop-up. Offers and
 * their restaurants go out through replaying shared flows, layout and timer fields live in one UI
 * state, and restaurant taps go out as one-off channel events. The countdown start time and
 * last-checked time are stored through the timer use case. Each visit compares them with the
 * current clock to choose between resuming the countdown and restarting it from the offer's
 * maximum time.
 */
package com.dorvano.food.feature.specialoffers

import android.os.CountDownTimer
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.model.ClickDashboardRestaurant
import com.dorvano.food.domain.usecases.common.ClearTimerCacheUseCase
import com.dorvano.food.domain.usecases.common.GetSpecialOffersUseCase
import com.dorvano.food.domain.usecases.common.TimeAction
import com.dorvano.food.domain.usecases.common.TimerUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.domain.model.dto.CounterUIModel
import com.dorvano.getirfood.domain.model.dto.SpecialOffersDTO
import com.dorvano.getirfood.domain.model.dto.TimerDTO
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventSpecialOffers
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SpecialOffersScreenViewModel @Inject constructor(
    private val timerUseCase: TimerUseCase,
    private val clearTimerUseCase: ClearTimerCacheUseCase,
    private val getSpecialOfferUseCase: GetSpecialOffersUseCase
) : FoodBaseViewModel() {

    /**
     * Holds the single live countdown; startCountDown cancels any earlier one before replacing it,
     * and onCleared cancels it.
     */
    private var timer: CountDownTimer? = null

    private val _uiState = MutableStateFlow(SpecialOffersScreenUIState())
    val uiStateFlow: StateFlow<SpecialOffersScreenUIState> = _uiState

    /**
     * Replay of one lets a collector that subscribes after the countdown ended still receive the
     * latest finished flag.
     */
    private val _timerFinishedFlow = MutableSharedFlow<Boolean>(replay = 1)
    val timerFinishedFlow: SharedFlow<Boolean> = _timerFinishedFlow

    private val _remainingTimeFlow = MutableStateFlow(0L)
    val remainingTimeFlow: StateFlow<Long> = _remainingTimeFlow

    private val _counter = MutableStateFlow(CounterUIModel())
    val counterFlow = _counter.asStateFlow()

    /**
     * A null value tells collectors that the last load ended in a non-success, non-loading event.
     */
    private val _specialOffersFlow = MutableSharedFlow<SpecialOffersDTO?>(replay = 1)
    val specialOffersFlow: SharedFlow<SpecialOffersDTO?> = _specialOffersFlow

    private val _restaurantsFlow = MutableSharedFlow<List<DashboardItemBO>>(replay = 1)
    val restaurantsFlow = _restaurantsFlow.asSharedFlow()

    /**
     * Taps are one-off events, so they go through a channel, where each one reaches a single
     * collector, rather than a replaying flow.
     */
    private val _restaurantClicks = Channel<ClickDashboardRestaurant>()
    val restaurantClicks = _restaurantClicks.receiveAsFlow()

    private val _restaurantSeeAll = Channel<SeeAllButtonBO>()
    val restaurantSeeAll = _restaurantSeeAll.receiveAsFlow()

    /**
     * Only while this is true, or when the address changed, does getSpecialOffers make a request.
     */
    private var isFirstLaunch = true

    /**
     * timeLeft is in seconds. CountDownTimer works in milliseconds, so it is multiplied by 1000
     * and ticks every 1000 ms.
     */
    private fun startCountDown(timeLeft: Long) {
        timer?.cancel()

        timer = object : CountDownTimer(timeLeft * 1000, 1000L) {
            override fun onFinish() {
                _remainingTimeFlow.value = 0L
                _timerFinishedFlow.tryEmit(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the milliseconds, so 4999 ms reports as 4 seconds.
                handleTicker(millisUntilFinished / 1000)
            }
        }.apply {
            start()
        }
    }

    /**
     * Splits the remaining seconds into four digits. The minute digits come from time / 60 and the
     * second digits from time % 60, so 754 gives minute digits 1 and 2 and second digits 3 and 4.
     */
    private fun handleTicker(time: Long) {
        _remainingTimeFlow.value = time
        val seconds = time / 60
        val minutes = time % 60

        _counter.update {
            it.copy(
                minuteOnesPlace = (seconds % 10).toInt(),
                minuteTensPlace = (seconds / 10).toInt(),
                secondOnesPlace = (minutes % 10).toInt(),
                secondTensPlace = (minutes / 10).toInt()
            )
        }
    }

    private suspend fun saveStartTime(time: Long) {
        timerUseCase.getExecutable(TimeAction.SaveStartTime(time))
    }

    /**
     * Turns a restaurant tap into one event for the screen to collect; it does not navigate on its
     * own.
     */
    fun onRestaurantClicked(restaurantId: String, position: Int, sourceName: String?, adTrackingId: String?) {
        _restaurantClicks.trySend(
            ClickDashboardRestaurant(
                restaurantId,
                position,
                sourceName,
                adTrackingId
            )
        )
    }

    fun onPopUpClosed() {
        analyticsHelper.logEvent(
            FoodEvents.MinutesThatSatisfyPopUpClosed,
            2
        )
    }

    fun onPopUpExpired() {
        analyticsHelper.logEvent(
            FoodEvents.MinutesThatSatisfyPopUpExpired,
            2
        )
    }

    fun onPopUpMinimized() {
        analyticsHelper.logEvent(
            FoodEvents.MinutesThatSatisfyPopUpMinimized,
            2
        )
    }

    fun onPopUpReOpened() {
        analyticsHelper.logEvent(
            FoodEvents.MinutesThatSatisfyPopUpReOpen,
            2
        )
    }

    /**
     * Unlike the other pop-up callbacks, this logs a screen view and attaches the restaurant count
     * and service type.
     */
    fun onPopUpSeen(restaurantCount: Int) {
        val params = HashMap<BaseParams, Any>()
        params[FoodParams.RestaurantCount] = restaurantCount
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value

        analyticsHelper.logScreen(
            FoodScreens.MinutesThatSatisfyPopUpSeen,
            params
        )
    }

    suspend fun saveLastCheckedTime() {
        timerUseCase.getExecutable(TimeAction.SaveLastCheckedTime)
    }

    /**
     * Copies the latest ticked value into the UI state and opens the bottom sheet in the same
     * update.
     */
    fun updateRemainingTime() {
        _uiState.value = _uiState.value.copy(
            isOpenBottomSheet = true,
            remainingTime = _remainingTimeFlow.value
        )
    }

    /**
     * Any non-success resource becomes null, which callers treat as 0.
     */
    suspend fun getLastCheckedTime(): Long? {
        val result = timerUseCase.getExecutable(TimeAction.GetLastCheckedTime)

        return if (result is Resource.Success) result.data else null
    }

    suspend fun getStartTime(): Long? {
        val result = timerUseCase.getExecutable(TimeAction.GetStartTime)

        return if (result is Resource.Success) result.data else null
    }

    /**
     * Null data is ignored. A null restaurant list is sent as an empty list, and the timer is then
     * set up from the offer's timer, which may restart the countdown.
     */
    fun handleSpecialOffersData(specialOffersData: SpecialOffersDTO?, remainingTime: Long) {
        specialOffersData?.let { data ->
            viewModelScope.launch {
                _specialOffersFlow.emit(data)
                _restaurantsFlow.emit(data.restaurants.orEmpty())
                _remainingTimeFlow.update { remainingTime }
                handleTimerValue(data.timer)
            }
        }
    }

    fun handleTimerValue(timer: TimerDTO?) {
        timer?.let { timerValue ->
            startTimer(
                timerValue.maxTime,
                timerValue.flushTimer
            )
        }
    }

    /**
     * Updates the UI state and the replaying flow together, so state readers and flow collectors
     * agree.
     */
    fun setTimerFinished(isTimerFinished: Boolean) {
        _uiState.value = _uiState.value.copy(isTimerFinished = isTimerFinished)
        _timerFinishedFlow.tryEmit(isTimerFinished)
    }

    /**
     * Resumes the countdown from the last ticked value if that is still positive and the time
     * since the stored start is shorter. For example, 300 s left with the countdown started 120 s
     * ago restarts at 300; otherwise it asks for offers again.
     */
    fun refreshSpecialOffers() {
        viewModelScope.launch {
            val currentTime = System.currentTimeMillis()
            val startTime = getStartTime() ?: 0L
            val timeDifferenceInSeconds = (currentTime - startTime) / 1000
            val remainingTime = _remainingTimeFlow.value

            isFirstLaunch = false

            if (remainingTime > 0 && timeDifferenceInSeconds < remainingTime) {
                startCountDown(timeLeft = remainingTime)
            } else {
                getSpecialOffers()
            }
        }
    }

    /**
     * Reads both stored times before anything changes; missing values become 0. A flush request
     * always restarts at maxTime. The last-checked time is saved only after the choice, so the
     * next visit compares against this one.
     */
    fun startTimer(
        maxTime: Long,
        flushTimer: Boolean,
    ) {
        viewModelScope.launch {
            val startTime = getStartTime() ?: 0L
            val lastCheckedTime = getLastCheckedTime() ?: 0L

            if (flushTimer) {
                resetTimer(maxTime)
            } else {
                startOrContinueTimer(startTime, lastCheckedTime, maxTime)
            }

            saveLastCheckedTime()
        }
    }

    /**
     * The cache is cleared before the new start time is saved, so the fresh start time is not
     * wiped out.
     */
    private suspend fun resetTimer(maxTime: Long) {
        clearTimerUseCase.getExecutable(Unit)
        saveStartTime(System.currentTimeMillis())
        startCountDown(maxTime)
    }

    private suspend fun startOrContinueTimer(
        startTime: Long,
        lastCheckedTime: Long,
        maxTime: Long
    ) {
        val currentTime = System.currentTimeMillis()

        // A start time of 0 means none is stored, so the full maxTime starts and the current time
        // becomes the start.
        if (startTime == 0L) {
            saveStartTime(currentTime)
            startCountDown(maxTime)
        } else {
            continueOrResetTimer(
                startTime,
                lastCheckedTime,
                currentTime,
                maxTime
            )
        }
    }

    /**
     * The countdown resumes only if time is left and the app was checked within that remaining
     * time. With maxTime 600 and a start 200 s ago, 400 s remain. A last check 50 s ago resumes at
     * 400, while one 500 s ago, or a start 700 s ago, restarts at 600.
     */
    private suspend fun continueOrResetTimer(
        startTime: Long,
        lastCheckedTime: Long,
        currentTime: Long,
        maxTime: Long
    ) {
        val timeDifferenceInSeconds = (currentTime - startTime) / 1000
        val lastCheckedDifferenceInSeconds = (currentTime - lastCheckedTime) / 1000
        val newTimer = maxTime - timeDifferenceInSeconds

        val isBonusApplicable =
            newTimer > 0 && lastCheckedDifferenceInSeconds <= newTimer

        if (isBonusApplicable) {
            startCountDown(newTimer)
        } else {
            resetTimer(maxTime)
        }
    }

    /**
     * Each null argument keeps the current field, so this method can only set values, never clear
     * one back to null.
     */
    fun updateUIState(
        remainingTime: Long? = null,
        specialOffersData: SpecialOffersDTO? = null,
        restaurantList: List<DashboardItemBO>? = null,
        isTimerFinished: Boolean? = null,
        collapsibleHeight: Dp? = null,
        offsetPx: Float? = null,
        isExpanded: Boolean? = null
    ) {
        val state = _uiState.value
        _uiState.value = state.copy(
            isTimerFinished = isTimerFinished ?: state.isTimerFinished,
            remainingTime = remainingTime ?: state.remainingTime,
            specialOffersData = specialOffersData ?: state.specialOffersData,
            restaurantList = restaurantList ?: state.restaurantList,
            collapsibleHeight = collapsibleHeight ?: state.collapsibleHeight,
            offsetPx = offsetPx ?: state.offsetPx,
            isExpanded = isExpanded ?: state.isExpanded,
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops ticks and onFinish from writing to the flows after the view model is cleared.
        timer?.cancel()
        timer = null
    }

    //region network call
    fun getSpecialOffers(isAddressChanged: Boolean = false) {
        if (isFirstLaunch || isAddressChanged) {
            val selectedAddress = addressRepository.getDestinationAddress()
            // Uses the chosen destination's coordinates when one exists and the client location
            // otherwise.
            val latLon = selectedAddress?.latLon ?: clientRepository.getClientLocation()

            viewModelScope.launch {
                val params = GetSpecialOffersUseCase.Params(
                    selectedAddress,
                    latLon,
                    1
                )

                getSpecialOfferUseCase.execute(params)
                    .catch {
                        // On an error the flag is cleared and nothing is emitted to
                        // specialOffersFlow.
                        isFirstLaunch = false
                    }
                    .collect { event ->
                        when (event) {
                            is ResponseEventSpecialOffers.Success -> {
                                _specialOffersFlow.emit(event.specialOffers)

                                // The timer is set up before the UI state gets the new data, and
                                // handleTimerValue starts its own coroutine, so the countdown may
                                // start later than the state update.
                                handleTimerValue(event.specialOffers.timer)
                                updateUIState(specialOffersData = event.specialOffers)
                            }

                            is ResponseEventSpecialOffers.Loading -> {
                            }

                            else -> {
                                _specialOffersFlow.emit(null)
                            }
                        }
                    }
            }
        }
    }
//endregion


    //region analytics
    fun trackScreenOpened() {
        // Logs the screen-open event with no extra parameters.
        analyticsHelper.logEvent(
            FoodEvents.SpecialOfferScreen,
            2
        )
    }
//endregion


    //region companion object
    companion object
//endregion
}
