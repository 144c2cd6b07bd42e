package com.dorvano.moov.clean.shared.domain.usecase

/**
 * The end time is absolute, in milliseconds, but both durations are in seconds.
 */
data class TimerPersistedState(
    val targetEndTimeMs: Long = 0L,      // Time in ms when the timer should end
    val totalDurationSeconds: Long = 0L,  // Total original duration
    val durationSeconds: Long = 0L,
    val isInProgress: Boolean = false    // Is it running?
)
