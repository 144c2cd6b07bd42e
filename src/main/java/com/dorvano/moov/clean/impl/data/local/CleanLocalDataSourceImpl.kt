/*
 * Implements the local data source by passing both calls straight to MoovCleanMainHelper. It keeps
 * no state of its own, so where and how the timer state is stored is decided by the helper.
 */
package com.dorvano.moov.clean.impl.data.local

import com.dorvano.moov.clean.shared.MoovCleanMainHelper
import com.dorvano.moov.clean.shared.domain.usecase.TimerPersistedState
import javax.inject.Inject

class CleanLocalDataSourceImpl @Inject constructor(
    private val mainHelper: MoovCleanMainHelper,
) : CleanLocalDataSource {

    override fun savePersistedState(state: TimerPersistedState) {
        mainHelper.saveTimerState(state)
    }

    /**
     * Returns the helper's result unchanged, including null.
     */
    override fun getPersistedState(): TimerPersistedState? {
        return mainHelper.loadTimerState()
    }
}
