/*
 * Answers whether history exists by reading the injected helper's flag.
 */
package com.dorvano.moov.history.impl.data.local.datasource

import com.dorvano.moov.history.shared.MoovHistoryMainHelper
import javax.inject.Inject

internal class HistoryLocalDataSourceImpl @Inject constructor(
    private val mainHelper: MoovHistoryMainHelper
) : HistoryLocalDataSource {
    /**
     * Result mirrors isDebugEnabled, nothing else.
     */
    override fun hasHistory(): Boolean = mainHelper.isDebugEnabled
}
