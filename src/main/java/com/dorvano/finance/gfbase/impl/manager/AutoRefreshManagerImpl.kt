package com.dorvano.finance.gfbase.impl.manager

import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

@Singleton
class AutoRefreshManagerImpl @Inject constructor(): AutoRefreshManager {

    private val refreshCodes: MutableStateFlow<List<FunctionCodes>> = MutableStateFlow(emptyList())

    override fun cancelRefresh(functionCode: FunctionCodes) {
        // Duplicates are skipped, so the single removal in requestRefresh clears a pending code.
        if (!refreshCodes.value.contains(functionCode)) {
            refreshCodes.value += functionCode
        }
    }

    // Runs onRefresh each time ownCode is pending and removes it from the pending codes.
    override suspend fun requestRefresh(ownCode: FunctionCodes, onRefresh: () -> Unit) {
        // A StateFlow never completes, so this suspends until the calling coroutine is cancelled.
        refreshCodes.collectLatest { requestedCodes ->
            if (requestedCodes.contains(ownCode)) {
                onRefresh()
                // Writing the shortened list emits again, but ownCode is gone by then, so
                // onRefresh runs once per request.
                refreshCodes.value = refreshCodes.value.toMutableList().also {
                    it.remove(ownCode)
                }
            }
        }
    }
}
