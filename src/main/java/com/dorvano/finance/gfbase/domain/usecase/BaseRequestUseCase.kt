/*
 * Turns a subclass's raw data flow into UI states. Subclasses implement build, and execute wraps
 * each GFData emission in a Success state. execute can emit a Loading state first and runs all
 * upstream work on the dispatcher. invoke forwards to execute.
 */
package com.dorvano.finance.gfbase.domain.usecase

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

abstract class BaseRequestUseCase<Req, Model>(
    dispatcher: CoroutineDispatcher,
) : BaseUseCase<Req, Flow<GFUIState<Model>>>(dispatcher), IBaseUIStateUseCase<Req, Model> {

    /**
     * Each emission becomes one Success state, and no errors are caught here.
     */
    abstract fun build(req: Req): Flow<GFData<Model>>

    /**
     * onStart comes after map, so the Loading emission skips mapping; flowOn comes last, so build,
     * map and the loader all run on dispatcher.
     */
    open fun execute(input: Req, showLoader: Boolean = true): Flow<GFUIState<Model>> =
        build(input)
            .map<GFData<Model>, GFUIState<Model>> { data ->
                GFUIState.Success(
                    data = data.data,
                    messageBoxes = data.messageBoxes?.toMutableList()
                )
            }
            .onStart { if (showLoader) emit(GFUIState.Loading(showProgress = true)) }
            .flowOn(dispatcher)

    override suspend operator fun invoke(
        input: Req,
        showLoader: Boolean
    ): Flow<GFUIState<Model>> = execute(input, showLoader)
}
