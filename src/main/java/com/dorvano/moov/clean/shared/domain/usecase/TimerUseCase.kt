package com.dorvano.moov.clean.shared.domain.usecase

import kotlinx.coroutines.flow.StateFlow

/**
 * Timer use case exposed by the shared module.
 */
interface TimerUseCase {
    /**
     * StateFlow replays the current value to each new collector.
     */
    fun getState(): StateFlow<MoovTimerState>
    fun start(durationSeconds: Long?)
    fun stop()
    fun setOnCompleteListener(onComplete: () -> Unit)
}
