/*
 * Contract for use cases that report their result as a flow of GFUIState values.
 */
package com.dorvano.finance.gfbase.domain.usecase

import com.dorvano.finance.gfbase.state.GFUIState
import kotlinx.coroutines.flow.Flow

interface IBaseUIStateUseCase<In, Out> {
    suspend operator fun invoke(input: In, showLoader: Boolean): Flow<GFUIState<Out>>
}
