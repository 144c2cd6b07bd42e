/*
 * Contract for requesting a refresh callback under a function code and cancelling it by code.
 */
package com.dorvano.finance.gfbase.manager

import com.dorvano.finance.gfbase.deeplink.FunctionCodes

interface AutoRefreshManager {
    suspend fun requestRefresh(ownCode: FunctionCodes, onRefresh: () -> Unit)
    fun cancelRefresh(functionCode: FunctionCodes)
}
