/*
 * Handles mix-and-match deal page events and acts only on success. It stores the page's items on
 * the view model, completes the shared deferred with the page, copies the awaited page into the
 * result reference, then records a page view. Loading and failure events change nothing.
 */
package com.dorvano.market.feature.productdetail

import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchDealPageUseCase

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

internal class MixAndMatchDealPageCollector(
    private val model: ProductDetailViewModel,
    private val deferred: CompletableDeferred<Any?>,
    private val resultRef: Ref.ObjectRef<Any?>
) : FlowCollector<GetMixAndMatchDealPageUseCase.MixAndMatchDealPageEvent> {

    override suspend fun emit(value: GetMixAndMatchDealPageUseCase.MixAndMatchDealPageEvent) {
        when (value) {
            is GetMixAndMatchDealPageUseCase.MixAndMatchDealPageEvent.Loading -> {}
            is GetMixAndMatchDealPageUseCase.MixAndMatchDealPageEvent.Success -> {
                model.productList = value.mixAndMatchDealPageBO.items
                deferred.complete(value.mixAndMatchDealPageBO)
                // If the deferred was already completed, the earlier page is kept here, not this
                // one.
                resultRef.element = deferred.await()
                model.trackDealPageViewed()
            }

            is GetMixAndMatchDealPageUseCase.MixAndMatchDealPageEvent.Failure -> {}
        }
    }
}
