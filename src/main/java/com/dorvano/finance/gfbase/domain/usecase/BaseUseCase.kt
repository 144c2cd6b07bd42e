/*
 * Base for use cases that holds the dispatcher subclasses run their work on, defaulting to
 * Dispatchers.IO.
 */
package com.dorvano.finance.gfbase.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

abstract class BaseUseCase<In, Out>(
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IBaseUseCase<In, Out> {
    abstract override suspend operator fun invoke(
        input: In,
        showLoader: Boolean
    ): Out
}
