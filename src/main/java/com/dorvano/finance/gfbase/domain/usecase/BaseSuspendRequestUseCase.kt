/*
 * Turns a subclass's flow of GFData items into UI states: invoke passes to execute, which calls
 * build, maps each item to GFUIState.Success and, when showLoader is true, emits Loading(true)
 * first on collection.
 */
package com.dorvano.finance.gfbase.domain.usecase

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

abstract class BaseSuspendRequestUseCase<Req, Model>(
    dispatcher: CoroutineDispatcher
) : BaseUseCase<Req, Flow<GFUIState<Model>>>(dispatcher),
    IBaseUIStateUseCase<Req, Model> {

    /**
     * Called as soon as execute runs, before collection, so its own suspend work stays in the
     * caller's context; flowOn moves only the returned flow.
     */
    abstract suspend fun build(req: Req): Flow<GFData<Model>>

    // Wraps each emitted data item into a success state, optionally preceded by a loading state.
    open suspend fun execute(
        input: Req,
        showLoader: Boolean = true
    ): Flow<GFUIState<Model>> =
        build(input)
            .map<GFData<Model>, GFUIState<Model>> { value ->
                GFUIState.Success(
                    data = value.data,
                    messageBoxes = value.messageBoxes?.toList()
                )
            }
            .onStart { if (showLoader) emit(GFUIState.Loading(true)) }
            .flowOn(dispatcher)

    /**
     * One override satisfies both BaseUseCase and IBaseUIStateUseCase, whose invoke signatures
     * match.
     */
    override suspend fun invoke(
        input: Req,
        showLoader: Boolean
    ): Flow<GFUIState<Model>> =
        execute(input, showLoader)


}
