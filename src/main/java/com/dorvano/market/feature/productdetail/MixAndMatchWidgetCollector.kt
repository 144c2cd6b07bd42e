package com.dorvano.market.feature.productdetail

import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchWidgetUseCase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the mix and match widget result: completes [deferred] with it, stores the
 * awaited value in [mixAndMatchBO] and then shows the widget.
 */
internal class MixAndMatchWidgetCollector(
    private val deferred: CompletableDeferred<Any?>,
    private val mixAndMatchBO: Ref.ObjectRef<Any?>,
    private val viewModel: ProductDetailViewModel,
    private val source: String
) : FlowCollector<GetMixAndMatchWidgetUseCase.MixAndMatchWidgetEvent.Success> {

    override suspend fun emit(value: GetMixAndMatchWidgetUseCase.MixAndMatchWidgetEvent.Success) {
        // complete() has no effect if deferred was already completed, so the ref keeps the first
        // result while the widget still shows this event's widget BO.
        deferred.complete(value.mixAndMatchWidgetBO)
        mixAndMatchBO.element = deferred.await()
        viewModel.showMixAndMatchWidget(value.mixAndMatchWidgetBO, source)
    }
}
