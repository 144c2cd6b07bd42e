/*
 * Wraps the walkthrough repository in a flow. It emits Loading, fetches the walkthrough using the
 * three flags from Params, and re-emits the repository result as a new Success or Error event.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.market.domain.model.event.WalkthroughItemsEvent
import com.dorvano.market.repository.WalkthroughRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWalkthroughUseCase @Inject constructor(
    private val walkthroughRepository: WalkthroughRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FlowUseCase<GetWalkthroughUseCase.Params, WalkthroughItemsEvent>(ioDispatcher) {

    override suspend fun getExecutable(params: Params): Flow<WalkthroughItemsEvent> = flow {
        emit(WalkthroughItemsEvent.Loading)

        when (val event = walkthroughRepository.getWalkthrough(
            isPromoBadgeEnabled = params.isPromoBadgeEnabled,
            isStarDealsEnabled = params.isStarDealsEnabled,
            isPromoVerseEnabled = params.isPromoVerseEnabled
        )) {
            is WalkthroughItemsEvent.Success -> emit(WalkthroughItemsEvent.Success(event.walkthroughBO))
            is WalkthroughItemsEvent.Error -> emit(WalkthroughItemsEvent.Error(event.errorCode))
            // A Loading result from the repository is dropped, so the flow then ends having
            // emitted only its own Loading.
            WalkthroughItemsEvent.Loading -> Unit
        }
    }

    /**
     * Each flag is passed unchanged to getWalkthrough under the same name.
     */
    data class Params(
        val isPromoBadgeEnabled: Boolean,
        val isStarDealsEnabled: Boolean,
        val isPromoVerseEnabled: Boolean
    )
}
