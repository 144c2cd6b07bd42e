/*
 * Generic suspend contract; callers may omit showLoader, which defaults to true.
 */
package com.dorvano.finance.gfbase.domain.usecase

interface IBaseUseCase<In, Out> {
    suspend operator fun invoke(input: In, showLoader: Boolean = true): Out
}
