/*
 * Turns any failure while checking a transaction into one null model emission.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<BNPLSdkModel?>.checkTransactionCatch(e: Throwable) {
    emit(null)
}
