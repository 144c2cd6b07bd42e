/*
 * Timer display state whose defaults are empty text, zero progress and not running.
 */
package com.dorvano.moov.clean.shared.domain.usecase

data class MoovTimerState(
    val timeText: String = "",
    val progress: Float = 0f,
    val isInProgress: Boolean = false
)
