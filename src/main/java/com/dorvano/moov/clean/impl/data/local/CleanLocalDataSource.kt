/*
 * Contract for storing one timer persisted state locally and reading it back.
 */
package com.dorvano.moov.clean.impl.data.local

import com.dorvano.moov.clean.shared.domain.usecase.TimerPersistedState

interface CleanLocalDataSource {
    fun savePersistedState(state: TimerPersistedState)
    fun getPersistedState(): TimerPersistedState?
}
