/*
 * A flow collector that copies each emitted index into uiState.selectedFilterIndex. It does so
 * only while uiState.tabOptions is neither null nor empty; otherwise the value is dropped.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailUiState
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedIndexCollector(private val uiState: AccountDetailUiState) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if(!uiState.tabOptions.isNullOrEmpty()) {
            try {
                uiState.selectedFilterIndex = value
            } catch (e: ArrayIndexOutOfBoundsException) {
                // An ArrayIndexOutOfBoundsException from the assignment is logged at GFLogLevel.D
                // with its message, when there is one, and is not rethrown. Other exceptions reach
                // the collecting flow.
                e.message?.let { GFLogger.baseLog(GFLogLevel.D, message = it) }
            }
        }
    }
}
