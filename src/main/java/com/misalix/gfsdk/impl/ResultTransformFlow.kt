/*
 * Turns one FibaResult into a flow. A success's data goes to the supplied transform. Every other
 * state is re-emitted unchanged as a one-item flow, and that flow emits only when it is collected.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResultTransformFlow(
    private val transform: suspend (Any) -> Flow<FibaResult<Any>>,
) {
    suspend operator fun invoke(result: FibaResult<Any>): Flow<FibaResult<Any>> {
        // This when is an expression with no else, so it must cover every FibaResult subtype.
        return when (result) {
            is FibaResult.Success -> transform(result.data)
            is FibaResult.Error -> flow { ErrorResultFlow(result).invoke(this) }
            is FibaResult.Loading -> flow { LoadingResultFlow(result).invoke(this) }
            is FibaResult.Event -> flow { EventResultFlow(result).invoke(this) }
            is FibaResult.EMPTY -> flow { EmptyResultFlow(result).invoke(this) }
        }
    }
}
