/*
 * Runs a countdown timer that survives process restarts by saving its end time, measured on
 * SystemClock.elapsedRealtime, through CleanLocalDataSource. Callers call start first to set the
 * duration, which only shows the full time, and then setOnCompleteListener to begin counting and
 * register the callback. A coroutine ticks once a second and publishes the remaining time and
 * progress to a StateFlow. At zero it resets to idle, saves the finished state and invokes the
 * callback. On construction, a saved running timer with time left is resumed and an expired one is
 * cleared.
 */
package com.dorvano.moov.clean.impl.domain.usecase

import android.os.SystemClock
import com.dorvano.moov.clean.impl.data.local.CleanLocalDataSource
import com.dorvano.moov.clean.shared.domain.usecase.MoovTimerState
import com.dorvano.moov.clean.shared.domain.usecase.TimerPersistedState
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TimerUseCaseImpl @Inject constructor(
    private val localDataSource: CleanLocalDataSource,
) : TimerUseCase {

    /**
     * Work launched here runs on a Dispatchers.Default thread, so the completion callback is
     * invoked off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * This is built from the persisted record when the property is initialized, before the init
     * block runs.
     */
    private val stateFlow = MutableStateFlow(initialState())

    override fun getState(): StateFlow<MoovTimerState> = stateFlow.asStateFlow()

    private var timerJob: Job? = null
    /**
     * Zero means no countdown is running; otherwise this is the elapsedRealtime millisecond at
     * which the countdown ends.
     */
    private var endElapsedRealtime: Long = 0L
    /**
     * Progress denominator of the running countdown; durationSeconds holds the length last given
     * to start.
     */
    private var totalSeconds: Long = 0L
    private var durationSeconds: Long = 0L
    private var onCompleteCallback: (() -> Unit)? = null

    /**
     * This runs after the property initializers above; if it were placed before them, they would
     * overwrite the restored end time and durations.
     */
    init {
        restoreFromStorage()
    }

    // ==================== Public API ====================

    override fun start(durationSeconds: Long?) {
        // A null duration leaves state, fields and storage unchanged.
        durationSeconds ?: return

        this.durationSeconds = durationSeconds
        totalSeconds = durationSeconds

        // Update UI with full duration if timer not running
        if (endElapsedRealtime <= 0L) {
            // A value of 90 seconds shows 01:30 at progress 1, while a zero or negative duration
            // shows idle.
            stateFlow.update {
                if (durationSeconds > 0) completedState(formatTime(durationSeconds)) else idleState()
            }
        }
        persistDuration()
    }

    override fun stop() {
        cancelTimerLoop()
        resetState()
        clearPersistedState()
    }

    override fun setOnCompleteListener(onComplete: () -> Unit) {
        // Without a positive duration from start, no timer begins and the callback is dropped.
        if (durationSeconds <= 0L) return

        // If timer already running, keep it and just update the callback
        if (endElapsedRealtime > 0L) {
            // Swapping the callback lets a timer resumed in init, which starts with no callback,
            // still notify on completion.
            onCompleteCallback = onComplete
            return
        }

        // Start fresh timer
        cancelTimerLoop()
        onCompleteCallback = onComplete
        // For example, 90 seconds at elapsedRealtime 1,000,000 gives an end of 1,090,000 ms.
        endElapsedRealtime = SystemClock.elapsedRealtime() + (durationSeconds * 1000)
        totalSeconds = durationSeconds

        persistState(isInProgress = true)
        startTimerLoop()
    }

    // ==================== State Creation ====================

    private fun initialState(): MoovTimerState =
        localDataSource.getPersistedState()?.let { stateFromPersisted(it) } ?: idleState()

    private fun idleState(): MoovTimerState =
        MoovTimerState(timeText = formatTime(0), progress = 0f, isInProgress = false)

    private fun completedState(timeText: String): MoovTimerState =
        MoovTimerState(timeText = timeText, progress = 1f, isInProgress = false)

    private fun inProgressState(timeText: String, progress: Float): MoovTimerState =
        MoovTimerState(timeText = timeText, progress = progress, isInProgress = true)

    private fun stateFromPersisted(savedState: TimerPersistedState): MoovTimerState {
        // A missing end time, a zero total or a cleared in-progress flag all yield idle.
        if (savedState.targetEndTimeMs <= 0L || savedState.totalDurationSeconds <= 0L || !savedState.isInProgress) {
            return idleState()
        }

        val now = SystemClock.elapsedRealtime()
        // Integer division truncates, so 2,999 ms left counts as 2 seconds, and an end time
        // already passed clamps to 0.
        val remainingSeconds = ((savedState.targetEndTimeMs - now) / 1000).coerceAtLeast(0L)

        return if (remainingSeconds > 0L) {
            val progress = calculateProgress(remainingSeconds, savedState.totalDurationSeconds)
            inProgressState(formatTime(remainingSeconds), progress)
        } else {
            idleState()
        }
    }

    // ==================== Persistence ====================

    private fun persistDuration() {
        // This merges into the existing record, keeping its end time and in-progress flag so that
        // a running timer stays resumable.
        val current =
            localDataSource.getPersistedState() ?: TimerPersistedState()
        localDataSource.savePersistedState(
            current.copy(
                totalDurationSeconds = totalSeconds,
                durationSeconds = durationSeconds,
            )
        )
    }

    private fun persistState(isInProgress: Boolean) {
        // When the timer is not in progress, the end time and total are zeroed but durationSeconds
        // is kept.
        val state = TimerPersistedState(
            targetEndTimeMs = if (isInProgress) endElapsedRealtime else 0L,
            totalDurationSeconds = if (isInProgress) totalSeconds else 0L,
            durationSeconds = durationSeconds,
            isInProgress = isInProgress,
        )
        localDataSource.savePersistedState(state)
    }

    private fun clearPersistedState() {
        localDataSource.savePersistedState(TimerPersistedState())
        resetTimes()
    }

    private fun restoreFromStorage() {
        val savedState = localDataSource.getPersistedState() ?: return
        val state = stateFromPersisted(savedState)
        stateFlow.update { state }

        if (state.isInProgress) {
            // Restore timer state and resume
            endElapsedRealtime = savedState.targetEndTimeMs
            totalSeconds = savedState.totalDurationSeconds
            durationSeconds = savedState.durationSeconds
            // The resumed loop has no completion callback until setOnCompleteListener supplies
            // one.
            startTimerLoop()
        } else if (savedState.isInProgress) {
            // Timer completed while app was closed, clean up
            resetTimes()
            // This marks the record finished so the next launch takes the idle path;
            // durationSeconds is already 0 here after resetTimes.
            persistState(false)
        }
    }

    // ==================== Timer Logic ====================

    private fun resetTimes() {
        endElapsedRealtime = 0L
        totalSeconds = 0L
        durationSeconds = 0L
    }

    private fun resetState() {
        resetTimes()
        stateFlow.update { idleState() }
    }

    private fun startTimerLoop() {
        timerJob = scope.launch {
            // The loop ends when it is cancelled or when stop or completion sets the end time to
            // zero.
            while (isActive && endElapsedRealtime > 0L) {
                val now = SystemClock.elapsedRealtime()
                val remainingSeconds = ((endElapsedRealtime - now) / 1000).coerceAtLeast(0L)
                // Progress falls from 1 toward 0; for example, 30 of 120 seconds left gives 0.25.
                val progress = calculateProgress(remainingSeconds, totalSeconds)

                stateFlow.update { inProgressState(formatTime(remainingSeconds), progress) }

                if (remainingSeconds <= 0L) {
                    // The 00:00 state emitted just above is replaced at once by idle, so
                    // collectors may only see idle.
                    resetState()
                    persistState(isInProgress = false)
                    // The callback runs after the state and storage are reset, on the Default
                    // dispatcher.
                    onCompleteCallback?.invoke()
                    break
                }

                delay(1000)
            }
        }
    }

    private fun cancelTimerLoop() {
        timerJob?.cancel()
        timerJob = null
    }

    // ==================== Helpers ====================

    private fun calculateProgress(remainingSeconds: Long, totalSeconds: Long): Float =
        if (totalSeconds > 0) (remainingSeconds.toFloat() / totalSeconds).coerceIn(0f, 1f) else 0f

    /**
     * Minutes are taken modulo 60, so 125 seconds formats as 02:05.
     */
    private fun formatTime(seconds: Long): String =
        String.format(
            Locale.getDefault(),
            "%02d:%02d",
            TimeUnit.SECONDS.toMinutes(seconds) % 60,
            TimeUnit.SECONDS.toSeconds(seconds) % 60,
        )

    companion object
}
