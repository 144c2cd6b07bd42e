/*
 * Function2 that captures a carousel view model contract, a coroutine scope, a read-only State,
 * two MutableStates and a LazyListState, and forwards each invocation to
 * PromoCarouselKt.onItemClick together with them. The captured values are fixed at construction;
 * only the two call arguments vary from one call to the next.
 */
package com.dorvano;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dorvano.promotion.carousel.PromoCarouselKt;
import com.dorvano.promotion.model.PromoCarouselItemUIModel;
import com.dorvano.promotion.viewmodel.CarouselViewModelContract;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PromoCarouselContentLambda implements Function2 {
    public final CarouselViewModelContract carouselViewModelContract;
    public final CoroutineScope coroutineScope;
    public final State state;
    public final MutableState mutableState;
    public final MutableState mutableState2;
    public final LazyListState lazyListState;

    public PromoCarouselContentLambda(CarouselViewModelContract carouselViewModelContract, CoroutineScope coroutineScope, State state, MutableState mutableState, MutableState mutableState2, LazyListState lazyListState) {
        this.carouselViewModelContract = carouselViewModelContract;
        this.coroutineScope = coroutineScope;
        this.state = state;
        this.mutableState = mutableState;
        this.mutableState2 = mutableState2;
        this.lazyListState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Integer and the second to PromoCarouselItemUIModel, so
        // other types throw ClassCastException; the result of onItemClick is returned unchanged.
        return PromoCarouselKt.onItemClick(this.carouselViewModelContract, this.coroutineScope, this.state, this.mutableState, this.mutableState2, this.lazyListState, (Integer) obj, (PromoCarouselItemUIModel) obj2);
    }
}
