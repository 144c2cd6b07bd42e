package com.dorvano.moov.history.impl.data.local.datasource

/**
 * Methods to fetch local history data
 */
interface HistoryLocalDataSource {
    /**
     * A synchronous check, so callers get no loading or error state from it.
     */
    fun hasHistory(): Boolean
}
