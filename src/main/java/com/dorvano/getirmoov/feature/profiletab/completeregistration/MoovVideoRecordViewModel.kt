/*
 * Tracks video recording as three StateFlows: formatted elapsed time, a numeric record state, and
 * the screen state. updateElapsedTime turns a nanosecond count into text and moves the screen to
 * Stop at the time limit, and resetElapsedTime puts the text back to zero. toggleRecordState steps
 * the record state through fixed transitions.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import androidx.lifecycle.ViewModel
import com.dorvano.getirmoov.feature.profiletab.event.MoovVideoRecordScreenStateEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MoovVideoRecordViewModel @Inject constructor() : ViewModel() {

    companion object {
        // Recording stops automatically once this many seconds have elapsed
        private const val MAX_VIDEO_SECONDS = 5
    }

    /**
     * Public and writable, but the flow only picks up a new value from resetElapsedTime or
     * updateElapsedTime.
     */
    var elapsedTimeText: String = "00:00:00"

    private val mutableElapsedTime = MutableStateFlow(elapsedTimeText)
    val elapsedTime: StateFlow<String> = mutableElapsedTime

    private val mutableRecordState = MutableStateFlow(-1)
    val recordState: StateFlow<Int> = mutableRecordState

    private val mutableScreenState =
        MutableStateFlow<MoovVideoRecordScreenStateEvent>(MoovVideoRecordScreenStateEvent.Preview)
    val screenState: StateFlow<MoovVideoRecordScreenStateEvent> =
        mutableScreenState

    fun resetElapsedTime() {
        elapsedTimeText = "00:00:00"
        mutableElapsedTime.value = elapsedTimeText
    }

    /**
     * Transitions: -1 becomes 0, then the value alternates between 0 and 1; any other value
     * returns to -1.
     */
    fun toggleRecordState() {
        mutableRecordState.value = when (mutableRecordState.value) {
            -1 -> 0
            0 -> 1
            1 -> 0
            else -> -1
        }
    }

    fun setScreenState(state: MoovVideoRecordScreenStateEvent) {
        mutableScreenState.value = state
    }

    fun updateElapsedTime(nanoSecs: Long) {

        // Truncates to whole seconds, e.g. 3_200_000_000 ns gives 3 and the text "00:00:03"; the
        // hour and minute fields always stay at 00.
        val seconds = TimeUnit.NANOSECONDS.toSeconds(nanoSecs)
        elapsedTimeText = String.format("00:00:%02d", seconds)
        mutableElapsedTime.value = elapsedTimeText

        // Matches only an exact whole-second count, e.g. 5_400_000_000 ns gives 5 and sets Stop.
        if (seconds == MAX_VIDEO_SECONDS.toLong()) {
            setScreenState(MoovVideoRecordScreenStateEvent.Stop)
        }
    }
}
